/*
 * Hosts the class-binding screen. It inflates its layout and hands all selection and saving to
 * BindClassViewModel, wiring only the back button itself.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityBindClassBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

public class BindClassActivity extends MyBaseActivity<ActivityBindClassBinding , BindClassViewModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_bind_class;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();
        // Only the back button is wired here; save, tab, grade and class taps reach the view model
        // through bound commands.
        initView();
    }

    private void initView() {
        AppUtils.clickNoDouble(binding.btnBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

    }
}
