/*
 * Supplies the Application context without being passed one. It calls ActivityThread's
 * currentActivityThread and getApplication through reflection once, the first time get() is
 * called, and caches the result in a holder class.
 */
package com.zalmevik.syxs.ws;

import android.content.Context;

import java.lang.reflect.Method;

public class AppContext {

    public static Context get() {
        return Inner.context;
    }

    private static Context getContext() {
        Context context = null;
        try {
            final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            final Method method = activityThreadClass.getMethod("currentActivityThread");
            method.setAccessible(true);
            final Object thread = method.invoke(null);
            final Method getApplication = activityThreadClass.getMethod("getApplication");
            getApplication.setAccessible(true);
            context = (Context) getApplication.invoke(thread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }

    private static class Inner {
        private static final Context context = getContext();
    }
}
