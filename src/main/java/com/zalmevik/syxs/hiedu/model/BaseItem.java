/*
 * Base for list items: getSpanCounts divides 12 by the columns each subclass reports, treating
 * zero or negative columns as 1.
 */
package com.zalmevik.syxs.hiedu.model;

/**用于标记item的基类
 *
 */
public abstract class BaseItem {

    public static final int SPAN_MAX_COUNT = 12;

    public int getSpanCounts() {
        int columns = getColumns();
        // Integer division, so 5 columns gives 2 rather than 2.4.
        return SPAN_MAX_COUNT / (columns > 0 ? columns : 1);
    }

    protected abstract int getColumns();
    
}
