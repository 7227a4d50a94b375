/*
 * Stand-in for MVVMHabit's Utils (the library is not served by any registry): holds the application
 * context for the other utilities. BaseApplication.setApplication calls init.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(@NonNull Context context) {
        Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application context; throws if init was never called. */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init() was not called (call BaseApplication.setApplication)");
        }
        return context;
    }
}
