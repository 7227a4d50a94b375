package com.zalmevik.syxs.hiedu.model;

/**
 * Footer row shown while the next page loads, or when no more pages exist.
 */
public class LoadMoreItem extends BaseItem {

    private String text;

    public LoadMoreItem(String text) {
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
