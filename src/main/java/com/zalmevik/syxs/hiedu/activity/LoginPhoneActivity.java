/*
 * Hosts the phone login screen bound to LoginPhoneViewModel and wires only view-level behaviour
 * here. This covers a back button that closes the activity, a masked password field whose rule
 * hint shows only while it has focus, and an end icon that empties the username field. Validation,
 * requests and navigation all live in the view model.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginPhoneBinding;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

public class LoginPhoneActivity extends MyBaseActivity<ActivityLoginPhoneBinding, LoginPhoneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_phone;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();

        // The back button finishes the activity directly rather than going through the view model.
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
        // Masks the typed characters of the password field.
        binding.inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        binding.inputPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The password rule hint is visible only while the field has focus and is hidden
                // again as soon as focus leaves.
                if (hasFocus) {
                    binding.pwdTip.setVisibility(View.VISIBLE);
                } else {
                    binding.pwdTip.setVisibility(View.GONE);
                }
            }
        });
        binding.inputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.inputUsername.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the inner EditText of the username input layout when its end icon is
                // tapped.
                binding.inputUsername.getEditText().setText("");
            }
        });

    }
}
