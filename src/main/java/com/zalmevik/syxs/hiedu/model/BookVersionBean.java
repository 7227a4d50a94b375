package com.zalmevik.syxs.hiedu.model;

/**
 * A textbook edition (publisher version) of a stage and subject.
 */
public class BookVersionBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FilterNode toFilterNode(String groupKey, boolean selected) {
        return new FilterNode(id, name, groupKey, selected);
    }
}
