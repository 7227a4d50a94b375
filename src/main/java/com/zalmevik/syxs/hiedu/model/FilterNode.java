package com.zalmevik.syxs.hiedu.model;

/**
 * One choice in the textbook filter. groupKey names the level (stage, subject, edition,
 * textbook) it belongs to. Three per row.
 */
public class FilterNode extends BaseItem {

    private String id;
    private String text;
    private String groupKey;
    private boolean selected;

    public FilterNode(String id, String text, String groupKey, boolean selected) {
        this.id = id;
        this.text = text;
        this.groupKey = groupKey;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    protected int getColumns() {
        return 3;
    }
}
