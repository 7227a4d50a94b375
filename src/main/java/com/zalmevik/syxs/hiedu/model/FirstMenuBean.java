package com.zalmevik.syxs.hiedu.model;

import android.text.TextUtils;

/**
 * A first-level menu entry (a catalogue chapter, or a stage in the subject/stage screen).
 * Equal by id only, since it is a LinkedHashMap key whose selected flag changes.
 * notLast is false for the last entry of its list.
 */
public class FirstMenuBean {

    private String id;
    private String text;
    private boolean hasChild;
    private boolean selected;
    private boolean notLast = true;

    public FirstMenuBean() {
    }

    public FirstMenuBean(String id, String text, boolean selected) {
        this.id = id;
        this.text = text;
        this.selected = selected;
    }

    public FirstMenuBean(String id, String text, boolean hasChild, boolean selected, boolean notLast) {
        this.id = id;
        this.text = text;
        this.hasChild = hasChild;
        this.selected = selected;
        this.notLast = notLast;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public boolean hasChild() {
        return hasChild;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNotLast() {
        return notLast;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstMenuBean)) {
            return false;
        }
        return TextUtils.equals(id, ((FirstMenuBean) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
