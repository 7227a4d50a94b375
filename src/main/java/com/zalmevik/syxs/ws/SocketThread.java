/*
 * Starts one named background looper when the class loads and hands out a Handler on it, so posted
 * work runs one item at a time in order.
 */
package com.zalmevik.syxs.ws;

import android.os.Handler;
import android.os.HandlerThread;

public class SocketThread {

    private final static Handler handler;

    static {
        final HandlerThread thread = new HandlerThread("Socket Thread ~");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static Handler getHandler() {
        return handler;
    }
}
