// Stands in for the app's backend: the in-memory state and business rules behind BackendStub's REST routes
// (accounts, tokens, SMS codes, WeChat binding, schools, catalogue, courses, resources, to-dos, uploads,
// feedback, app upgrade, QR-code login). Seeded from backend-data.json on the class path.
package com.zalmevik.syxs.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

final class StubState {

    /** A business failure: answered as Result{success:false, code, message, data}. */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonElement data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** Missing, wrong or expired access token: answered with HTTP 401. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized(String message) {
            super(message);
        }
    }

    static final class Account {
        String id;
        String phone;
        String password;
        String nickName;
        boolean passwordChangeRequired;
        String unionId;
        String schoolId;
        String approvalId;
        String subjectId;
        /** Avatar chosen by the user (an uploaded file's URL), or null for the generated one. */
        String picture;
        List<String> classIds = new ArrayList<>();
    }

    private static final class Token {
        final String accountId;
        final long expiresAt;

        Token(String accountId, long expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final class QrLogin {
        final String clientCode;
        final long expiresAt;
        String status = "CREATED"; // CREATED, SCANNED, AUTHORIZED, CANCELED
        String accountId;
        JsonObject login;

        QrLogin(String clientCode, long expiresAt) {
            this.clientCode = clientCode;
            this.expiresAt = expiresAt;
        }
    }

    static final class Upload {
        final String name;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Pattern PHONE = Pattern.compile("0?(13|14|15|16|17|18|19)[0-9]{9}");
    private static final String WX_CODE_PREFIX = "wx-code-";
    private static final long SMS_LIFETIME = 5 * 60 * 1000L;
    private static final long REFRESH_LIFETIME = 30L * 24 * 3600 * 1000L;
    private static final long QR_LIFETIME = 5 * 60 * 1000L;

    private final SecureRandom random = new SecureRandom();
    private final PrivateKey privateKey;
    private final JsonObject seed;
    /** Base for the URLs this server hands out, e.g. http://127.0.0.1:18080/hiedu/ */
    private final String base;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, QrLogin> qrLogins = new HashMap<>();
    private final List<JsonObject> courses = new ArrayList<>();
    private final List<JsonObject> resources = new ArrayList<>();
    private final List<JsonObject> todos = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private long accessLifetime = 2 * 3600 * 1000L;
    private String latestVersion;
    private String latestDescription;
    private int idCounter = 100;

    StubState(String base) {
        this.base = base;
        this.seed = readSeed();
        this.privateKey = readKey();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = str(o, "id");
            a.phone = str(o, "phone");
            a.password = str(o, "password");
            a.nickName = str(o, "nickName");
            a.passwordChangeRequired = o.has("createdByAdmin") && o.get("createdByAdmin").getAsBoolean();
            a.schoolId = str(o, "schoolId");
            a.subjectId = str(o, "subjectId");
            if (o.has("classIds")) {
                for (JsonElement c : o.getAsJsonArray("classIds")) {
                    a.classIds.add(c.getAsString());
                }
            }
            accounts.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            courses.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("resources")) {
            resources.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("todos")) {
            todos.add(e.getAsJsonObject().deepCopy());
        }
        JsonObject up = seed.getAsJsonObject("upgrade");
        latestVersion = str(up, "versionNumber");
        latestDescription = str(up, "versionDescription");
    }

    private static JsonObject readSeed() {
        try (InputStream in = StubState.class.getResourceAsStream("backend-data.json")) {
            if (in == null) {
                throw new IllegalStateException("backend-data.json not on the class path");
            }
            JsonReader reader = new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            reader.setLenient(true);
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static PrivateKey readKey() {
        try (InputStream in = StubState.class.getResourceAsStream("rsa_private_key.txt")) {
            if (in == null) {
                throw new IllegalStateException("rsa_private_key.txt not on the class path");
            }
            String text = new String(readAll(in), StandardCharsets.US_ASCII).replaceAll("\\s", "");
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(text)));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the RSA private key", e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private String newId(String prefix) {
        return prefix + (++idCounter);
    }

    private String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    // ------------------------------------------------------------------ settings for tests and runs

    synchronized void setAccessTokenLifetime(long millis) {
        accessLifetime = millis;
    }

    synchronized void setLatestVersion(String versionNumber, String description) {
        latestVersion = versionNumber;
        latestDescription = description;
    }

    synchronized String latestVersion() {
        return latestVersion;
    }

    synchronized String smsCode(String phone, int type) {
        SmsCode c = smsCodes.get(phone + "|" + type);
        return c == null ? null : c.code;
    }

    synchronized String userId(String phone) {
        Account a = byPhone(phone);
        return a == null ? null : a.id;
    }

    synchronized String createQrLogin() {
        String state = randomToken();
        qrLogins.put(state, new QrLogin(str(seed, "qrClientCode"), System.currentTimeMillis() + QR_LIFETIME));
        return state;
    }

    /** CREATED, SCANNED, AUTHORIZED, CANCELED or EXPIRED; null for an unknown state. */
    synchronized String qrStatus(String state) {
        QrLogin q = qrLogins.get(state);
        if (q == null) {
            return null;
        }
        return q.expiresAt < System.currentTimeMillis() && !"AUTHORIZED".equals(q.status) ? "EXPIRED" : q.status;
    }

    /** The login (LoginResponse JSON) the QR-code authorisation granted to the portal side, or null. */
    synchronized JsonObject qrLogin(String state) {
        QrLogin q = qrLogins.get(state);
        return q == null ? null : q.login;
    }

    /** Approves a pending school binding of the account with this phone. */
    synchronized boolean approveSchool(String phone) {
        Account a = byPhone(phone);
        if (a == null || a.approvalId == null) {
            return false;
        }
        a.approvalId = null;
        return true;
    }

    synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    // ------------------------------------------------------------------ accounts and tokens

    private Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    private Account byUnionId(String unionId) {
        for (Account a : accounts.values()) {
            if (unionId.equals(a.unionId)) {
                return a;
            }
        }
        return null;
    }

    /** The account of an "Authorization: Bearer <access token>" header value. */
    synchronized Account authorize(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            throw new Unauthorized("missing bearer token");
        }
        Token t = accessTokens.get(header.substring("Bearer ".length()).trim());
        if (t == null || t.expiresAt < System.currentTimeMillis()) {
            throw new Unauthorized("invalid or expired access token");
        }
        Account a = accounts.get(t.accountId);
        if (a == null) {
            throw new Unauthorized("account closed");
        }
        return a;
    }

    /** Account id for a bare access token, or null (used by the WebSocket relay). */
    synchronized String accountIdOfToken(String token) {
        if (token == null) {
            return null;
        }
        if (token.startsWith("Bearer ")) {
            token = token.substring("Bearer ".length());
        }
        Token t = accessTokens.get(token.trim());
        return t == null || t.expiresAt < System.currentTimeMillis() || !accounts.containsKey(t.accountId) ? null : t.accountId;
    }

    synchronized boolean accountExists(String id) {
        return id != null && accounts.containsKey(id);
    }

    private void revokeTokens(String accountId) {
        accessTokens.values().removeIf(t -> t.accountId.equals(accountId));
        refreshTokens.values().removeIf(t -> t.accountId.equals(accountId));
    }

    private JsonObject issueLogin(Account a) {
        String access = randomToken();
        String refresh = randomToken();
        long now = System.currentTimeMillis();
        accessTokens.put(access, new Token(a.id, now + accessLifetime));
        refreshTokens.put(refresh, new Token(a.id, now + REFRESH_LIFETIME));
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("access_token", access);
        o.addProperty("refreshToken", refresh);
        o.addProperty("refresh_token", refresh);
        o.addProperty("tokenType", "bearer");
        o.addProperty("token_type", "bearer");
        o.addProperty("expiresIn", accessLifetime / 1000);
        o.addProperty("expires_in", accessLifetime / 1000);
        JsonObject details = new JsonObject();
        details.addProperty("id", a.id);
        details.addProperty("phoneNo", a.phone);
        details.addProperty("nickName", a.nickName);
        details.addProperty("passwordChangeRequired", a.passwordChangeRequired);
        o.add("userDetails", details);
        o.add("user_details", details);
        return o;
    }

    private String decrypt(String encrypted) {
        if (empty(encrypted)) {
            throw new Fail(601, "密码不能为空");
        }
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(1046, "密码加密错误");
        }
    }

    private static void checkPhone(String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) {
            throw new Fail(1029, "手机号错误");
        }
    }

    private static void checkAgreement(int agreement) {
        if (agreement != 1) {
            throw new Fail(1028, "请同意用户协议");
        }
    }

    private static void checkGrant(String grant, String expected) {
        if (!expected.equals(grant)) {
            throw new Fail(1010, "授权类型错误");
        }
    }

    /** The new password, decrypted, checked against its confirmation and the app's rule (8-16 chars, 3 classes). */
    private String newPassword(String encNew, String encConfirm) {
        String p = decrypt(encNew);
        if (!p.equals(decrypt(encConfirm))) {
            throw new Fail(1047, "两次输入的密码不一致");
        }
        int classes = (p.matches(".*[a-z].*") ? 1 : 0) + (p.matches(".*[A-Z].*") ? 1 : 0)
                + (p.matches(".*[0-9].*") ? 1 : 0) + (p.matches(".*[^a-zA-Z0-9].*") ? 1 : 0);
        if (p.length() < 8 || p.length() > 16 || classes < 3) {
            throw new Fail(1048, "密码不符合规则");
        }
        return p;
    }

    private void checkSms(String phone, int[] types, String code) {
        long now = System.currentTimeMillis();
        boolean expired = false;
        for (int type : types) {
            SmsCode c = smsCodes.get(phone + "|" + type);
            if (c != null && c.code.equals(code)) {
                if (c.expiresAt >= now) {
                    return;
                }
                expired = true;
            }
        }
        throw expired ? new Fail(1003, "验证码已过期") : new Fail(1002, "验证码错误");
    }

    synchronized JsonObject sendSmsCode(String phone, int type) {
        checkPhone(phone);
        boolean existed = byPhone(phone) != null;
        if (type == 2 && !existed) {
            throw new Fail(1039, "手机号未注册");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + type, new SmsCode(code, System.currentTimeMillis() + SMS_LIFETIME));
        // The code is only printed to standard output, and no text message is sent to the phone,
        // whereas the backend delivers it by SMS. Callers read it back through smsCode(phone,
        // type) instead.
        System.out.println("[sms] " + phone + " type " + type + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("userExisted", existed);
        return o;
    }

    /**
     * Registers a new account (password given), or binds a WeChat union id to an existing one (password null,
     * union id given). The SMS code (type 6) stays valid for the login that follows.
     */
    synchronized void register(String phone, String encPwd, String encConfirm, int agreement, String sms, String unionId) {
        checkPhone(phone);
        checkAgreement(agreement);
        checkSms(phone, new int[]{6}, sms);
        Account existing = byPhone(phone);
        if (!empty(unionId)) {
            Account holder = byUnionId(unionId);
            if (holder != null && holder != existing) {
                throw new Fail(1033, "该微信已绑定其他账号");
            }
        }
        if (empty(encPwd)) {
            if (existing == null) {
                throw new Fail(1039, "手机号未注册");
            }
            if (empty(unionId)) {
                throw new Fail(601, "缺少微信标识");
            }
            if (existing.unionId != null && !existing.unionId.equals(unionId)) {
                throw new Fail(1035, "账号已绑定微信");
            }
            existing.unionId = unionId;
            return;
        }
        if (existing != null) {
            throw new Fail(1012, "手机号已注册");
        }
        Account a = new Account();
        a.id = newId("u");
        a.phone = phone;
        a.password = newPassword(encPwd, encConfirm);
        a.nickName = "Teacher " + phone.substring(phone.length() - 4);
        a.unionId = empty(unionId) ? null : unionId;
        accounts.put(a.id, a);
    }

    synchronized JsonObject loginByPwd(String grant, String username, String encPwd, int agreement) {
        checkGrant(grant, "password_agreement");
        checkAgreement(agreement);
        Account a = byPhone(username);
        String pwd = decrypt(encPwd);
        if (a == null || !a.password.equals(pwd)) {
            throw new Fail(1014, "用户名或密码错误");
        }
        return issueLogin(a);
    }

    synchronized JsonObject loginBySms(String grant, String phone, String sms, int agreement) {
        checkGrant(grant, "sms_agreement");
        checkAgreement(agreement);
        checkPhone(phone);
        checkSms(phone, new int[]{6, 1}, sms);
        Account a = byPhone(phone);
        if (a == null) {
            throw new Fail(1039, "手机号未注册");
        }
        return issueLogin(a);
    }

    /** WeChat stand-in rule: the code "wx-code-<unionId>" stands for the union id after the prefix. */
    private String unionIdOfCode(String appId, String code) {
        // No WeChat server is contacted. In WeChat's OAuth flow, the server exchanges the code
        // through the WeChat API to get the user's union id. Here the stub only compares the app
        // id with the seed's wechatAppId and reads the id straight out of the code string.
        if (!str(seed, "wechatAppId").equals(appId)) {
            throw new Fail(1009, "客户端无效");
        }
        if (code == null || !code.startsWith(WX_CODE_PREFIX) || code.length() == WX_CODE_PREFIX.length()) {
            throw new Fail(1022, "获取微信信息失败");
        }
        return code.substring(WX_CODE_PREFIX.length());
    }

    synchronized JsonObject loginByWeChat(String grant, String appId, String code) {
        checkGrant(grant, "wechat");
        String unionId = unionIdOfCode(appId, code);
        Account a = byUnionId(unionId);
        if (a == null) {
            JsonObject data = new JsonObject();
            data.addProperty("wechatUnionId", unionId);
            throw new Fail(1021, "微信未绑定账号", data);
        }
        return issueLogin(a);
    }

    synchronized JsonObject refreshToken(String grant, String refresh) {
        checkGrant(grant, "refresh_token");
        Token t = refresh == null ? null : refreshTokens.remove(refresh);
        if (t == null || t.expiresAt < System.currentTimeMillis() || !accounts.containsKey(t.accountId)) {
            throw new Fail(1038, "刷新令牌无效");
        }
        return issueLogin(accounts.get(t.accountId));
    }

    synchronized void changePasswordBySms(String phone, String sms, String encNew, String encConfirm) {
        checkPhone(phone);
        checkSms(phone, new int[]{2}, sms);
        Account a = byPhone(phone);
        if (a == null) {
            throw new Fail(1039, "手机号未注册");
        }
        a.password = newPassword(encNew, encConfirm);
        a.passwordChangeRequired = false;
        smsCodes.remove(phone + "|2");
        revokeTokens(a.id);
    }

    synchronized void changeInitPassword(Account a, String encNew, String encConfirm) {
        String p = newPassword(encNew, encConfirm);
        if (p.equals(a.password)) {
            throw new Fail(1049, "新密码不能与旧密码相同");
        }
        a.password = p;
        a.passwordChangeRequired = false;
        revokeTokens(a.id);
    }

    /** Changes the password of a logged-in account after checking the old one; every token of it is revoked. */
    synchronized void changePassword(Account a, String encOld, String encNew, String encConfirm) {
        if (!decrypt(encOld).equals(a.password)) {
            throw new Fail(1050, "原密码错误");
        }
        String p = newPassword(encNew, encConfirm);
        if (p.equals(a.password)) {
            throw new Fail(1049, "新密码不能与旧密码相同");
        }
        a.password = p;
        a.passwordChangeRequired = false;
        revokeTokens(a.id);
    }

    synchronized void logOff(Account a) {
        revokeTokens(a.id);
        accounts.remove(a.id);
        courses.removeIf(c -> a.id.equals(str(c, "owner")));
        todos.removeIf(t -> a.id.equals(str(t, "owner")));
    }

    synchronized void bindWeChat(Account a, String appId, String code) {
        String unionId = unionIdOfCode(appId, code);
        if (a.unionId != null) {
            throw new Fail(1035, "账号已绑定微信");
        }
        Account holder = byUnionId(unionId);
        if (holder != null) {
            throw new Fail(1033, "该微信已绑定其他账号");
        }
        a.unionId = unionId;
    }

    synchronized void unbindWechat(Account a) {
        if (a.unionId == null) {
            throw new Fail(1033, "账号未绑定微信");
        }
        a.unionId = null;
    }

    // ------------------------------------------------------------------ user info and school

    private JsonObject find(String list, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject idName(JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("id", str(o, "id"));
        r.addProperty("name", str(o, "name"));
        return r;
    }

    String avatarUrl(String accountId) {
        Account a = accountId == null ? null : accounts.get(accountId);
        if (a != null && a.picture != null) {
            return a.picture;
        }
        return base + "files/avatar/" + accountId + ".png";
    }

    synchronized JsonObject userInfo(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("phoneNo", a.phone);
        o.addProperty("nickName", a.nickName);
        o.addProperty("picture", avatarUrl(a.id));
        JsonObject school = find("schools", a.schoolId);
        o.addProperty("schoolId", a.schoolId);
        o.addProperty("schoolName", school == null ? null : str(school, "name"));
        o.addProperty("approvalId", a.approvalId);
        JsonObject subject = find("subjects", a.subjectId);
        JsonObject stage = subject == null ? null : find("stages", str(subject, "stageId"));
        o.addProperty("subjectId", a.subjectId);
        o.addProperty("subjectName", subject == null ? null : str(subject, "name"));
        o.addProperty("stageId", stage == null ? null : str(stage, "id"));
        o.addProperty("stageName", stage == null ? null : str(stage, "name"));
        JsonArray classList = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (String id : a.classIds) {
            JsonObject c = find("classes", id);
            if (c != null) {
                classList.add(idName(c));
                names.append(names.length() == 0 ? "" : "、").append(str(c, "name"));
            }
        }
        o.add("classList", classList);
        o.addProperty("className", names.toString());
        o.addProperty("weChatBound", a.unionId != null);
        return o;
    }

    /**
     * Keys present in the map are changed: nickName, subjectId, classIdList (classes of the user's school),
     * picture (the fileUrl of a file uploaded here).
     */
    synchronized void updateUserInfo(Account a, JsonObject map) {
        if (map.has("picture") && !map.get("picture").isJsonNull()) {
            String url = map.get("picture").getAsString();
            String prefix = base + "files/upload/";
            if (!url.startsWith(prefix) || !uploads.containsKey(url.substring(prefix.length()))) {
                throw new Fail(601, "头像文件不存在");
            }
            a.picture = url;
        }
        if (map.has("nickName") && !map.get("nickName").isJsonNull()) {
            String nick = map.get("nickName").getAsString().trim();
            if (nick.isEmpty()) {
                throw new Fail(601, "昵称不能为空");
            }
            a.nickName = nick;
        }
        if (map.has("subjectId") && !map.get("subjectId").isJsonNull()) {
            String id = map.get("subjectId").getAsString();
            if (find("subjects", id) == null) {
                throw new Fail(601, "学科不存在");
            }
            a.subjectId = id;
        }
        if (map.has("classIdList") && !map.get("classIdList").isJsonNull()) {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : map.getAsJsonArray("classIdList")) {
                JsonObject c = find("classes", e.getAsString());
                if (c == null || a.schoolId == null || a.approvalId != null || !a.schoolId.equals(str(c, "schoolId"))) {
                    throw new Fail(601, "班级不属于已绑定的学校");
                }
                if (!ids.contains(e.getAsString())) {
                    ids.add(e.getAsString());
                }
            }
            a.classIds = ids;
        }
    }

    synchronized JsonArray schoolList() {
        JsonArray r = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("schools")) {
            r.add(idName(e.getAsJsonObject()));
        }
        return r;
    }

    synchronized void bindSchool(Account a, String schoolId) {
        if (find("schools", schoolId) == null) {
            throw new Fail(601, "学校不存在");
        }
        if (a.approvalId != null) {
            throw new Fail(601, "已有待审核的申请");
        }
        a.schoolId = schoolId;
        a.approvalId = newId("apv");
        a.classIds.clear();
    }

    synchronized void cancelApprove(Account a, String approvalId) {
        if (a.approvalId == null || !a.approvalId.equals(approvalId)) {
            throw new Fail(601, "审核申请不存在");
        }
        a.approvalId = null;
        a.schoolId = null;
    }

    synchronized void unbindSchool(Account a) {
        if (a.schoolId == null || a.approvalId != null) {
            throw new Fail(601, "未绑定学校");
        }
        a.schoolId = null;
        a.classIds.clear();
    }

    // ------------------------------------------------------------------ catalogue

    private JsonArray select(String list, String k1, String v1, String k2, String v2) {
        JsonArray r = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if ((k1 == null || (v1 != null && v1.equals(str(o, k1)))) && (k2 == null || (v2 != null && v2.equals(str(o, k2))))) {
                r.add(idName(o));
            }
        }
        return r;
    }

    synchronized JsonArray stagesBySchool(String schoolId) {
        JsonObject school = find("schools", schoolId);
        if (school == null) {
            throw new Fail(601, "学校不存在");
        }
        JsonArray r = new JsonArray();
        for (JsonElement id : school.getAsJsonArray("stageIds")) {
            r.add(idName(find("stages", id.getAsString())));
        }
        return r;
    }

    synchronized JsonArray grades(String stageId) {
        return select("grades", "stageId", stageId, null, null);
    }

    /** Classes of the grade in the caller's (approved) school. */
    synchronized JsonArray classes(Account a, String gradeId) {
        if (a.schoolId == null || a.approvalId != null) {
            return new JsonArray();
        }
        return select("classes", "gradeId", gradeId, "schoolId", a.schoolId);
    }

    synchronized JsonArray stages() {
        return select("stages", null, null, null, null);
    }

    synchronized JsonArray subjects(String stageId) {
        return select("subjects", "stageId", stageId, null, null);
    }

    synchronized JsonArray versions(String stageId, String subjectId) {
        return select("versions", "stageId", stageId, "subjectId", subjectId);
    }

    synchronized JsonArray textbooks(String stageId, String subjectId, String versionId) {
        JsonObject v = find("versions", versionId);
        if (v == null || (stageId != null && !stageId.equals(str(v, "stageId")))
                || (subjectId != null && !subjectId.equals(str(v, "subjectId")))) {
            return new JsonArray();
        }
        return select("textbooks", "versionId", versionId, null, null);
    }

    synchronized JsonArray catalog(String textbookId) {
        JsonArray r = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("catalogs")) {
            JsonObject o = e.getAsJsonObject();
            if (textbookId != null && textbookId.equals(str(o, "textbookId"))) {
                JsonObject m = idName(o);
                JsonArray children = new JsonArray();
                for (JsonElement c : o.getAsJsonArray("children")) {
                    children.add(idName(c.getAsJsonObject()));
                }
                m.add("children", children);
                r.add(m);
            }
        }
        return r;
    }

    private boolean menuExists(String menuId) {
        if (menuId == null) {
            return false;
        }
        for (JsonElement e : seed.getAsJsonArray("catalogs")) {
            JsonObject o = e.getAsJsonObject();
            if (menuId.equals(str(o, "id"))) {
                return true;
            }
            for (JsonElement c : o.getAsJsonArray("children")) {
                if (menuId.equals(str(c.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ courses

    String thumbUrl(String id, int page) {
        return base + "files/thumb/" + id + "/" + page + ".png";
    }

    private JsonObject courseBean(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("resName", str(c, "resName"));
        o.addProperty("updatedTime", str(c, "updatedTime"));
        o.add("resSize", c.get("resSize"));
        o.add("resPages", c.get("resPages"));
        o.addProperty("thumbnail", thumbUrl(str(c, "id"), 1));
        o.addProperty("extension", str(c, "extension"));
        o.addProperty("menuId", str(c, "menuId"));
        return o;
    }

    private JsonObject ownCourse(Account a, String id) {
        for (JsonObject c : courses) {
            if (a.id.equals(str(c, "owner")) && str(c, "id").equals(id)) {
                return c;
            }
        }
        throw new Fail(601, "课程不存在");
    }

    private List<JsonObject> ownCourses(Account a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : courses) {
            if (a.id.equals(str(c, "owner"))) {
                r.add(c);
            }
        }
        r.sort((x, y) -> str(y, "updatedTime").compareTo(str(x, "updatedTime")));
        return r;
    }

    synchronized JsonArray lastCourses(Account a) {
        JsonArray r = new JsonArray();
        for (JsonObject c : ownCourses(a)) {
            if (r.size() < 5) {
                r.add(courseBean(c));
            }
        }
        return r;
    }

    /** The caller's courses under the menu (all menus when menuId is empty) whose name contains keyword. */
    synchronized JsonArray courses(Account a, String menuId, String keyword) {
        JsonArray r = new JsonArray();
        String k = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        for (JsonObject c : ownCourses(a)) {
            if ((empty(menuId) || menuId.equals(str(c, "menuId"))) && str(c, "resName").toLowerCase(Locale.ROOT).contains(k)) {
                r.add(courseBean(c));
            }
        }
        return r;
    }

    synchronized void deleteCourses(Account a, List<String> ids) {
        if (ids.isEmpty()) {
            throw new Fail(601, "未选择课程");
        }
        for (String id : ids) {
            ownCourse(a, id);
        }
        courses.removeIf(c -> a.id.equals(str(c, "owner")) && ids.contains(str(c, "id")));
    }

    synchronized void moveCourses(Account a, List<String> ids, String menuId) {
        if (!menuExists(menuId)) {
            throw new Fail(601, "目录不存在");
        }
        if (ids.isEmpty()) {
            throw new Fail(601, "未选择课程");
        }
        List<JsonObject> picked = new ArrayList<>();
        for (String id : ids) {
            picked.add(ownCourse(a, id));
        }
        for (JsonObject c : picked) {
            c.addProperty("menuId", menuId);
            c.addProperty("updatedTime", now());
        }
    }

    synchronized void renameCourse(Account a, String name, String id) {
        if (empty(name) || name.trim().isEmpty() || name.length() > 30) {
            throw new Fail(601, "名称无效");
        }
        JsonObject c = ownCourse(a, id);
        c.addProperty("resName", name.trim());
        c.addProperty("updatedTime", now());
    }

    synchronized String courseShareLink(Account a, String id) {
        ownCourse(a, id);
        return base + "share/" + id;
    }

    /** The course as an HTML page for its share link, or null. */
    synchronized String sharePage(String id) {
        for (JsonObject c : courses) {
            if (str(c, "id").equals(id)) {
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(c, "resName"))
                        + "</title></head><body><h1>" + esc(str(c, "resName")) + "</h1><p>" + c.get("resPages")
                        + " pages</p><img src=\"" + thumbUrl(id, 1) + "\"></body></html>";
            }
        }
        return null;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Publishes a copy of the course as a resource: scope "1" the user's school, "2" the shared platform. */
    synchronized void share(Account a, String courseId, String schoolId, String scope) {
        JsonObject c = ownCourse(a, courseId);
        int s;
        if ("1".equals(scope)) {
            if (empty(schoolId) || !schoolId.equals(a.schoolId) || a.approvalId != null) {
                throw new Fail(601, "未绑定学校");
            }
            s = 1;
        } else if ("2".equals(scope)) {
            s = 2;
        } else {
            throw new Fail(601, "分享范围无效");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", newId("res"));
        r.addProperty("owner", a.id);
        r.addProperty("scope", s);
        if (s == 1) {
            r.addProperty("schoolId", schoolId);
        }
        r.addProperty("catalogId", str(c, "menuId"));
        r.addProperty("resName", str(c, "resName"));
        r.addProperty("extension", str(c, "extension"));
        r.add("resPages", c.get("resPages"));
        r.addProperty("resSize", (long) (c.get("resSize").getAsDouble() * 1024));
        r.addProperty("createdTime", System.currentTimeMillis() / 1000);
        r.addProperty("downloadCount", 0);
        r.addProperty("clickCount", 0);
        resources.add(r);
    }

    // ------------------------------------------------------------------ resources

    private JsonObject resourceBean(JsonObject r) {
        JsonObject o = new JsonObject();
        String owner = str(r, "owner");
        Account a = accounts.get(owner);
        o.addProperty("id", str(r, "id"));
        o.addProperty("resName", str(r, "resName"));
        long created = r.get("createdTime").getAsLong();
        o.addProperty("createdTime", created);
        o.addProperty("updatedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(created * 1000)));
        o.add("resSize", r.get("resSize"));
        o.add("resPages", r.get("resPages"));
        o.addProperty("thumbnail", thumbUrl(str(r, "id"), 1));
        o.addProperty("ownerPicture", avatarUrl(owner));
        o.addProperty("ownerNickName", a == null ? "" : a.nickName);
        o.add("downloadCount", r.get("downloadCount"));
        o.add("clickCount", r.get("clickCount"));
        o.addProperty("extension", str(r, "extension"));
        o.addProperty("catalogId", str(r, "catalogId"));
        o.add("scope", r.get("scope"));
        return o;
    }

    private boolean visible(Account a, JsonObject r, int scope) {
        if (r.get("scope").getAsInt() != scope) {
            return false;
        }
        return scope != 1 || (a.schoolId != null && a.approvalId == null && a.schoolId.equals(str(r, "schoolId")));
    }

    private JsonObject resource(Account a, String id, int scope) {
        for (JsonObject r : resources) {
            if (str(r, "id").equals(id) && visible(a, r, scope)) {
                return r;
            }
        }
        return null;
    }

    /** PagingData: {pageIndex, pageSize, totalCount, pageCount, dataList, next}; pageIndex starts at 1. */
    private static JsonObject page(List<JsonObject> all, int pageIndex, int pageSize) {
        if (pageIndex < 1) {
            pageIndex = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        JsonArray list = new JsonArray();
        int from = (pageIndex - 1) * pageSize;
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageIndex", pageIndex);
        o.addProperty("pageSize", pageSize);
        o.addProperty("totalCount", all.size());
        o.addProperty("pageCount", (all.size() + pageSize - 1) / pageSize);
        o.add("dataList", list);
        o.addProperty("next", from + pageSize < all.size());
        return o;
    }

    /** Resources of the scope (school scope: the caller's school; schoolId, when given, must be it). */
    synchronized JsonObject resourceList(Account a, String catalogId, int scope, String nameLike, String schoolId,
                                         int pageIndex, int pageSize) {
        if (scope == 1 && !empty(schoolId) && !schoolId.equals(a.schoolId)) {
            throw new Fail(1023, "无权访问该学校资源");
        }
        String k = nameLike == null ? "" : nameLike.toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : resources) {
            if (visible(a, r, scope) && (empty(catalogId) || catalogId.equals(str(r, "catalogId")))
                    && str(r, "resName").toLowerCase(Locale.ROOT).contains(k)) {
                hits.add(resourceBean(r));
            }
        }
        hits.sort((x, y) -> Long.compare(y.get("createdTime").getAsLong(), x.get("createdTime").getAsLong()));
        return page(hits, pageIndex, pageSize);
    }

    /** Copies a resource into the caller's courses, under catalogId (or the resource's own catalogue). */
    synchronized void getRes(Account a, String catalogId, String id, int scope) {
        JsonObject r = resource(a, id, scope);
        if (r == null) {
            throw new Fail(601, "资源不存在");
        }
        String menu = empty(catalogId) ? str(r, "catalogId") : catalogId;
        JsonObject c = new JsonObject();
        c.addProperty("id", newId("crs"));
        c.addProperty("owner", a.id);
        c.addProperty("menuId", menu);
        c.addProperty("resName", str(r, "resName"));
        c.addProperty("extension", str(r, "extension"));
        c.add("resPages", r.get("resPages"));
        c.addProperty("resSize", Math.round(r.get("resSize").getAsLong() / 1024.0 * 10) / 10.0);
        c.addProperty("updatedTime", now());
        c.addProperty("sourceId", id);
        courses.add(c);
        r.addProperty("downloadCount", r.get("downloadCount").getAsInt() + 1);
    }

    /** CoursePreviewBean for a resource of that scope, or for one of the caller's own courses. */
    synchronized JsonObject previewRes(Account a, String id, int scope) {
        JsonObject r = resource(a, id, scope);
        String ownerId;
        int pages;
        if (r != null) {
            r.addProperty("clickCount", r.get("clickCount").getAsInt() + 1);
            ownerId = str(r, "owner");
            pages = r.get("resPages").getAsInt();
        } else {
            JsonObject c = ownCourse(a, id);
            ownerId = a.id;
            pages = c.get("resPages").getAsInt();
        }
        JsonObject o = new JsonObject();
        o.addProperty("resName", r != null ? str(r, "resName") : str(ownCourse(a, id), "resName"));
        JsonArray thumbs = new JsonArray();
        for (int i = 1; i <= pages; i++) {
            thumbs.add(thumbUrl(id, i));
        }
        o.add("thumbnail", thumbs);
        o.addProperty("resPages", String.valueOf(pages));
        Account owner = accounts.get(ownerId);
        o.addProperty("ownerPicture", avatarUrl(ownerId));
        o.addProperty("ownerNickName", owner == null ? "" : owner.nickName);
        return o;
    }

    /** Page count of a resource or course, for the thumbnail images; 0 when unknown. */
    synchronized int pagesOf(String id) {
        for (JsonObject r : resources) {
            if (str(r, "id").equals(id)) {
                return r.get("resPages").getAsInt();
            }
        }
        for (JsonObject c : courses) {
            if (str(c, "id").equals(id)) {
                return c.get("resPages").getAsInt();
            }
        }
        return 0;
    }

    // ------------------------------------------------------------------ to-dos, uploads, feedback, upgrade, QR

    synchronized JsonObject todoList(Account a, int pageIndex, int pageSize) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : todos) {
            if (a.id.equals(str(t, "owner"))) {
                JsonObject o = t.deepCopy();
                o.remove("owner");
                mine.add(o);
            }
        }
        mine.sort((x, y) -> str(y, "createdTime").compareTo(str(x, "createdTime")));
        return page(mine, pageIndex, pageSize);
    }

    synchronized JsonObject upload(Account a, String name, String contentType, byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            throw new Fail(601, "文件为空");
        }
        String id = newId("file");
        uploads.put(id, new Upload(name, contentType, bytes));
        JsonObject o = new JsonObject();
        o.addProperty("fileId", id);
        o.addProperty("fileUrl", base + "files/upload/" + id);
        return o;
    }

    synchronized Upload uploaded(String id) {
        return uploads.get(id);
    }

    synchronized void saveFeedback(Account a, String text, String f1, String f2, String f3, String phone) {
        if (empty(text) || text.trim().isEmpty()) {
            throw new Fail(601, "反馈内容不能为空");
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.id);
        o.addProperty("text", text);
        JsonArray files = new JsonArray();
        for (String f : new String[]{f1, f2, f3}) {
            if (!empty(f)) {
                if (!uploads.containsKey(f)) {
                    throw new Fail(601, "图片不存在");
                }
                files.add(f);
            }
        }
        o.add("fileIds", files);
        o.addProperty("phone", phone);
        o.addProperty("time", now());
        feedback.add(o);
    }

    synchronized JsonObject checkUpgrade(String appName, String version) {
        if (empty(appName) || empty(version)) {
            throw new Fail(601, "参数错误");
        }
        JsonObject o = new JsonObject();
        o.addProperty("versionNumber", latestVersion);
        o.addProperty("packageUrl", base + "files/app/" + latestVersion + ".apk");
        o.addProperty("versionDescription", latestDescription);
        return o;
    }

    private QrLogin qr(String clientCode, String state) {
        QrLogin q = state == null ? null : qrLogins.get(state);
        if (q == null) {
            throw new Fail(1006, "二维码已失效");
        }
        if (!q.clientCode.equals(clientCode)) {
            throw new Fail(1009, "客户端无效");
        }
        if ("CANCELED".equals(q.status)) {
            throw new Fail(1045, "已取消授权");
        }
        if ("AUTHORIZED".equals(q.status)) {
            throw new Fail(1027, "二维码已授权");
        }
        if (q.expiresAt < System.currentTimeMillis()) {
            throw new Fail(1006, "二维码已失效");
        }
        return q;
    }

    synchronized String qrCodeScanned(Account a, String clientCode, String state) {
        QrLogin q = qr(clientCode, state);
        q.status = "SCANNED";
        q.accountId = a.id;
        return "扫码成功";
    }

    synchronized String qrCodeAuthorized(Account a, String clientCode, String state) {
        QrLogin q = qr(clientCode, state);
        if (!"SCANNED".equals(q.status) || !a.id.equals(q.accountId)) {
            throw new Fail(1025, "二维码未扫描");
        }
        q.status = "AUTHORIZED";
        q.login = issueLogin(a);
        return "授权成功";
    }

    synchronized String qrCodeAuthCanceled(Account a, String clientCode, String state) {
        QrLogin q = qr(clientCode, state);
        q.status = "CANCELED";
        q.accountId = a.id;
        return "已取消授权";
    }

    static List<String> strings(JsonElement e) {
        List<String> r = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (Iterator<JsonElement> it = e.getAsJsonArray().iterator(); it.hasNext(); ) {
                r.add(it.next().getAsString());
            }
        }
        return r;
    }

    static final Gson GSON = new Gson();
}
