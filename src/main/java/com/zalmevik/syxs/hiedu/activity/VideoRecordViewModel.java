/*
 * Keeps the elapsed streaming time as an HH:MM:SS string for the video screen's layout, driven by
 * a java.util.Timer. startRecordingTime always cancels any running timer before creating a fresh
 * one. stopRecordingTime cancels it, and onDestroy stops it so no task outlives the view model.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class VideoRecordViewModel extends BaseViewModel {

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    public VideoRecordViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * Written by the task from the Timer's background thread, not the main thread. It keeps its
     * last value after a stop.
     */
    public ObservableField<String> timerCount = new ObservableField<>();

    /**
     * Seconds since the last start; only the timer task increments it, and startRecordingTime
     * resets it to 0.
     */
    private int longTimeCount ;
    private Timer timer;

    /**
     * Each start resets the count and timerCount and replaces the Timer. The task fires at
     * once and then every 1000 ms, so "00:00:01" replaces "00:00:00" immediately.
     */
    public void startRecordingTime() {
        stopRecordingTime();
        longTimeCount = 0;
        timerCount.set("00:00:00");
        timer = new Timer();
        // a TimerTask can be scheduled only once
        timerTask = createTimerTask();
        timer.schedule(timerTask, 0, 1000);
    }

    public void stopRecordingTime() {
        // Does nothing before the first start. Cancelling an already cancelled Timer has no
        // effect, so it can be called repeatedly.
        if(timer != null){
            timer.cancel();
            timer.purge();
        }
    }

    private TimerTask timerTask;

    private TimerTask createTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                longTimeCount++;
                timerCount.set(S2HMS(longTimeCount));
            }
        };
    }

    /**
     * Splits whole seconds into hours, minutes and seconds, zero-padding each below 10. For
     * example, 3725 gives 1, 2 and 5, so "01:02:05". Hours are not capped, so 360000 gives
     * "100:00:00".
     */
    public String S2HMS(int t) {
        int h2s = 60 * 60;
        int m2s = 60;
        int hour;
        int minute;
        int second;
        String hourStr;
        String minuteStr;
        String secondStr;

        hour = t/h2s;
        minute = t%h2s/m2s;
        second =t%m2s;

        hourStr = String.valueOf(hour);
        if(hour < 10){
            hourStr = "0"+hourStr;
        }
        minuteStr = String.valueOf(minute);
        if(minute < 10){
            minuteStr = "0"+minuteStr;
        }
        secondStr = String.valueOf(second);
        if(second < 10){
            secondStr = "0"+secondStr;
        }
        String total = hourStr+":"+minuteStr+":"+secondStr;
        return total;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRecordingTime();
    }


}
