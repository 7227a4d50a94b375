/*
 * A class entry whose selected flag is flipped in place as the list is ticked, while id and name
 * are never changed after construction.
 */
package com.zalmevik.syxs.hiedu.model;

/**
 * A class of a grade; selected is local list state.
 */
public class ClassBean {

    private String id;
    private String name;
    private boolean selected;

    public ClassBean() {
    }

    /**
     * Leaves id null and selected false, so only the name is known.
     */
    public ClassBean(String name) {
        this.name = name;
    }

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
