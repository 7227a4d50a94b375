/*
 * Receives text messages and state changes from WebSocketMgr; both methods log by default, so
 * implementers override only what they need.
 */
package com.zalmevik.syxs.ws;

import android.util.Log;

import okhttp3.WebSocket;

public interface SocketCallback {
    String TAG = SocketCallback.class.getName();

    default void onMessage(WebSocket webSocket, String msg) {
        Log.e(TAG, "onMessage: " + msg);
    }

    /**
     * 链接状态变更回调
     *
     * @param oldstate 之前的状态
     * @param newstate 新的状态
     */
    default void onState(int oldstate, int newstate) {
        // States are single bit flags turned into names by stateName.
        Log.e(TAG, "onState: " + WebSocketMgr.stateName(oldstate) + " -> " + WebSocketMgr.stateName(newstate));
    }
}
