/*
 * Models selectable resource tabs whose id and text are fixed at creation; only the static
 * factories can build them.
 */
package com.zalmevik.syxs.hiedu.model;

import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;

import java.util.ArrayList;
import java.util.List;

public class ResTabBean extends BaseItem {

    private final String text;
    private final int id;
    private boolean selected = false;

    private ResTabBean(int id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * Order is high quality, share, then school, with ids 4, 2 and 1, so a tab's list position
     * differs from its id.
     */
    public static List<ResTabBean> getResTabs() {
        List<ResTabBean> list = new ArrayList<>();
        list.add(getHighQualityResTab());
        list.add(getShareResTab());
        list.add(getSchoolResTab());
        return list;
    }

    public static ResTabBean getHighQualityResTab() {
        // Each factory call returns a new unselected bean whose text is read from string resources
        // through MyApplication.
        return new ResTabBean(4, MyApplication.getInstance().getString(R.string.high_quality_resource));
    }

    public static ResTabBean getShareResTab() {
        return new ResTabBean(2, MyApplication.getInstance().getString(R.string.share_resource));
    }

    public static ResTabBean getSchoolResTab() {
        return new ResTabBean(1, MyApplication.getInstance().getString(R.string.school_resource));
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns this so selection can be set inline, as in getShareResTab().setSelected(true).
     */
    public ResTabBean setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    protected int getColumns() {
        return 1;
    }
}
