/*
 * Checks a new password entered twice and submits both copies, RSA-encrypted, with the current
 * token to the change-initial-password endpoint. confirmClick runs checkParams first, shows a
 * progress dialog, and on success opens LoginMainActivity and finishes; errors appear as toasts.
 * The ApiService is created in the constructor, before any command can fire. When the view model
 * is destroyed the stored token is cleared, whatever happened to the request.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fc.commonutils.ToastUtils;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.utils.RSAUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ForceResetPwdViewModel extends BaseViewModel {


    private ApiService apiService;

    public ObservableField<String> newPwd = new ObservableField<>();
    public ObservableField<String> confirmPwd = new ObservableField<>();
    /**
     * Read once from TokenManager when the view model is built.
     */
    public ObservableField<String> phoneNo = new ObservableField<>(TokenManager.getInstance().getUserPhone());
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableBoolean smsEnable = new ObservableBoolean(true);
    public ObservableField<String> getSmsText = new ObservableField<>();


    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!checkParams()){
                return;
            }
            showDialog();
            // The two fields are encrypted separately, so the request carries two ciphertexts and
            // no plain password; the dialog shown above is dismissed in both callbacks.
            addSubscribe(RetrofitManager.execute(apiService.changeInitPassword(TokenManager.getInstance().getToken(),
                    new ApiService.ChangeInitPwdParams(RSAUtils.encrypt(newPwd.get()),RSAUtils.encrypt(confirmPwd.get())))
                    ,new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dismissDialog();
                    ToastUtils.showMessage(R.string.change_success);
                    startActivity(LoginMainActivity.class);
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


    public ForceResetPwdViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    private void init(){
        apiService = RetrofitManager.getInstance()
                .create(ApiService.class);
    }



    private boolean checkParams(){
        // TextUtils.isEmpty also catches a null field, which is what these ObservableFields hold
        // before the user types, so the matches call below never sees null.
        if (TextUtils.isEmpty(newPwd.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.input_new_pwd));
            return false;
        }
        // 8 to 16 characters using at least three of: upper case, lower case, digits, symbols
        if (!newPwd.get().matches("^(?![0-9]+$)(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)(?!\\w*[\\u4e00-\\u9fa5]+\\w*$)(?![_\\W]+$)[\\w\\W]{8,16}$")){
            // For example, Abcd1234 passes, while abcd1234 fails because it uses only lower case
            // and digits.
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
        // Equality is checked last, after each string has passed the format rule on its own.
        if (!TextUtils.equals(newPwd.get(),confirmPwd.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.tow_pwd_different));
            return false;
        }

        return true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the token is cleared here, leaving this screen by success or by back means the
        // user must log in again.
        TokenManager.getInstance().clearToken();
    }
}
