package com.zalmevik.syxs.hiedu.model;

/**
 * A date entry of a list.
 */
public class DateBean {

    private String dateText;

    public String getDateText() {
        return dateText;
    }
}
