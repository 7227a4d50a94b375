/*
 * Login entry view model that starts either phone login or WeChat authorization, but only once
 * approved is true. It registers itself with WXManager to receive the auth result. The returned
 * code is exchanged with the server, which either returns tokens, leading to the main screen, or
 * returns code 1021 with a union id, leading to the binding screen.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.fc.commonutils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.LoginResponse;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.zalmevik.syxs.hiedu.wxapi.WXManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LoginMainViewModel extends BaseViewModel implements IWXAPIEventHandler {
    private static final String TAG = "LoginNew";
    private Gson gson = new Gson();
    private ApiService apiService;

    public LoginMainViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    private void init() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        // The handler is registered here and removed in onDestroy, so the WXManager singleton
        // stops calling this view model once it is destroyed.
        WXManager.getInstance().addIWXAPIEventHandler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WXManager.getInstance().removeIWXAPIEventHandler(this);
    }

    /**
     * Gate for both login commands: while it is false, each command only shows the approval tip.
     */
    public ObservableBoolean approved = new ObservableBoolean(false);

    public BindingCommand loginByPhone = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (approved.get() == false) {
                ToastUtils.showMessage(getApplication().getString(R.string.approve_tip));
            } else {
                startActivity(LoginPhoneActivity.class);
            }
        }
    });
    public BindingCommand loginByWeChat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (approved.get() == false) {
                ToastUtils.showMessage(getApplication().getString(R.string.approve_tip));
            } else {
                WXManager.getInstance().sendAuth();
            }
        }
    });

    @Override
    public void onResp(BaseResp resp) {

        // Only a successful SendAuth response continues; a successful response of any other type
        // is ignored. A denied auth and every other error code each get their own toast.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp instanceof SendAuth.Resp) {
                SendAuth.Resp r = (SendAuth.Resp) resp;
                loginByWeChat(r.code);
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            ToastUtils.showMessage("用户拒绝授权");
        } else {
            ToastUtils.showMessage("用户取消授权");
        }
    }

    private void loginByWeChat(String code) {
        showDialog();
        addSubscribe(RetrofitManager.execute(apiService.loginByWeChat("wechat", "YOUR_WECHAT_APP_ID", code))
                .subscribe(new Consumer<Result<JsonObject>>() {
                    @Override
                    public void accept(Result<JsonObject> result) throws Exception {
//                        返回code 1021 需绑定 微信unionid在data里

                        if (result.getCode() == 1021) {
                            ToastUtils.showMessage("微信尚未绑定，请先绑定示例课堂账号");
                            Bundle bundle = new Bundle();
                            bundle.putString("WECHAT_UNIONID",result.getData().get("wechatUnionId").getAsString());
                            startActivity(LoginBindWxActivity.class,bundle);

                        } else if (result.isSuccess()) {
                            // data arrives as a raw JsonObject and is mapped onto LoginResponse
                            // with Gson here.
                            LoginResponse response = gson.fromJson(result.getData(), LoginResponse.class);
                            onLoginSuccess(response);
                        }

                        // Reached for every result. Codes other than 1021 that are not successful
                        // close the dialog without any message.
                        dismissDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showMessage("微信登录失败");
                    }
                })
        );
    }

    private void onLoginSuccess(LoginResponse data) {
        // Tokens are stored before the user info refresh. If the refresh fails, only a toast is
        // shown and the tokens stay stored.
        TokenManager.getInstance().updateToken(data.getAccessToken(), data.getRefreshToken(), data.getUserDetails().getPhoneNo());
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

    @Override
    public void onReq(BaseReq baseReq) {

    }

}
