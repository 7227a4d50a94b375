package com.zalmevik.syxs.hiedu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks before leaving the screen while the camera stream is being sent. Both buttons tell the
 * listener, then close the popup.
 */
public class ExitActivityVideoDialog extends CenterPopupView {
    private DialogListener dialogListener;

    public ExitActivityVideoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exit_activity_video, centerPopupContainer, false);
        centerPopupContainer.addView(view);
        AppUtils.clickNoDouble(view.findViewById(R.id.btn_exit_video_confirm), new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // The listener is read at click time, so it may be set after the popup is built.
                if (dialogListener != null) {
                    dialogListener.onConfirmDismiss();
                }
                dismiss();
            }
        });
        AppUtils.clickNoDouble(view.findViewById(R.id.btn_exit_video_cancel), new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                if (dialogListener != null) {
                    dialogListener.onCancelDismiss();
                }
                dismiss();
            }
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        /** The user chose to leave. */
        void onConfirmDismiss();

        /** The user chose to stay. */
        void onCancelDismiss();
    }
}
