package com.zalmevik.syxs.hiedu.net;

/**
 * Told by NetStateChangeReceiver when the device loses or gets a network.
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
