/*
 * Handles a password reset by SMS. getSmsCommand checks the phone number, requests a code and
 * starts a countdown on the code button, and confirmClick checks phone, code and both passwords
 * before sending them to changePasswordBySms. smsEnable and getSmsText hold the shared button
 * state: disabled with a countdown label while the timer runs, then restored by onTimerComplete.
 * That happens on timer end, timer error, a failed response or a request error. onDestroy cancels
 * the timer before the base teardown.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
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
import com.zalmevik.syxs.hiedu.utils.RSAUtils;
import com.zalmevik.syxs.hiedu.utils.TimerUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ForgetPasswordViewModel extends BaseViewModel {

    private ApiService apiService;

    public ObservableField<String> newPwd = new ObservableField<>();
    public ObservableField<String> confirmPwd = new ObservableField<>();
    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableBoolean smsEnable = new ObservableBoolean(true);
    /**
     * Label of the code button: the get_sms string from init, then countdown text, then the
     * get_again string.
     */
    public ObservableField<String> getSmsText = new ObservableField<>();


    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!checkParams()){
                return;
            }
            showDialog();
            // The phone number and the SMS code are sent as typed, while both passwords are
            // RSA-encrypted; on success the activity only finishes.
            addSubscribe(RetrofitManager.execute(apiService.changePasswordBySms(new ApiService.ChangePwdBySmsParams(phoneNo.get(),smsCode.get(), RSAUtils.encrypt(newPwd.get()),RSAUtils.encrypt(confirmPwd.get())))
                    ,new RetrofitManager.Callback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            dismissDialog();
                            ToastUtils.showMessage(R.string.change_success);
                            finish();
                        }

                        @Override
                        public void onError(int errorCode, Throwable cause) {
                            dismissDialog();
                            ToastUtils.showMessage(cause.getMessage());
                        }
                    }));
        }
    });


    public BindingCommand getSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(phoneNo.get())){
                ToastUtils.showMessage(getApplication().getString(R.string.input_username));
                return;
            }
            // matches needs the whole string to fit an optional 0, a two-digit prefix from 13 to
            // 19 and then nine digits, so 13812345678 passes and 12812345678 fails.
            if (!phoneNo.get().matches("0?(13|14|15|16|17|18|19)[0-9]{9}")){
                ToastUtils.showMessage(getApplication().getString(R.string.input_right_phone));
                return;
            }
            // The button is disabled before the request, so further taps are blocked while it is
            // in flight; every failure path below enables it again.
            smsEnable.set(false);
            showDialog();
            // This use of RetrofitManager.execute yields a stream that is subscribed to directly,
            // so both success and a server-side failure arrive in the first consumer as a Result.
            addSubscribe(RetrofitManager.execute(apiService.sendSmsCode(new ApiService.SmsParams(phoneNo.get(),2)))
                    .subscribe(new Consumer<Result<JsonObject>>() {
                        @Override
                        public void accept(Result<JsonObject> result) throws Exception {
                            dismissDialog();
                            if (result.isSuccess()){
                                onGetSmsSuccess(result.getData());
                            }else {
                                // A failed result shows the server's message and resets the button
                                // at once, with no countdown.
                                ToastUtils.showMessage(result.getMessage());
                                onTimerComplete();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A request error resets the button without a toast; only the stack
                            // trace is printed.
                            dismissDialog();
                            throwable.printStackTrace();
                            onTimerComplete();
                        }
                    }));
        }
    });


    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    private void init(){
        getSmsText.set(getApplication().getString(R.string.get_sms));
        apiService = RetrofitManager.getInstance()
                .create(ApiService.class);
    }



    private boolean checkParams(){
        if (TextUtils.isEmpty(phoneNo.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.input_username));
            return false;
        }
        // Same phone rule as in getSmsCommand, applied again so that a number edited after the
        // code was sent is still checked.
        if (!phoneNo.get().matches("0?(13|14|15|16|17|18|19)[0-9]{9}")){
            ToastUtils.showMessage(getApplication().getString(R.string.input_right_phone));
            return false;
        }
        if (TextUtils.isEmpty(smsCode.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.input_sms));
            return false;
        }

        if (TextUtils.isEmpty(newPwd.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.input_new_pwd));
            return false;
        }
        // 8 to 16 characters using at least three of: upper case, lower case, digits, symbols
        if (!newPwd.get().matches("^(?![0-9]+$)(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)(?!\\w*[\\u4e00-\\u9fa5]+\\w*$)(?![_\\W]+$)[\\w\\W]{8,16}$")){
            ToastUtils.showMessage(getApplication().getString(R.string.tip_pwd));
            return false;
        }
        if (TextUtils.isEmpty(confirmPwd.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.confirm_pwd));
            return false;
        }
        if (!confirmPwd.get().matches("^(?![0-9]+$)(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)(?!\\w*[\\u4e00-\\u9fa5]+\\w*$)(?![_\\W]+$)[\\w\\W]{8,16}$")){
            ToastUtils.showMessage(getApplication().getString(R.string.tip_pwd));
            return false;
        }
        if (!TextUtils.equals(newPwd.get(),confirmPwd.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.tow_pwd_different));
            return false;
        }

        return true;

    }

    private void onGetSmsSuccess(JsonObject jsonObject){

        // Each tick writes the value it receives followed by s, so 42 becomes 42s; the button
        // stays disabled until onComplete or onError calls onTimerComplete.
        TimerUtil.startTimer(1L, 60L, new TimerUtil.TimeListener() {
            @Override
            public void onNext(long time) {
                getSmsText.set(time+"s");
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

    /**
     * Enables the code button and relabels it with the get_again string; every end of a code
     * request or countdown comes through here.
     */
    private void onTimerComplete(){
        smsEnable.set(true);
        getSmsText.set(getApplication().getString(R.string.get_again));
    }


    @Override
    public void onDestroy() {
        // TimerUtil is called statically, so cancelling here stops a running countdown from
        // writing to this view model's fields after the screen is gone.
        TimerUtil.cancel();
        super.onDestroy();

    }
}
