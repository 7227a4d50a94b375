/*
 * Sends the three QR login requests (scanned, confirmed, canceled), each with the current access
 * token and the QR state. Confirm and cancel show a dialog and close the screen however the
 * request ends; the scan report runs in the background and has no visible effect.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fc.commonutils.ToastUtils;
import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.event.CancelScannerLoginEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

public class LoginConfirmViewModel extends BaseViewModel {

    /**
     * QR state from the intent; it stays null until setState is called.
     */
    private String state;
    private ApiService apiService = RetrofitManager.getInstance().create(ApiService.class);

    public LoginConfirmViewModel(@NonNull Application application) {
        super(application);
    }

    public void confirmLogin() {
        showDialog();
        addSubscribe(RetrofitManager.execute(apiService.qrCodeAuthorized(TokenManager.getInstance().getToken(),"C0002",state))
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        if (result.isSuccess()) {
                            // Shows the server message when there is one and otherwise a fixed
                            // text. The screen closes on success and on failure alike.
                            ToastUtils.showMessage(TextUtils.isEmpty(result.getMessage())? "示例课堂扫码登录成功" : result.getMessage());
                        } else {
                            ToastUtils.showMessage(TextUtils.isEmpty(result.getMessage())?"示例课堂扫码登录失败" : result.getMessage());
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showMessage("示例课堂扫码登录失败");
                        finish();
                    }
                }));
    }

    public void cancelLogin() {
        showDialog();
        addSubscribe(RetrofitManager.execute(apiService.qrCodeAuthCanceled(TokenManager.getInstance().getToken(),"C0002", state))
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        // The cancel event is posted on success and on network error alike, so
                        // listeners learn of the cancel even when the server was not reached. The
                        // server result itself is ignored.
                        RxBus.getDefault().post(new CancelScannerLoginEvent());
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        throwable.printStackTrace();
                        RxBus.getDefault().post(new CancelScannerLoginEvent());
                        finish();
                    }
                }));
    }

    /**
     * Runs without a dialog and ignores the result, and errors are only printed, so the screen
     * opens whether or not the scan report gets through.
     */
    public void qrCodeScanned() {
        addSubscribe(RetrofitManager.execute(apiService.qrCodeScanned(TokenManager.getInstance().getToken(),"C0002",state))
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void setState(String state) {
        this.state = state;
    }
}
