// Stand-in for XPopup's (com.lxj:xpopup) com.lxj.xpopup.enums.PopupPosition: where an attached
// popup sits relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
