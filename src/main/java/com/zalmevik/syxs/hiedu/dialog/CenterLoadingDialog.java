package com.zalmevik.syxs.hiedu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalmevik.syxs.hiedu.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Loading popup: a spinning progress bar above a line of text.
 */
public class CenterLoadingDialog extends CenterPopupView {
    private TextView tvToast;
    private String toast;

    public CenterLoadingDialog(@NonNull Context context, String toast) {
        super(context);
        this.toast = toast;
    }

    @Override
    protected void addInnerContent() {
        ViewGroup.LayoutParams params = centerPopupContainer.getLayoutParams();
        // Wrap the container width so the popup sizes to its content.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        centerPopupContainer.setLayoutParams(params);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_center_loading, centerPopupContainer, false);
        tvToast = view.findViewById(R.id.tv_loading_toast);
        centerPopupContainer.addView(view);
    }

    /** Changes the text; it shows at once when the popup is up, else on the next show. */
    public CenterLoadingDialog setToast(String toast) {
        this.toast = toast;
        if (tvToast != null) {
            tvToast.setText(toast);
            tvToast.setVisibility(toast == null || toast.isEmpty() ? GONE : VISIBLE);
        }
        return this;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        tvToast.setText(toast);
        // An empty text hides the line, leaving only the progress bar.
        tvToast.setVisibility(toast == null || toast.isEmpty() ? GONE : VISIBLE);
    }
}
