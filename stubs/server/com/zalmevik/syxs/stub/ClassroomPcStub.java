// Stands in for the classroom PC's teaching client ("ToolServer" side): a WebSocket peer of the
// relay that plays the courseware the app starts and answers the app's C2C commands (lesson start/end, page
// pictures, page changes, teaching tools, screen sharing), plus the pushes the PC makes on its own.
package com.zalmevik.syxs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The classroom PC as the app sees it through the relay. Envelope of everything it sends:
 * {@code {msgSeq, msgTitle, type, token:"", msgContent, qos:true, faultDescription, messageSource:1, roomId}}.
 * It joins the relay (RelayHub) with an auth, type 2, {@code messageSource 1}, {@code roomId} = the teacher's account
 * id, see {@link #connect(String)}. It can also serve the app's direct LAN link, see {@link #listenLan(int)}; answers go
 * back on the link the command came in on, pushes go over the LAN link when the app holds one.
 * <p>
 * Answers (type 4 unless stated, {@code msgContent.command}):
 * <ul>
 * <li>CourseStatusContent (command 5, status 1 + {@code course_id} / status 0) → command 6 {@code status 1, fileId, fileName,
 * totalPage, nowPage, hasPrev, hasNext} (course from {@link #putCourse}; an unknown id gets no answer, like a PC
 * that cannot open the file) / command 6 {@code status 0}.</li>
 * <li>GetPageContent (command 8, {@code page_index} 1-based) → command 8 {@code pageIndex, pageThumbnail} (base64
 * PNG) {@code , pageNote}; a page outside the playing file gets no answer.</li>
 * <li>SelectPageContent (command 7, {@code page_index}) and CourseOperationContent (command 17, {@code operation}
 * prev 0 / next 1) → command 7
 * {@code pageIndex, hasPrev, hasNext}.</li>
 * <li>TeachToolContent / CallTeachingToolsMsg (command 12) and ToolControlContent (command 13) → type 5
 * {@code {sn, code, description}} echoing the msgSeq: 200 "success", or 601 with the reason (unknown tool, control
 * of a tool that is not open).</li>
 * <li>StartScreenMsg (command 11) → type 5 receipt; PC→phone start (direction 0, control_cmd 0) then also gets
 * command 11 {@code ip "127.0.0.1", port} of this PC's {@link TouchControlPeer}.</li>
 * <li>Everything else (ConnectStateMsg 29, RemarkMsg 23, the app's type 5 receipts, relay pair states) is only
 * recorded.</li>
 * </ul>
 * Every message received is kept in order ({@link #received()}).
 */
public final class ClassroomPcStub implements Closeable {
    public static final int SOURCE_PC = 1;
    public static final String HOST = "127.0.0.1";

    /** Tool indexes 0..13 (ToolConstants); 1 magnifier, 2 spotlight. */
    private static final int TOOL_COUNT = 14;
    private static final int TOOL_MAGNIFIER = 1;
    private static final int TOOL_SPOTLIGHT = 2;

    /** One file the PC can open: id as the app names it, display name, page count. */
    private static final class Course {
        final String id;
        final String name;
        final int pages;

        Course(String id, String name, int pages) {
            this.id = id;
            this.name = name;
            this.pages = pages;
        }
    }

    private final OkHttpClient client = new OkHttpClient.Builder().pingInterval(0, TimeUnit.SECONDS).build();
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private final List<JsonObject> sent = new CopyOnWriteArrayList<>();
    private final Map<String, Course> library = new HashMap<>();
    private final Random random = new Random();
    private volatile WebSocket socket;
    /** The app's direct LAN link to this PC's ToolServer, see {@link #listenLan}. */
    private volatile WebSocket lanSocket;
    private MockWebServer lanServer;
    /** While a message is handled: the link it came in on, where the answers go. */
    private final ThreadLocal<WebSocket> replyVia = new ThreadLocal<>();
    private volatile String roomId;
    private volatile CountDownLatch authReply = new CountDownLatch(0);
    private volatile int authCode;
    private int sn;

    // lesson state, guarded by this
    private Course course;
    /** One key per page of the playing file, in order; an inserted page gets its own key. */
    private final List<String> pages = new ArrayList<>();
    private int nowPage;
    private final boolean[] toolOpen = new boolean[TOOL_COUNT];
    /** Last param per ToolControlContent control_cmd. */
    private final Map<Integer, JsonObject> toolParams = new HashMap<>();
    private int insertedCount;

    // screen sharing state, guarded by this
    private TouchControlPeer touchPeer;
    private String phoneScreenIp;
    private int phoneScreenPort;
    private boolean phoneScreenSending;

    // ------------------------------------------------------------------ set-up

    /** Makes a file known to the PC, so the app can start a lesson with it. */
    public synchronized ClassroomPcStub putCourse(String fileId, String fileName, int totalPage) {
        if (totalPage < 1) {
            throw new IllegalArgumentException("a file has at least one page");
        }
        library.put(fileId, new Course(fileId, fileName, totalPage));
        return this;
    }

    /** putCourse for each {@code {id, resName, resPages}} of a course list (e.g. the backend data's "courses"). */
    public synchronized ClassroomPcStub putCourses(JsonArray courses) {
        for (JsonElement e : courses) {
            JsonObject c = e.getAsJsonObject();
            putCourse(c.get("id").getAsString(), c.get("resName").getAsString(), c.get("resPages").getAsInt());
        }
        return this;
    }

    /** The room (the teacher's user id) this PC joins; also learned from the app's messages. */
    public ClassroomPcStub setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /** Uses this peer for the screen-share/touch port instead of starting one on demand. */
    public synchronized ClassroomPcStub setTouchPeer(TouchControlPeer peer) {
        this.touchPeer = peer;
        return this;
    }

    // ------------------------------------------------------------------ connection

    /** {@link #setRoomId} then {@link #connect(String)}. */
    public void connect(String url, String roomId) {
        setRoomId(roomId);
        connect(url);
    }

    /**
     * Connects to the relay and identifies as the PC: auth, type 2 with {@code messageSource 1} and
     * {@code roomId} = the teacher's account id (token ""), which the relay answers with type 5
     * {@code {code:200, roomId}} and then type 6 pair states (the app in the room gets {@code {state:1}}).
     * Returns once the relay accepted the auth; throws if it refused it or nothing came within 10 s.
     */
    public void connect(String url) {
        if (roomId == null) {
            throw new IllegalStateException("set the room id (teacher's account id) first");
        }
        authReply = new CountDownLatch(1);
        authCode = -1;
        CountDownLatch opened = new CountDownLatch(1);
        Throwable[] failure = new Throwable[1];
        socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened.countDown();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                onText(webSocket, text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                failure[0] = t;
                opened.countDown();
            }
        });
        try {
            if (!opened.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("relay did not open within 10 s: " + url);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (failure[0] != null) {
            throw new IllegalStateException("relay connection failed: " + url, failure[0]);
        }
        send(envelope(2, "PC认证", null));
        try {
            if (!authReply.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("relay did not answer the PC auth within 10 s");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (authCode != 200) {
            throw new IllegalStateException("relay refused the PC auth for room " + roomId + ": code " + authCode);
        }
    }

    @Override
    public void close() {
        WebSocket s = socket;
        socket = null;
        if (s != null) {
            s.close(1000, "PC closed");
        }
        WebSocket lan = lanSocket;
        lanSocket = null;
        if (lan != null) {
            lan.close(1000, "PC closed");
        }
        TouchControlPeer peer;
        MockWebServer server;
        synchronized (this) {
            peer = touchPeer;
            touchPeer = null;
            server = lanServer;
            lanServer = null;
        }
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        if (peer != null) {
            peer.close();
        }
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }

    public boolean isConnected() {
        return socket != null;
    }

    /** Whether the app holds a LAN link to this PC's ToolServer. */
    public boolean isLanLinked() {
        return lanSocket != null;
    }

    /**
     * Serves the PC's LAN "ToolServer" WebSocket on 127.0.0.1:port (0 picks a free one) at {@code /ToolServer}, the
     * link the app opens with {@code WebSocketManager.connectLocal("ws://<pc ip>:22222/ToolServer")}. On open it
     * sends the welcome (type 1); the app's auth (type 2) is answered with pair state {@code {state:1}} (type 6);
     * then the app's commands are answered on this link exactly as through the relay. Returns the URL.
     */
    public synchronized String listenLan(int port) {
        if (lanServer != null) {
            throw new IllegalStateException("already listening");
        }
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"/ToolServer".equals(request.getPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        lanSocket = webSocket;
                        replyVia.set(webSocket);
                        try {
                            JsonObject welcome = new JsonObject();
                            welcome.addProperty("code", 200);
                            welcome.addProperty("description", "welcome");
                            send(envelope(1, "WELCOME", welcome));
                        } finally {
                            replyVia.remove();
                        }
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        onText(webSocket, text);
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(1000, null);
                        gone(webSocket);
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        gone(webSocket);
                    }

                    private void gone(WebSocket webSocket) {
                        if (lanSocket == webSocket) {
                            lanSocket = null;
                        }
                    }
                });
            }
        });
        try {
            server.start(InetAddress.getByName(HOST), port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + HOST + ":" + port, e);
        }
        lanServer = server;
        return "ws://" + HOST + ":" + server.getPort() + "/ToolServer";
    }

    // ------------------------------------------------------------------ records

    /** Every message received from the relay, in order (copies). */
    public List<JsonObject> received() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : received) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /** Every message this PC sent, in order (copies). */
    public List<JsonObject> sent() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sent) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /** The first received message (earliest first) matching test, waiting up to millis for it; null if none came. */
    public JsonObject await(Predicate<JsonObject> test, long millis) {
        long end = System.currentTimeMillis() + millis;
        int from = 0;
        while (true) {
            List<JsonObject> now = new ArrayList<>(received);
            for (int i = from; i < now.size(); i++) {
                if (test.test(now.get(i))) {
                    return now.get(i).deepCopy();
                }
            }
            from = now.size();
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

    // ------------------------------------------------------------------ state

    public synchronized boolean isPlaying() {
        return course != null;
    }

    public synchronized String fileId() {
        return course == null ? null : course.id;
    }

    /** 1-based current page, 0 when nothing plays. */
    public synchronized int currentPage() {
        return course == null ? 0 : nowPage;
    }

    public synchronized int totalPages() {
        return course == null ? 0 : pages.size();
    }

    public synchronized boolean isToolOpen(int toolIndex) {
        return toolIndex >= 0 && toolIndex < TOOL_COUNT && toolOpen[toolIndex];
    }

    /** The last ToolControlContent param for that control_cmd (0-2 magnifier, 3-5 spotlight), or null. */
    public synchronized JsonObject toolParam(int controlCmd) {
        JsonObject p = toolParams.get(controlCmd);
        return p == null ? null : p.deepCopy();
    }

    /** Whether the phone is sharing its screen to this PC (phone→PC started and not stopped). */
    public synchronized boolean isPhoneScreenSending() {
        return phoneScreenSending;
    }

    public synchronized String phoneScreenIp() {
        return phoneScreenIp;
    }

    public synchronized int phoneScreenPort() {
        return phoneScreenPort;
    }

    /** The peer whose port the PC hands out for PC→phone screen sharing (started on first use). */
    public synchronized TouchControlPeer touchPeer() {
        if (touchPeer == null) {
            touchPeer = new TouchControlPeer(0).start();
        }
        return touchPeer;
    }

    // ------------------------------------------------------------------ pushes (the PC acting on its own)

    /** The teacher opens a file on the PC: command 6 status 1. */
    public void startCourse(String fileId) {
        JsonObject content;
        synchronized (this) {
            Course c = library.get(fileId);
            if (c == null) {
                throw new IllegalArgumentException("unknown file " + fileId);
            }
            open(c);
            content = courseStatus(1);
        }
        sendC2C(content);
    }

    /** The teacher ends the lesson on the PC: command 6 status 0, or 2 (ended, app also closes the LAN link). */
    public void endCourse(boolean closeLan) {
        JsonObject content;
        synchronized (this) {
            closeCourse();
            content = courseStatus(closeLan ? 2 : 0);
        }
        sendC2C(content);
    }

    /** The teacher turns to a page on the PC: command 7. */
    public void turnPage(int pageIndex) {
        JsonObject content;
        synchronized (this) {
            requirePlaying();
            if (pageIndex < 1 || pageIndex > pages.size()) {
                throw new IllegalArgumentException("page " + pageIndex + " of " + pages.size());
            }
            nowPage = pageIndex;
            content = pageState(7);
        }
        sendC2C(content);
    }

    /**
     * A new page is inserted on the PC at pageIndex (1-based, up to total+1) and shown: command 33
     * {@code pageIndex, pageThumb, hasPrev, hasNext}.
     */
    public void sendInsertPage(int pageIndex) {
        JsonObject content;
        synchronized (this) {
            requirePlaying();
            if (pageIndex < 1 || pageIndex > pages.size() + 1) {
                throw new IllegalArgumentException("insert at " + pageIndex + " of " + pages.size());
            }
            String key = course.id + "#inserted" + (++insertedCount);
            pages.add(pageIndex - 1, key);
            nowPage = pageIndex;
            content = pageState(33);
            content.addProperty("pageThumb", PcPageImage.base64(key, pageIndex));
        }
        sendC2C(content);
    }

    /** The PC starts showing its screen on the phone without being asked: command 11 with this PC's ip/port. */
    public void startScreenToPhone() {
        sendC2C(screenOffer());
    }

    /**
     * A type-4 message whose msgContent carries only {@code code} and {@code description}: 1003 makes the app log
     * out, 1016 shows "another terminal is connected".
     */
    public void sendCode(int code, String description) {
        JsonObject content = new JsonObject();
        content.addProperty("code", code);
        content.addProperty("description", description);
        sendC2C(content);
    }

    public void sendLogout() {
        sendCode(1003, "登录信息失效");
    }

    // ------------------------------------------------------------------ incoming

    private void onText(WebSocket from, String text) {
        replyVia.set(from);
        try {
            handle(from, text);
        } finally {
            replyVia.remove();
        }
    }

    private void handle(WebSocket from, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            JsonObject bad = new JsonObject();
            bad.addProperty("unparsed", text);
            received.add(bad);
            return;
        }
        received.add(msg);
        JsonElement room = msg.get("roomId");
        if (roomId == null && room != null && room.isJsonPrimitive() && !room.getAsString().isEmpty()) {
            roomId = room.getAsString();
        }
        int type = integer(msg, "type", -1);
        JsonElement c = msg.get("msgContent");
        if (from == lanSocket && type == 2) {
            // the app authenticates on the LAN link: it is now paired with this PC
            JsonObject pair = new JsonObject();
            pair.addProperty("state", 1);
            send(envelope(6, "PAIR", pair));
            return;
        }
        if (type == 5 && integer(msg, "messageSource", -1) == 2 && authReply.getCount() > 0) {
            authCode = c != null && c.isJsonObject() ? integer(c.getAsJsonObject(), "code", -1) : -1;
            authReply.countDown();
            return;
        }
        if (type != 4 || c == null || !c.isJsonObject()) {
            return;
        }
        JsonObject content = c.getAsJsonObject();
        String seq = string(msg, "msgSeq");
        int command = integer(content, "command", -1);
        if (content.has("status") && (command == 5 || command == 6)) {
            onCourseStatus(content);
        } else if (command == 8) {
            onGetPage(content);
        } else if (command == 7 && hasPageIndex(content)) {
            onSelectPage(content);
        } else if (command == 7 || command == 17) {
            onStep(content);
        } else if (command == 12) {
            onTeachTool(seq, content);
        } else if (command == 13) {
            onToolControl(seq, content);
        } else if (command == 11) {
            onStartScreen(seq, content);
        }
    }

    private void onCourseStatus(JsonObject content) {
        int status = integer(content, "status", -1);
        JsonObject reply;
        synchronized (this) {
            if (status == 1) {
                Course c = library.get(courseId(content));
                if (c == null) {
                    return;
                }
                open(c);
                reply = courseStatus(1);
            } else if (status == 0) {
                closeCourse();
                reply = courseStatus(0);
            } else {
                return;
            }
        }
        sendC2C(reply);
    }

    private void onGetPage(JsonObject content) {
        int index = pageIndex(content);
        JsonObject reply;
        synchronized (this) {
            if (course == null || index < 1 || index > pages.size()) {
                return;
            }
            reply = new JsonObject();
            reply.addProperty("sn", ++sn);
            reply.addProperty("command", 8);
            reply.addProperty("pageIndex", index);
            reply.addProperty("pageThumbnail", PcPageImage.base64(pages.get(index - 1), index));
            reply.addProperty("pageNote", course.name + " - page " + index);
        }
        sendC2C(reply);
    }

    private void onSelectPage(JsonObject content) {
        int index = pageIndex(content);
        JsonObject reply;
        synchronized (this) {
            if (course == null || index < 1 || index > pages.size()) {
                return;
            }
            nowPage = index;
            reply = pageState(7);
        }
        sendC2C(reply);
    }

    private void onStep(JsonObject content) {
        int step = stepValue(content);
        JsonObject reply;
        synchronized (this) {
            if (course == null || (step != 0 && step != 1)) {
                return;
            }
            if (step == 1 && nowPage < pages.size()) {
                nowPage++;
            } else if (step == 0 && nowPage > 1) {
                nowPage--;
            }
            reply = pageState(7);
        }
        sendC2C(reply);
    }

    private void onTeachTool(String seq, JsonObject content) {
        int tool = integer(content, "tool_index", integer(content, "toolIndex", -1));
        int cmd = integer(content, "control_cmd", integer(content, "controlCmd", -1));
        int code = 200;
        String description = "success";
        synchronized (this) {
            if (tool < 0 || tool >= TOOL_COUNT) {
                code = 601;
                description = "unknown tool " + tool;
            } else if (cmd != 0 && cmd != 1) {
                code = 601;
                description = "unknown control " + cmd;
            } else {
                toolOpen[tool] = cmd == 0;
            }
        }
        sendResponse(seq, code, description);
    }

    private void onToolControl(String seq, JsonObject content) {
        int cmd = integer(content, "control_cmd", integer(content, "controlCmd", -1));
        int code = 200;
        String description = "success";
        synchronized (this) {
            int tool = cmd >= 0 && cmd <= 2 ? TOOL_MAGNIFIER : cmd >= 3 && cmd <= 5 ? TOOL_SPOTLIGHT : -1;
            if (tool < 0) {
                code = 601;
                description = "unknown control " + cmd;
            } else if (!toolOpen[tool]) {
                code = 601;
                description = (tool == TOOL_MAGNIFIER ? "magnifier" : "spotlight") + " is not open";
            } else {
                JsonElement p = content.get("param");
                toolParams.put(cmd, p != null && p.isJsonObject() ? p.getAsJsonObject().deepCopy() : new JsonObject());
            }
        }
        sendResponse(seq, code, description);
    }

    private void onStartScreen(String seq, JsonObject content) {
        int control = integer(content, "control_cmd", -1);
        int direction = integer(content, "direction", -1);
        sendResponse(seq, 200, "success");
        if (direction == 1) {
            synchronized (this) {
                phoneScreenSending = control == 0;
                phoneScreenIp = string(content, "ip");
                phoneScreenPort = integer(content, "port", 0);
            }
        } else if (direction == 0 && control == 0) {
            sendC2C(screenOffer());
        }
    }

    // ------------------------------------------------------------------ helpers

    private void open(Course c) {
        course = c;
        pages.clear();
        for (int i = 1; i <= c.pages; i++) {
            pages.add(c.id + "#" + i);
        }
        nowPage = 1;
        insertedCount = 0;
    }

    private void closeCourse() {
        course = null;
        pages.clear();
        nowPage = 0;
        java.util.Arrays.fill(toolOpen, false);
        toolParams.clear();
    }

    private void requirePlaying() {
        if (course == null) {
            throw new IllegalStateException("no lesson is playing");
        }
    }

    private JsonObject courseStatus(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("sn", ++sn);
        o.addProperty("command", 6);
        o.addProperty("status", status);
        if (status == 1) {
            o.addProperty("fileId", course.id);
            o.addProperty("fileName", course.name);
            o.addProperty("totalPage", pages.size());
            o.addProperty("nowPage", nowPage);
            o.addProperty("hasPrev", nowPage > 1);
            o.addProperty("hasNext", nowPage < pages.size());
        }
        return o;
    }

    private JsonObject pageState(int command) {
        JsonObject o = new JsonObject();
        o.addProperty("sn", ++sn);
        o.addProperty("command", command);
        o.addProperty("pageIndex", nowPage);
        o.addProperty("hasPrev", nowPage > 1);
        o.addProperty("hasNext", nowPage < pages.size());
        return o;
    }

    private JsonObject screenOffer() {
        int port = touchPeer().port();
        JsonObject o = new JsonObject();
        synchronized (this) {
            o.addProperty("sn", ++sn);
        }
        o.addProperty("command", 11);
        o.addProperty("control_cmd", 0);
        o.addProperty("direction", 0);
        o.addProperty("fps", 15);
        o.addProperty("timeout", 10000);
        o.addProperty("ip", HOST);
        o.addProperty("port", port);
        return o;
    }

    private void sendResponse(String seq, int code, String description) {
        JsonObject content = new JsonObject();
        synchronized (this) {
            content.addProperty("sn", ++sn);
        }
        content.addProperty("code", code);
        content.addProperty("description", description);
        JsonObject msg = envelope(5, "", content);
        if (seq != null) {
            msg.addProperty("msgSeq", seq);
        }
        send(msg);
    }

    private void sendC2C(JsonObject content) {
        send(envelope(4, "C2C", content));
    }

    private JsonObject envelope(int type, String title, JsonObject content) {
        JsonObject m = new JsonObject();
        m.addProperty("msgSeq", System.currentTimeMillis() + String.format("%04d", random.nextInt(10000)));
        m.addProperty("msgTitle", title);
        m.addProperty("type", type);
        m.addProperty("token", "");
        m.add("msgContent", content);
        m.addProperty("qos", true);
        m.addProperty("faultDescription", title);
        m.addProperty("messageSource", SOURCE_PC);
        m.addProperty("roomId", roomId);
        return m;
    }

    /** To the link the message being handled came in on; else (a push) LAN if the app is linked there, else relay. */
    private void send(JsonObject msg) {
        WebSocket s = replyVia.get();
        if (s == null) {
            s = lanSocket != null ? lanSocket : socket;
        }
        if (s == null) {
            throw new IllegalStateException("not connected");
        }
        sent.add(msg.deepCopy());
        s.send(msg.toString());
    }

    /** The course id of a CourseStatusContent, whichever key the app's class uses for it. */
    private static String courseId(JsonObject content) {
        for (String key : new String[]{"fileId", "courseId", "file_id", "course_id", "id", "resId"}) {
            String v = string(content, key);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static boolean hasPageIndex(JsonObject content) {
        return content.has("page_index") || content.has("pageIndex");
    }

    private static int pageIndex(JsonObject content) {
        return integer(content, "page_index", integer(content, "pageIndex", -1));
    }

    /** prev 0 / next 1 of a CourseOperationContent ({@code operation}, else its one int field besides sn and command). */
    private static int stepValue(JsonObject content) {
        if (content.has("operation")) {
            return integer(content, "operation", -1);
        }
        for (Map.Entry<String, JsonElement> e : content.entrySet()) {
            String k = e.getKey();
            if (k.equals("sn") || k.equals("command")) {
                continue;
            }
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                return v.getAsInt();
            }
        }
        return -1;
    }

    private static int integer(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return def;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        try {
            return p.isNumber() ? p.getAsInt() : Integer.parseInt(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
