/*
 * Drives the com.fc networking and utility code under Robolectric. Each API case points NetWatch
 * at a MockWebServer, fires one MAPIManager call and pumps the main looper until the shared
 * callback has appended one outcome. It then takes the recorded request from the server to check
 * its path, body and headers. Separate tests cover the Base64 signed request envelope and timezone
 * text, EventBusHelper registration and sticky events, and the subnet, content-type, intent and
 * JSON helpers.
 */
package com.fc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fc.api.ApiCallback;
import com.fc.api.MAPIManager;
import com.fc.api.RequestParamUtils;
import com.fc.bean.common.CommonResponse;
import com.fc.bean.common.ErrorResponse;
import com.fc.bean.common.EventBusMessage;
import com.fc.commonutils.AppUtils;
import com.fc.commonutils.CommonUtils;
import com.fc.commonutils.DxNetworkUtil;
import com.fc.commonutils.EventBusHelper;
import com.fc.commonutils.JSONUtils;
import com.fc.netwatch.NetWatch;
import com.fc.netwatch.upload.CommonUploadFileBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MultipartBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The com.fc module (no screen calls it): MAPIManager over NetWatch against a loopback server,
 * RequestParamUtils' signed request, EventBusHelper and the small utilities.
 */
@RunWith(RobolectricTestRunner.class)
public class FcLibraryTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server; setUp starts
     * it and tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Outcomes are appended in arrival order and nextOutcome removes them from the front, so each
     * assertion consumes exactly one reply.
     */
    private final List<Object> outcomes = new ArrayList<>();
    /**
     * One callback serves every call in a test; success and error land in the same list, so the
     * test tells them apart by casting.
     */
    private final ApiCallback callback = new ApiCallback() {
        @Override
        public void success(CommonResponse<?> success) {
            outcomes.add(success);
        }

        @Override
        public void error(ErrorResponse error) {
            outcomes.add(error);
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
        // The base is the loopback root; the recorded paths show relative routes arriving as /hiil
        // plus the route plus a trailing slash.
        NetWatch.init(server.url("").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the next outcome reaches the ApiCallback. */
    private Object nextOutcome() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so
        // callbacks posted to it can run while the reply is on its way.
        for (int i = 0; i < 500 && outcomes.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with a message instead of letting remove(0) throw when nothing arrived within the
        // wait.
        assertFalse("no outcome reached the callback", outcomes.isEmpty());
        return outcomes.remove(0);
    }

    /**
     * The cast comes first, so a success where an error was expected fails with ClassCastException
     * rather than a mismatch.
     */
    private static void assertError(Object outcome, int status, String msg) {
        ErrorResponse error = (ErrorResponse) outcome;
        assertEquals(status, error.getStatus());
        assertEquals(msg, error.getMsg());
    }

    @Test
    public void mapiManagerTurnsEachReplyIntoSuccessOrError() throws Exception {
        MAPIManager api = new MAPIManager(callback);
        Context context = RuntimeEnvironment.getApplication();

        // Code 200 becomes a success with status 0, and its data keeps only the name field,
        // without code and msg.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"name\":\"Li\"}"));
        JSONObject params = new JSONObject();
        params.put("id", 7);
        api.onAPIExecutePost(params, "/user/info");
        CommonResponse<?> ok = (CommonResponse<?>) nextOutcome();
        assertEquals(0, ok.getStatus());
        assertEquals("{\"name\":\"Li\"}", JSON.toJSONString(ok.getData()));
        RecordedRequest post = server.takeRequest();
        assertEquals("/hiil/user/info/", post.getPath());
        // The JSON params go out unchanged as the raw POST body.
        assertEquals("{\"id\":7}", post.getBody().readUtf8());

        // Code 1002 becomes error status 4, and the reply's description becomes its message.
        server.enqueue(new MockResponse().setBody("{\"code\":1002,\"description\":\"wrong password\"}"));
        api.onAPIExecutePostForm(new MultipartBody.Builder().addFormDataPart("phone", "13800000001"), "/login");
        assertError(nextOutcome(), 4, "wrong password");
        RecordedRequest form = server.takeRequest();
        assertTrue(form.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(form.getBody().readUtf8().contains("13800000001"));

        // Code 1003 with an access_token is a success whose data keeps the token; the loop then
        // checks that no log line contains it.
        server.enqueue(new MockResponse().setBody("{\"code\":1003,\"access_token\":\"t-1\"}"));
        api.onAPIExecuteGet(params, "/oauth/token");
        CommonResponse<?> token = (CommonResponse<?>) nextOutcome();
        assertEquals("t-1", ((JSONObject) token.getData()).getString("access_token"));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse("the token is logged: " + item.msg, item.msg.contains("t-1"));
        }
        // A GET carries the params as one Base64 query value named data, whose decoded JSON holds
        // them under input.
        String data = server.takeRequest().getRequestUrl().queryParameter("data");
        assertEquals("{\"id\":7}", JSON.parseObject(new String(Base64.decode(data, 0))).getString("input"));

        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Code 1003 without a token is an error instead, with status 5 and a fixed message.
        server.enqueue(new MockResponse().setBody("{\"code\":1003}"));
        api.upload(params, Collections.singletonList(new CommonUploadFileBean("file", file)), "/upload", "Bearer t-1");
        assertError(nextOutcome(), 5, "未登录或token失效");
        RecordedRequest upload = server.takeRequest();
        assertEquals("/hiil/upload/", upload.getPath());
        assertEquals("Bearer t-1", upload.getHeader("Authorization"));
        // The file part's content type follows the .png extension of the temp file.
        assertTrue(upload.getBody().readUtf8().contains("Content-Type: image/png"));

        // HTTP 500 gives status 0 with the request-failed text; onAPIExecutePosts is given a full
        // URL rather than a route.
        server.enqueue(new MockResponse().setResponseCode(500));
        api.onAPIExecutePosts(params, server.url("/full/route").toString());
        assertError(nextOutcome(), 0, context.getString(com.fc.commonutils.R.string.common_request_failed));
        // The code arrives as a string rather than a number, and the test expects status 3 with
        // the net-error text.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\"}"));
        api.onAPIExecutePost(params, "/user/info");
        assertError(nextOutcome(), 3, context.getString(com.fc.commonutils.R.string.common_net_error));

        // With no active network the call fails with status 0 before sending, so seven calls leave
        // the server at six requests.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        api.onAPIExecutePost(params, "/user/info");
        assertError(nextOutcome(), 0, context.getString(com.fc.commonutils.R.string.common_net_error));
        assertEquals(6, server.getRequestCount());
    }

    @Test
    public void requestParamsAreSortedSignedAndEncoded() throws Exception {
        // Keys are put in as b then a; the decoded input shows them sorted as a, b.
        JSONObject params = new JSONObject();
        params.put("b", 1);
        params.put("a", "x");
        JSONObject request = JSON.parseObject(new String(Base64.decode(RequestParamUtils.getRequestParams(params), 0),
                StandardCharsets.UTF_8));
        assertEquals("{\"a\":\"x\",\"b\":1}", request.getString("input"));
        assertEquals("", request.getString("usercode"));
        // The test derives the user key by HMAC-SHA256 over the usercode under the sign key, then
        // expects the signature to be HMAC-SHA256 of input under that user key.
        String userSign = hmacHex("", "YOUR_SIGN_KEY");
        assertEquals(hmacHex(request.getString("input"), userSign), request.getString("signature"));

        // The default zone is process-wide, so finally restores it even when an assertion fails.
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
            // The offset is written in hours with a sign and one decimal: +05:30 gives +5.5, and
            // -03:00 gives -3.0.
            assertEquals("+5.5", RequestParamUtils.getTimeZone());
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:00"));
            assertEquals("-3.0", RequestParamUtils.getTimeZone());
        } finally {
            TimeZone.setDefault(saved);
        }
        JSONObject common = RequestParamUtils.getCommonParams();
        assertEquals(AppUtils.getVersionCode(), common.getIntValue("app_version"));
        assertEquals("com.zalmevik.syxs.hiedu", AppUtils.getPackageName());
    }

    /**
     * Formats each MAC byte as two lowercase hex digits, e.g. 0x0a gives 0a; getBytes uses the
     * platform charset for both key and data.
     */
    private static String hmacHex(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes())) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static class Subscriber {
        final List<EventBusMessage> received = new ArrayList<>();

        @Subscribe
        public void onMessage(EventBusMessage message) {
            received.add(message);
        }
    }

    @Test
    public void eventBusHelperRegistersOnceAndGatesStickyEvents() {
        Subscriber subscriber = new Subscriber();
        assertNull(EventBusHelper.getStickyEvent(subscriber, EventBusMessage.class));
        // The second register must not subscribe again: the single post that follows is received
        // once.
        EventBusHelper.register(subscriber, true);
        EventBusHelper.register(subscriber, true);
        EventBusHelper.post("hello", 3);
        assertEquals(1, subscriber.received.size());
        assertEquals("hello", subscriber.received.get(0).getData());
        assertEquals(3, subscriber.received.get(0).getCode());

        // The sticky post also reaches the registered subscriber, which is why the count later
        // reads 2.
        EventBusHelper.postSticky("late", 4);
        assertEquals(4, EventBusHelper.getStickyEvent(subscriber, EventBusMessage.class).getCode());
        EventBusHelper.removeAllStickyEvents(subscriber);
        assertNull(EventBus.getDefault().getStickyEvent(EventBusMessage.class));
        // Passing false unregisters, so the post that follows does not arrive and the count stays
        // at 2.
        EventBusHelper.register(subscriber, false);
        assertFalse(EventBus.getDefault().isRegistered(subscriber));
        EventBusHelper.post("gone", 5);
        assertEquals(2, subscriber.received.size());
    }

    @Test
    public void utilitiesWorkOutMasksTypesAndCopies() {
        assertEquals("255.255.255.0", DxNetworkUtil.calcMaskByPrefixLength(24));
        assertEquals("255.255.240.0", DxNetworkUtil.calcMaskByPrefixLength(20));
        // ANDing each octet with the mask: 5 AND 240 is 0 and 77 AND 0 is 0, giving 192.168.0.0.
        assertEquals("192.168.0.0", DxNetworkUtil.calcSubnetAddress("192.168.5.77", "255.255.240.0"));
        assertTrue(DxNetworkUtil.isSameAddress("192.168.1.5", "192.168.1.200", "255.255.255.0"));
        assertFalse(DxNetworkUtil.isSameAddress("192.168.1.5", "192.168.2.5", "255.255.255.0"));
        assertEquals("", DxNetworkUtil.printIpMask("127.0.0.1"));

        assertEquals("image/png", CommonUtils.getContentType("a.b.png"));
        assertEquals("image/bmp", CommonUtils.getContentType("scan.bmp"));
        // Matching is case-sensitive: the upper-case .PNG falls through to image/jpeg.
        assertEquals("image/jpeg", CommonUtils.getContentType("A.PNG"));
        // skipScheme starts a VIEW activity for the URI, which Robolectric records instead of
        // launching.
        CommonUtils.skipScheme("hiedu://open?id=1");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("hiedu://open?id=1", started.getDataString());

        // getData copies the bean's properties into a JSONObject keyed by property name.
        JSONObject copy = JSONUtils.getData(new EventBusMessage("x", 9));
        assertEquals(9, copy.getIntValue("code"));
        assertEquals("x", copy.getString("data"));
        assertEquals("", AppUtils.getIMSI());
    }
}
