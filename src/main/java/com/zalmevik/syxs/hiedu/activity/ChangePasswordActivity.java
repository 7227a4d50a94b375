package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityChangePwdBinding;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

/**
 * Password change for a logged-in user (old password, new password, confirmation). The back button
 * only finishes the activity; the rest lives in ChangePasswordViewModel.
 */
public class ChangePasswordActivity extends MyBaseActivity<ActivityChangePwdBinding, ChangePasswordViewModel> {

    @Override
    public void initData() {
        super.initData();
        addSubscribe(RxView.clicks(binding.btnBack)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                }));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
