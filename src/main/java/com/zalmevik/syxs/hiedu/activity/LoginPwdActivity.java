/*
 * Shows the password login screen bound to LoginPwdViewModel. It wires a back button that finishes
 * the activity, a masked password field and a clear icon on the username field. It then reads the
 * phone number that LoginPhoneViewModel puts under PHONE and hands it to the view model as the
 * username.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginPwdBinding;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

public class LoginPwdActivity extends MyBaseActivity<ActivityLoginPwdBinding, LoginPwdViewModel> {


    /**
     * Intent extra key shared with LoginPhoneViewModel, which writes the phone number under it.
     */
    public static final String PHONE = "PHONE";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_pwd;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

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

        initInput();
    }

    private void initInput() {
        binding.inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        binding.inputUsername.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.inputUsername.getEditText().setText("");
            }
        });

        // getStringExtra returns null when the extra is absent, and that null is passed to
        // setUsername unchanged.
        Intent intent = getIntent();
        String userPhone = intent.getStringExtra(PHONE);
        viewModel.setUsername(userPhone);
    }
}
