/*
 * Bottom sheet that lists share actions through data binding and sends each tap to one method of
 * OnShareClickListener. addInnerContent inflates the layout, binds the options from
 * ShareBean.getShareOptions, and supplies an item binding that carries the shared click command.
 * The cancel button only dismisses the sheet.
 */
package com.zalmevik.syxs.hiedu.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.PopupShareBinding;
import com.zalmevik.syxs.hiedu.model.ShareBean;
import com.lxj.xpopup.core.BottomPopupView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SharePopupView extends BottomPopupView {
    private OnShareClickListener onShareClickListener;
    /**
     * Null until addInnerContent has run.
     */
    public ItemBinding<ShareBean> itemBinding;
    private PopupShareBinding binding;
    /**
     * Codes 0 to 5 map in order to copy link, save QR, share to school, share to platform, WeChat
     * and WeChat Moments. Any other code calls nothing but still dismisses. With no listener set
     * the method returns before dismiss, so the sheet stays open.
     */
    private BindingCommand<ShareBean> shareClick = new BindingCommand<>(new BindingConsumer<ShareBean>() {
        @Override
        public void call(ShareBean shareBean) {
            if (onShareClickListener == null) return;
            switch (shareBean.getCode()) {
                case 0:
                    onShareClickListener.onCopyLink();
                    break;
                case 1:
                    onShareClickListener.onSaveQR();
                    break;
                case 2:
                    onShareClickListener.onShare2School();
                    break;
                case 3:
                    onShareClickListener.onShare2Platform();
                    break;
                case 4:
                    onShareClickListener.onShareWeChat();
                    break;
                case 5:
                    onShareClickListener.onShareWeChatMoments();
                    break;
            }
            dismiss();
        }
    });

    public SharePopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        // Inflated without attaching, then added to the container explicitly on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_share, bottomPopupContainer, false);
        bottomPopupContainer.addView(binding.getRoot());
        // Data binding variable ids: item = 3, click command = 6, item binding = 4, options = 7
        itemBinding = ItemBinding.<ShareBean>of(3, R.layout.item_share).bindExtra(6, shareClick);
        binding.setVariable(4, itemBinding);
        binding.setVariable(7, ShareBean.getShareOptions());
        binding.btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Receives one callback per tapped share option.
     */
    public interface OnShareClickListener {
        void onSaveQR();

        void onCopyLink();

        void onShare2School();

        void onShare2Platform();

        void onShareWeChat();

        void onShareWeChatMoments();
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        onShareClickListener = listener;
    }
}
