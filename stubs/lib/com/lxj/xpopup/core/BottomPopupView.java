// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: full-width content at the bottom of
// the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = createPopupContainer();
    }

    @Override
    protected void placeContainer(ViewGroup decor, LayoutParams overlayParams, LayoutParams containerParams) {
        containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        containerParams.gravity = Gravity.BOTTOM;
    }
}
