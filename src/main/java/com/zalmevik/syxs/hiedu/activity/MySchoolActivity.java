/*
 * Screen that shows the user's school binding state and turns the view model's unbind and
 * cancel-approval requests into confirmation dialogs. The view model only asks for a dialog
 * through the callback registered here, and it sends the network request only after the user
 * confirms.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.view.Gravity;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityMySchoolBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MySchoolActivity extends MyBaseActivity<ActivityMySchoolBinding, MySchoolViewModel> {

    private ConfirmDialog unbindDialog;
    private ConfirmDialog cancelApproveDialog;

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

        unbindDialog = new ConfirmDialog(MySchoolActivity.this);

        unbindDialog.setTitleText(getString(R.string.unbind_school_title));
        unbindDialog.setTitleGravity(Gravity.START);
        unbindDialog.setContentText(getString(R.string.unbind_school_info));
        unbindDialog.setContentGravity(Gravity.START);
        // Only a confirm listener is set, so closing the dialog any other way sends no unbind
        // request.
        unbindDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.unbind();
            }
        });
        // The builder's result is discarded; the call only attaches XPopup to the dialog so that
        // the later show() on the field can display it.
        new XPopup.Builder(MySchoolActivity.this).asCustom(unbindDialog);

        // Unlike the unbind dialog, this one gets no title and keeps the default content gravity.
        cancelApproveDialog = new ConfirmDialog(this);
        cancelApproveDialog.setContentText(getString(R.string.cancel_approve));
        cancelApproveDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.cancel();
            }
        });
        new XPopup.Builder(this).asCustom(cancelApproveDialog);

        // Without this registration the view model's unbind and cancel clicks would do nothing,
        // because both commands skip a null callback.
        viewModel.setCallback(new MySchoolViewModel.Callback() {
            @Override
            public void unbindSchool() {
                MySchoolActivity.this.unbindDialog.show();
            }

            @Override
            public void cancelApprove() {
                MySchoolActivity.this.cancelApproveDialog.show();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_school;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
