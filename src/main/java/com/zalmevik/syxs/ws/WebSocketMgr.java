/*
 * Keeps one WebSocket connection to a set URL and reconnects it. connect stores the callback and
 * posts tryConnect to the shared socket thread, and tryConnect opens a socket through a client
 * shared by all instances. OkHttp's listener events then move a bit-flag state machine through
 * checkSocket. A transition happens only when the current state is among the allowed ones and the
 * event comes from the current socket, so events from replaced sockets are ignored. setUrl must
 * precede connect.
 */
package com.zalmevik.syxs.ws;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Socket 通信模块管理类，提供WebSocket链接，通道管控，串行消息发送等功能
 */
public final class WebSocketMgr {
    private static final long DELAY = 0;
    //正常关闭
    private static final int MY_CLOSE_CODE = 4991;
    private static final OkHttpClient mClient = getHttpClient();
    //已关闭
    public static final int CLOSE = 1 << 3;
    //打开中
    public static final int READY = 1 << 1;
    //连接完成
    public static final int OPEN = 1 << 2;
    //故障状态
    public static final int FAIL = 1 << 4;
    //空闲
    public static final int IDLE = 1 << 5;
    /**
     * Holds exactly one flag at a time; callers test it with masks such as CLOSE | FAIL | IDLE.
     */
    private volatile int mState = IDLE;
    private static final String TAG = "WebSocketMgr";
    private String wsUrl = "";
    //链接实现类
    private volatile WebSocket mSocket = null;
    /**
     * One fixed Runnable, so removeCallbacks can cancel a pending attempt before another is
     * posted.
     */
    private final Runnable runnable = () -> tryConnect();
    private final Handler handler;
    private volatile int retryCount = 0;
    private SocketCallback callback = null;

    public synchronized static WebSocketMgr newInstance() {
        return new WebSocketMgr();
    }

    private WebSocketMgr() {
        handler = SocketThread.getHandler();
    }

    private static Gson createGson() {
        return new GsonBuilder().create();
    }

    public static Gson getGson() {
        return Inner.gson;
    }

    public void setUrl(String wsUrl) {
        this.wsUrl = wsUrl;
    }

    //尝试去连接服务器
    private void tryConnect() {
        // Moves to READY only from CLOSE, FAIL or IDLE while no socket is held; an attempt made
        // while READY or OPEN stops here.
        if (!checkSocket(null, CLOSE | FAIL | IDLE, READY)) {
            Log.e(TAG, "errorState tryConnect~");
            return;
        }
        if (TextUtils.isEmpty(wsUrl)) {
            throw new NullPointerException("Websocket Url is Null");
        }
        // 网络不可用，重置状态，并执行重连。
        if (!NetworkUtil.isNetworkAvailable()) {
            // Dropping back to IDLE lets the immediately posted retry pass the state check again.
            resetState(IDLE);
            reconnect(0);
            return;
        }

        WebSocketListener socketListener = new WebSocketListener() {
            @Override
            public final void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                if (checkSocket(webSocket, READY, OPEN)) {
                    retryCount = 0;
                } else {
                    // An open event from a socket that is not current, or when the state is not
                    // READY, throws on OkHttp's listener thread.
                    errorState("error onOpen ~");
                }
            }

            @Override
            public final void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                deliverMsg(webSocket, text);
            }

            @Override
            public final void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.e(TAG, "onClosed: " + reason);
                // Only a close of the current open socket leads to a new attempt, and only when
                // the code is not the one close() sends.
                if (checkSocket(webSocket, OPEN, CLOSE) && code != MY_CLOSE_CODE) {
                    reconnect(0);
                }
            }

            @Override
            public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.e(TAG, "onFailure: " + t.toString());
                if (!checkSocket(webSocket, READY | OPEN, FAIL)) {
                    return;
                }
                reconnect(0);
            }
        };

        Request request = new Request.Builder()
                .url(wsUrl)
                .build();

        mSocket = mClient.newWebSocket(request, socketListener);
    }

    private void deliverMsg(WebSocket webSocket, String text) {
        // Text from a replaced socket is dropped. The callback is copied to a local so the null
        // test and the call use the same reference.
        if (mSocket == webSocket) {
            final SocketCallback callback = this.callback;
            if (null != callback) {
                callback.onMessage(webSocket, text);
            }
        }
    }

    private void errorState(String msg) {
        throw new IllegalStateException(msg);
    }

    private void resetState(int state) {
        // The flags order as READY 2, OPEN 4, CLOSE 8, FAIL 16, IDLE 32, so CLOSE, FAIL and IDLE
        // drop the socket reference while READY and OPEN keep it.
        if (OPEN < state) {
            mSocket = null;
        }
        final int old = mState;
        mState = state;
        //deliver state change
        final SocketCallback callback = this.callback;
        if (null != callback) {
            callback.onState(old, state);
        }
    }

    /**
     * Synchronized so the test and the transition happen as one step across the socket thread and
     * OkHttp's threads. For example, mState READY (2) with pre READY | OPEN (6) gives 2 & 6 = 2,
     * which matches.
     */
    private synchronized boolean checkSocket(WebSocket webSocket, int pre, int next) {
        boolean validState = (mState & pre) > 0;
        boolean validSocket = mSocket == webSocket;
        if (validSocket && validState) {
            resetState(next);
            return true;
        }
        return false;
    }

    public void reconnect(long delay) {
        // Only positive delays count toward the limit of five, and retryCount resets when a socket
        // opens; a zero delay is never refused.
        if (delay > 0) {
            if (retryCount >= 5) {
                Log.e(TAG, "reconnect: 不再重连");
                return;
            }
            ++retryCount;
        }
        //先清理掉
        handler.removeCallbacks(runnable);
        //进行重连
        handler.postDelayed(runnable, delay);
    }

    public void connect(SocketCallback callback) {
        this.callback = callback;
        reconnect(0);
    }

    public synchronized void close() {
        if (mSocket != null) {
            // resetState(CLOSE) clears the socket reference right after, so the later onClosed
            // fails the socket check and does not reconnect.
            mSocket.close(MY_CLOSE_CODE, "主动断开");
        }
        resetState(CLOSE);
        handler.removeCallbacks(runnable);
    }

    private boolean sendTextMsg(String text) {
        if (mSocket == null) {
            return false;
        }
        return sendTextMsg(mSocket, text);
    }

    private static boolean sendTextMsg(WebSocket ws, String text) {
        return ws.send(text);
    }

    public boolean sendMsg(String text) {
        if (isConnect()) {
            return sendTextMsg(text);
        }
        return false;
    }

    /**
     * 是否连接
     */
    public boolean isConnect() {
        // Needs both a socket and OPEN, since READY also keeps a socket reference.
        return mSocket != null && mState == OPEN;
    }

    private static OkHttpClient getHttpClient() {
        // OkHttp pings every five seconds and fails a connection whose peer stops answering, which
        // reaches onFailure and a reconnect.
        return new OkHttpClient.Builder()
                //最大链接时长
                .connectTimeout(5, TimeUnit.SECONDS)
                //最大读取时间
                .readTimeout(5, TimeUnit.SECONDS)
                //最大写入时长
                .writeTimeout(5, TimeUnit.SECONDS)
                //发送心跳包间隔时长
                .pingInterval(5, TimeUnit.SECONDS)
                .build();
    }

    private static class Inner {
        private final static Gson gson = createGson();
    }

    /***
     * 链接状态名称
     * @param state 状态key
     * @return 状态名称
     */
    public static String stateName(int state) {
        // Matches single flags only; a combined value such as 3 returns "UNKNOW".
        switch (state) {
            case READY:
                return "READY";
            case OPEN:
                return "OPEN";
            case CLOSE:
                return "CLOSE";
            case FAIL:
                return "FAIL";
            case IDLE:
                return "IDLED";
            default:
                return "UNKNOW";
        }
    }

}
