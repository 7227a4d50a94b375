/*
 * Update screen that asks before installing a downloaded package. initData builds the install
 * dialog and registers a callback with UpdateViewModel so that a finished download opens it.
 * Confirming passes the view model's current file to UpdateManager.install.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityUpdateBinding;
import com.zalmevik.syxs.hiedu.manager.UpdateManager;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * @ClassName: UpdateActivity
 * @Description: 更新界面
 */
public class UpdateActivity extends MyBaseActivity<ActivityUpdateBinding, UpdateViewModel> {

    private ConfirmDialog installConfirmDialog;

    @Override
    public void initData() {
        super.initData();
        installConfirmDialog = new ConfirmDialog(this);
        installConfirmDialog.setContentText(getString(R.string.alert_install));
        installConfirmDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Reads curApk at the moment of confirming, so it installs whichever file the view
                // model last recorded.
                UpdateManager.getInstance().install(viewModel.curApk.get());
            }
        });
        // Builds with default XPopup options, unlike the settings dialogs, so a tap outside can
        // close it.
        new XPopup.Builder(this).asCustom(installConfirmDialog);
        // Set after the view model is created, so a download that finishes before this runs shows
        // no dialog.
        viewModel.setCallBack(new UpdateViewModel.CallBack() {
            @Override
            public void needShowInstallDialog() {
                installConfirmDialog.show();
            }
        });
        AppUtils.clickNoDouble(binding.btnBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
