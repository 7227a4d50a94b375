/*
 * Keeps two autobahn WebSocket links, one for the local network and one for the internet, behind a
 * lazily created singleton whose connections and listener set are static. connectLocal and
 * connectHttp store the URL in SPUtils and build a connection through socketConnect. That
 * connection's handler drops messages from other sources, checks the content code and passes the
 * result to every registered SocketListener. A single-thread scheduler sends a heartbeat every 3
 * seconds on each open link, and sendMsg prefers the local link over the internet one. Abnormal
 * closes retry up to three times per connection object, and a 15-second check tells listeners if a
 * link is still down.
 */
package com.zalmevik.syxs.hiedu.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.socket.msg.MsgRepost;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.utils.DateUtils;

import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.WebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.crossbar.autobahn.websocket.types.WebSocketOptions;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class WebSocketManager {
    /**
     * Retry limit per connection object; onOpen resets the counter to zero.
     */
    private static final int TRY_ALL_COUNT = 3;

    /**
     * volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile WebSocketManager instance;
    private ScheduledExecutorService threadPoolExecutor;

    /**
     * Static fields, so every instance shares the same two links.
     */
    private static WebSocketConnection localConnection;         // 局域网
    private static WebSocketConnection httpConnection;    // 互联网

    /**
     * A HashSet holds a listener only once however often it is added, and it notifies listeners in
     * no fixed order.
     */
    private static Set<SocketListener> listenerSet;

    private final static String LOG_TAG = "WebSocketManager";

    public static WebSocketManager getInstance(){
        if(instance == null){
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * The public constructor replaces the static listener set, so any listeners registered earlier
     * are dropped, and it starts a new heartbeat schedule.
     */
    public WebSocketManager(){
        listenerSet = new HashSet<>();
        startHeartTask();
    }

    /**
     * Only onMessage must be implemented; the other callbacks do nothing by default.
     */
    public abstract static class SocketListener {

        public void onOpen(){}

        public abstract void onMessage(final JSONObject jsonObj);

        public void onMessageError(final String errMsg){}

        public void onClosed(final String errMsg){}

        public void onReconnect(final String errMsg){}
    }

    /**
     * A null listener can be stored, but every notification loop skips null entries.
     */
    public void setSocketListener(SocketListener listener) {
        if (listenerSet != null) {
            listenerSet.add(listener);
        }
    }

    public void removeSocketListener(SocketListener listener) {
        if (listenerSet != null && listener != null) {
            listenerSet.remove(listener);
        }
    }

    //检测网络
    public boolean isNetworkAvailable() {
        // Above API 22 the active network must report the VALIDATED capability; older versions
        // only check isConnected. Null capabilities or a null NetworkInfo give false.
        boolean isAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                isAvailable = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        } else {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                isAvailable = networkInfo.isConnected();
            }
        }
        return isAvailable;
    }

    /**
     * Closes the old link if it is connected, then builds a fresh connection with its own handler
     * and retry counters. The caller must assign the result back to the matching field.
     */
    private WebSocketConnection socketConnect(WebSocketConnection connection, String url) {
        if (connection != null && connection.isConnected()) {
            // Closing first stops two live links from existing for the same field once the new one
            // connects.
            connection.sendClose();
        }
        connection = new WebSocketConnection();
        WebSocketOptions options = new WebSocketOptions();
        // 3000 ms is the interval for the library's own reconnect attempts under these options.
        options.setReconnectInterval(3000);
        // For an empty URL this returns null, which clears the field at the call site.
        if(TextUtils.isEmpty(url)){
            return null;
        }
        try {
            // The counters belong to this handler only, so each socketConnect call starts again
            // from {0, 0}; one connection only ever uses one of the two slots.
            final int[] tryCount = new int[]{0, 0}; //{局域网, 互联网} 重连次数
            connection.connect(url, new WebSocketConnectionHandler() {
                @Override
                public void onOpen() {
                    // The handler's connection is compared by identity with the two static fields
                    // to learn which link opened. If it matches neither field, no counter is
                    // reset, but listeners are still notified.
                    WebSocketConnection connection = getConnection();
                        //首先判断当前wsSocket是局域网还是互联网
                        if(connection == localConnection){
                            tryCount[0] = 0;
                        }else if (connection == httpConnection){
                            tryCount[1] = 0;
                        }
                        Log.w(LOG_TAG,"websocket启动时候的回调onOpen");
                        if (listenerSet != null && listenerSet.size() > 0) {
                            for (SocketListener listener : listenerSet) {
                                if (listener != null) {
                                    listener.onOpen();
                                }
                            }
                        }
                }

                @Override
                public void onMessage(String payload) {
                    try {
                        // A payload that is not JSON, or that lacks the type or source field,
                        // throws here and ends up in the catch block, which reports it to every
                        // listener.
                        JSONObject jsonObject = JSONObject.parseObject(payload);
                        if (!jsonObject.containsKey(SocketConstants.MSG_TYPE)) {
                            throw new JSONException("通信消息格式非法，缺少字段：" + SocketConstants.MSG_TYPE);
                        }
                        if(!jsonObject.containsKey(SocketConstants.MSG_SOURCE)){
                            throw new JSONException("通信消息格式非法，缺少字段：" + SocketConstants.MSG_SOURCE);
                        }
                        // A source key with a null value fails when unboxed and is also handled by
                        // the catch block.
                        int source= jsonObject.getInteger(SocketConstants.MSG_SOURCE);
                        //只接收PC、云端和本地服务器的消息
                        if(source!=SocketConstants.MSG_SOURCE_PC
                                && source!= SocketConstants.MSG_SOURCE_LOCAL_SERVER
                                && source!= SocketConstants.MSG_SOURCE_WWW_SERVER){
                            // Messages from mobile (0), toolbar (4) or unknown sources are dropped
                            // without notifying anyone.
                            return;
                        }
                        // {
                        // msgSeq // 消息序列号
                        // msgTitle // 消息标题
                        // qos
                        // token
                        // messageSource // 消息来源
                        // type // 1 欢迎消息/2 身份验证消息/3 心跳消息/4 P2P消息/5 应答消息/6 PAIR变更消息
                        // msgContent:{
                            //status表示执行状态，
                            //command解析后再调用函数，
                            //code返回状态码200 正常返回
                        // }
                        //}
                        if(jsonObject.getInteger(SocketConstants.MSG_TYPE)!=3){
                            // Heartbeat messages (type 3) skip this log line; every other message
                            // is logged in full.
                            Log.w(LOG_TAG, "收到socket消息:" + jsonObject);
                        }
                        JSONObject msgContentObj;
                        if (listenerSet != null && listenerSet.size() > 0) {
                            // The content check runs per listener; the toast and logout for
                            // 1003 or 1016 run once and end the loop.
                            for (SocketListener listener : listenerSet) {
                                if (listener != null) {
                                    // Content that is absent or a string skips the code check and
                                    // goes straight to onMessage.
                                    Object object = jsonObject.get(SocketConstants.MSG_CONTENT);
                                    if (object != null && !(object instanceof String)) { //msgContent 为对象时检查状态码
                                        msgContentObj = jsonObject.getJSONObject(SocketConstants.MSG_CONTENT);
                                        // 错误类型处理
                                        if (msgContentObj.containsKey(SocketConstants.MSG_CONTENT_CODE)) {
                                            int messageCode = msgContentObj.getInteger(SocketConstants.MSG_CONTENT_CODE);
                                            // Example:
                                            // {"type":5,"messageSource":1,"msgContent":{"code":200}}
                                            // reaches onMessage on every listener.
                                            if(messageCode == 200){
                                                listener.onMessage(jsonObject);
                                            }
                                            else {
                                                // The first non-null listener already meets this
                                                // code, so for 1003 or 1016 no listener receives the
                                                // message at all.
                                                if(messageCode == 1003){
                                                    ToastUtils.showLong("登录信息失效,请重新登录");
                                                    TokenManager.getInstance().logout();
                                                    break;
                                                }else if (messageCode == 1016){
                                                    ToastUtils.showLong("同类型其他APP终端正在通信,请先断开其他终端后重试");
                                                    break;
                                                }
                                                else{
                                                    // Any other non-200 code goes to onMessageError on
                                                    // each listener, never to onMessage.
                                                    listener.onMessageError("非法的消息状态码：" + messageCode);
                                                }

                                            }
                                        } else {
                                            listener.onMessage(jsonObject);
                                        }
                                    }else{
                                        listener.onMessage(jsonObject);
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                        // Exceptions thrown by a listener's own onMessage are also caught here and
                        // reported to all listeners as a format error.
                        e.printStackTrace();
                        if (listenerSet != null && listenerSet.size() > 0) {
                            for (SocketListener listener : listenerSet) {
                                if (listener != null) {
                                    listener.onMessageError("通信消息格式非法");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onClose(int code, String reason) {

                    // Code 1 is treated as a normal close. Code 2, or a handler with no
                    // connection, skips the retry and falls to the last branch, which reports a
                    // timeout.
                    Log.w(LOG_TAG, "socket断开 code:" + code + " reason:" + reason);

                    if(code == 1){ // 正常断开
                        if (listenerSet != null && listenerSet.size() > 0) {
                            for (SocketListener listener : listenerSet) {
                                if (listener != null) {
                                    listener.onClosed("正常断开");
                                }
                            }
                        }
                    }else if(code != 2 && getConnection() != null){ // 异常情况重连
                            // Any code other than 1 and 2 retries while the connection object is
                            // known; a link closed or replaced (in neither field) stays silent.
                            String msg;
                            // Uses the same identity test as onOpen to pick the counter slot and
                            // the message prefix.
                            WebSocketConnection connection = getConnection();
                            int index;
                            if(connection == localConnection){
                                index = 0;
                                msg = "局域网连接错误";
                            }else if (connection == httpConnection){
                                index = 1;
                                msg = "互联网连接错误";
                            }else {
                                return;
                            }
                            // Trace: the first abnormal local close finds tryCount[0] = 0 < 3,
                            // raises it to 1 and reports attempt 1. Without an onOpen in between,
                            // the fourth close finds 3 and gives up.
                            if(tryCount[index] < TRY_ALL_COUNT){ // 尝试3次重连
                                // Scheduled before the retry. A check already pending for this
                                // connection is not duplicated.
                                checkReconnect(connection);
                                tryCount[index]++;
                                // reconnect() acts on both links, not only the one that failed;
                                // the internet link also needs a login and a validated network.
                                reconnect();
                                msg = msg + code + "，尝试重连：第" + tryCount[index] + "次...";
                                for (SocketListener listener : listenerSet) {
                                    if (listener != null) {
                                        listener.onReconnect(msg);
                                    }
                                }
                            }else { // 重连失败，主动断开
                                // The give-up branch only sends close code 2 and logs; it calls no
                                // listener itself.
                                connection.sendClose(2);
                                Log.e(LOG_TAG, "主动断开" + 3);
                                msg = msg + code + "，重连失败，断开连接，请检查网络后重试。";
                            }
                            Log.w(LOG_TAG, msg);
                    }else if (listenerSet != null && listenerSet.size() > 0) { // 连接超时
                        for (SocketListener listener : listenerSet) {
                            if (listener != null) {
                                listener.onClosed("连接超时，请检查网络后重试");
                            }
                        }
                    }
                }
            }, options);
        } catch (WebSocketException e) {
            e.printStackTrace();
            // When connect() throws, listeners get onReconnect, and the new, unconnected
            // connection object is still returned and stored.
            for (SocketListener listener : listenerSet) {
                if (listener != null) {
                    listener.onReconnect("网络连接发起失败，请检查网络后重连。");
                }
            }
        }
        return connection;
    }

    /**
     * 发送对象json
     */
    public void sendMsg(Object obj) {
        // Serializes with fastjson, then uses the string overload and its link choice.
        sendMsg(JSONObject.toJSONString(obj));
    }

    /**
     * 发送json字符串json
     */
    public void sendMsg(String msg) {
        // Local is tried first. If neither link is connected, the message is dropped without an
        // error.
        if (isLocalConnected()) {
            Log.i(LOG_TAG,"app发送的消息（局域网）： "+msg);
            localConnection.sendMessage(msg);
        }else if (isHttpConnected()) {
            Log.i(LOG_TAG,"app发送的消息（互联网）： "+msg);
            httpConnection.sendMessage(msg);
        }
    }

    /**
     * 心跳任务
     */
    private void startHeartTask() {
        // The executor is created once. After a shutdown it stays non-null, so later calls
        // schedule nothing.
        if (threadPoolExecutor == null) {
            //创建单线程
            threadPoolExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        if (!threadPoolExecutor.isShutdown()) {
            final Runnable timerTask = new Runnable() {
                @Override
                public void run() {
                    //每隔三秒后就调用心跳消息函数
                    MsgRepost msgRepost = new MsgRepost(DateUtils.getTimeStampRandom(),
                            "",
                            SocketConstants.MSG_TYPE_HEARTBEAT,
                            SPUtils.getInstance().getString("token"),
                            null,
                            false);
                    // Each field is read once into a local so that a concurrent close setting it
                    // to null cannot fail between the check and the send.
                    WebSocketConnection http = httpConnection;
                    if(http != null && http.isConnected()){
                        http.sendMessage(JSONObject.toJSONString(msgRepost));
                    }
                    WebSocketConnection local = localConnection;
                    if (local != null && local.isConnected()) {
                        local.sendMessage(JSONObject.toJSONString(msgRepost));
                    }
                }
            };
            //获取单线程执行任务。
            threadPoolExecutor.scheduleAtFixedRate(timerTask, 0, 3, TimeUnit.SECONDS);

        }
    }
    /**
     * 停止心跳任务
     */
    private void stopHeartTask() {
        // Shuts down only when no link is connected. Shutdown is final for this executor, and
        // startHeartTask will not replace it.
        if (threadPoolExecutor != null) {
            if(!isConnected()){
                threadPoolExecutor.shutdown();
            }
        }

    }

    public void connectLocal(String url) {
        // Same URL as last time: connect only if the link is down, otherwise send an auth message
        // with the stored APP_SIGN and token. New URL: store it and rebuild the link.
        if (TextUtils.equals(url,
                SPUtils.getInstance().getString("WEBSOCKET_URL_LOCAL"))) {
            if (!isLocalConnected()) {
                localConnection = socketConnect(localConnection, url);
            }else{
                MsgRepost loginMsg = new MsgRepost(DateUtils.getTimeStampRandom(),
                        SPUtils.getInstance().getString("APP_SIGN"),
                        SocketConstants.MSG_TYPE_AUTH,
                        SPUtils.getInstance().getString("token"),
                        null,
                        false);
                // Because the local link is connected in this branch, sendMsg sends the auth
                // message over it.
                WebSocketManager.getInstance().sendMsg(loginMsg);
            }
        } else {
            SPUtils.getInstance().put("WEBSOCKET_URL_LOCAL", url);
            localConnection = socketConnect(localConnection, url);
        }
    }

    public void connectHttp(String url) {
        // Same logic as connectLocal, except that no auth message is sent when the link is already
        // up.
        if (TextUtils.equals(url,
                SPUtils.getInstance().getString("WEBSOCKET_URL_HTTP"))) {
            if (!isHttpConnected()) {
                httpConnection = socketConnect(httpConnection, url);
            }
        } else {
            SPUtils.getInstance().put("WEBSOCKET_URL_HTTP", url);
            httpConnection = socketConnect(httpConnection, url);
        }
    }

    /**
     * The field is cleared even when the link is not connected, so reconnect() skips it afterwards
     * and its handler's identity checks no longer match.
     */
    public void closeLocal() {
        if (isLocalConnected()) {
            localConnection.sendClose();
        }
        localConnection = null;
    }

    public void closeHttp() {
        if (isHttpConnected()) {
            httpConnection.sendClose();
        }
        httpConnection = null;
    }

    public void closeAll(){
        closeLocal();
        closeHttp();
    }

    /**
     * Calls the library's reconnect on existing objects. The local link only needs an object; the
     * internet link also needs a login and a validated network.
     */
    public void reconnect() {
        if (!isLocalConnected() && localConnection != null) {
            localConnection.reconnect();
        }
        if (!isHttpConnected() && TokenManager.getInstance().isLogin() && isNetworkAvailable() && httpConnection != null) {
            httpConnection.reconnect();
        }
    }

    /**
     * True if either link is up; used to decide whether the heartbeat can stop.
     */
    public boolean isConnected(){
        return isLocalConnected() || isHttpConnected();
    }

    public boolean isHttpConnected(){
        return httpConnection != null && httpConnection.isConnected();
    }

    public boolean isLocalConnected(){
        return localConnection != null && localConnection.isConnected();
    }

    /**
     * Holds connections that have a 15-second check pending. add() returns false for a connection
     * already in the set, so repeated failures schedule only one check.
     */
    private final Set<WebSocketConnection> checkingSet = new HashSet<>();
    /**
     * 15s检查重试失败
     */
    private void checkReconnect(final WebSocketConnection connection) {
        if(checkingSet.add(connection)) {
            // The runner is passed 15000 together with it, matching the 15 s check that the doc
            // comment describes.
            AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                        @Override
                        public void run() {
                            // When the check runs, listeners get onClosed only if that connection
                            // is still not connected.
                            if (connection != null && !connection.isConnected()
                                    && listenerSet != null && listenerSet.size() > 0) {
                                for (SocketListener listener : listenerSet) {
                                    if (listener != null) {
                                        listener.onClosed("重连失败，断开连接，请检查网络后重试");
                                    }
                                }
                            }
                            // Removal happens whether or not the link recovered; otherwise that
                            // connection could never be checked again.
                            checkingSet.remove(connection);
                        }
                    }, 15000);
        }
    }
}
