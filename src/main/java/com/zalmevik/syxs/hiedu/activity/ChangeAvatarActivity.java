/*
 * Hosts the avatar-change screen, returning only its layout and binding-variable id and leaving
 * all behaviour to ChangeAvatarViewModel and the base activity.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityChangeAvatarBinding;

public class ChangeAvatarActivity extends MyBaseActivity<ActivityChangeAvatarBinding , ChangeAvatarViewModel> {


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_change_avatar;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
