// Stands in for the classroom box's TCP control port: the port the PC hands out with a screen-share
// command 11, to which ScreenRcvActivity (through TCPSocketFactory) sends touch input as
// <touchControlInstruct> XML, and FtpWithScreensendProtocol sends <imageNames id="105">, <openFile id="106">
// and <stop />. It only listens on 127.0.0.1 and records what arrives; it sends nothing back.
package com.zalmevik.syxs.stub;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Messages arrive back to back on the stream without separators; each complete top-level element
 * ({@code <touchControlInstruct>…</touchControlInstruct>}, {@code <imageNames …>…</imageNames>},
 * {@code <openFile …>…</openFile>}, {@code <stop />}) is one message.
 */
public final class TouchControlPeer implements Closeable {

    /** One touch of the phone's screen, coordinates scaled 0..65535. */
    public static final class Touch {
        public final String event;
        public final int x;
        public final int y;
        public final long time;

        Touch(String event, int x, int y, long time) {
            this.event = event;
            this.x = x;
            this.y = y;
            this.time = time;
        }

        @Override
        public String toString() {
            return event + "(" + x + "," + y + ")@" + time;
        }
    }

    private static final Pattern ELEMENT = Pattern.compile(
            "<(touchControlInstruct|imageNames|openFile)\\b[^>]*>.*?</\\1\\s*>|<stop\\s*/>", Pattern.DOTALL);

    private final int requestedPort;
    private final List<String> messages = new CopyOnWriteArrayList<>();
    private final List<Touch> touches = new CopyOnWriteArrayList<>();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private volatile ServerSocket server;

    /** port 0 picks a free one. */
    public TouchControlPeer(int port) {
        this.requestedPort = port;
    }

    public TouchControlPeer start() {
        try {
            ServerSocket s = new ServerSocket();
            s.setReuseAddress(true);
            s.bind(new InetSocketAddress(InetAddress.getByName(ClassroomPcStub.HOST), requestedPort));
            server = s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + ClassroomPcStub.HOST + ":" + requestedPort, e);
        }
        Thread t = new Thread(this::acceptLoop, "touch-control-peer");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public int port() {
        ServerSocket s = server;
        if (s == null) {
            throw new IllegalStateException("not started");
        }
        return s.getLocalPort();
    }

    /** Every complete message received, in order. */
    public List<String> messages() {
        return new ArrayList<>(messages);
    }

    /** The touch events among them, in order. */
    public List<Touch> touches() {
        return new ArrayList<>(touches);
    }

    /** How many connections were accepted so far. */
    public int connectionCount() {
        return clients.size();
    }

    @Override
    public void close() {
        ServerSocket s = server;
        server = null;
        try {
            if (s != null) {
                s.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket c : clients) {
            try {
                c.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    private void acceptLoop() {
        while (true) {
            ServerSocket s = server;
            if (s == null) {
                return;
            }
            try {
                Socket c = s.accept();
                clients.add(c);
                Thread t = new Thread(() -> read(c), "touch-control-peer-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket c) {
        StringBuilder pending = new StringBuilder();
        char[] buf = new char[4096];
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            int n;
            while ((n = in.read(buf)) > 0) {
                pending.append(buf, 0, n);
                Matcher m = ELEMENT.matcher(pending);
                int consumed = 0;
                while (m.find()) {
                    record(m.group());
                    consumed = m.end();
                }
                pending.delete(0, consumed);
            }
        } catch (IOException ignored) {
            // the phone went away
        }
    }

    private void record(String message) {
        messages.add(message);
        if (message.startsWith("<touchControlInstruct")) {
            try {
                touches.add(new Touch(tag(message, "touchEvent"), Integer.parseInt(tag(message, "xPos")),
                        Integer.parseInt(tag(message, "yPos")), Long.parseLong(tag(message, "timeOccured"))));
            } catch (RuntimeException ignored) {
                // kept in messages() only
            }
        }
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        if (!m.find()) {
            throw new IllegalArgumentException("no " + name);
        }
        return m.group(1).trim();
    }
}
