/*
 * Keeps one menu-selection history per user, stored as JSON in SPUtils preferences under
 * HISTORY_KEY plus the phone number that TokenManager reports. getMenuHistory caches the parsed
 * object in a static field and reloads it whenever the current phone differs from the one last
 * loaded, so switching accounts picks up that account's entry. Each put method first calls
 * getMenuHistory to bring the cache in line with the current user. It then creates an empty
 * history if none exists, sets one id and writes the whole object back.
 */
package com.zalmevik.syxs.hiedu.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmevik.syxs.hiedu.model.BookMenuHistory;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 按用户保存的目录历史选择
 */
public class BookMenuManager {

    /**
     * Double-checked lazy singleton; volatile makes a fully constructed instance visible to other
     * threads.
     */
    private static volatile BookMenuManager instance;

    public static BookMenuManager getInstance() {
        if (instance == null) {
            synchronized (BookMenuManager.class) {
                if (instance == null) {
                    instance = new BookMenuManager();
                }
            }
        }
        return instance;
    }

    /**
     * Preloads the current user's history but leaves historyPhone unset, so the first
     * getMenuHistory call reads the stored entry again.
     */
    private BookMenuManager() {
        String history = SPUtils.getInstance().getString(HISTORY_KEY + TokenManager.getInstance().getUserPhone());
        try {
            // Stored JSON that is absent or malformed leaves menuHistory null instead of failing.
            menuHistory = gson.fromJson(history, BookMenuHistory.class);
        } catch (Exception e) {
            menuHistory = null;
        }
    }

    private static final String HISTORY_KEY = "HISTORY_KEY#";
    private static final Gson gson = new Gson();
    private static volatile BookMenuHistory menuHistory;
    private static volatile String historyPhone;

    public BookMenuHistory getMenuHistory() {
        String phone = TokenManager.getInstance().getUserPhone();
        // Reloads when nothing is cached or when the user's phone has changed since the last load,
        // for example after logging in with another account.
        if (menuHistory == null || !TextUtils.equals(phone, historyPhone)) {
            historyPhone = phone;
            // Cleared before parsing so that a failed read cannot leave the previous user's
            // history in place.
            menuHistory = null;
            String history = SPUtils.getInstance().getString(HISTORY_KEY + phone);
            try {
                menuHistory = gson.fromJson(history, BookMenuHistory.class);
            } catch (Exception e) {
                menuHistory = null;
            }
        }
        return menuHistory;
    }

    /**
     * Calls getMenuHistory rather than reading the field, so the cache is switched to the current
     * user before writing; a newly created history holds only this id.
     */
    public void putStageId(String stageId) {
        if (getMenuHistory() == null) {
            menuHistory = new BookMenuHistory();
        }
        menuHistory.setStageId(stageId);
        // The key is rebuilt from getUserPhone at write time, the same key that getMenuHistory
        // reads.
        SPUtils.getInstance().put(HISTORY_KEY + TokenManager.getInstance().getUserPhone(), gson.toJson(menuHistory));
    }

    /**
     * Same read, create and write sequence as putStageId, applied to the subject id.
     */
    public void putSubjectId(String subjectId) {
        if (getMenuHistory() == null) {
            menuHistory = new BookMenuHistory();
        }
        menuHistory.setSubjectId(subjectId);
        SPUtils.getInstance().put(HISTORY_KEY + TokenManager.getInstance().getUserPhone(), gson.toJson(menuHistory));
    }

    public void putVersionId(String versionId) {
        if (getMenuHistory() == null) {
            menuHistory = new BookMenuHistory();
        }
        menuHistory.setVersionId(versionId);
        SPUtils.getInstance().put(HISTORY_KEY + TokenManager.getInstance().getUserPhone(), gson.toJson(menuHistory));
    }

    public void putTextbookId(String textbookId) {
        if (getMenuHistory() == null) {
            menuHistory = new BookMenuHistory();
        }
        menuHistory.setTextbookId(textbookId);
        SPUtils.getInstance().put(HISTORY_KEY + TokenManager.getInstance().getUserPhone(), gson.toJson(menuHistory));
    }

    public void putFirstMenuId(String firstMenuId) {
        if (getMenuHistory() == null) {
            menuHistory = new BookMenuHistory();
        }
        menuHistory.setFirstMenuId(firstMenuId);
        SPUtils.getInstance().put(HISTORY_KEY + TokenManager.getInstance().getUserPhone(), gson.toJson(menuHistory));
    }

    /**
     * Like the other put methods, this rewrites the whole history JSON, so earlier ids for this
     * user are kept.
     */
    public void putSecondMenuId(String secondMenuId) {
        if (getMenuHistory() == null) {
            menuHistory = new BookMenuHistory();
        }
        menuHistory.setSecondMenuId(secondMenuId);
        SPUtils.getInstance().put(HISTORY_KEY + TokenManager.getInstance().getUserPhone(), gson.toJson(menuHistory));
    }

}
