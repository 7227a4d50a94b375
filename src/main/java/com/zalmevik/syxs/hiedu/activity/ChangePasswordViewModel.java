package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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

/**
 * Changes the password of the logged-in user with the old password, then sends the user to log in
 * again (the server ends every session of the account on a change).
 */
public class ChangePasswordViewModel extends BaseViewModel {

    private ApiService apiService;

    public ObservableField<String> oldPwd = new ObservableField<>();
    public ObservableField<String> newPwd = new ObservableField<>();
    public ObservableField<String> confirmPwd = new ObservableField<>();
    /**
     * The phone number is read from TokenManager once, when the view model is built.
     */
    private String userPhone = TokenManager.getInstance().getUserPhone();


    public BindingCommand doneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!checkParams()){
                return;
            }
            showDialog();
            // All three passwords are RSA-encrypted before sending.
            addSubscribe(RetrofitManager.execute(apiService.changePassword(TokenManager.getInstance().getToken(),
                    new ApiService.ChangePwdParams(RSAUtils.encrypt(oldPwd.get()),RSAUtils.encrypt(newPwd.get()),RSAUtils.encrypt(confirmPwd.get())))
                    ,new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dismissDialog();
                    ToastUtils.showMessage(R.string.change_success);
                    // The old tokens are no longer valid, so the session is cleared and the
                    // user logs in again with the new password.
                    TokenManager.getInstance().logout();
                }

                @Override
                public void onError(int errorCode, Throwable cause) {
                    dismissDialog();
                    ToastUtils.showMessage(cause.getMessage());
                }
            }));
        }
    });


    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    private void init(){
        apiService = RetrofitManager.getInstance()
                .create(ApiService.class);
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Checks run in order. The first one that fails shows its message and stops the request.
     */
    private boolean checkParams(){
        if (TextUtils.isEmpty(oldPwd.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.input_pwd));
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
        if (!TextUtils.equals(newPwd.get(),confirmPwd.get())){
            ToastUtils.showMessage(getApplication().getString(R.string.tow_pwd_different));
            return false;
        }

        return true;

    }
}
