/*
 * A centered XPopup dialog with a title and one text field, used to collect a line of input. The
 * setters store the title, hint, initial text, length limit and listeners. addInnerContent
 * inflates the layout and wires the buttons, beforeShow pushes the stored values into the views,
 * and doAfterShow focuses the field and selects its text. Confirm only notifies the listener; the
 * caller reads the text through getInputText and decides when to dismiss.
 */
package com.zalmevik.syxs.hiedu.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fc.commonutils.ToastUtils;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.DialogInputBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class InputDialog extends CenterPopupView {
    private CharSequence hint;
    private CharSequence inputText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private DialogInputBinding binding;
    /**
     * Zero, the default, means no limit. No character cap is set on the field, and confirm skips
     * both the empty check and the length check.
     */
    private int maxLength = 0;
    private String title;

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        AppUtils.clickNoDouble(binding.cancelButton, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }

            }
        });

        AppUtils.clickNoDouble(binding.confirmButton, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Validation runs only when a limit is set. For example, with maxLength 10 an
                // empty field shows the hint as a toast, and 11 characters show the over-length
                // message. Both cases return without notifying or dismissing.
                if (maxLength > 0) {
                    CharSequence text = binding.input.getText();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showMessage(hint);
                        return;
                    } else if (text.length() > maxLength) {
                        ToastUtils.showMessage(R.string.input_over_max_length);
                        return;
                    }
                }
                // Unlike cancel, confirm does not dismiss, so the dialog stays open until the
                // listener or caller closes it.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    @Override
    protected void beforeShow() {
        if (maxLength > 0) {
            binding.input.setMaxCharacters(maxLength);
        }
        binding.tvTitle.setText(title);
        binding.input.setHint(hint);
        binding.input.setText(inputText);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        binding.input.requestFocus();
        // Selecting all the text after focusing lets the user replace the preset input by typing
        // straight away.
        binding.input.selectAll();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public void setInputText(CharSequence inputText) {
        this.inputText = inputText;
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public String getInputText() {
        // Returns null until addInnerContent has created the binding. After that it reads the
        // field's current text, not the stored inputText.
        if (binding != null) {
            return String.valueOf(binding.input.getText());
        }
        return null;
    }
}
