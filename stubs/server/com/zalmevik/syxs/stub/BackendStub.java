// Stands in for the app's backend: the "hiedu" REST API (paths, verbs, form fields and JSON keys as declared by
// com.zalmevik.syxs.hiedu.http.api.ApiService), the files it hands out as URLs, and its WebSocket relay.
package com.zalmevik.syxs.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * In-memory stand-in for the backend, on 127.0.0.1 only, everything under {@code /hiedu/}.
 * <ul>
 * <li>REST: every reply is a Result {@code {success, code, message, data}} (code always sent). Calls that take an
 * {@code Authorization: Bearer <access token>} header answer HTTP 401 for a missing, wrong or expired token.
 * {@code POST oauth/token} (form) picks the login by {@code grant_type}. State is seeded from
 * {@code backend-data.json} next to this class (schools, catalogue, courses, resources, to-dos, two accounts;
 * the admin-made one must change its password first).</li>
 * <li>SMS: {@code sendSmsCode} makes a random 6-digit code per phone and type, printed as
 * {@code [sms] <phone> type <t>: <code>} and kept 5 minutes ({@link #smsCode} reads it).</li>
 * <li>Passwords arrive RSA-encrypted (RSA/ECB/PKCS1Padding, base64) and are decrypted with
 * {@code rsa_private_key.txt} next to this class.</li>
 * <li>WeChat: the authorisation code {@code "wx-code-<unionId>"} stands for that union id (anything else fails
 * with code 1022); app id must be the data file's {@code wechatAppId}. An unbound union id answers
 * {@code loginByWeChat} with success=false, code 1021, data {@code {"wechatUnionId": id}}.</li>
 * <li>Files: {@code files/thumb/<id>/<page>.png} and {@code files/avatar/<userId>.png} (generated PNGs),
 * {@code files/upload/<fileId>} (uploaded bytes), {@code files/app/<version>.apk} (the upgrade package),
 * {@code share/<courseId>} (share link page).</li>
 * <li>WebSocket relay at {@code ws://127.0.0.1:<port>/hiedu/ws}, see {@link RelayHub}.</li>
 * </ul>
 */
public final class BackendStub {

    private interface Route {
        JsonElement handle(Call c);
    }

    /** One request: its form/JSON/query fields and, for authenticated routes, the caller's account. */
    private static final class Call {
        final RecordedRequest request;
        final JsonObject params;
        StubState.Account account;

        Call(RecordedRequest request, JsonObject params) {
            this.request = request;
            this.params = params;
        }

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int integer(String key, int def) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) {
                return def;
            }
            try {
                return e.getAsInt();
            } catch (RuntimeException ex) {
                throw new StubState.Fail(601, "参数错误: " + key);
            }
        }

        List<String> strings(String key) {
            return StubState.strings(params.get(key));
        }
    }

    private static final String ROOT = "/hiedu/";
    /** MockWebServer logs every request at INFO; kept here so the level set in start() sticks. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();
    private MockWebServer server;
    private StubState state;
    private RelayHub relay;
    private int port;

    public BackendStub() {
        // token endpoint (form fields; the grant type picks the login)
        open("POST", "oauth/token", c -> {
            String grant = c.str("grant_type");
            if ("password_agreement".equals(grant)) {
                return state.loginByPwd(grant, c.str("username"), c.str("password"), c.integer("agreement", 0));
            } else if ("sms_agreement".equals(grant)) {
                return state.loginBySms(grant, c.str("phone"), c.str("code"), c.integer("agreement", 0));
            } else if ("wechat".equals(grant)) {
                return state.loginByWeChat(grant, c.str("appid"), c.str("code"));
            } else if ("refresh_token".equals(grant)) {
                return state.refreshToken(grant, c.str("refresh_token"));
            }
            throw new StubState.Fail(1010, "授权类型错误");
        });
        // account, no token
        open("POST", "sms/send", c -> state.sendSmsCode(c.str("phone"), c.integer("type", 0)));
        open("POST", "user/register", c -> {
            state.register(c.str("phone"), c.str("password"), c.str("confirmPassword"), c.integer("agreement", 0),
                    c.str("smsCode"), c.str("wechatUnionId"));
            return JsonNull.INSTANCE;
        });
        open("POST", "user/password/sms", c -> {
            state.changePasswordBySms(c.str("phone"), c.str("smsCode"), c.str("newPassword"), c.str("confirmPassword"));
            return JsonNull.INSTANCE;
        });
        // user
        authed("POST", "user/password/init", c -> {
            state.changeInitPassword(c.account, c.str("newPassword"), c.str("confirmPassword"));
            return JsonNull.INSTANCE;
        });
        authed("POST", "user/password/change", c -> {
            state.changePassword(c.account, c.str("oldPassword"), c.str("newPassword"), c.str("confirmPassword"));
            return JsonNull.INSTANCE;
        });
        authed("GET", "user/info", c -> state.userInfo(c.account));
        authed("POST", "user/update", c -> {
            state.updateUserInfo(c.account, c.params);
            return JsonNull.INSTANCE;
        });
        authed("POST", "user/wechat/bind", c -> {
            state.bindWeChat(c.account, c.str("appid"), c.str("code"));
            return JsonNull.INSTANCE;
        });
        authed("POST", "user/wechat/unbind", c -> {
            state.unbindWechat(c.account);
            return JsonNull.INSTANCE;
        });
        authed("POST", "user/logoff", c -> {
            state.logOff(c.account);
            relay.closeRoom(c.account.id);
            return JsonNull.INSTANCE;
        });
        // school / class
        authed("GET", "school/list", c -> state.schoolList());
        authed("POST", "school/bind", c -> {
            state.bindSchool(c.account, c.str("schoolId"));
            return JsonNull.INSTANCE;
        });
        authed("POST", "school/approve/cancel", c -> {
            state.cancelApprove(c.account, c.str("approvalId"));
            return JsonNull.INSTANCE;
        });
        authed("POST", "school/unbind", c -> {
            state.unbindSchool(c.account);
            return JsonNull.INSTANCE;
        });
        authed("POST", "school/stage", c -> state.stagesBySchool(c.str("schoolId")));
        authed("POST", "school/grade", c -> state.grades(c.str("stageId")));
        authed("POST", "school/class", c -> state.classes(c.account, c.str("gradeId")));
        // textbook catalogue, no token
        open("GET", "book/stage", c -> state.stages());
        open("POST", "book/subject", c -> state.subjects(c.str("stageId")));
        open("POST", "book/version", c -> state.versions(c.str("stageId"), c.str("subjectId")));
        open("POST", "book/textbook", c -> state.textbooks(c.str("stageId"), c.str("subjectId"), c.str("versionId")));
        open("POST", "book/catalog", c -> state.catalog(c.str("textbookId")));
        // my courses
        authed("GET", "course/last", c -> state.lastCourses(c.account));
        authed("POST", "course/list", c -> state.courses(c.account, c.str("menuId"), c.str("keyword")));
        authed("POST", "course/delete", c -> {
            state.deleteCourses(c.account, c.strings("ids"));
            return JsonNull.INSTANCE;
        });
        authed("POST", "course/move", c -> {
            state.moveCourses(c.account, c.strings("ids"), c.str("menuId"));
            return JsonNull.INSTANCE;
        });
        authed("POST", "course/rename", c -> {
            state.renameCourse(c.account, c.str("name"), c.str("id"));
            return JsonNull.INSTANCE;
        });
        authed("POST", "course/shareLink", c -> new JsonPrimitive(state.courseShareLink(c.account, c.str("id"))));
        authed("POST", "course/share", c -> {
            state.share(c.account, c.str("courseId"), c.str("schoolId"), c.str("scope"));
            return JsonNull.INSTANCE;
        });
        // resources
        authed("POST", "resource/list", c -> state.resourceList(c.account, c.str("catalogId"), c.integer("scope", 0),
                c.str("resNameLike"), c.str("schoolId"), c.integer("pageIndex", 1), c.integer("pageSize", 20)));
        authed("POST", "resource/get", c -> {
            state.getRes(c.account, c.str("catalogId"), c.str("id"), c.integer("scope", 0));
            return JsonNull.INSTANCE;
        });
        authed("POST", "resource/preview", c -> state.previewRes(c.account, c.str("id"), c.integer("scope", 0)));
        // to-do, upload, feedback
        authed("POST", "todo/list", c -> state.todoList(c.account, c.integer("pageIndex", 1), c.integer("pageSize", 10)));
        authed("POST", "file/upload", this::upload);
        authed("POST", "feedback/save", c -> {
            state.saveFeedback(c.account, c.str("content"), c.str("fileId1"), c.str("fileId2"), c.str("fileId3"),
                    c.str("phone"));
            return JsonNull.INSTANCE;
        });
        // QR-code login of another terminal (form fields); the message is what the app shows
        authed("POST", "qrcode/scanned", c -> message(state.qrCodeScanned(c.account, c.str("clientCode"), c.str("state"))));
        authed("POST", "qrcode/authorized", c -> message(state.qrCodeAuthorized(c.account, c.str("clientCode"), c.str("state"))));
        authed("POST", "qrcode/canceled", c -> message(state.qrCodeAuthCanceled(c.account, c.str("clientCode"), c.str("state"))));
        // misc
        open("GET", "app/upgrade", c -> state.checkUpgrade(c.str("appName"), c.str("version")));
        authed("GET", "ws/url", c -> new JsonPrimitive(wsUrl()));
    }

    private void open(String method, String path, Route r) {
        routes.put(method + " " + ROOT + path, r);
        needsToken.put(method + " " + ROOT + path, false);
    }

    private void authed(String method, String path, Route r) {
        routes.put(method + " " + ROOT + path, r);
        needsToken.put(method + " " + ROOT + path, true);
    }

    /** A reply whose Result message is given by the route (data stays null). */
    private static JsonElement message(String s) {
        JsonObject o = new JsonObject();
        o.addProperty("__message", s);
        return o;
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public synchronized void start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        SERVER_LOG.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendStub.this.dispatch(request);
            }
        });
        try {
            server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            server = null;
            throw e;
        }
        this.port = server.getPort();
        state = new StubState(baseUrl());
        relay = new RelayHub(state);
    }

    public synchronized void stop() throws IOException {
        if (server != null) {
            relay.closeAll();
            server.shutdown();
            server = null;
        }
    }

    public int port() {
        return port;
    }

    /** http://127.0.0.1:<port>/hiedu/ (the app's base_url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + ROOT;
    }

    /** ws://127.0.0.1:<port>/hiedu/ws (what getWsUrl answers). */
    public String wsUrl() {
        return "ws://127.0.0.1:" + port + ROOT + "ws";
    }

    // ------------------------------------------------------------------ hooks for tests and runs

    /** The last SMS code sent to the phone for that type (6 login/register, 2 forgot password, 1 old login), or null. */
    public String smsCode(String phone, int type) {
        return state.smsCode(phone, type);
    }

    /** The account id (WebSocket room id, UserInfoBean.id) of a phone, or null. */
    public String userId(String phone) {
        return state.userId(phone);
    }

    /** Access tokens issued from now on live this long (default 2 hours). */
    public void setAccessTokenLifetime(long millis) {
        state.setAccessTokenLifetime(millis);
    }

    /** The version checkUpgrade answers (default from the data file: the app's own version). */
    public void setLatestVersion(String versionNumber, String description) {
        state.setLatestVersion(versionNumber, description);
    }

    /** Approves the pending school binding of the account with this phone. */
    public boolean approveSchool(String phone) {
        return state.approveSchool(phone);
    }

    /** Creates a QR-code login state (client code C0002, 5 minutes) as a portal would; the app scans its text. */
    public String createQrLogin() {
        return state.createQrLogin();
    }

    /** CREATED, SCANNED, AUTHORIZED, CANCELED or EXPIRED; null for an unknown state. */
    public String qrStatus(String qrState) {
        return state.qrStatus(qrState);
    }

    /** The login (LoginResponse JSON) granted to the portal once the app authorised the QR state, or null. */
    public JsonObject qrLogin(String qrState) {
        return state.qrLogin(qrState);
    }

    /** Feedback saved so far: {userId, text, fileIds, phone, time}. */
    public List<JsonObject> feedback() {
        return state.feedback();
    }

    /** Whether a classroom-PC peer is in the user's relay room. */
    public boolean pcConnected(String userId) {
        return relay.pcConnected(userId);
    }

    // ------------------------------------------------------------------ HTTP

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        String method = request.getMethod();
        try {
            if (path.equals(ROOT + "ws")) {
                if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return json(400, result(false, 400, "WebSocket upgrade expected", null));
                }
                return new MockResponse().withWebSocketUpgrade(relay.newConnection());
            }
            if ("GET".equals(method) && (path.startsWith(ROOT + "files/") || path.startsWith(ROOT + "share/"))) {
                return file(path.substring(ROOT.length()));
            }
            String key = method + " " + path;
            Route route = routes.get(key);
            if (route == null) {
                return json(404, result(false, 404, "no such API: " + key, null));
            }
            Call c = new Call(request, params(request, url));
            if (needsToken.get(key)) {
                c.account = state.authorize(request.getHeader("Authorization"));
            }
            JsonElement data = route.handle(c);
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("__message")) {
                return json(200, result(true, 200, data.getAsJsonObject().get("__message").getAsString(), null));
            }
            return json(200, result(true, 200, "success", data));
        } catch (StubState.Unauthorized e) {
            return json(401, result(false, 401, e.getMessage(), null));
        } catch (StubState.Fail e) {
            return json(200, result(false, e.code, e.getMessage(), e.data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(500, result(false, 500, String.valueOf(e), null));
        }
    }

    private static JsonObject result(boolean success, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("exception", false);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(StubState.GSON.toJson(body));
    }

    /** Query fields, then form fields or the JSON object body (a multipart body is read by upload). */
    private static JsonObject params(RecordedRequest request, HttpUrl url) {
        JsonObject p = new JsonObject();
        for (String name : url.queryParameterNames()) {
            p.addProperty(name, url.queryParameter(name));
        }
        String type = request.getHeader("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            String body = request.getBody().clone().readUtf8();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    p.addProperty(k, v);
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        } else if (type.startsWith("application/json")) {
            String body = request.getBody().clone().readUtf8();
            if (!body.trim().isEmpty()) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(body);
                } catch (RuntimeException ex) {
                    throw new StubState.Fail(601, "JSON格式错误");
                }
                if (!e.isJsonObject()) {
                    throw new StubState.Fail(601, "请求体应为JSON对象");
                }
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    p.add(en.getKey(), en.getValue());
                }
            }
        }
        return p;
    }

    /** multipart/form-data, part "file": keeps its bytes, answers UploadResponse {fileUrl, fileId}. */
    private JsonElement upload(Call c) {
        String type = c.request.getHeader("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0 || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw new StubState.Fail(601, "需要multipart/form-data");
        }
        String boundary = type.substring(b + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] body = c.request.getBody().clone().readByteArray();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String disposition = null;
            String partType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    disposition = line;
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (disposition != null && disposition.contains("name=\"file\"")) {
                String filename = "file";
                int f = disposition.indexOf("filename=\"");
                if (f >= 0) {
                    int e = disposition.indexOf('"', f + 10);
                    filename = disposition.substring(f + 10, e < 0 ? disposition.length() : e);
                }
                byte[] bytes = new byte[next - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, bytes, 0, bytes.length);
                return state.upload(c.account, filename, partType, bytes);
            }
            pos = next + 2;
        }
        throw new StubState.Fail(601, "缺少文件");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ files

    private MockResponse file(String rel) {
        String[] part = rel.split("/");
        if (part.length == 2 && part[0].equals("share")) {
            String page = state.sharePage(part[1]);
            if (page != null) {
                return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(page);
            }
        } else if (part.length == 4 && part[1].equals("thumb") && part[3].endsWith(".png")) {
            int page;
            try {
                page = Integer.parseInt(part[3].substring(0, part[3].length() - 4));
            } catch (NumberFormatException e) {
                page = 0;
            }
            if (page >= 1 && page <= state.pagesOf(part[2])) {
                return bytes("image/png", Png.make(part[2], 320, 180, page));
            }
        } else if (part.length == 3 && part[1].equals("avatar") && part[2].endsWith(".png")) {
            String id = part[2].substring(0, part[2].length() - 4);
            if (state.accountExists(id)) {
                return bytes("image/png", Png.make("avatar-" + id, 96, 96, 0));
            }
        } else if (part.length == 3 && part[1].equals("upload")) {
            StubState.Upload u = state.uploaded(part[2]);
            if (u != null) {
                return bytes(u.contentType, u.bytes);
            }
        } else if (part.length == 3 && part[1].equals("app") && part[2].equals(state.latestVersion() + ".apk")) {
            return bytes("application/vnd.android.package-archive", apk(state.latestVersion()));
        }
        return new MockResponse().setResponseCode(404).setBody("not found");
    }

    private static MockResponse bytes(String contentType, byte[] data) {
        return new MockResponse().setHeader("Content-Type", contentType).setBody(new Buffer().write(data));
    }

    /** The upgrade package: a small zip archive naming the version (not an installable app). */
    private static byte[] apk(String version) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("assets/version.txt"));
                zip.write(("stand-in upgrade package " + version + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ command line

    /**
     * Usage: BackendStub [port] (default 18080). Prints the base URL; SMS codes are printed as they are sent.
     * Lines on standard input: "qr" prints the text of a new QR-code login (what the app's scanner reads),
     * "approve <phone>" approves a pending school binding, "version <v> [description]" sets the upgrade version.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendStub stub = new BackendStub();
        stub.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                stub.stop();
            } catch (IOException ignored) {
                // exiting anyway
            }
        }));
        System.out.println("[backend] base URL " + stub.baseUrl());
        System.out.println("[backend] WebSocket " + stub.wsUrl());
        System.out.println("[backend] commands: qr | approve <phone> | version <versionNumber> [description]");
        System.out.flush();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].equals("qr")) {
                System.out.println("[backend] QR text: https://user.school-portal.example/login?state=" + stub.createQrLogin());
            } else if (w[0].equals("approve") && w.length > 1) {
                System.out.println("[backend] approve " + w[1] + ": " + stub.approveSchool(w[1]));
            } else if (w[0].equals("version") && w.length > 1) {
                stub.setLatestVersion(w[1], w.length > 2 ? w[2] : "Version " + w[1]);
                System.out.println("[backend] latest version " + w[1]);
            }
        }
        Thread.currentThread().join();
    }
}
