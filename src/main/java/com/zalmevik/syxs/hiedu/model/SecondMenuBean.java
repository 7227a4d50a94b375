/*
 * Second-level counterpart of FirstMenuBean, with id, text and a selected flag. Because equals and
 * hashCode use only the id, toggling selected never moves an entry inside a hash-based collection.
 */
package com.zalmevik.syxs.hiedu.model;

import android.text.TextUtils;

/**
 * A second-level menu entry (a catalogue section, or a subject in the subject/stage screen).
 * Equal by id only, like FirstMenuBean.
 */
public class SecondMenuBean {

    private String id;
    private String text;
    private boolean selected;

    public SecondMenuBean() {
    }

    public SecondMenuBean(String id, String text, boolean selected) {
        this.id = id;
        this.text = text;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    /**
     * Changing id changes both equals and hashCode, so do not call this while the entry is a key
     * in a hash map or set.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecondMenuBean)) {
            return false;
        }
        // TextUtils.equals treats two null ids as equal, so two entries without an id compare
        // equal.
        return TextUtils.equals(id, ((SecondMenuBean) o).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashCode consistent with equals when both ids are
        // null.
        return id == null ? 0 : id.hashCode();
    }
}
