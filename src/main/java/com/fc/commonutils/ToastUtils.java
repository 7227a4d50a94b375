/*
 * Both overloads end in the CharSequence version. It shows the toast right away on the main thread
 * and posts it there from any other thread.
 */
package com.fc.commonutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the main thread, with the context from fcUtil.
 */
public class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showMessage(int resId) {
        // getString throws Resources.NotFoundException for an unknown id, on the caller's thread.
        showMessage(fcUtil.getContext().getString(resId));
    }

    public static void showMessage(final CharSequence message) {
        // A null message is dropped without a toast or an error.
        if (message == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(fcUtil.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(fcUtil.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
