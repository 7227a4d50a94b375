/*
 * Settings screen that asks for confirmation before clearing the cache or logging out. initData
 * builds both confirmation dialogs, then wires the two buttons to show them; confirming cache
 * clearing hands the work to SettingViewModel.clearCache, while confirming logout goes to
 * TokenManager directly.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivitySettingBinding;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class SettingActivity extends MyBaseActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Created once in initDialog and reused on every tap.
     */
    private ConfirmDialog clearCacheDialog,logoutDialog;

    @Override
    public void initData() {
        super.initData();
        initView();
    }


    private void initView() {
        // Runs before the click handlers are attached, so a tap never reaches a null dialog field.
        initDialog();
        // The subscription returned by clickNoDouble goes to addSubscribe, the same as for the
        // logout button below.
        addSubscribe(AppUtils.clickNoDouble(binding.clearCache, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                clearCacheDialog.show();
            }
        }));

        addSubscribe(AppUtils.clickNoDouble(binding.btnLogout, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                logoutDialog.show();
            }
        }));

    }

    private void initDialog() {
        clearCacheDialog = new ConfirmDialog(this);
        clearCacheDialog.setContentText(getString(R.string.confirm_clear_cache));
        clearCacheDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Clearing runs in the view model, which shows its own progress dialog, so this
                // dialog closes as soon as the request is started.
                viewModel.clearCache();
                clearCacheDialog.dismiss();
            }
        });
        // The builder's return value is not kept. The call applies these options to the dialog
        // object, so a tap outside won't close it and it shows over a shaded background.
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(clearCacheDialog);

        logoutDialog = new ConfirmDialog(this);
        logoutDialog.setContentText(getString(R.string.confirm_logout));
        logoutDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The dialog is closed before logout is triggered.
                logoutDialog.dismiss();
                TokenManager.getInstance().logout();
            }
        });
        new XPopup.Builder(this).dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(logoutDialog);

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        // Same fixed value that the other activities in this package return.
        return 9;
    }
}
