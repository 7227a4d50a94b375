/*
 * Read-only textbook entry whose only behaviour is making a filter choice for a given group key.
 */
package com.zalmevik.syxs.hiedu.model;

/**
 * A textbook of an edition.
 */
public class TextBookBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Each call builds a fresh FilterNode from id and name, and the selected state lives only on
     * that node.
     */
    public FilterNode toFilterNode(String groupKey, boolean selected) {
        return new FilterNode(id, name, groupKey, selected);
    }
}
