/*
 * Shows the forced password-change form backed by ForceResetPwdViewModel; the back button closes
 * the screen and both password fields are masked.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityForceResetPwdBinding;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

public class ForceResetPwdActivity extends MyBaseActivity<ActivityForceResetPwdBinding,ForceResetPwdViewModel>{


    @Override
    public void initData() {
        super.initData();
        // RxView turns back-button clicks into a stream in which each click finishes the activity,
        // and the subscription is registered through addSubscribe.
        addSubscribe(RxView.clicks(binding.btnBack)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                }));
        initInput();
    }

    private void initInput(){
        // PasswordTransformationMethod hides the typed characters in both the new and the confirm
        // field.
        binding.inputNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.confirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_force_reset_pwd;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

}
