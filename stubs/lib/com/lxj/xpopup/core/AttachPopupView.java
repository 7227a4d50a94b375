// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView: content next to the builder's
// atView, below it (PopupPosition.Bottom, the default) or above it (Top), aligned with the
// anchor's left edge, or its right edge when the anchor is in the right half of the window.
// Without an anchor the content is centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = createPopupContainer();
    }

    @Override
    protected void placeContainer(ViewGroup decor, LayoutParams overlayParams, LayoutParams containerParams) {
        if (popupInfo.atView == null) {
            containerParams.gravity = Gravity.CENTER;
            return;
        }
        int[] anchor = anchorBounds(popupInfo.atView);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int horizontal;
        containerParams.leftMargin = 0;
        containerParams.rightMargin = 0;
        if ((anchor[0] + anchor[2]) / 2 > screenWidth / 2) {
            horizontal = Gravity.RIGHT;
            containerParams.rightMargin = Math.max(0, screenWidth - anchor[2]);
        } else {
            horizontal = Gravity.LEFT;
            containerParams.leftMargin = Math.max(0, anchor[0]);
        }
        if (popupInfo.popupPosition == PopupPosition.Top) {
            containerParams.gravity = Gravity.BOTTOM | horizontal;
            containerParams.topMargin = 0;
            containerParams.bottomMargin = Math.max(0, screenHeight - anchor[1]);
        } else {
            containerParams.gravity = Gravity.TOP | horizontal;
            containerParams.topMargin = anchor[3];
            containerParams.bottomMargin = 0;
        }
    }
}
