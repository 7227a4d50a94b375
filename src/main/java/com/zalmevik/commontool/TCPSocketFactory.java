/*
 * Singleton from sharedCenter(). connect creates a new single-thread executor that first runs the
 * connect task and then every queued send, so sends queued right after connect wait until the
 * connect task finishes. Each connected socket gets its own daemon reader thread. disconnect shuts
 * the executor down and closes the socket, which ends that reader. The callbacks are volatile
 * fields read each time they are used, so replacing one affects later events.
 */
package com.zalmevik.commontool;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared TCP client connection (screen-share control). connect works in the background and
 * calls the connected callback on that thread; received data goes to the received callback as
 * text (UTF-8); sends are queued and done in order on a send thread, where SendCallback is called.
 */
public class TCPSocketFactory {
    private static final String TAG = "TCPSocketFactory";
    /**
     * Connect fails after 5 seconds when the host does not answer.
     */
    private static final int CONNECT_TIMEOUT_MS = 5000;

    /** Send failed because there is no connection. */
    public static final int ERROR_NOT_CONNECTED = -1;
    /** Send failed with an I/O error. */
    public static final int ERROR_IO = -2;

    public interface OnServerConnectedCallbackBlock {
        void callback();
    }

    public interface OnReceiveCallbackBlock {
        void callback(String accept);
    }

    public interface SendCallback {
        void sendSeccess();

        void sendFail(int errorCode);
    }

    /**
     * volatile so double-checked locking publishes a fully built instance.
     */
    private static volatile TCPSocketFactory instance;

    /**
     * volatile because send tasks and the connect task read it without holding the lock.
     */
    private volatile Socket socket;
    /**
     * Guarded by this object's lock. A new executor is created on every connect, and its identity
     * marks which connect is current.
     */
    private ExecutorService sendExecutor;
    private volatile OnServerConnectedCallbackBlock connectedCallback;
    private volatile OnReceiveCallbackBlock receivedCallback;

    private TCPSocketFactory() {
    }

    public static TCPSocketFactory sharedCenter() {
        if (instance == null) {
            synchronized (TCPSocketFactory.class) {
                if (instance == null) {
                    instance = new TCPSocketFactory();
                }
            }
        }
        return instance;
    }

    public void setConnectedCallback(OnServerConnectedCallbackBlock connectedCallback) {
        this.connectedCallback = connectedCallback;
    }

    public void setReceivedCallback(OnReceiveCallbackBlock receivedCallback) {
        this.receivedCallback = receivedCallback;
    }

    /**
     * Closes any current connection, then connects to ip:port in the background. On success the
     * connected callback runs and a reader thread starts.
     */
    public synchronized void connect(final String ip, final int port) {
        // Closing first means an old socket and its queued sends never mix with the new
        // connection.
        disconnect();
        sendExecutor = Executors.newSingleThreadExecutor();
        // Kept as a local so the task can later check that it still belongs to the current
        // connect.
        final ExecutorService executor = sendExecutor;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
                    s.setTcpNoDelay(true);
                } catch (IOException e) {
                    Log.w(TAG, "connect " + ip + ":" + port + " failed", e);
                    closeQuietly(s);
                    return;
                }
                synchronized (TCPSocketFactory.this) {
                    // For example, if connect(A) is followed by connect(B) or disconnect before
                    // A's socket connects, sendExecutor no longer matches. A's socket is then
                    // closed instead of replacing the current one. shutdownNow alone cannot stop a
                    // blocking Socket.connect.
                    if (executor != sendExecutor) {
                        // disconnected or reconnected meanwhile
                        closeQuietly(s);
                        return;
                    }
                    socket = s;
                }
                // The reader starts before the callback. The callback runs on the executor thread,
                // so any send it queues runs after it returns.
                startReader(s);
                OnServerConnectedCallbackBlock callback = connectedCallback;
                if (callback != null) {
                    callback.callback();
                }
            }
        });
    }

    private void startReader(final Socket s) {
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                // TCP has no message boundaries: one sent message can arrive over several
                // callbacks, or several can arrive in one. InputStreamReader holds a split UTF-8
                // sequence until the rest of it arrives.
                char[] buffer = new char[4096];
                try {
                    Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
                    int read;
                    // The loop also ends quietly at end of stream, and no callback reports either
                    // end.
                    while ((read = in.read(buffer)) != -1) {
                        OnReceiveCallbackBlock callback = receivedCallback;
                        if (callback != null) {
                            callback.callback(new String(buffer, 0, read));
                        }
                    }
                } catch (IOException e) {
                    // socket closed
                }
            }
        }, "tcp-socket-reader");
        // A daemon thread does not keep the process alive.
        reader.setDaemon(true);
        reader.start();
    }

    public void send(byte[] data) {
        sendWithResult(data, null);
    }

    /**
     * Queues data; the callback (if any) hears whether it was written.
     */
    public synchronized void sendWithResult(final byte[] data, final SendCallback callback) {
        // Holding the lock means disconnect cannot shut this executor between the null check and
        // execute. The executor is null before the first connect and after disconnect.
        final ExecutorService executor = sendExecutor;
        if (executor == null) {
            if (callback != null) {
                callback.sendFail(ERROR_NOT_CONNECTED);
            }
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Socket s = socket;
                // The socket is null here if the connect task ahead of this one failed or has not
                // set it, and the send then reports ERROR_NOT_CONNECTED.
                if (s == null || s.isClosed() || !s.isConnected()) {
                    if (callback != null) {
                        callback.sendFail(ERROR_NOT_CONNECTED);
                    }
                    return;
                }
                try {
                    OutputStream out = s.getOutputStream();
                    out.write(data);
                    out.flush();
                } catch (IOException e) {
                    Log.w(TAG, "send failed", e);
                    if (callback != null) {
                        callback.sendFail(ERROR_IO);
                    }
                    return;
                }
                if (callback != null) {
                    // Success only means the bytes were handed to the socket's output stream, not
                    // that the peer received them.
                    callback.sendSeccess();
                }
            }
        });
    }

    /**
     * Closes the connection; queued sends that have not run yet are dropped.
     */
    public synchronized void disconnect() {
        if (sendExecutor != null) {
            // shutdownNow drops queued tasks, so their SendCallbacks are never called. It also
            // interrupts a task that is already running.
            sendExecutor.shutdownNow();
            sendExecutor = null;
        }
        if (socket != null) {
            // Closing the socket makes the reader's blocked read throw, which ends that thread.
            closeQuietly(socket);
            socket = null;
        }
    }

    /**
     * Errors from close are ignored because the socket is being discarded in every caller.
     */
    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException e) {
            // ignore
        }
    }
}
