/*
 * Holds the login session: the Bearer access token, the user's phone and the user info. Each is
 * cached in a static field and backed by SPUtils preferences, which the getters fall back to when
 * the cache is empty. updateToken and clearToken keep the cache and the preferences in step and
 * flip the IsLogin flag, and clearToken also closes WebSocketManager's connection. refreshToken
 * trades the stored refresh token for new tokens through ApiService, retrying on errors up to
 * MAX_REFRESH_COUNT times. logout clears the session and restarts at LoginMainActivity.
 */
package com.zalmevik.syxs.hiedu.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.activity.LoginMainActivity;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.LoginResponse;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TokenManager {

    private static final int MAX_REFRESH_COUNT = 3;

    /**
     * Prepended to every stored access token, so getToken returns a ready Authorization value;
     * TokenInterceptor checks headers against this prefix.
     */
    public static final String TOKEN_PERFIX = "Bearer ";
    private static volatile TokenManager instance;
    private static volatile String mToken;
    private static volatile String userPhone;
    /**
     * Retries used so far by the current refreshToken chain, reset to 0 after any response or
     * after giving up; it is instance state, so overlapping refreshes share one count.
     */
    private int refreshCount = 0;
    private static volatile UserInfoBean userInfo;

    public static TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取包含Bearer
     */
    public String getToken() {
        // An empty cache, including after clearToken, re-reads preferences and yields an empty
        // string when nothing is stored.
        if (TextUtils.isEmpty(mToken)) {
            mToken = SPUtils.getInstance().getString("token", "");
        }
        return mToken;
    }

    /**
     * 获取当前token的userPhone信息
     *
     * @return 用户手机号
     */
    public String getUserPhone() {
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = SPUtils.getInstance().getString("USER_PHONE", "");
        }
        return userPhone;
    }

    public void updateToken(String token, String refreshToken, String phone) {
        // Clearing first also closes the socket connection and resets IsTeach, so a new login
        // starts without the previous session's state.
        clearToken();
        SPUtils.getInstance().put("token", TOKEN_PERFIX + token);
        SPUtils.getInstance().put("refresh_token", refreshToken);
        SPUtils.getInstance().put("USER_PHONE", phone);
        // The cached token carries the same prefix as the stored one, so getToken returns the same
        // value either way.
        mToken = TOKEN_PERFIX + token;
        userPhone = phone;
        SPUtils.getInstance().put("IsLogin", true);
    }

    public void clearToken() {
        WebSocketManager.getInstance().closeHttp();
        SPUtils.getInstance().put("IsLogin", false);
        SPUtils.getInstance().remove("token");
        mToken = null;
        SPUtils.getInstance().remove("refresh_token");
        SPUtils.getInstance().remove("USER_PHONE");
        userPhone = null;
        SPUtils.getInstance().put("IsTeach", false);
    }

    public void logout() {
        clearToken();
        // Starts the login screen from whichever activity AppManager reports as current; NEW_TASK
        // with CLEAR_TASK discards the existing back stack.
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        Intent intent = new Intent(currentActivity, LoginMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        currentActivity.startActivity(intent);
    }

    public boolean isLogin() {
        boolean isLogin = SPUtils.getInstance().getBoolean("IsLogin", false);
        // A true flag with no token counts as logged out, and the session is cleared so the flag
        // and the stored values agree again.
        if (TextUtils.isEmpty(getToken())) {
            clearToken();
            isLogin = false;
        }
        return isLogin;
    }

    public void refreshToken(RefreshTokenCallback callback) {
        String refreshToken = SPUtils.getInstance().getString("refresh_token");
        // With no stored refresh token, no request is made and the callback fails at once.
        if (TextUtils.isEmpty(refreshToken)) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        Observable<Result<LoginResponse>> post = RetrofitManager.getInstance()
                .create(ApiService.class).refreshToken("refresh_token", refreshToken);
        RetrofitManager.execute(post)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The new access token, refresh token and phone replace the session
                        // through updateToken, which first clears it and closes the socket.
                        updateToken(result.getData().getAccessToken(), result.getData().getRefreshToken(), result.getData().getUserDetails().getPhoneNo());
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                    // Any completed response, successful or not, ends the chain, so the retry
                    // counter returns to 0.
                    refreshCount = 0;
                }, e -> {
                    e.printStackTrace();
                    // With MAX_REFRESH_COUNT at 3, a request that keeps erroring is sent four
                    // times: the first try plus retries at counts 1, 2 and 3. The count then
                    // resets and onFailed is called; each retry re-reads the stored refresh token.
                    if (refreshCount < MAX_REFRESH_COUNT) {
                        refreshCount++;
                        refreshToken(callback);
                    } else {
                        refreshCount = 0;
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                });
    }

    public void updateUserInfo(UserInfoBean user) {
        userInfo = user;
        SPUtils.getInstance().put("USERINFO", new Gson().toJson(userInfo));
    }

    public void refreshUserInfo(RefreshUserInfoCallback callback) {
        RetrofitManager.execute(RetrofitManager.getInstance()
                .create(ApiService.class).getUserInfo(TokenManager.getInstance().getToken()), new RetrofitManager.Callback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // Stores the returned user info in memory and as JSON before the callback runs, so
                // getUserInfo already sees it.
                updateUserInfo(result);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
        });
    }

    public UserInfoBean getUserInfo() {
        // An empty id counts as missing, so the cached object is reloaded from the stored JSON; a
        // parse exception gives an empty UserInfoBean.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getId())) {
            try {
                userInfo = (new Gson()).fromJson(SPUtils.getInstance().getString("USERINFO"), UserInfoBean.class);
            } catch (Exception e) {
                userInfo = new UserInfoBean();
            }
        }
        return userInfo;
    }

    public interface RefreshTokenCallback {
        void onSuccess();

        void onFailed();
    }

    public interface RefreshUserInfoCallback {
        void onSuccess(UserInfoBean info);

        void onFailed(Throwable e);
    }
}
