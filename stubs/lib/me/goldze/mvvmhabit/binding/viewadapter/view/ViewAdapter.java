/*
 * Stand-in for MVVMHabit's view binding adapters (the library is not served by any registry).
 * The generated *BindingImpl classes call these statics directly.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Clicks closer together than this (ms) are dropped when throttling. */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs clickCommand on each click. isThrottleFirst false (the default the generated code passes)
     * lets only the first click of each one-second window through; true runs every click.
     * A null command still takes the click but runs nothing.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!isThrottleFirst && lastRun >= 0 && now - lastRun < CLICK_INTERVAL) {
                    return;
                }
                lastRun = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /** true shows the view, false removes it from layout (GONE). */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, final boolean visibility) {
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
