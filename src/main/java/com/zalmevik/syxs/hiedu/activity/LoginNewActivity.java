/*
 * Login screen that only supplies its layout and binding variable id; all behavior is in
 * LoginNewViewModel and the base activity.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginNewBinding;

@Deprecated
public class LoginNewActivity extends MyBaseActivity<ActivityLoginNewBinding, LoginNewViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_new;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
