/*
 * Immutable wrapper of one search text, set once by the constructor.
 */
package com.zalmevik.syxs.hiedu.model;

/**
 * A saved search text.
 */
public class HistoryBean {

    private String text;

    public HistoryBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
