/*
 * Shows the About screen, whose view model supplies the version text. Its only logic wires three
 * tap handlers when data initialisation runs. Back closes the screen, and the service-agreement
 * and privacy-policy entries each open WebActivity on a fixed page.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityAboutBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

public class AboutActivity extends MyBaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        // The base class uses this id when it binds the view model into the layout. The same value
        // is returned by the other activities here.
        return 9;
    }

    @Override
    public void initData() {
        super.initData();

        // Handlers are attached only after the base initialisation has run, so the binding and its
        // views already exist.
        initView();
    }

    private void initView() {
        AppUtils.clickNoDouble(binding.btnBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        AppUtils.clickNoDouble(binding.serviceAgreement, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // The page address travels to WebActivity as an Intent extra under its WEB_URL
                // key, so WebActivity must read that same key.
                Intent intent = new Intent(AboutActivity.this,WebActivity.class);
                intent.putExtra(WebActivity.WEB_URL,"https://edu-portal.example/serviceAgreement/");
                startActivity(intent);
            }
        });

        AppUtils.clickNoDouble(binding.privacyPolicy, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(AboutActivity.this,WebActivity.class);
                intent.putExtra(WebActivity.WEB_URL,"https://edu-portal.example/privacyAgreement/");
                startActivity(intent);
            }
        });
    }
}
