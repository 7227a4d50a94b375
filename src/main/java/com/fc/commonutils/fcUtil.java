package com.fc.commonutils;

import android.content.Context;

/**
 * Holds the application context for the com.fc helpers (AppUtils, CommonUtils, NetUtils,
 * ToastUtils, MAPIManager). The application calls init once in onCreate.
 */
public class fcUtil {
    private static Context context;

    private fcUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("fcUtil.init(context) has not been called");
        }
        return context;
    }
}
