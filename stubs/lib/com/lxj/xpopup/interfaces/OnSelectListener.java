// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener: a list popup reports the
// chosen row's position and text.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
