/*
 * A centered XPopup dialog with an optional title, content text, and cancel and confirm buttons.
 * Callers set text, gravities and listeners before showing. addInnerContent inflates the layout
 * and wires the buttons, and beforeShow copies the stored fields into the views just before
 * display. Both buttons dismiss first and then notify their listener, if one is set.
 */
package com.zalmevik.syxs.hiedu.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.DialogConfirmBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmDialog extends CenterPopupView {

    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private String titleText;
    private String contentText;
    /**
     * Both gravities default to centered. The title gravity only matters when a title is set,
     * because an empty title hides its view.
     */
    private int titleGravity = Gravity.CENTER;
    private int contentGravity = Gravity.CENTER;
    private DialogConfirmBinding binding;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated with attachToRoot false and added by hand. Its root layout
        // parameters are still resolved against centerPopupContainer, and it is attached only
        // once.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        AppUtils.clickNoDouble(binding.cancelButton, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // The dialog closes before the listener runs, so a listener cannot keep it open.
                // With a null listener the button only closes the dialog.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }

            }
        });

        AppUtils.clickNoDouble(binding.confirmButton, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    @Override
    protected void beforeShow() {
        // A null or empty title hides the title view and leaves only the content. The content text
        // is set even when it is null.
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvTitle.setText(titleText);
            binding.tvTitle.setVisibility(VISIBLE);
            binding.tvTitle.setGravity(titleGravity);
        } else {
            binding.tvTitle.setVisibility(GONE);
        }
        binding.tvContent.setText(contentText);
        binding.tvContent.setGravity(contentGravity);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }
}
