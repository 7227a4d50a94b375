/*
 * Deletes the signed-in account on the server. logOff shows a loading dialog and unbinds WeChat
 * first if the stored user has it bound. It then calls requestLogOff, which closes the dialog and
 * clears the local login only when the server reports success.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;

import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LogOffViewModel extends BaseViewModel {

    private ApiService apiService;

    public LogOffViewModel(Application application) {
        super(application);
        apiService= RetrofitManager.getInstance().create(ApiService.class);
    }

    private void requestLogOff(){
        // This execute call yields the raw Result, so success is judged from isSuccess here rather
        // than through a callback.
        addSubscribe(RetrofitManager.execute(apiService.logOff(TokenManager.getInstance().getToken()))
                .subscribe(new Consumer<Result<Object>>() {
                    @Override
                    public void accept(Result<Object> objectResult) throws Exception {
                        dismissDialog();
                        if(objectResult.isSuccess()){
                            // Local login data is cleared only after the server confirms; on any
                            // failure the user stays logged in.
                            TokenManager.getInstance().logout();
                            ToastUtils.showShort(R.string.log_off_success);
                        }else{
                            ToastUtils.showShort(R.string.log_off_failed);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        throwable.printStackTrace();
                        ToastUtils.showShort(R.string.log_off_failed);
                    }
                }));
    }

    public void logOff(){
        showDialog();
        UserInfoBean userInfoBean=TokenManager.getInstance().getUserInfo();
        // A null user info counts as not bound, so log-off goes straight to the server.
        if(userInfoBean!=null&&userInfoBean.isWeChatBound()) {
            addSubscribe(RetrofitManager.execute(apiService.unbindWechat(TokenManager.getInstance().getToken()), new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    requestLogOff();
                }

                @Override
                public void onError(int errorCode, Throwable t) {
                    t.printStackTrace();
                    // A failed unbind does not stop the log-off; it is only logged.
                    requestLogOff();
                }
            }));
        }else{
            requestLogOff();
        }
    }
}
