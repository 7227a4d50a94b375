/*
 * Wraps the default EventBus with register toggling, plain and sticky posting, and sticky-event
 * access. Posts that take a code first wrap the data and code in an EventBusMessage. Sticky
 * lookup, removal and delivery cancellation run only when the given subscriber is registered;
 * otherwise they log and do nothing or return null.
 */
package com.fc.commonutils;

import android.util.Log;

import com.fc.bean.common.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    private static final String TAG = EventBusHelper.class.getSimpleName();

    public static void register(Object subscriber, boolean isRegister) {
        if (subscriber == null) {
            return;
        }
        // Checking isRegistered first makes repeated calls harmless, since EventBus throws when a
        // subscriber registers twice, and unregistering a subscriber that is not registered is
        // skipped.
        if (isRegister) {
            if (EventBus.getDefault().isRegistered(subscriber)) {
                return;
            }
            EventBus.getDefault().register(subscriber);
        } else if (!EventBus.getDefault().isRegistered(subscriber)) {
        } else {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void post(Object data, int code) {
        post(new EventBusMessage(data, code));
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postSticky(Object data, int code) {
        postSticky(new EventBusMessage(data, code));
    }

    /**
     * The subscriber only gates the call, because sticky events are kept per event class on the
     * bus rather than per subscriber. Null is also returned when no event of that type is stored.
     */
    public static <T> T getStickyEvent(Object subscriber, Class<T> eventType) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return (T) EventBus.getDefault().getStickyEvent(eventType);
        }
        Log.e(TAG, "EventBus no register");
        return null;
    }

    public static <T> T removeStickyEvent(Object subscriber, Class<T> eventType) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return (T) EventBus.getDefault().removeStickyEvent(eventType);
        }
        Log.e(TAG, "EventBus no register");
        return null;
    }

    public static void removeAllStickyEvents(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            // Clears every sticky event on the default bus, not only the ones this subscriber
            // receives.
            EventBus.getDefault().removeAllStickyEvents();
        } else {
            Log.e(TAG, "EventBus no register");
        }
    }

    public static void cancelEventDelivery(Object subscriber, Object event) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().cancelEventDelivery(event);
        } else {
            Log.e(TAG, "EventBus no register");
        }
    }
}
