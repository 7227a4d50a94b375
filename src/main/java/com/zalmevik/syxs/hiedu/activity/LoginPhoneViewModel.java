/*
 * Drives the phone login screen, which either logs an existing user in with an SMS code or
 * registers a new one and then logs in with the new password. Requesting a code starts a countdown
 * and reads the server's userExisted flag into needRegister. That flag decides whether the submit
 * command calls loginBySms or register, and whether checkParams demands a password. register
 * chains into loginByPwd; both login paths store tokens in TokenManager. They then go to
 * onLoginSuccess, which refreshes user info before opening MainActivity, or, from loginByPwd, to
 * the forced reset screen when a password change is required. The password button only forwards
 * the phone number to LoginPwdActivity.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fc.commonutils.ToastUtils;
import com.google.gson.JsonObject;
import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.LoginResponse;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.zalmevik.syxs.hiedu.utils.RSAUtils;
import com.zalmevik.syxs.hiedu.utils.TimerUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LoginPhoneViewModel extends BaseViewModel {
    private ApiService apiService;
    public ObservableField<String> pwd = new ObservableField<>();
    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableBoolean smsEnable = new ObservableBoolean(true);
    public ObservableField<String> getSmsText = new ObservableField<>();

    /**
     * Stays false until a code response reports the number as unregistered. It keeps its last
     * value when a response lacks userExisted.
     */
    public ObservableBoolean needRegister = new ObservableBoolean(false);

    public BindingCommand loginByPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //设置手机号
            Bundle bundle = new Bundle();
            // The phone number is passed without any check, so an empty or null value reaches
            // LoginPwdActivity as is.
            bundle.putString(LoginPwdActivity.PHONE, phoneNo.get());
            startActivity(LoginPwdActivity.class, bundle);
        }
    });

    public BindingCommand loginBySmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!checkParams()) {
                return;
            }

            // When needRegister is true, checkParams has already required a valid password, so
            // register can encrypt pwd without further checks.
            if (needRegister.get()) {
                register();
            } else {
                loginBySms();
            }
        }
    });

    public BindingCommand getSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //提示输入手机号
            if (TextUtils.isEmpty(phoneNo.get())) {
                ToastUtils.showMessage(getApplication().getString(R.string.input_username));
                return;
            }
            if (!phoneNo.get().matches("0?(13|14|15|16|17|18|19)[0-9]{9}")) {
                ToastUtils.showMessage(getApplication().getString(R.string.input_right_phone));
                return;
            }

            // The button is disabled before the request so repeated taps cannot send a second
            // code. It stays disabled on success until the countdown ends, and is re-enabled at
            // once on failure through onTimerComplete.
            smsEnable.set(false);
            showDialog();
            // The dialog opened above is dismissed in both consumers, whichever way the request
            // ends.
            addSubscribe(RetrofitManager.execute(apiService.sendSmsCode(new ApiService.SmsParams(phoneNo.get(), 6)))
                    .subscribe(new Consumer<Result<JsonObject>>() {
                        @Override
                        public void accept(Result<JsonObject> jsonObjectResult) throws Exception {
                            dismissDialog();
                            if (jsonObjectResult.isSuccess()) {
                                onGetSmsSuccess(jsonObjectResult.getData());
                            } else {
                                onTimerComplete();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            throwable.printStackTrace();
                            onTimerComplete();
                        }
                    })
            );
        }
    });

    public LoginPhoneViewModel(Application application) {
        super(application);
        init();
    }

    private void init() {
        getSmsText.set(getApplication().getString(R.string.get_sms));
        apiService = RetrofitManager.getInstance().create(ApiService.class);

    }

    /**
     * Checks run in this order: phone empty, phone format, code empty, then, only when
     * registering, password empty and password strength. The first failure toasts its message and
     * returns false.
     */
    private boolean checkParams() {
        //提示输入手机号
        if (TextUtils.isEmpty(phoneNo.get())) {
            ToastUtils.showMessage(getApplication().getString(R.string.input_username));
            return false;
        }
        if (!phoneNo.get().matches("0?(13|14|15|16|17|18|19)[0-9]{9}")) {
            ToastUtils.showMessage(getApplication().getString(R.string.input_right_phone));
            return false;
        }
        //提示输入验证码
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.showMessage(getApplication().getString(R.string.input_sms));
            return false;
        }
        if (needRegister.get()) {
            if (TextUtils.isEmpty(pwd.get())) {
                ToastUtils.showMessage(getApplication().getString(R.string.set_pwd));
                return false;
            }
            // Requires 8 to 16 characters and rejects any password drawn from fewer than three of
            // four kinds: uppercase letters, lowercase letters, digits, and other characters
            // (underscore counts as other). One lookahead also rejects word characters around a
            // run of characters in U+4E00 to U+9FA5. For example, Abc12345 passes, abc12345 fails
            // (lowercase and digits only), and Abcdefgh fails (letters only).
            if (!pwd.get().matches("^(?![0-9]+$)(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)(?!\\w*[\\u4e00-\\u9fa5]+\\w*$)(?![_\\W]+$)[\\w\\W]{8,16}$")) {
                ToastUtils.showMessage(getApplication().getString(R.string.tip_pwd));
                return false;
            }
        }
        return true;
    }

    private void loginBySms() {
        showDialog();
        // On error TokenManager.clearToken() runs before the toast; the register error path, by
        // contrast, leaves tokens untouched.
        addSubscribe(RetrofitManager.execute(apiService.loginBySms("sms_agreement", phoneNo.get(), smsCode.get(), 1), new RetrofitManager.Callback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                dismissDialog();
                TokenManager.getInstance().updateToken(loginResponse.getAccessToken(), loginResponse.getRefreshToken(), loginResponse.getUserDetails().getPhoneNo());
                onLoginSuccess();
            }

            @Override
            public void onError(int code, Throwable e) {
                dismissDialog();
                e.printStackTrace();
                //login fail
                TokenManager.getInstance().clearToken();

                ToastUtils.showMessage(e.getMessage());
            }
        }));
    }

    /**
     * Opens no dialog of its own and relies on the one register showed, which each callback
     * dismisses. The password it receives is the RSA-encrypted string register already sent.
     */
    private void loginByPwd(String password) {
        addSubscribe(RetrofitManager.execute(apiService.loginByPwd("password_agreement", phoneNo.get(), password, 1), new RetrofitManager.Callback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                dismissDialog();
                TokenManager.getInstance().updateToken(loginResponse.getAccessToken(), loginResponse.getRefreshToken(), loginResponse.getUserDetails().getPhoneNo());
                // Tokens are saved before this branch, so the forced reset screen starts with the
                // new session already stored.
                if (loginResponse.getUserDetails().isPasswordChangeRequired()) {
                    needResetPwd();
                } else {
                    onLoginSuccess();
                }

            }

            @Override
            public void onError(int code, Throwable e) {
                e.printStackTrace();
                dismissDialog();
                TokenManager.getInstance().clearToken();
                ToastUtils.showMessage(e.getMessage());
            }
        }));
    }

    /**
     * Clears the task like the main-screen route does, so going back from the reset screen cannot
     * return to login.
     */
    private void needResetPwd() {
        Intent intent = new Intent(getApplication(), ForceResetPwdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplication().startActivity(intent);
        finish();
    }

    private void onLoginSuccess() {
        // The main screen opens only after the user info refresh succeeds. On failure the stored
        // tokens remain, this screen stays open, and only a toast appears.
        TokenManager.getInstance().refreshUserInfo(new TokenManager.RefreshUserInfoCallback() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                Intent intent = new Intent(getApplication(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getApplication().startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(Throwable throwable) {
                ToastUtils.showMessage(throwable.getMessage());
            }
        });
    }

    private void register() {
        showDialog();
        // The single encrypted value is sent as both the password and its confirmation, along with
        // the code. It is then reused by loginByPwd, so both requests carry the same string.
        String password = RSAUtils.encrypt(pwd.get());
        addSubscribe(RetrofitManager.execute(apiService.register(
                new ApiService.RegisterParam(phoneNo.get(), password, password, 1, smsCode.get())),
                new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        loginByPwd(password);
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        dismissDialog();
                        ToastUtils.showMessage(e.getMessage());
                    }
                }));
    }

    private void onGetSmsSuccess(JsonObject data) {
        // Ticks only change the text, shown as the timer value plus an s suffix; getSmsCommand
        // already cleared smsEnable before the request.
        TimerUtil.startTimer(1, 60, new TimerUtil.TimeListener() {
            @Override
            public void onNext(long time) {
                getSmsText.set(time + "s");
            }

            @Override
            public void onComplete() {
                onTimerComplete();
            }

            @Override
            public void onError() {
                onTimerComplete();
            }
        });
        // For example, data of {"userExisted": false} sets needRegister to true and switches the
        // submit command to registration. A null body or one without the key leaves the flag as it
        // was.
        if (data != null && data.has("userExisted")) {
            boolean isRegister = data.get("userExisted").getAsBoolean();
            needRegister.set(!isRegister);
        }

    }

    private void onTimerComplete() {
        smsEnable.set(true);
        getSmsText.set(getApplication().getString(R.string.get_again));
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown before teardown, so its listener no longer updates this view
        // model's fields.
        TimerUtil.cancel();
        super.onDestroy();
    }

}
