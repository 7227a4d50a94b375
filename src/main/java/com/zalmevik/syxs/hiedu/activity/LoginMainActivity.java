/*
 * Login entry screen that binds its layout and opens the service agreement and the privacy policy
 * in WebActivity, each through a click handler registered with AppUtils.clickNoDouble.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityLoginMainBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

public class LoginMainActivity extends MyBaseActivity<ActivityLoginMainBinding, LoginMainViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_main;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();

        AppUtils.clickNoDouble(binding.serviceAgreement, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(LoginMainActivity.this, WebActivity.class);
                // WebActivity reads the page address to load from the WEB_URL extra.
                intent.putExtra(WebActivity.WEB_URL, "https://edu.example/serviceAgreement/");
                startActivity(intent);
            }
        });
        AppUtils.clickNoDouble(binding.privacyPolicy, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(LoginMainActivity.this, WebActivity.class);
                intent.putExtra(WebActivity.WEB_URL, "https://edu.example/privacyAgreement/");
                startActivity(intent);
            }
        });
    }
}
