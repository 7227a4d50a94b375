// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback: popup life-cycle events.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Before each show, after the content exists. */
    void beforeShow(BasePopupView popupView);

    /** After the popup is on screen. */
    void onShow(BasePopupView popupView);

    /** Before the popup leaves the screen. */
    void beforeDismiss(BasePopupView popupView);

    /** After the popup has left the screen. */
    void onDismiss(BasePopupView popupView);
}
