/*
 * Read-only holder of one chapter's id, name and section list; there are no setters or
 * constructors with arguments, so the values are whatever the object was built with.
 */
package com.zalmevik.syxs.hiedu.model;

import java.util.List;

/**
 * A first-level chapter of a textbook catalogue, with its second-level sections.
 */
public class BookMenuBean {

    private String id;
    private String name;
    private List<ChildMenu> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildMenu> getChildren() {
        return children;
    }

    /**
     * False both when children is null and when it is empty, so test this before iterating
     * getChildren(), which may return null.
     */
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    /**
     * A section has only an id and a name, with no level below it.
     */
    public static class ChildMenu {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
