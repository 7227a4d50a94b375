/*
 * Shows the account log-off screen: tapping log off opens a confirmation dialog, and confirming
 * closes it and hands over to LogOffViewModel.logOff.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityLogOffBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class LogOffActivity extends MyBaseActivity<ActivityLogOffBinding, LogOffViewModel> {

    private ConfirmDialog logOffDialog;

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        AppUtils.clickNoDouble(binding.btnBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // The handler reads logOffDialog only when tapped, by which time initView has created it
        // below.
        AppUtils.clickNoDouble(binding.logOff, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                logOffDialog.show();
            }
        });
        logOffDialog = new ConfirmDialog(this);
        logOffDialog.setContentText(getString(R.string.log_off_confirm));
        logOffDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The confirmation is dismissed before the request starts, leaving the view
                // model's loading dialog as the only one on screen.
                logOffDialog.dismiss();
                viewModel.logOff();
            }
        });
        // The builder's return value is not kept; its options are applied to logOffDialog, so a
        // tap outside does not close the confirmation.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(logOffDialog);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_log_off;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
