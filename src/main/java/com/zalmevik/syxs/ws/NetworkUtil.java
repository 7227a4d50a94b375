/*
 * Answers whether the device has a usable network, using the connectivity service looked up
 * through AppContext and cached in a static field.
 */
package com.zalmevik.syxs.ws;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtil {

    private static ConnectivityManager connManager = null;

    public static boolean isNetworkAvailable() {

        if (null == connManager) {
            connManager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        // From Android M on, only a network the system has validated counts; older versions accept
        // any connected active network. No active network gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Network nw = connManager.getActiveNetwork();
            NetworkCapabilities actNw = connManager.getNetworkCapabilities(nw);
            return null != actNw && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } else {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            return null != networkInfo && networkInfo.isConnected();
        }
    }
}
