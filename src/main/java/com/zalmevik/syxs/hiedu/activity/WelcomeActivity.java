/*
 * Splash screen that routes the user at launch. Until GUID_OVER reads true it goes to the guide;
 * otherwise it refreshes the token and then the user info to reach the main screen, and falls back
 * to login if either step fails. Each route finishes this activity, so back does not return here.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityWelcomeBinding;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.utils.SPUtils;

public class WelcomeActivity extends AppCompatActivity {


    private ActivityWelcomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        setStatusBar();
        startApp();
    }

    protected void setStatusBar(){
        // Makes the status bar translucent so the welcome layout draws under it, and light mode
        // gives it dark icons.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,null);
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtil.setLightMode(this);
    }

    private void startApp() {

        if (!SPUtils.getInstance().getBoolean("GUID_OVER")){
            startGuid();
        }else {
            TokenManager.getInstance().refreshToken(new TokenManager.RefreshTokenCallback() {
                @Override
                public void onSuccess() {
                    startMain();
                }

                @Override
                public void onFailed() {
                    startLogin();
                }
            });
        }
    }

    private void startGuid(){
        // The 2-second delay keeps the splash visible before the guide replaces it.
        AppUtils.runOnMainThread(new AppUtils.MainRunner() {
            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this, GuidActivity.class));
                finish();
            }
        },2000L);
    }

    private void startLogin(){
        // Uses a shorter 1-second delay; this is reached from a failed token refresh or a failed
        // user-info fetch.
        AppUtils.runOnMainThread(new AppUtils.MainRunner() {
            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this, LoginMainActivity.class));
                finish();
            }
        },1000L);
    }

    private void startMain(){
        // The main screen opens only after the user info loads, so a valid token alone is not
        // enough.
        TokenManager.getInstance().refreshUserInfo(new TokenManager.RefreshUserInfoCallback() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                Intent intent = new Intent(getApplication(), MainActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the task, so MainActivity becomes its
                // root and back leaves the app.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(Throwable e) {
                startLogin();
            }
        });
    }
}
