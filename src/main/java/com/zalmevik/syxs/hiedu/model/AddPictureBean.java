/*
 * Grid item declaring four columns, so its span count is 12 / 4 = 3.
 */
package com.zalmevik.syxs.hiedu.model;

public class AddPictureBean extends BaseItem {

    @Override
    protected int getColumns() {
        return 4;
    }
}
