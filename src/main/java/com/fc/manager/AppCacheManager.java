/*
 * Lazily created singleton that reads the user code from a private SharedPreferences file. Each
 * read looks up the file again through fcUtil's context, so fcUtil.init must have run first.
 */
package com.fc.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.fc.commonutils.fcUtil;

/**
 * Keeps the signed-in user's code for RequestParamUtils, in the com.fc preferences file.
 */
public class AppCacheManager {
    private static final String PREFS = "fc_app_cache";
    private static final String KEY_USER_CODE = "user_code";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile AppCacheManager instance;

    private AppCacheManager() {
    }

    public static AppCacheManager getInstance() {
        if (instance == null) {
            synchronized (AppCacheManager.class) {
                if (instance == null) {
                    instance = new AppCacheManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // Nothing is cached here. The lookup runs on every call, so it follows whatever context
        // fcUtil holds.
        return fcUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * "" when no user is signed in.
     */
    public String getUserCode() {
        // The second argument is the default, so a missing key gives "" and never null.
        return prefs().getString(KEY_USER_CODE, "");
    }
}
