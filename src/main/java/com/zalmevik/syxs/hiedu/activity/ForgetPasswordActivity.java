/*
 * Shows the reset-by-SMS form backed by ForgetPasswordViewModel. The back button finishes the
 * activity, the password fields are masked, and the username field's end icon clears its text. The
 * phone number passed in the "PHONE" intent extra is copied into the view model.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityForgetPwdBindingImpl;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

public class ForgetPasswordActivity extends MyBaseActivity<ActivityForgetPwdBindingImpl,ForgetPasswordViewModel>{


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

    private void initInput(){
        binding.inputNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.confirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.inputNewPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        binding.inputUsername.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text through the layout's inner EditText.
                binding.inputUsername.getEditText().setText("");
            }
        });
        // When the extra is absent getStringExtra returns null, so phoneNo stays empty and the
        // view model's checks ask for a number before any request is made.
        viewModel.phoneNo.set(getIntent().getStringExtra("PHONE"));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

}
