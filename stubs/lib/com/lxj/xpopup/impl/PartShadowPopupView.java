// Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView: a full-width panel that drops
// from under the anchor (atView); the shadow covers only the part of the window below the anchor
// (above it for PopupPosition.Top), so the anchor stays visible and touchable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContainer(ViewGroup decor, LayoutParams overlayParams, LayoutParams containerParams) {
        containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        containerParams.leftMargin = 0;
        containerParams.rightMargin = 0;
        containerParams.topMargin = 0;
        containerParams.bottomMargin = 0;
        if (popupInfo.atView == null) {
            containerParams.gravity = Gravity.TOP;
            return;
        }
        int[] anchor = anchorBounds(popupInfo.atView);
        if (popupInfo.popupPosition == PopupPosition.Top) {
            overlayParams.height = Math.max(0, anchor[1]);
            containerParams.gravity = Gravity.BOTTOM;
        } else {
            overlayParams.topMargin = anchor[3];
            containerParams.gravity = Gravity.TOP;
        }
    }
}
