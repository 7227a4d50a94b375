/*
 * Logs a user in either with a username and password or with a phone number and SMS code, and runs
 * a countdown on the code button. Each command reads the bound input fields and stops with a toast
 * at the first empty or malformed one. It then sends its request through RetrofitManager and
 * registers the subscription with addSubscribe. A successful login stores the tokens in
 * TokenManager and hands off to onLoginSuccess, which opens MainActivity as a fresh task and
 * closes this screen. The code button's state lives in smsEnable and getSmsText, which both the
 * countdown callbacks and onTimerComplete write.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fc.commonutils.ToastUtils;
import com.google.gson.JsonObject;
import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.LoginResponse;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.utils.TimerUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

@Deprecated
public class LoginNewViewModel extends BaseViewModel {
    private static final String TAG = "LoginNew";

    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> pwd = new ObservableField<>();
    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();

    /**
     * Starts in password mode; pwdModeCommand and smsModeCommand are the only writers of this
     * value in this class.
     */
    public ObservableInt loginMode = new ObservableInt(LOGIN_MODE_PWD);
    /**
     * Stays true while a code request is in flight; it turns false only on a countdown tick and
     * goes back to true in onTimerComplete.
     */
    public ObservableBoolean smsEnable = new ObservableBoolean(true);
    public ObservableField<String> getSmsText = new ObservableField<>("获取验证码");

    public BindingCommand loginByPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //提示输入用户名
            if (TextUtils.isEmpty(username.get())) {
                ToastUtils.showMessage("请输入用户名");
                return;
            }
            //提示输入密码
            if (TextUtils.isEmpty(pwd.get())) {
                ToastUtils.showMessage("请输入密码");
                return;
            }

            // apiService is still null while field initializers run, because init() assigns it in
            // the constructor. This works only because a command body runs later, on user action.
            addSubscribe(RetrofitManager.execute(apiService.loginByPwd("password_agreement", username.get(), pwd.get(), 1), new RetrofitManager.Callback<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse loginResponse) {
                    // The tokens and the phone number from the user details are stored before
                    // navigating, so MainActivity starts with credentials already in TokenManager.
                    TokenManager.getInstance().updateToken(loginResponse.getAccessToken(), loginResponse.getRefreshToken(), loginResponse.getUserDetails().getPhoneNo());
                    onLoginSuccess();
                }

                @Override
                public void onError(int code, Throwable e) {
                    // A failure only logs and toasts the exception message; the entered fields are
                    // kept, so the user can retry straight away.
                    e.printStackTrace();
                    ToastUtils.showMessage(e.getMessage());
                }
            }));
        }
    });

    public BindingCommand loginBySmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //提示输入手机号
            if (TextUtils.isEmpty(phoneNo.get())) {
                ToastUtils.showMessage("请输入手机号");
                return;
            }
            // The whole string must be an optional leading 0, then 13 to 19, then nine more
            // digits. For example, 13812345678 passes, while 12812345678 (bad prefix) and
            // 1381234567 (one digit short) fail.
            if (!phoneNo.get().matches("0?(13|14|15|16|17|18|19)[0-9]{9}")) {
                ToastUtils.showMessage("请输入正确的手机号");
                return;
            }
            //提示输入验证码
            if (TextUtils.isEmpty(smsCode.get())) {
                ToastUtils.showMessage("请输入验证码");
                return;
            }
            // Mirrors the password flow, but posts the phone number and code with the SMS
            // grant-type string.
            addSubscribe(RetrofitManager.execute(apiService.loginBySms("sms_agreement", phoneNo.get(), smsCode.get(), 1), new RetrofitManager.Callback<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse loginResponse) {
                    TokenManager.getInstance().updateToken(loginResponse.getAccessToken(), loginResponse.getRefreshToken(), loginResponse.getUserDetails().getPhoneNo());
                    onLoginSuccess();
                }

                @Override
                public void onError(int code, Throwable e) {
                    e.printStackTrace();
                    ToastUtils.showMessage(e.getMessage());
                }
            }));
        }
    });

    public BindingCommand getSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //提示输入手机号
            if (TextUtils.isEmpty(phoneNo.get())) {
                ToastUtils.showMessage("请输入手机号");
                return;
            }
            if (!phoneNo.get().matches("0?(13|14|15|16|17|18|19)[0-9]{9}")) {
                ToastUtils.showMessage("请输入正确的手机号");
                return;
            }

            // Here the observable from execute is subscribed directly. An unsuccessful Result
            // arrives in the first consumer and a thrown error in the second.
            addSubscribe(RetrofitManager.execute(apiService.sendSmsCode(new ApiService.SmsParams(phoneNo.get(), 1)))
                    .subscribe(new Consumer<Result<JsonObject>>() {
                        @Override
                        public void accept(Result<JsonObject> jsonObjectResult) throws Exception {
                            if (jsonObjectResult.isSuccess()) {
                                onGetSmsSuccess();
                            } else {
                                // A refused or failed request still calls onTimerComplete, so the
                                // label switches to the retry text even though no countdown ran.
                                onTimerComplete();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            onTimerComplete();
                        }
                    })
            );
        }
    });

    public BindingCommand pwdModeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loginMode.set(LOGIN_MODE_PWD);
        }
    });

    public BindingCommand smsModeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loginMode.set(LOGIN_MODE_SMS);
        }
    });

    /**
     * These are compile-time constants, so loginMode's initializer above can use LOGIN_MODE_PWD
     * even though it is declared earlier.
     */
    public static final int LOGIN_MODE_PWD = 0;
    public static final int LOGIN_MODE_SMS = 1;

    private ApiService apiService;

    public LoginNewViewModel(Application application) {
        super(application);
        init();
    }

    private void init() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);
    }

    private void onLoginSuccess() {
        Intent intent = new Intent(getApplication(), MainActivity.class);
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity. CLEAR_TASK drops the login screens from the back stack, and finish() then
        // closes this view model's screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplication().startActivity(intent);
        finish();
    }

    private void onGetSmsSuccess() {
        // Each onNext tick disables the button and shows the timer's value with a retry suffix.
        // onComplete and onError both restore the button through onTimerComplete.
        TimerUtil.startTimer(1, 60, new TimerUtil.TimeListener() {
            @Override
            public void onNext(long time) {
                smsEnable.set(false);
                getSmsText.set(time + "秒后重试");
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
    }

    private void onTimerComplete() {
        smsEnable.set(true);
        getSmsText.set("重新获取");
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown before teardown, so its listener stops writing to this view
        // model's fields after destruction.
        TimerUtil.cancel();
        super.onDestroy();
    }

}
