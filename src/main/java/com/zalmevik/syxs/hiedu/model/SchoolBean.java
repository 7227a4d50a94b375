package com.zalmevik.syxs.hiedu.model;

/**
 * A school from school/list; selected is local list state.
 */
public class SchoolBean {

    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
