/*
 * Static connectivity check built on the application context that fcUtil holds.
 */
package com.fc.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    private NetUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * True when the active network is connected. A missing service or permission counts as offline.
     */
    public static boolean isNetWorkConnected() {
        try {
            // If fcUtil.init has not run, fcUtil.getContext throws IllegalStateException. The
            // catch below turns that into false, the same as being offline.
            ConnectivityManager manager = (ConnectivityManager) fcUtil.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, so having no network at
            // all also gives false.
            return info != null && info.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
