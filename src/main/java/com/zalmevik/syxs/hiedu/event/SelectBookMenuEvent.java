package com.zalmevik.syxs.hiedu.event;

/**
 * A catalogue entry was selected in the book menu.
 */
public class SelectBookMenuEvent {
    private String menuId;
    private String menuText;

    public SelectBookMenuEvent(String menuId, String menuText) {
        this.menuId = menuId;
        this.menuText = menuText;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuText() {
        return menuText;
    }
}
