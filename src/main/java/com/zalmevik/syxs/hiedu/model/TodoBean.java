package com.zalmevik.syxs.hiedu.model;

/**
 * A review task; its fields are passed to the review web page.
 */
public class TodoBean extends BaseItem {

    private String id;
    private String mode;
    private String subjectId;
    private String type;

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getType() {
        return type;
    }

    @Override
    protected int getColumns() {
        return 1;
    }
}
