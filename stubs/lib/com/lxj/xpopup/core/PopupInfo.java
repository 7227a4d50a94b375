// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the settings XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    /** Anchor of attached popups; null centres them. */
    public View atView;
    public PopupPosition popupPosition = PopupPosition.Bottom;
    public XPopupCallback xPopupCallback;
}
