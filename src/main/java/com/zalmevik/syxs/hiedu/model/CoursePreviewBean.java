package com.zalmevik.syxs.hiedu.model;

import java.util.List;

/**
 * Preview of a resource: one thumbnail URL per page shown, and the real page count as text.
 */
public class CoursePreviewBean {

    private String resName;
    private String resPages;
    private List<String> thumbnail;
    private String ownerPicture;
    private String ownerNickName;

    public String getResName() {
        return resName;
    }

    public String getResPages() {
        return resPages;
    }

    public void setResPages(String resPages) {
        this.resPages = resPages;
    }

    public List<String> getThumbnail() {
        return thumbnail;
    }

    public String getOwnerPicture() {
        return ownerPicture;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }
}
