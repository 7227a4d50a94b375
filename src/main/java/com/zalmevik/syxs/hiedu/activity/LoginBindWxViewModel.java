/*
 * Links a phone account to a WeChat union id that is supplied through setWxUnionId, then logs the
 * user in. Requesting a code validates the phone, sends the SMS, disables the request button and
 * runs a countdown, and the response's userExisted flag sets needRegister. That flag then decides
 * whether checkParams demands a password, which RegisterParam form register sends, and whether the
 * follow-up login uses the password or the SMS code. Both login paths store the returned tokens
 * and then open either the main screen or the forced password reset screen.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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

public class LoginBindWxViewModel extends BaseViewModel {

    public ObservableField<String> pwd = new ObservableField<>();
    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    /**
     * Disables the code request button from the moment a request starts until the countdown ends
     * or the request fails.
     */
    public ObservableBoolean smsEnable = new ObservableBoolean(true);
    /**
     * Label of the code request button, which shows the countdown value while the timer runs and
     * the "get again" text after it stops.
     */
    public ObservableField<String> getSmsText = new ObservableField<>();
    /**
     * Stays false until a code response reports userExisted as false, so a submit made before any
     * code was sent takes the no-password path.
     */
    public ObservableBoolean needRegister = new ObservableBoolean(false);

    private ApiService apiService;
    /**
     * Union id sent with every register call; if setWxUnionId was never called, register passes
     * null.
     */
    private String wxUnionId;

    public LoginBindWxViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    private void init() {
        getSmsText.set(getApplication().getString(R.string.get_sms));
        apiService = RetrofitManager.getInstance().create(ApiService.class);
    }

    /**
     * Submit action: runs nothing unless every check in checkParams passes, and then starts the
     * register-then-login chain.
     */
    public BindingCommand loginBySmsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (checkParams() == false) {
                return;
            }

            register();
        }
    });
    public BindingCommand getSmsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(phoneNo.get())) {
                ToastUtils.showMessage(getApplication().getString(R.string.input_username));
            } else if (!phoneNo.get().matches("0?(13|14|15|16|17|18|19)[0-9]{9}")) {
                ToastUtils.showMessage(getApplication().getString(R.string.input_right_phone));
            } else {
                // The button is disabled before the request starts so that repeated taps cannot
                // send several codes; both failure branches below turn it back on at once rather
                // than waiting for a countdown.
                smsEnable.set(false);
                showDialog();
                addSubscribe(RetrofitManager.execute(apiService.sendSmsCode(new ApiService.SmsParams(phoneNo.get(), 6)))
                        .subscribe(new Consumer<Result<JsonObject>>() {
                            @Override
                            public void accept(Result<JsonObject> result) throws Exception {
                                dismissDialog();
                                if (result.isSuccess()) {
                                    onGetSmsSuccess(result.getData());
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
        }
    });

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast is shown. The
     * password checks run only when needRegister is set.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(phoneNo.get())) {
            ToastUtils.showMessage(getApplication().getString(R.string.input_username));
            return false;
        }
        if (!phoneNo.get().matches("0?(13|14|15|16|17|18|19)[0-9]{9}")) {
            ToastUtils.showMessage(getApplication().getString(R.string.input_right_phone));
            return false;
        }
        if (TextUtils.isEmpty(smsCode.get())) {
            ToastUtils.showMessage(getApplication().getString(R.string.input_sms));
            return false;
        }
        if (needRegister.get()) {
            if (TextUtils.isEmpty(pwd.get())) {
                ToastUtils.showMessage(getApplication().getString(R.string.set_pwd));
                return false;
            }
            // Requires 8 to 16 characters drawn from at least three of four classes: uppercase,
            // lowercase, digits, and symbols (underscore counts as a symbol). Every pair of
            // classes on its own is rejected by a lookahead, so "abcdefg1" fails and "Abcdefg1"
            // passes. A CJK run between word characters is also rejected.
            if (!pwd.get().matches("^(?![0-9]+$)(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)(?!\\w*[\\u4e00-\\u9fa5]+\\w*$)(?![_\\W]+$)[\\w\\W]{8,16}$")) {
                ToastUtils.showMessage(getApplication().getString(R.string.tip_pwd));
                return false;
            }
        }
        return true;
    }

    private void loginBySms() {
        showDialog();
        addSubscribe(RetrofitManager.execute(
                apiService.loginBySms("sms_agreement", phoneNo.get(), smsCode.get(), 1),
                new RetrofitManager.Callback<LoginResponse>() {

                    @Override
                    public void onSuccess(LoginResponse data) {
                        dismissDialog();
                        // Tokens are stored before onLoginSuccess because the user info refresh
                        // there runs after them.
                        TokenManager.getInstance().updateToken(data.getAccessToken(), data.getRefreshToken(), data.getUserDetails().getPhoneNo());
                        onLoginSuccess();
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        dismissDialog();
                        t.printStackTrace();
                        // Any token left over from an earlier attempt is dropped, so a failed
                        // login leaves no session behind.
                        TokenManager.getInstance().clearToken();
                        ToastUtils.showMessage(t.getMessage());
                    }
                })
        );
    }

    /**
     * Receives the already encrypted password from register. It does not show the dialog itself,
     * because register leaves the dialog open on success and this method closes it in both
     * callbacks.
     */
    private void loginByPwd(final String pwd) {
        addSubscribe(RetrofitManager.execute(
                apiService.loginByPwd("password_agreement", phoneNo.get(), pwd, 1),
                new RetrofitManager.Callback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        dismissDialog();
                        // Tokens are saved before the branch below, so the forced reset screen
                        // also starts with a stored session.
                        TokenManager.getInstance().updateToken(data.getAccessToken(), data.getRefreshToken(), data.getUserDetails().getPhoneNo());
                        if (data.getUserDetails().isPasswordChangeRequired()) {

                            needResetPwd();
                        } else {
                            onLoginSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        t.printStackTrace();
                        dismissDialog();
                        TokenManager.getInstance().clearToken();
                        ToastUtils.showMessage(t.getMessage());
                    }
                })
        );
    }

    private void needResetPwd() {
        Intent intent = new Intent(getApplication(), ForceResetPwdActivity.class);
        // NEW_TASK is required to start an activity from the Application context, and CLEAR_TASK
        // removes the login screens from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplication().startActivity(intent);
        finish();
    }

    /**
     * Refreshes user info before opening the main screen. If the refresh fails, only a toast is
     * shown: the stored tokens stay in place and the current screen stays open.
     */
    private void onLoginSuccess() {
        TokenManager.getInstance().refreshUserInfo(new TokenManager.RefreshUserInfoCallback() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                Intent intent = new Intent(getApplication(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getApplication().startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(Throwable t) {
                ToastUtils.showMessage(t.getMessage());
            }
        });

    }

    private void register() {
        showDialog();
        // Encrypted once here and reused both as the register password fields and as the password
        // for loginByPwd, so the login call sends the same encrypted value.
        final String encPwd = RSAUtils.encrypt(pwd.get());

        ApiService.RegisterParam param;
        // The six-argument form carries the password and is used for new users; existing users get
        // the four-argument form, which has no password.
        if (needRegister.get()) {
            param = new ApiService.RegisterParam(
                    phoneNo.get(),
                    encPwd,
                    encPwd,
                    1,
                    smsCode.get(),
                    wxUnionId
            );
        } else {
            param = new ApiService.RegisterParam(
                    phoneNo.get(),
                    1,
                    smsCode.get(),
                    wxUnionId
            );
        }
        addSubscribe(RetrofitManager.execute(
                apiService.register(param),
                new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
//                        跳转首页
                        if (needRegister.get()) {
                            loginByPwd(encPwd);
                        } else {
                            loginBySms();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        dismissDialog();
                        ToastUtils.showMessage(t.getMessage());
                    }
                })
        );
    }

//    获取验证码倒计时
    private void onGetSmsSuccess(JsonObject data) {
        TimerUtil.startTimer(1, 60, new TimerUtil.TimeListener() {
            @Override
            public void onNext(long time) {
                // Each tick value is shown with an "s" suffix, for example 42 becomes "42s".
                getSmsText.set(time + "s");
            }

            @Override
            public void onComplete() {
                // Completion and error both end the same way, so the button always becomes usable
                // again.
                onTimerComplete();
            }

            @Override
            public void onError() {
                onTimerComplete();
            }
        });

        // needRegister is changed only when the response carries userExisted. A missing flag or
        // null data keeps the value set by an earlier request.
        if (data != null && data.has("userExisted")) {
            boolean userExists = data.get("userExisted").getAsBoolean();
            needRegister.set(!userExists);
        }
    }

    private void onTimerComplete() {
        smsEnable.set(true);
        getSmsText.set(getApplication().getString(R.string.get_again));
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so that no more ticks write to this view model after it is
        // destroyed.
        TimerUtil.cancel();
        super.onDestroy();
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }
}
