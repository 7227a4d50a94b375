/*
 * Keeps one shared receiver and a static observer list. registerReceiver attaches the single
 * INSTANCE to the application context for connectivity broadcasts, and registerObserver adds
 * listeners. On each broadcast, onReceive reads the active network and calls every observer in a
 * snapshot of the list. The static registered flag makes repeated registerReceiver calls attach
 * the receiver only once, and makes unRegisterReceiver detach it only while it is attached.
 * Observers can be added before the receiver is attached, but they are told nothing until it is.
 */
package com.zalmevik.syxs.hiedu.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to connectivity changes and passes each one to the registered observers: connected
 * with the kind of the active network, or disconnected. Register and unregister on the main
 * thread.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * The only instance ever registered, so unRegisterReceiver detaches the same object that
     * registerReceiver attached.
     */
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
    private static final List<NetStateChangeObserver> observers = new ArrayList<>();
    /**
     * Prevents a second registration, and prevents unregistering a receiver that is not attached,
     * which makes Android throw IllegalArgumentException.
     */
    private static boolean registered;

    @SuppressWarnings("deprecation")
    public static void registerReceiver(Context context) {
        if (!registered) {
            // Registering on the application context keeps the registration from being tied to a
            // single activity's lifetime.
            context.getApplicationContext().registerReceiver(INSTANCE,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public static void unRegisterReceiver(Context context) {
        if (registered) {
            context.getApplicationContext().unregisterReceiver(INSTANCE);
            registered = false;
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // Null and duplicate observers (compared by equals) are ignored, so each observer is told
        // at most once per change.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, or no active network, is treated as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Copy, since an observer may unregister itself while being told.
        List<NetStateChangeObserver> list = new ArrayList<>(observers);
        if (info != null && info.isConnected()) {
            NetworkType type = toNetworkType(info.getType());
            for (NetStateChangeObserver observer : list) {
                observer.onNetConnected(type);
            }
        } else {
            for (NetStateChangeObserver observer : list) {
                observer.onNetDisconnected();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static NetworkType toNetworkType(int type) {
        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            // Any network type other than these three maps to NETWORK_OTHER.
            default:
                return NetworkType.NETWORK_OTHER;
        }
    }
}
