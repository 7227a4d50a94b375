package com.zalmevik.syxs.hiedu.model;

/**
 * A function tile: title and a short description.
 */
public class FunctionBean {

    private String title;
    private String info;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
