/*
 * A centered XPopup dialog that shows one tip message and a single confirm button. setTip stores
 * the text and beforeShow copies it into the view. The confirm button calls the listener, if one
 * is set, and then dismisses.
 */
package com.zalmevik.syxs.hiedu.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.DialogTipBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class TipDialog extends CenterPopupView {
    private OnConfirmListener confirmListener;
    private String tip;
    private DialogTipBinding binding;

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        // The container width is switched to wrap content before inflating, so the dialog is only
        // as wide as its tip layout.
        ViewGroup.LayoutParams params = centerPopupContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        centerPopupContainer.setLayoutParams(params);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tip, centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        initClick();
    }

    private void initClick() {
        AppUtils.clickNoDouble(binding.confirmButton, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Here the listener runs before dismiss, the reverse of ConfirmDialog, so it runs
                // while the dialog is still showing.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });
    }


    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // The tip is only copied into the view here, so calling setTip after the dialog is shown
        // does not change the displayed text.
        binding.tvTip.setText(tip);
    }
}
