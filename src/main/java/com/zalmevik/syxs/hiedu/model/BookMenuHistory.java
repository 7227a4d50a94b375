/*
 * Plain mutable record of the six ids that make up one pick, from the broadest choice down to the
 * narrowest. Each id has its own getter and setter, and none is checked, so any of them may be
 * null until it is set.
 */
package com.zalmevik.syxs.hiedu.model;

/**
 * The last textbook and catalogue entries picked, saved by BookMenuManager.
 */
public class BookMenuHistory {

    /**
     * The ids run from broadest to narrowest: stage, subject, edition (version), textbook, then
     * the chapter and the section of that textbook's catalogue.
     */
    private String stageId;
    private String subjectId;
    private String versionId;
    private String textbookId;
    private String firstMenuId;
    private String secondMenuId;

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public String getFirstMenuId() {
        return firstMenuId;
    }

    public void setFirstMenuId(String firstMenuId) {
        this.firstMenuId = firstMenuId;
    }

    public String getSecondMenuId() {
        return secondMenuId;
    }

    public void setSecondMenuId(String secondMenuId) {
        this.secondMenuId = secondMenuId;
    }
}
