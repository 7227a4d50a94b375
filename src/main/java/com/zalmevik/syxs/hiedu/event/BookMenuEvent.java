/*
 * Pairs a textbook's id and name with its catalogue entries; all three values are set only in the
 * constructor and are read through getters.
 */
package com.zalmevik.syxs.hiedu.event;

import com.zalmevik.syxs.hiedu.model.BookMenuBean;

import java.util.List;

/**
 * The catalogue of the current textbook, posted for BookMenuFragmentViewModel.
 */
public class BookMenuEvent {
    private String textbookId;
    private String textbookName;
    /**
     * Kept as passed and not copied, so later changes by the sender show through getMenuList.
     */
    private List<BookMenuBean> menuList;

    public BookMenuEvent(String textbookId, String textbookName, List<BookMenuBean> menuList) {
        this.textbookId = textbookId;
        this.textbookName = textbookName;
        this.menuList = menuList;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public List<BookMenuBean> getMenuList() {
        return menuList;
    }
}
