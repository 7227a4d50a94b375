package com.zalmevik.syxs.hiedu;

import android.app.Application;

import com.fc.commonutils.fcUtil;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.wxapi.WXManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The application: sets up the framework (mvvmhabit Utils and activity stack, the com.fc helpers,
 * the HTTP client, WeChat), hands out serial numbers for socket messages and remembers which
 * request (msgSeq) was sent with which command until its reply comes.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Serial number of the last socket message; the first one gets 1.
     */
    private final AtomicInteger sn = new AtomicInteger();

    /**
     * msgSeq of a sent request -> its command number. Socket replies arrive on other threads.
     */
    private final Map<String, Integer> commandMap = new ConcurrentHashMap<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Utils (SPUtils, ToastUtils, Utils.getContext) and the AppManager activity stack
        BaseApplication.setApplication(this);
        // com.fc helpers (ToastUtils.showMessage, NetUtils, NetWatch, MAPIManager)
        fcUtil.init(this);
        RetrofitManager.getInstance();
        WXManager.getInstance().regToWx();
    }

    /**
     * The next serial number for an outgoing socket message.
     */
    public int getSn() {
        return sn.incrementAndGet();
    }

    /**
     * Remembers that the request msgSeq was sent with this command.
     */
    public void addList(int command, String msgSeq) {
        if (msgSeq != null) {
            commandMap.put(msgSeq, command);
        }
    }

    /**
     * The command the request msgSeq was sent with, or -1 when it is not one of ours.
     */
    public int getCommand(String msgSeq) {
        if (msgSeq == null) {
            return -1;
        }
        Integer command = commandMap.get(msgSeq);
        return command == null ? -1 : command;
    }

    public void deleteCommand(String msgSeq) {
        if (msgSeq != null) {
            commandMap.remove(msgSeq);
        }
    }
}
