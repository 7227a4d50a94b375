/*
 * Stand-in for MVVMHabit's AppManager (the library is not served by any registry): the stack of live
 * activities, newest last. BaseApplication.setApplication fills it for every activity; BaseActivity also
 * adds itself, so it works for framework screens even without that call.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.Stack;

public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /** Puts activity on top; an activity already held is not added twice. */
    public void addActivity(Activity activity) {
        synchronized (activityStack) {
            if (!activityStack.contains(activity)) {
                activityStack.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }

    /** The most recently created activity still alive, or null if none. */
    public Activity currentActivity() {
        synchronized (activityStack) {
            return activityStack.isEmpty() ? null : activityStack.lastElement();
        }
    }
}
