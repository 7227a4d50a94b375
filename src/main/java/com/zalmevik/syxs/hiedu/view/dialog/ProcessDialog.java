/*
 * A centered XPopup dialog that shows a title and a progress bar on a 0 to 100 scale, with a
 * button that only hides it. setTitle and setProcess update the views live only while the dialog
 * is showing. At other times setTitle just stores the title for beforeShow, and progress values
 * are dropped.
 */
package com.zalmevik.syxs.hiedu.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.DialogProcessBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ProcessDialog extends CenterPopupView {
    private DialogProcessBinding binding;
    private String title;

    public ProcessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        // The container width is set to wrap content, so the dialog sizes itself to its layout
        // rather than keeping the container's previous width.
        ViewGroup.LayoutParams params = centerPopupContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        centerPopupContainer.setLayoutParams(params);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_process, centerPopupContainer, false);
        // Values passed to setProcess are read against this maximum, so 45 fills 45 of 100.
        binding.progressBar.setMax(100);
        centerPopupContainer.addView(binding.getRoot());
        initClick();
    }

    private void initClick() {
        AppUtils.clickNoDouble(binding.btnDownloadBackground, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Dismissing only hides the dialog. The work it tracks is not touched here, and
                // setProcess calls are ignored while the dialog is hidden.
                dismiss();
            }
        });
    }


    public void setTitle(String title) {
        this.title = title;
        if (binding != null && isShow()) {
            binding.title.setText(title);
        }
    }

    public void setProcess(int current) {
        if (binding != null && isShow()) {
            binding.progressBar.setProgress(current);
        }
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        binding.title.setText(title);
    }
}
