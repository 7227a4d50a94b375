// Stands in for the app's backend WebSocket relay (ws://<host>/hiedu/ws) that links the app with the classroom PC.
package com.zalmevik.syxs.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The relay. Messages are JSON envelopes {@code {msgSeq, msgTitle, type, token, msgContent, qos, faultDescription,
 * messageSource, roomId}}; everything this relay itself sends carries messageSource 2 (cloud).
 * <ol>
 * <li>On open the relay sends the welcome, type 1.</li>
 * <li>The client answers with its auth, type 2. A client whose auth carries {@code messageSource 1} is the
 * classroom-PC peer; any other (the app sends messageSource 0) is an app. The room is the teacher's account id:
 * from {@code token} (an access token, with or without "Bearer ") when it is not empty, else from {@code roomId},
 * which must name an account (the app sends token "" and roomId = UserInfoBean.id). A failed auth answers type 5
 * with msgContent {@code {code:1003}} (the app logs out).</li>
 * <li>A PC peer's successful auth answers type 5 {@code {code:200, roomId}}. Pair state goes as type 6 with
 * msgContent {@code {state: 1|0}}: to each app in the room when a PC joins or leaves (and to an app on its own
 * auth), and to the PC when apps join or leave.</li>
 * <li>Heartbeats, type 3, are not answered. One carrying a token that is not a live access token of the room's
 * account gets type 7 (forced offline) and the client leaves the room.</li>
 * <li>Types 4 (C2C) and 5 (replies) from an app go to the room's PC peers and from a PC peer to the room's apps,
 * unchanged except token emptied, roomId set and messageSource set to the sender's (0 app, 1 PC). With nobody
 * on the other side they are dropped (logged).</li>
 * </ol>
 */
final class RelayHub {

    private final StubState state;
    private final Map<Conn, Boolean> all = new LinkedHashMap<>();

    RelayHub(StubState state) {
        this.state = state;
    }

    WebSocketListener newConnection() {
        return new Conn();
    }

    synchronized boolean pcConnected(String room) {
        return count(room, true) > 0;
    }

    synchronized void closeRoom(String room) {
        for (Conn c : new ArrayList<>(all.keySet())) {
            if (room.equals(c.room)) {
                c.room = null;
                c.ws.close(1000, "account closed");
            }
        }
    }

    synchronized void closeAll() {
        for (Conn c : new ArrayList<>(all.keySet())) {
            if (c.ws != null) {
                c.ws.close(1001, "server stopping");
            }
        }
        all.clear();
    }

    private int count(String room, boolean pc) {
        int n = 0;
        for (Conn c : all.keySet()) {
            if (room != null && room.equals(c.room) && c.pc == pc) {
                n++;
            }
        }
        return n;
    }

    private List<Conn> members(String room, boolean pc) {
        List<Conn> r = new ArrayList<>();
        for (Conn c : all.keySet()) {
            if (room != null && room.equals(c.room) && c.pc == pc) {
                r.add(c);
            }
        }
        return r;
    }

    private static String seq() {
        return System.currentTimeMillis() + String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
    }

    private static JsonObject envelope(int type, String title, JsonElement content, String room) {
        JsonObject o = new JsonObject();
        o.addProperty("msgSeq", seq());
        o.addProperty("msgTitle", title);
        o.addProperty("type", type);
        o.addProperty("token", "");
        o.add("msgContent", content);
        o.addProperty("qos", false);
        o.addProperty("faultDescription", title);
        o.addProperty("messageSource", 2);
        o.addProperty("roomId", room);
        return o;
    }

    private static JsonObject pair(boolean paired) {
        JsonObject o = new JsonObject();
        o.addProperty("state", paired ? 1 : 0);
        return o;
    }

    private static JsonObject code(int code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        return o;
    }

    private void tellPairState(String room) {
        boolean pcHere = count(room, true) > 0;
        boolean appHere = count(room, false) > 0;
        for (Conn c : members(room, false)) {
            c.send(envelope(6, "PAIR", pair(pcHere), room));
        }
        for (Conn c : members(room, true)) {
            c.send(envelope(6, "PAIR", pair(appHere), room));
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private synchronized void onText(Conn c, String text) {
        JsonObject msg;
        int type;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
            type = msg.get("type").getAsInt();
        } catch (RuntimeException e) {
            c.send(envelope(5, "ERROR", code(601, "message format error"), c.room));
            return;
        }
        if (type == 2) {
            auth(c, msg);
        } else if (type == 3) {
            String token = str(msg, "token");
            if (c.room != null && !token.isEmpty() && !c.room.equals(state.accountIdOfToken(token))) {
                String room = c.room;
                c.send(envelope(7, "OFFLINE", code(200, "token no longer valid"), room));
                c.room = null;
                System.out.println("[ws] forced offline in room " + room);
                tellPairState(room);
            }
        } else if (type == 4 || type == 5) {
            if (c.room == null) {
                c.send(envelope(5, "AUTH", code(1003, "not authenticated"), null));
                return;
            }
            List<Conn> to = members(c.room, !c.pc);
            if (to.isEmpty()) {
                System.out.println("[ws] room " + c.room + ": no " + (c.pc ? "app" : "PC") + " for type " + type + ", dropped");
                return;
            }
            msg.addProperty("token", "");
            msg.addProperty("roomId", c.room);
            msg.addProperty("messageSource", c.pc ? 1 : 0);
            System.out.println("[ws] room " + c.room + ": " + (c.pc ? "PC -> app" : "app -> PC") + " type " + type
                    + " " + msg.get("msgContent"));
            for (Conn t : to) {
                t.send(msg);
            }
        }
    }

    private void auth(Conn c, JsonObject msg) {
        boolean pc = msg.has("messageSource") && !msg.get("messageSource").isJsonNull()
                && msg.get("messageSource").getAsInt() == 1;
        String token = str(msg, "token");
        String roomId = str(msg, "roomId");
        String room;
        if (!token.isEmpty()) {
            room = state.accountIdOfToken(token);
            if (room != null && !roomId.isEmpty() && !roomId.equals(room)) {
                room = null;
            }
        } else {
            room = state.accountExists(roomId) ? roomId : null;
        }
        String old = c.room;
        c.room = null;
        if (old != null) {
            tellPairState(old);
        }
        if (room == null) {
            System.out.println("[ws] " + (pc ? "PC" : "app") + " auth refused (roomId '" + roomId + "')");
            c.send(envelope(5, "AUTH", code(1003, "authentication failed"), null));
            return;
        }
        c.pc = pc;
        c.room = room;
        System.out.println("[ws] " + (pc ? "PC" : "app") + " joined room " + room);
        if (pc) {
            JsonObject ok = code(200, "authenticated");
            ok.addProperty("roomId", room);
            c.send(envelope(5, "AUTH", ok, room));
        }
        tellPairState(room);
    }

    private synchronized void onGone(Conn c) {
        if (all.remove(c) == null) {
            return;
        }
        String room = c.room;
        c.room = null;
        if (room != null) {
            System.out.println("[ws] " + (c.pc ? "PC" : "app") + " left room " + room);
            tellPairState(room);
        }
    }

    private final class Conn extends WebSocketListener {
        WebSocket ws;
        String room;
        boolean pc;

        void send(JsonObject o) {
            if (ws != null) {
                ws.send(StubState.GSON.toJson(o));
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (RelayHub.this) {
                ws = webSocket;
                all.put(this, Boolean.TRUE);
                send(envelope(1, "WELCOME", code(200, "welcome"), null));
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            onText(this, text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            onGone(this);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            onGone(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            onGone(this);
        }
    }
}
