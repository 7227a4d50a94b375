/*
 * Grid item of one column, so its span count is the full 12.
 */
package com.zalmevik.syxs.hiedu.model;

public class CoursePlayBean extends BaseItem {

    @Override
    protected int getColumns() {
        return 1;
    }
}
