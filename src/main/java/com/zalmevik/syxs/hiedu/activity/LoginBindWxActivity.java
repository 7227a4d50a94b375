/*
 * Runs the screen for binding a WeChat account to a login. The WeChat union id arrives as an
 * intent extra and is passed to the view model before the input fields are set up. The activity
 * handles the back button, password masking, a password tip and clearing the username.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginBindWxBinding;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

public class LoginBindWxActivity extends MyBaseActivity<ActivityLoginBindWxBinding,LoginBindWxViewModel> {

    /**
     * Intent extra key that callers use for the WeChat union id; if the extra is missing, the view
     * model receives null.
     */
    public static final String WECHAT_UNIONID="WECHAT_UNIONID";

    @Override
    public void initData() {
        super.initData();
        viewModel.setWxUnionId(getIntent().getStringExtra(WECHAT_UNIONID));
        addSubscribe(RxView.clicks(binding.btnBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        }));

        initInput();
    }

    private void initInput() {
        // Masks the typed password; the tip is shown only while the field has focus and is hidden
        // as soon as focus leaves.
        binding.inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.inputPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    binding.pwdTip.setVisibility(View.VISIBLE);
                }else{
                    binding.pwdTip.setVisibility(View.GONE);
                }
            }
        });
        binding.inputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.inputUsername.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end icon clears the username through the layout's inner EditText.
                binding.inputUsername.getEditText().setText("");
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_bind_wx;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
