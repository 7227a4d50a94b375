package com.zalmevik.syxs.hiedu.model;

/**
 * A grade of a stage. state is the check box of its classes: 0 none, 1 some, 2 all selected.
 * selected and state are local list state.
 */
public class GradeBean {

    private String id;
    private String name;
    private boolean selected;
    private int state;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
