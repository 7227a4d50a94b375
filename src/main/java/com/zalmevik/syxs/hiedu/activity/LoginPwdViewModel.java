/*
 * Drives password login. The bound username and pwd fields are checked, the password is encrypted
 * with RSAUtils, and both are sent to the login endpoint. On success the tokens are stored in
 * TokenManager first. The app then either forces a password reset or refreshes the user profile
 * before opening MainActivity, while a failed response clears any stored token. Both later screens
 * are started from the application context with a cleared task, and this screen then finishes
 * itself.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.fc.commonutils.ToastUtils;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.LoginResponse;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.zalmevik.syxs.hiedu.utils.RSAUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LoginPwdViewModel extends BaseViewModel {
    private static final String TAG = "LoginPwdViewModel";
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> pwd = new ObservableField<>();
    private ApiService apiService;

    public LoginPwdViewModel(Application application) {
        super(application);
        init();
    }

    private void init() {
        // Created once from the constructor, and every request in this class goes through this
        // instance.
        apiService = RetrofitManager.getInstance().create(ApiService.class);
    }

    //用户名输入框的监听
    public void setUsername(String username) {
        this.username.set(username);
    }

    //登录按钮的点击事件
    public BindingCommand loginByPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Username is checked before password, so with both empty only the username prompt
            // shows, and nothing is sent until both are non-empty.
            if(TextUtils.isEmpty(username.get())){
                ToastUtils.showMessage(getApplication().getString(R.string.input_username));
                return;
            }
            if(TextUtils.isEmpty(pwd.get())){
                ToastUtils.showMessage(getApplication().getString(R.string.input_pwd));
                return;
            }
            showDialog();
            // The password is encrypted before it is sent, and the literal "password_agreement"
            // and the trailing 1 are passed as given. The subscription goes to addSubscribe so it
            // is tied to this view model's lifetime.
            addSubscribe(RetrofitManager.execute(apiService.loginByPwd("password_agreement"
                    ,username.get()
                    , RSAUtils.encrypt(pwd.get())
                    ,1), new RetrofitManager.Callback<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse result) {
                    dismissDialog();
                    // Tokens are saved before branching, so both the reset screen and the profile
                    // refresh below run with the new credentials.
                    TokenManager.getInstance().updateToken(result.getAccessToken(), result.getRefreshToken(),result.getUserDetails().getPhoneNo());
                    if(result.getUserDetails().isPasswordChangeRequired()){
                        //需要修改密码
                        needResetPwd();
                    }else{
                        //直接登录
                        onLoginSuccess();
                    }
                }

                @Override
                public void onError(int code, Throwable error) {
                    dismissDialog();
                    error.printStackTrace();
                    // Drops any earlier token so a failed attempt leaves no session stored.
                    TokenManager.getInstance().clearToken();
                    ToastUtils.showMessage(error.getMessage());
                }
            }));
        }
    });

    private void needResetPwd() {
        Intent intent = new Intent(getApplication(), ForceResetPwdActivity.class);
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity. CLEAR_TASK empties the back stack so Back cannot return to the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplication().startActivity(intent);
        finish();
    }

    private void onLoginSuccess() {
        // The main screen opens only after the profile loads. On failure the user stays here with
        // a toast, and the tokens saved above remain stored.
        TokenManager.getInstance().refreshUserInfo(new TokenManager.RefreshUserInfoCallback() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                Intent intent = new Intent(getApplication(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getApplication().startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(Throwable e) {
                ToastUtils.showMessage(e.getMessage());
            }
        });
    }

    //忘记密码按钮的点击事件
    public BindingCommand forgetPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Whatever is in the username field, possibly empty or null, is passed on under the
            // "PHONE" key.
            bundle.putString("PHONE",username.get());
            startActivity(ForgetPasswordActivity.class,bundle);
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
