/*
 * A centered XPopup dialog that offers an update, with an update button and a skip button. Its
 * layout is bound to the UpdateManager singleton, with the host activity as lifecycle owner. As a
 * result, any LiveData the layout reads from the manager is observed while the activity is active.
 * Each button calls its listener, if one is set, and then dismisses.
 */
package com.zalmevik.syxs.hiedu.view.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.DialogUpdateBinding;
import com.zalmevik.syxs.hiedu.manager.UpdateManager;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class UpdateDialog extends CenterPopupView {
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    /**
     * Kept as an RxAppCompatActivity because it serves both as the popup's context and as the
     * binding's lifecycle owner.
     */
    private final RxAppCompatActivity activity;
    private DialogUpdateBinding binding;

    public UpdateDialog(@NonNull RxAppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void addInnerContent() {
        ViewGroup.LayoutParams params = centerPopupContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        centerPopupContainer.setLayoutParams(params);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        // Without a lifecycle owner, the binding would not observe LiveData values used in the
        // layout.
        binding.setLifecycleOwner( activity);
        // 8 is the generated BR id of the layout variable holding the UpdateManager
        binding.setVariable(8, UpdateManager.getInstance());
        initClick();
    }

    private void initClick() {
        AppUtils.clickNoDouble(binding.btnUpdate, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Update notifies first and then dismisses; what updating means is left entirely
                // to the listener.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });

        AppUtils.clickNoDouble(binding.btnSkip, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Skip follows the same order as update: cancel listener first, then dismiss. With
                // no listeners set, both buttons just close the dialog.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
