package com.zalmevik.syxs.hiedu.model;

/**
 * One column: the title spans the whole 12-span row.
 */
public class GroupTitleBean extends BaseItem {

    @Override
    protected int getColumns() {
        return 1;
    }
}
