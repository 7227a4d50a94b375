package com.zalmevik.syxs.hiedu.model;

/**
 * An entry of the two-pane picker in the move-course screen. groupId is the level it belongs to
 * (stage, subject, edition, textbook, chapter, section); data holds what the next level is built
 * from (a chapter's child sections).
 */
public class CommonMenuBean {

    private int groupId;
    private String id;
    private String text;
    private boolean selected;
    private Object data;

    public CommonMenuBean() {
    }

    public CommonMenuBean(int groupId, String id, String text, boolean selected) {
        this.groupId = groupId;
        this.id = id;
        this.text = text;
        this.selected = selected;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
