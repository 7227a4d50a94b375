// Stands in for the classroom PC's remote-annotation board: the UDP peer the app's UDPManager
// sends DrawBoardView's <RCMTMSG id="1501"> XML to (127.0.0.1:19001) and that sends the PC's own strokes back to
// the app's UDP port 19000. It keeps the board as the PC would: strokes from both sides, undo (Cancle) drops the
// last one, Clean empties it.
package com.zalmevik.syxs.stub;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Message format, both directions: {@code <?xml version='1.0' encoding='utf-8' ?><RCMTMSG id="1501">
 * <MTSWITCH>Start|Cancle|Clean|ChangeStyle</MTSWITCH><ActionName>TouchDown|TouchMove|TouchUp</ActionName>
 * <PenColor>Red|Blue|Yellow</PenColor><PenSize>small|middle|big</PenSize><X_Coordinate>x</X_Coordinate>
 * <Y_Coordinate>y</Y_Coordinate><DisplayWidth>w</DisplayWidth><DisplayHeight>h</DisplayHeight></RCMTMSG>}
 * (width/height integers, x/y in that display's units).
 */
public final class AnnotationUdpPeer implements Closeable {
    public static final int PC_PORT = 19001;
    public static final int APP_PORT = 19000;

    /** One RCMTMSG. */
    public static final class Action {
        public final String mtSwitch;
        public final String actionName;
        public final String penColor;
        public final String penSize;
        public final float x;
        public final float y;
        public final int displayWidth;
        public final int displayHeight;

        public Action(String mtSwitch, String actionName, String penColor, String penSize, float x, float y,
                      int displayWidth, int displayHeight) {
            this.mtSwitch = mtSwitch;
            this.actionName = actionName;
            this.penColor = penColor;
            this.penSize = penSize;
            this.x = x;
            this.y = y;
            this.displayWidth = displayWidth;
            this.displayHeight = displayHeight;
        }

        @Override
        public String toString() {
            return mtSwitch + "/" + actionName + " " + penColor + "/" + penSize + " (" + x + "," + y + ") on "
                    + displayWidth + "x" + displayHeight;
        }
    }

    /** One finished or growing line on the board. */
    public static final class Stroke {
        /** "app" or "pc". */
        public final String origin;
        public final String penColor;
        public final String penSize;
        public final int displayWidth;
        public final int displayHeight;
        private final List<float[]> points = new ArrayList<>();
        private boolean finished;

        Stroke(String origin, Action down) {
            this.origin = origin;
            this.penColor = down.penColor;
            this.penSize = down.penSize;
            this.displayWidth = down.displayWidth;
            this.displayHeight = down.displayHeight;
        }

        /** {x, y} pairs in the sender's display units. */
        public List<float[]> points() {
            return Collections.unmodifiableList(points);
        }

        public boolean isFinished() {
            return finished;
        }
    }

    private final int listenPort;
    private final int appPort;
    private final List<String> raw = new CopyOnWriteArrayList<>();
    private final List<Action> received = new CopyOnWriteArrayList<>();
    private final List<Stroke> board = new ArrayList<>();
    private Stroke appStroke;
    private volatile DatagramSocket socket;

    public AnnotationUdpPeer() {
        this(PC_PORT, APP_PORT);
    }

    public AnnotationUdpPeer(int listenPort, int appPort) {
        this.listenPort = listenPort;
        this.appPort = appPort;
    }

    /** Binds 127.0.0.1:listenPort and starts receiving. */
    public AnnotationUdpPeer start() {
        try {
            socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(ClassroomPcStub.HOST), listenPort));
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind UDP " + ClassroomPcStub.HOST + ":" + listenPort, e);
        }
        Thread t = new Thread(this::receiveLoop, "annotation-udp-peer");
        t.setDaemon(true);
        t.start();
        return this;
    }

    @Override
    public void close() {
        DatagramSocket s = socket;
        socket = null;
        if (s != null) {
            s.close();
        }
    }

    // ------------------------------------------------------------------ records

    /** Every datagram received, as text. */
    public List<String> raw() {
        return new ArrayList<>(raw);
    }

    /** Every RCMTMSG received from the app, in order. */
    public List<Action> received() {
        return new ArrayList<>(received);
    }

    /** The board now: strokes from both sides, oldest first. */
    public synchronized List<Stroke> strokes() {
        return new ArrayList<>(board);
    }

    /** The first received action (earliest first) matching test, waiting up to millis; null if none came. */
    public Action await(Predicate<Action> test, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            for (Action a : received) {
                if (test.test(a)) {
                    return a;
                }
            }
            if (System.currentTimeMillis() >= end) {
                return null;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    // ------------------------------------------------------------------ sending to the app

    /**
     * Draws a line on the PC and sends it to the app: Start/TouchDown at the first point, TouchMove for each
     * following point, TouchUp at the last one.
     */
    public void sendStroke(List<float[]> points, String penColor, String penSize, int displayWidth, int displayHeight) {
        if (points.isEmpty()) {
            throw new IllegalArgumentException("a stroke needs a point");
        }
        float[] first = points.get(0);
        Action down = new Action("Start", "TouchDown", penColor, penSize, first[0], first[1], displayWidth, displayHeight);
        Stroke stroke = new Stroke("pc", down);
        stroke.points.add(first);
        send(down);
        for (int i = 1; i < points.size(); i++) {
            float[] p = points.get(i);
            stroke.points.add(p);
            send(new Action("Start", "TouchMove", penColor, penSize, p[0], p[1], displayWidth, displayHeight));
        }
        float[] last = points.get(points.size() - 1);
        send(new Action("Start", "TouchUp", penColor, penSize, last[0], last[1], displayWidth, displayHeight));
        stroke.finished = true;
        synchronized (this) {
            board.add(stroke);
        }
    }

    /** Undoes the last line on the PC and tells the app (Cancle). */
    public void sendUndo(int displayWidth, int displayHeight) {
        synchronized (this) {
            if (!board.isEmpty()) {
                board.remove(board.size() - 1);
            }
        }
        send(new Action("Cancle", "TouchDown", "Red", "small", 0, 0, displayWidth, displayHeight));
    }

    /** Sends one RCMTMSG as is, without touching the board. */
    public void send(Action a) {
        DatagramSocket s = socket;
        if (s == null) {
            throw new IllegalStateException("not started");
        }
        byte[] data = toXml(a).getBytes(StandardCharsets.UTF_8);
        try {
            s.send(new DatagramPacket(data, data.length, InetAddress.getByName(ClassroomPcStub.HOST), appPort));
        } catch (IOException e) {
            throw new IllegalStateException("UDP send failed", e);
        }
    }

    static String toXml(Action a) {
        return "<?xml version='1.0' encoding='utf-8' ?><RCMTMSG id=\"1501\">"
                + "<MTSWITCH>" + a.mtSwitch + "</MTSWITCH>"
                + "<ActionName>" + a.actionName + "</ActionName>"
                + "<PenColor>" + a.penColor + "</PenColor>"
                + "<PenSize>" + a.penSize + "</PenSize>"
                + "<X_Coordinate>" + String.format(Locale.ROOT, "%.1f", a.x) + "</X_Coordinate>"
                + "<Y_Coordinate>" + String.format(Locale.ROOT, "%.1f", a.y) + "</Y_Coordinate>"
                + "<DisplayWidth>" + a.displayWidth + "</DisplayWidth>"
                + "<DisplayHeight>" + a.displayHeight + "</DisplayHeight>"
                + "</RCMTMSG>";
    }

    // ------------------------------------------------------------------ receiving from the app

    private void receiveLoop() {
        byte[] buf = new byte[4096];
        while (true) {
            DatagramSocket s = socket;
            if (s == null) {
                return;
            }
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                s.receive(p);
            } catch (IOException e) {
                return;
            }
            String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
            raw.add(text);
            Action a = parse(text);
            if (a != null) {
                received.add(a);
                apply(a);
            }
        }
    }

    private synchronized void apply(Action a) {
        if ("Start".equals(a.mtSwitch)) {
            if ("TouchDown".equals(a.actionName)) {
                appStroke = new Stroke("app", a);
                appStroke.points.add(new float[]{a.x, a.y});
                board.add(appStroke);
            } else if (appStroke != null && !appStroke.finished) {
                appStroke.points.add(new float[]{a.x, a.y});
                if ("TouchUp".equals(a.actionName)) {
                    appStroke.finished = true;
                }
            }
        } else if ("Cancle".equals(a.mtSwitch)) {
            if (!board.isEmpty()) {
                board.remove(board.size() - 1);
            }
        } else if ("Clean".equals(a.mtSwitch)) {
            board.clear();
            appStroke = null;
        }
    }

    /** The RCMTMSG id 1501 in text, or null for anything else. */
    static Action parse(String text) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setExpandEntityReferences(false);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.trim().getBytes(StandardCharsets.UTF_8)));
            Element root = doc.getDocumentElement();
            if (!"RCMTMSG".equals(root.getTagName()) || !"1501".equals(root.getAttribute("id"))) {
                return null;
            }
            return new Action(child(root, "MTSWITCH"), child(root, "ActionName"), child(root, "PenColor"),
                    child(root, "PenSize"), Float.parseFloat(child(root, "X_Coordinate")),
                    Float.parseFloat(child(root, "Y_Coordinate")), (int) Float.parseFloat(child(root, "DisplayWidth")),
                    (int) Float.parseFloat(child(root, "DisplayHeight")));
        } catch (Exception e) {
            return null;
        }
    }

    private static String child(Element root, String name) {
        NodeList l = root.getElementsByTagName(name);
        return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
    }
}
