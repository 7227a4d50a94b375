/*
 * Small popup attached to an anchor that shows a single tip text over a transparent container. The
 * constructor calls addInnerContent itself, so the binding exists before the popup is shown and
 * setTipText can be called right away.
 */
package com.zalmevik.syxs.hiedu.view.popup;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.PopupTipBinding;
import com.lxj.xpopup.core.AttachPopupView;

public class TipPopupView extends AttachPopupView {
    private PopupTipBinding binding;

    public TipPopupView(@NonNull Context context) {
        super(context);
        addInnerContent();
    }

    @Override
    protected void addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_tip, attachPopupContainer, false);
        attachPopupContainer.addView(binding.getRoot());
        attachPopupContainer.setBackgroundColor(getContext().getColor(R.color.transparent));
    }

    public void setTipText(CharSequence charSequence) {
        // Depends on binding, which the constructor sets up.
        binding.tip.setText(charSequence);
    }

}
