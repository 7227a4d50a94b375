package com.zalmevik.syxs.hiedu.event;

/**
 * The catalogue entry chosen as target for moving the selected courses (course list).
 */
public class MoveCourseEvent {
    private String menuId;

    public MoveCourseEvent(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuId() {
        return menuId;
    }
}
