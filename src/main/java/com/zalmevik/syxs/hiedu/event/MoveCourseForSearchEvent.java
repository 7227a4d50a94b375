package com.zalmevik.syxs.hiedu.event;

/**
 * The catalogue entry chosen as target for moving the selected courses (search screen).
 */
public class MoveCourseForSearchEvent {
    private String menuId;

    public MoveCourseForSearchEvent(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuId() {
        return menuId;
    }
}
