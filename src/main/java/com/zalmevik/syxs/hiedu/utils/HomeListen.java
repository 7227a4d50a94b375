package com.zalmevik.syxs.hiedu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for the home key through the system's ACTION_CLOSE_SYSTEM_DIALOGS broadcast: reason
 * "homekey" is a press, "recentapps" (or "assist") a long press. Active between start and stop.
 */
public class HomeListen {

    public interface OnHomeBtnPressLitener {
        void onHomeBtnPress();

        void onHomeBtnLongPress();
    }

    private static final String SYSTEM_REASON = "reason";
    private static final String SYSTEM_HOME_KEY = "homekey";
    private static final String SYSTEM_RECENT_APPS = "recentapps";
    private static final String SYSTEM_ASSIST = "assist";

    private final Context context;
    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomeBtnPressLitener listener;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) || listener == null) {
                return;
            }
            String reason = intent.getStringExtra(SYSTEM_REASON);
            if (SYSTEM_HOME_KEY.equals(reason)) {
                listener.onHomeBtnPress();
            } else if (SYSTEM_RECENT_APPS.equals(reason) || SYSTEM_ASSIST.equals(reason)) {
                listener.onHomeBtnLongPress();
            }
        }
    };

    public HomeListen(Context context) {
        this.context = context;
    }

    public void setOnHomeBtnPressListener(OnHomeBtnPressLitener listener) {
        this.listener = listener;
    }

    public void start() {
        if (!registered) {
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public void stop() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
