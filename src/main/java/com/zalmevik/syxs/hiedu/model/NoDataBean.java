package com.zalmevik.syxs.hiedu.model;

/**
 * Row shown in place of an empty list.
 */
public class NoDataBean extends BaseItem {

    private String emptyText;

    public NoDataBean(String emptyText) {
        this.emptyText = emptyText;
    }

    public String getEmptyText() {
        return emptyText;
    }

    @Override
    protected int getColumns() {
        return 1;
    }
}
