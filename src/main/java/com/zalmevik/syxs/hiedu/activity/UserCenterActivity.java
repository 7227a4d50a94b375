/*
 * Shows the user-center screen and wires its WeChat row to the view model. A click starts WeChat
 * authorization when a loaded profile is not yet bound, and otherwise asks for confirmation before
 * unbinding. The authorization result is handled in the view model, not here. The confirmation
 * dialog is built once in initData, after the base setup, and reused for every click.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityUsercenterBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.zalmevik.syxs.hiedu.wxapi.WXManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class UserCenterActivity extends MyBaseActivity<ActivityUsercenterBinding, UserCenterViewModel> {
    private static String TAG = "UserCenterActivity";

    private ConfirmDialog unbindConfirmDialog;

    @Override
    public void initData() {
        super.initData();
        initDialog();
    }

    private void initDialog() {
        unbindConfirmDialog = new ConfirmDialog(this);
        unbindConfirmDialog.setContentText("确定要解绑微信吗？");
        unbindConfirmDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Unbinding runs in the view model, which shows its own progress dialog and
                // refreshes the profile afterward.
                viewModel.unbindWeChat();
                unbindConfirmDialog.dismiss();
            }
        });
        // Attaches the popup options to the dialog so a tap outside does not close it. The dialog
        // appears only when the click handler calls show.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(unbindConfirmDialog);
        //绑定微信
        addSubscribe(AppUtils.clickNoDouble(binding.rlWechat, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // If no profile is loaded, or the profile is already bound, the click falls
                // through to the unbind confirmation.
                if (viewModel.userInfo.get() != null) {
                    if (!viewModel.userInfo.get().isWeChatBound()) {
                        WXManager.getInstance().sendAuth();
                        return;
                    }
                }
                unbindConfirmDialog.show();
            }
        }));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_usercenter;
    }

    // BR id of the view model variable
    @Override
    public int initVariableId() {
        return 9;
    }
}
