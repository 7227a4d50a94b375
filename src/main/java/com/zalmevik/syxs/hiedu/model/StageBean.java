/*
 * A stage entry that keeps its own selected flag and can turn itself into a filter choice.
 */
package com.zalmevik.syxs.hiedu.model;

/**
 * A school stage (primary, junior, ...); selected is local list state.
 */
public class StageBean {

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

    /**
     * The node takes the selected argument, not this bean's selected field, and holds no link back
     * to this bean afterwards.
     */
    public FilterNode toFilterNode(String groupKey, boolean selected) {
        return new FilterNode(id, name, groupKey, selected);
    }
}
