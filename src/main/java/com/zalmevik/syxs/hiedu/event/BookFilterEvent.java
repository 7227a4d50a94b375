/*
 * Carries a textbook's id and name together with a needOpen flag as one mutable event object. The
 * constructor sets all three, and each has its own setter, so a receiver can change the event in
 * place.
 */
package com.zalmevik.syxs.hiedu.event;

public class BookFilterEvent {

    private String textbookId;
    private String textbookName;
    private boolean needOpen;

    public BookFilterEvent(String textbookId, String textbookName, boolean needOpen) {
        this.textbookId = textbookId;
        this.textbookName = textbookName;
        this.needOpen = needOpen;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public boolean isNeedOpen() {
        return needOpen;
    }

    public void setNeedOpen(boolean needOpen) {
        this.needOpen = needOpen;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }
}
