/*
 * Runs one UDP socket bound to the listen port. A background thread blocks on receive and hands
 * each non-empty datagram first to raw-packet callbacks, then as parsed JSON to JSON callbacks.
 * Sends go through a thread pool to a host taken from a stored WebSocket URL. The first
 * getInstance call opens the socket, and sendMessage reopens it after stopUDPSocket. The receive
 * packet and socket are shared between the receive thread and stopUDPSocket.
 */
package com.zalmevik.syxs.hiedu.udp;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.manager.TokenManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class UDPManager {

    private final static int BUFFER_LENGTH = 1024;
    private final static int POOL_SIZE = 5;
    private static final String TAG = "UDPManager";
    /**
     * This 1024-byte buffer is reused for every receive; DatagramSocket.receive discards any part
     * of a longer datagram that does not fit.
     */
    private byte[] receiveByte = new byte[BUFFER_LENGTH];

    private static UDPManager instance;
    private DatagramPacket receivePacket;

    private Thread clientThread;

    private DatagramSocket client;

    private boolean isClientThreadRunning = false;
    private ExecutorService mThreadPool;

    private Set<UDPReceiveCallback> receiveCallbacks = new CopyOnWriteArraySet<>();

    private Set<UDPReceiveJsonCallback> jsonCallbacks = new CopyOnWriteArraySet<>();

    private UDPManager() {
        int cpuNums = Runtime.getRuntime().availableProcessors();
        // The core pool size is processors × 5; for example, 4 cores give 20 threads. The threads
        // are daemons, so pending sends do not keep the process alive.
        mThreadPool = new ScheduledThreadPoolExecutor(cpuNums * POOL_SIZE, new BasicThreadFactory.Builder().namingPattern("example-schedule-pool-%d").daemon(true).build());

        startUDPSocket();
    }

    /**
     * 获取单例实例
     *
     * @return UDPManager实例
     */
    public static UDPManager getInstance() {
        // Double-checked: the second null test inside the lock stops two threads that both saw
        // null from each building a manager.
        if (instance == null) {
            synchronized (UDPManager.class) {
                if (instance == null) {
                    instance = new UDPManager();
                }
            }
        }
        return instance;
    }


    /**
     * 开启UDP Socket
     */
    public void startUDPSocket() {
        // Returns early when a socket is already open, so repeated calls do not bind the port
        // again.
        if (null != client) {
            return;
        }
        try {
            // If binding fails, the catch below logs it, client stays null and no receive thread
            // is started.
            client = new DatagramSocket(UDPConstants.UDP_LISTEN_PORT);
            // The packet survives across restarts and is rebuilt only after stopUDPSocket has set
            // it to null.
            if (null == receivePacket) {
                receivePacket = new DatagramPacket(receiveByte, BUFFER_LENGTH);
            }
            startClientThread();
            Log.e(TAG, "开启UDP socket成功");
        } catch (SocketException e) {
            e.printStackTrace();
            Log.e(TAG, "开启UDP socket失败");
        }
    }


    private void startClientThread() {
        clientThread = new Thread(new Runnable() {
            @Override
            public void run() {
                receiveMessage();
                Log.i(TAG, "消息监听运行...");
            }
        });
        // The flag is set before start so the loop in receiveMessage sees true on its first check.
        isClientThreadRunning = true;
        clientThread.start();
        Log.i(TAG, "开启消息监听");
    }


    /**
     * Each pass blocks in receive, notifies raw callbacks, routes the JSON to each JSON callback,
     * then resets the packet length. An IOException, including the one thrown when stopUDPSocket
     * closes the socket, ends the loop.
     */
    private void receiveMessage() {
        while (isClientThreadRunning) {
            if (null != client) {
                try {
                    Log.i(TAG, "接收到消息");
                    client.receive(receivePacket);
                } catch (IOException e) {

                    e.printStackTrace();
                    // stopUDPSocket also clears every registered callback, so listeners must
                    // register again after a receive failure.
                    stopUDPSocket();
                    Log.e(TAG, "UDP数据接收失败，线程停止");
                    break;
                }
            }
            // receivePacket can be null here if stopUDPSocket ran on another thread; a zero-length
            // datagram also goes to the else branch.
            if (receivePacket != null && receivePacket.getLength() != 0) {
                String strReceive = new String(receivePacket.getData(), 0, receivePacket.getLength()) + " from host#" + receivePacket.getAddress() + ":" + receivePacket.getPort();
                Log.i(TAG, strReceive);

                // Raw callbacks get the shared packet itself, and the next receive reuses its
                // buffer, so they must read it before returning.
                for (UDPReceiveCallback callback : receiveCallbacks) {
                    if (null != callback) {
                        callback.onReceiveData(receivePacket);
                    }
                }


                // Each JSON callback parses the payload again and gets its own JSONObject. A parse
                // failure is reported only to that callback.
                for (UDPReceiveJsonCallback callback : jsonCallbacks) {

                    if (null != callback) {

                        try {
                            JSONObject jsonObject = JSONObject.parseObject(new String(receivePacket.getData(), 0, receivePacket.getLength()));

                            // 缺少必需字段时报告错误并跳过该消息
                            if (!jsonObject.containsKey("msgSeq")) {
                                // continue skips to the next callback, not the next packet, so
                                // every JSON callback gets the same error.
                                callback.onError("通信消息格式非法，缺少字段：" + "msgSeq");
                                continue;
                            }

                            if (!jsonObject.containsKey("type")) {
                                callback.onError("通信消息格式非法，缺少字段：" + "type");
                                continue;
                            }

                            // msgContent is optional: if it is absent or empty, the whole message
                            // is passed on unchanged. Example: {"msgSeq":1,"type":"x"} goes
                            // straight to onReceiveJsonData.
                            JSONObject messageContent = jsonObject.getJSONObject("msgContent");

                            if (null != messageContent && !messageContent.isEmpty()) {
                                if (messageContent.containsKey("code")) {
                                    // Only code 200 reaches onReceiveJsonData. 1003 logs out, 1016
                                    // shows a toast, and other codes go to onError. Because this
                                    // runs once per JSON callback, two registered callbacks mean a
                                    // 1003 message triggers logout twice.
                                    int status = messageContent.getInteger("code");//消息状态，200为正常请求
                                    if (status == 200) {
                                        callback.onReceiveJsonData(jsonObject);
                                    } else if (status == 1003) {
                                        TokenManager.getInstance().logout();//身份验证过期需要重新登录
                                    } else if (status == 1016) {
                                        ToastUtils.showLong("同类型其他APP终端正在通信,请先断开其他终端后重试");
                                    } else {
                                        callback.onError("非法的消息状态码：" + status);
                                    }
                                } else {
                                    callback.onReceiveJsonData(jsonObject);
                                }
                            } else {
                                callback.onReceiveJsonData(jsonObject);
                            }
                        } catch (JSONException err) {
                            err.printStackTrace();
                            callback.onError("通信消息格式非法");
                        }
                    }
                }

                if (receivePacket != null) {
                    // receive shrinks the length to the last datagram's size. Without this reset,
                    // a 10-byte message would cap the next receive at 10 bytes.
                    receivePacket.setLength(BUFFER_LENGTH);
                }
            } else {
                Log.w(TAG, "无法接收UDP数据或接收的数据为空");
            }
        }
    }

    /**
     * 发送消息
     *
     * @param msg 发送的消息
     */
    public void sendMessage(Object msg) {
        // Serialises any object to JSON with fastjson and sends it to the default port 19001.
        sendMessage(JSONObject.toJSONString(msg));
    }

    /**
     * 发送消息
     *
     * @param msg 发送的消息
     */
    public void sendMessage(Object msg, int port) {
        sendMessage(JSONObject.toJSONString(msg), port);
    }

    /**
     * 发送消息
     *
     * @param msg 发送的消息
     */
    public void sendMessage(final String msg) {
        sendMessage(msg, UDPConstants.UDP_SEND_PORT);
    }

    /**
     * 发送消息
     *
     * @param msg 发送的消息
     */
    public void sendMessage(final String msg, final int port) {
        // Reopens the socket if it was closed, which also restarts the receive thread.
        if (null == client) {
            startUDPSocket();
        }
        String wsUrl = SPUtils.getInstance().getString("WEBSOCKET_URL_LOCAL");
        wsUrl = wsUrl.replace("ws://", "").replace("WS://", "");
        String host;
        if (wsUrl.contains(":")) {
            host = wsUrl.substring(0, wsUrl.indexOf(":"));
        } else {
            host = wsUrl;
        }
        String finalHost = host;
        // Captures the current socket so the task uses this instance even if stopUDPSocket later
        // sets the field to null; a send on a closed socket only logs the IOException.
        final DatagramSocket socket = client;
        if (null == socket) {
            Log.e(TAG, "UDP消息发送失败：socket未开启");
            return;
        }
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Host name resolution runs on the pool thread, not the caller's thread.
                    InetAddress localAddress = InetAddress.getByName(finalHost);
                    byte[] data = msg.getBytes(StandardCharsets.UTF_8);
                    DatagramPacket sendPacket = new DatagramPacket(data, data.length, localAddress, port);
                    socket.send(sendPacket);
                    Log.i(TAG, "UDP消息发送到" + localAddress.toString() + ":" + port + "成功：" + msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i(TAG, "UDP消息发送失败：" + e.getMessage());
                }
            }
        });
    }

    /**
     * 停止socket
     */
    public void stopUDPSocket() {
        // The flag stops the loop, and closing the socket below makes a thread blocked in receive
        // throw, so it actually exits.
        isClientThreadRunning = false;
        receivePacket = null;
        if (clientThread != null) {
            clientThread.interrupt();
        }
        if (client != null) {
            client.close();
            client = null;
        }
        // This also drops all listeners, so anyone calling startUDPSocket again must re-register
        // their callbacks.
        removeAllReceiveCallback();
    }


    /**
     * CopyOnWriteArraySet ignores duplicate callbacks, and the receive loop iterates over a
     * snapshot, so adding or removing callbacks during delivery is allowed.
     */
    public void setReceiveCallback(UDPReceiveCallback callback) {
        if (null != receiveCallbacks) {
            receiveCallbacks.add(callback);
        }
    }


    public void removeReceiveCallback(UDPReceiveCallback callback) {
        if (null != receiveCallbacks) {
            receiveCallbacks.remove(callback);
        }
    }

    public void removeAllReceiveCallback() {
        if (null != receiveCallbacks) {
            receiveCallbacks.clear();
        }
        if (null != jsonCallbacks) {
            jsonCallbacks.clear();
        }
    }

    /**
     * 设置UDP Json数据接收回调
     *
     * @param callback 回调接口
     */
    public void setReceiveJsonCallback(UDPReceiveJsonCallback callback) {
        if (null != jsonCallbacks) {
            jsonCallbacks.add(callback);
        }
    }


    public void removeReceiveJsonCallback(UDPReceiveJsonCallback callback) {
        if (null != jsonCallbacks) {
            jsonCallbacks.remove(callback);
        }
    }

    public interface UDPReceiveCallback {
        /**
         * UDP数据接收回调接口
         *
         * @param data 接收到的数据
         */
        void onReceiveData(DatagramPacket data);
    }

    /**
     * onError receives both parse failures and unrecognised status codes.
     */
    public interface UDPReceiveJsonCallback {
        /**
         * UDP数据接收回调接口
         *
         * @param data 接收到的数据
         */
        void onReceiveJsonData(JSONObject data);

        void onError(String msg);
    }

}
