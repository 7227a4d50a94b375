/*
 * Counts elapsed seconds on a single daemon scheduler thread. On every tick while WebSocketManager
 * reports a local connection, it sends a message carrying the device name and the elapsed time as
 * HH:MM:SS. startTimer creates the executor lazily and schedules the tick. stopTimer shuts the
 * executor down and drops it so the next start builds a fresh one, while the counter keeps its
 * value until closeTimer resets it.
 */
package com.zalmevik.syxs.hiedu.manager;

import android.os.Build;
import android.util.Log;

import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.msg.ConnectStateMsg;
import com.zalmevik.syxs.hiedu.socket.msg.MsgRepost;
import com.zalmevik.syxs.hiedu.utils.DateUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class TimerManager {
    private static final String TAG = "TimerManager";

    private static volatile TimerManager instance;
    private long seconds = 0;
    /**
     * Built once from Build.DEVICE and Build.MODEL and sent with every tick message.
     */
    private final String phoneName = Build.DEVICE + " " + Build.MODEL;

    public static TimerManager getInstance() {
        if (instance == null) {
            synchronized (TimerManager.class) {
                if (instance == null) {
                    instance = new TimerManager();
                }
            }
        }
        return instance;
    }


    //创建一个线程池
    private ScheduledExecutorService service;

    public void startTimer() {
        if (service == null) {
            ThreadFactory namedThreadFactory = new BasicThreadFactory.Builder().namingPattern("example-schedule-pool-%d").daemon(true).build();
            service = new ScheduledThreadPoolExecutor(1, namedThreadFactory);
        }
        // Schedules the tick to run immediately and then once a second; the executor exists only
        // between a startTimer and the following stopTimer.
        if (!service.isShutdown())
            //开启一个定时器，第二个参数是开始的延时时间，后一个参数是间隔时间
            service.scheduleAtFixedRate(runnable, 0, 1, TimeUnit.SECONDS);
    }

    Runnable runnable = new Runnable() {
        public void run() {
            // task to run every second
            seconds++;
            Log.i(TAG, "授课计时：" + seconds);
            Log.i("service1", service.toString());
            // A message is built and sent only while connected; otherwise the tick just advances
            // the counter.
            if (WebSocketManager.getInstance().isLocalConnected()) {
                ConnectStateMsg connectStateMsg = new ConnectStateMsg(MyApplication.getInstance().getSn(), 29, 1, phoneName, formatTime(seconds));
                // Reads the token string straight from preferences, where TokenManager stores it
                // with the Bearer prefix.
                MsgRepost msgRepost = new MsgRepost(DateUtils.getTimeStampRandom(), "", 4, SPUtils.getInstance().getString("token"), connectStateMsg, false);
                WebSocketManager.getInstance().sendMsg(msgRepost);
            }
        }
    };

    public void stopTimer() {
        if (service != null) {
            // shutdown stops future ticks, and nulling the field lets startTimer create a new
            // executor, since a shut-down one cannot accept new tasks.
            service.shutdown();
            service = null;
        }
    }

    /**
     * Unlike stopTimer, this also resets the counter, so the next start reports time from
     * 00:00:00.
     */
    public void closeTimer() {
        stopTimer();
        seconds = 0;
    }

    /**
     * 将给定的总秒数转换为 HH:MM:SS 格式的时间字符串。
     *
     * @param totalSeconds 总秒数
     * @return 表示时间的字符串，格式为 HH:MM:SS
     */
    private String formatTime(long totalSeconds) {
        // 计算秒数
        String second = totalSeconds % 60 + "";
        // 小于2位数的转成两位数
        if (second.length() < 2) {
            second = "0" + second;
        }
        // 计算分钟数
        String minute = totalSeconds / 60 % 60 + "";
        // 小于2位数的转成两位数
        if (minute.length() < 2) {
            minute = "0" + minute;
        }
        // 计算小时数
        String hour = totalSeconds / 3600 + "";
        // 小于2位数的转成两位数
        if (hour.length() < 2) {
            // For 3725 seconds the parts are 05, 02 and 01, giving 01:02:05; hours are not
            // wrapped, so 360000 seconds gives 100:00:00.
            hour = "0" + hour;
        }
        // 拼接格式为 HH:MM:SS
        return hour + ":" + minute + ":" + second;
    }

}
