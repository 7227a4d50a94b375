/*
 * Binds the activity_modify_nickname layout to ModifyNickNameViewModel, which holds all the
 * nickname editing logic; the activity itself supplies only the layout and variable id.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityModifyNicknameBinding;

public class ModifyNickNameActivity extends MyBaseActivity<ActivityModifyNicknameBinding, ModifyNickNameViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_modify_nickname;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
