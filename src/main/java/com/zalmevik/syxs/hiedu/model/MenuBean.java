/*
 * Describes a menu entry as a numeric code and a title; createMenus builds the four fixed entries.
 */
package com.zalmevik.syxs.hiedu.model;

import java.util.ArrayList;
import java.util.List;

public class MenuBean extends BaseItem {

    public static final int MENU_COURSE = 0;
    public static final int MENU_RESOURCE = 1;
    public static final int MENU_HOMEWORK = 2;
    public static final int MENU_TEST = 3;

    private String title;
    private int code;

    public MenuBean(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns a new list on each call, ordered by code 0 to 3, so each entry's position equals its
     * MENU_ constant.
     */
    public static List<MenuBean> createMenus() {
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean(MENU_COURSE, "我的课件"));
        list.add(new MenuBean(MENU_RESOURCE, "课件资源"));
        list.add(new MenuBean(MENU_HOMEWORK, "作业"));
        list.add(new MenuBean(MENU_TEST, "在线考试"));
        return list;
    }

    /**
     * Four columns, giving each entry a span of 3 out of 12.
     */
    @Override
    protected int getColumns() {
        return 4;
    }
}
