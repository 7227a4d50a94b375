/*
 * Screen that confirms or cancels a QR code login. It reads the QR state from the intent, passes
 * it to the view model, and right away reports the scan, then sends the close and cancel buttons
 * to cancelLogin and the login button to confirmLogin.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginConfirmBinding;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LoginConfirmActivity extends MyBaseActivity<ActivityLoginConfirmBinding, LoginConfirmViewModel> {
    public static final String LOGIN_QR_STATE = "LOGIN_QR_STATE";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_confirm;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();
        String state = getIntent().getStringExtra(LOGIN_QR_STATE);
        // The state must be set before qrCodeScanned, because that request reads it.
        viewModel.setState(state);
        viewModel.qrCodeScanned();

        addSubscribe(RxView.clicks(binding.icClose)
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                viewModel.cancelLogin();
            }
        }));
        addSubscribe(RxView.clicks(binding.btnCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        viewModel.cancelLogin();
                    }
                }));
        addSubscribe(RxView.clicks(binding.btnLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        viewModel.confirmLogin();
                    }
                }));
    }
}
