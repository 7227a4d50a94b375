package com.zalmevik.syxs.hiedu.model;

/**
 * Title row of a filter group; it spans the whole row.
 */
public class FilterGroup extends BaseItem {

    private String text;

    public FilterGroup(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    protected int getColumns() {
        return 1;
    }
}
