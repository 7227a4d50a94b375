/*
 * Defines action options, each with a code, a title and a mipmap icon id, laid out five to a row.
 */
package com.zalmevik.syxs.hiedu.model;

import com.zalmevik.syxs.hiedu.R;

import java.util.LinkedHashMap;

public class OptionBean extends BaseItem {
    public static final int OPTION_START_LESSON = 0;
    public static final int OPTION_PREVIEW = 1;
    public static final int OPTION_SHARE = 2;
    public static final int OPTION_RENAME = 3;
    public static final int OPTION_MOVE = 4;
    public static final int OPTION_DELETE = 5;

    private int code;
    private String title;
    private int res;

    public OptionBean(int code, String title, int res) {
        this.code = code;
        this.title = title;
        this.res = res;
    }

    /**
     * LinkedHashMap keeps insertion order, so iteration yields codes 0 through 5 while lookup by
     * code stays direct. A new map is built on each call, so callers can remove entries without
     * affecting later calls.
     */
    public static LinkedHashMap<Integer, OptionBean> getOptions() {
        LinkedHashMap<Integer, OptionBean> map = new LinkedHashMap<>();
        map.put(OPTION_START_LESSON, new OptionBean(OPTION_START_LESSON, "授课", R.mipmap.ic_start_lesson));
        map.put(OPTION_PREVIEW, new OptionBean(OPTION_PREVIEW, "预览", R.mipmap.ic_preview));
        map.put(OPTION_SHARE, new OptionBean(OPTION_SHARE, "分享", R.mipmap.ic_share));
        map.put(OPTION_RENAME, new OptionBean(OPTION_RENAME, "重命名", R.mipmap.ic_rename));
        map.put(OPTION_MOVE, new OptionBean(OPTION_MOVE, "移动", R.mipmap.ic_course_move));
        map.put(OPTION_DELETE, new OptionBean(OPTION_DELETE, "删除", R.mipmap.ic_option_delete));
        return map;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    /**
     * Five columns: 12 / 5 truncates to a span of 2, so five items use 10 of the 12 units.
     */
    @Override
    protected int getColumns() {
        return 5;
    }
}
