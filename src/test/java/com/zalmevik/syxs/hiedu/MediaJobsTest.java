/*
 * Runs end-to-end jobs for the app's camera, screen-sharing, web, scanner and rarely opened
 * screens under Robolectric. Each job drives screens through taps, simulated surface creation, fed
 * frames and replayed activity results, then checks what the in-process backend, the classroom PC
 * peer and the Android shadows recorded. Each test gets a fresh AppHost from setUp, and tearDown
 * closes any paired room before stopping the host. A process-wide ProxySelector is installed
 * before the host exists and records every host a socket asks about, so tearDown can show that the
 * RTSP address was never dialled.
 */
package com.zalmevik.syxs.hiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.rtplibrary.rtsp.RtspCamera2;
import com.pedro.rtpstreamer.customexample.ScreenService;
import com.zalmevik.screenshare.protocol.ScreenshareProtocol;
import com.zalmevik.syxs.hiedu.activity.MainActivity;
import com.zalmevik.syxs.hiedu.activity.ScreenActivity;
import com.zalmevik.syxs.hiedu.activity.ScreenRcvActivity;
import com.zalmevik.syxs.hiedu.activity.VideoRecordActivity;
import com.zalmevik.syxs.hiedu.fragments.MainFragment;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.stub.ClassroomPcStub;
import com.zalmevik.syxs.stub.TouchControlPeer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalmevik.syxs.hiedu.activity.CustomCaptureActivity;
import com.zalmevik.syxs.hiedu.activity.LoginConfirmActivity;
import com.zalmevik.syxs.hiedu.activity.WebActivity;
import com.zalmevik.syxs.hiedu.view.webview.MainJavascriptInterface;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.activity.LoginNewActivity;
import com.zalmevik.syxs.hiedu.activity.ScannerTextResultActivity;
import com.zalmevik.syxs.hiedu.activity.TestActivity;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import org.robolectric.annotation.GraphicsMode;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.shadows.ShadowToast;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/**
 * The media, web and scanner jobs: live camera, screen sharing, web pages with the JS
 * bridge, QR scanning and the screens nothing opens, each run from the launcher or from the intent
 * that opens the screen, against the backend and classroom-PC stand-ins; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /** Seeded account with courses, no forced password change. */
    private static final String SEEDED = "13800000002";
    /**
     * Expected url extra of the screen-capture service; tearDown also checks that its host never
     * appears among the recorded connections.
     */
    private static final String RTSP = "rtsp://192.168.22.22:51040";

    /**
     * Rebuilt for each test; callers treat the Activity returned by its settle as the screen now
     * in front.
     */
    private AppHost host;
    /** The classroom PC in the teacher's room, when a job needs the home tab's paired entries. */
    private ClassroomPcStub room;

    /**
     * The selector in force before setUp; the recording selector delegates to it, and tearDown
     * restores it so the replacement does not carry into later tests.
     */
    private ProxySelector system;
    /** Every host a socket of this run was opened to (Socket and OkHttp ask the proxy selector first). */
    private final List<String> connected = new CopyOnWriteArrayList<>();

    /**
     * The selector is swapped before AppHost is built, so connections opened while the host starts
     * are recorded too.
     */
    @Before
    public void setUp() throws Exception {
        system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // The copy-on-write list accepts additions from other threads while tearDown reads
                // it.
                connected.add(uri.getHost());
                // Delegating leaves proxy behaviour unchanged; when no earlier selector existed,
                // every connection goes direct.
                return system != null ? system.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            // Failures are ignored because select has already recorded the host.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        host = new AppHost();
    }

    /**
     * Runs in this order: close the PC peer, stop the host, restore the selector, then check the
     * recorded hosts.
     */
    @After
    public void tearDown() throws Exception {
        // room is set only by pairRoom, so tests that never pair skip this step.
        if (room != null) {
            room.close();
        }
        host.stop();
        ProxySelector.setDefault(system);
        // The RTSP address the camera and screen streams name is never called.
        assertFalse(connected.toString(), connected.contains("192.168.22.22"));
    }

    // ------------------------------------------------------------------ helpers

    private MainActivity launchSignedIn() {
        // Signing in before launch is what the assertion relies on to find MainActivity; on
        // failure the message names the class that actually opened.
        host.signIn(SEEDED);
        Activity a = host.launch();
        assertTrue(a.getClass().getName(), a instanceof MainActivity);
        return (MainActivity) a;
    }

    /** The PC joins the teacher's room: the home tab then shows the live class entry. */
    private void pairRoom() {
        // The PC joins through the backend's WebSocket under the seeded account's user id, and
        // settle lets the home tab process the pairing.
        room = new ClassroomPcStub();
        room.connect(host.backend.wsUrl(), host.backend.userId(SEEDED));
        host.settle();
    }

    /**
     * Returns the first attached fragment of the requested type, and fails the test instead of
     * returning null.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Fails on a missing view, taps it, and returns the screen left in front after settling, so
     * callers can go straight on to the next activity.
     */
    private Activity click(View view) {
        assertNotNull(view);
        AppHost.tap(view);
        return host.settle();
    }

    /** The system's part: the surface of this view is created. */
    private static void createSurface(SurfaceView view) {
        // The shadow view never creates a surface by itself, so every callback registered on its
        // fake holder is called with the view's own holder; screens that start work in
        // surfaceCreated need this call first.
        SurfaceHolder holder = view.getHolder();
        for (SurfaceHolder.Callback c : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(holder);
        }
    }

    /**
     * Looks up fields declared on the object's own class only, so inherited fields are not found;
     * any reflection failure becomes a test failure.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    /** The LAN link to the PC's ToolServer stand-in, as WebSocketTestActivity would open it. */
    private void linkLan(ClassroomPcStub pc) {
        // The peer starts listening and returns the url the phone's local socket connects to.
        String url = pc.listenLan(0);
        WebSocketManager.getInstance().connectLocal(url);
        // The local socket connects asynchronously, so this polls for up to ten seconds with
        // settling in between, then checks that the PC side sees the link too.
        awaitTrue(() -> {
            host.settle();
            return WebSocketManager.getInstance().isLocalConnected();
        }, 10000);
        assertTrue(pc.isLanLinked());
    }

    /**
     * Returns the command only for type 4 messages whose msgContent object has one, and -1
     * otherwise; for example {type:4, msgContent:{command:11}} gives 11, while type 3 with the
     * same content gives -1.
     */
    private static int command(JsonObject m) {
        JsonObject c = content(m);
        return m.get("type").getAsInt() == 4 && c != null && c.has("command") ? c.get("command").getAsInt() : -1;
    }

    /**
     * Null when msgContent is absent or not a JSON object, such as a plain string payload.
     */
    private static JsonObject content(JsonObject m) {
        return m.has("msgContent") && m.get("msgContent").isJsonObject() ? m.getAsJsonObject("msgContent") : null;
    }

    /** What the native stack does with each received H.264 frame. */
    private static void frame(byte[] data) throws Exception {
        // Calls the protocol singleton's private onFrame with the whole array's length, which is
        // the path received frames take.
        Method onFrame = ScreenshareProtocol.class.getDeclaredMethod("onFrame", byte[].class, int.class);
        onFrame.setAccessible(true);
        onFrame.invoke(ScreenshareProtocol.getInstance(), data, data.length);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time 0, current event time and no meta state; the event is recycled after dispatch,
        // so the view must not hold on to it.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Waits on wall-clock time and settles the host between checks so main-looper work can change
     * the condition; it throws instead of returning false, so callers may wrap it in assertTrue.
     */
    private boolean awaitTrue(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + millis + " ms");
            }
            host.settle();
        }
        return true;
    }


    /**
     * Prefix of portal login codes; with a state token appended, the scanner routes the code to
     * the login confirmation screen.
     */
    private static final String LOGIN_QR = "https://user.school-portal.example/login?state=";

    /** A QR code of the text as the camera would see it. */
    private static Bitmap qr(String text) throws Exception {
        // Encodes a 300 by 300 matrix and writes set modules as black in row-major order at index
        // y*width+x; at width 300, the module at x=2, y=1 lands at index 302.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                pixels[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** The scanner decodes the code in front of the camera; its result goes back to the home tab. */
    private Activity scan(Activity main, Activity scanner, String text) throws Exception {
        // decode must yield a result; returnResult then expects the scanner to have finished with
        // result code 1.
        assertTrue(scanner.getClass().getName(), scanner instanceof CustomCaptureActivity);
        assertNotNull(((CustomCaptureActivity) scanner).getCaptureHelper().decode(qr(text)));
        return returnResult(main, scanner);
    }

    private Activity returnResult(Activity main, Activity scanner) {
        // Replays result code 1 into the main activity, matched through the scanner's own start
        // intent as the system would do on return, then settles to show where the app navigated.
        assertTrue(scanner.isFinishing());
        assertEquals(1, shadowOf(scanner).getResultCode());
        shadowOf(main).receiveResult(scanner.getIntent(), 1, shadowOf(scanner).getResultIntent());
        return host.settle();
    }

    private static String fetch(String url) throws Exception {
        // Plain GET read whole as UTF-8; the real page title then goes to the web client.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private static String title(String html) {
        // The non-greedy match takes the first title element; a page without one fails and prints
        // the whole html.
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void job1LiveCameraStreamsSwitchesShowsTimerAndAsksBeforeLeaving() throws Exception {
        // The live-class entry is shown after a classroom PC pairs, so pairRoom comes before the
        // tap, and camera permission is granted before the screen opens.
        MainActivity main = launchSignedIn();
        pairRoom();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity video = click(fragment(main, MainFragment.class).getView().findViewById(R.id.suitangzhibo));
        assertTrue(video.getClass().getName(), video instanceof VideoRecordActivity);
        // Preview starts only once the surface exists, so the preview and back-camera checks must
        // follow this call.
        createSurface(video.findViewById(R.id.camerasurfaceview));
        // The camera is read reflectively once; later checks on switching and streaming use the
        // same object.
        RtspCamera2 camera = field(video, "mCamera");
        assertTrue(camera.isOnPreview());
        assertEquals(CameraHelper.Facing.BACK, camera.getCameraFacing());

        click(video.findViewById(R.id.videoplay));
        assertTrue(camera.isStreaming());
        assertEquals(View.VISIBLE, video.findViewById(R.id.fl_recordingstate).getVisibility());
        // Sleeping just over a second lets the timer tick; the pattern accepts 00:00:01 to
        // 00:00:09 so a slow run still passes.
        Thread.sleep(1100);
        host.settle();
        TextView clock = (TextView) ((android.view.ViewGroup) video.findViewById(R.id.fl_recordingstate)).getChildAt(0);
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("00:00:0[1-9]"));

        click(video.findViewById(R.id.cameraswitch));
        assertEquals(CameraHelper.Facing.FRONT, camera.getCameraFacing());

        // While streaming, back does not finish the screen; it shows a dialog, found through the
        // window's decor view, and the screen finishes after its confirm button is tapped.
        click(video.findViewById(R.id.backbutton));
        assertFalse(video.isFinishing());
        View confirm = video.getWindow().getDecorView().findViewById(R.id.btn_exit_video_confirm);
        assertNotNull(confirm);
        click(confirm);
        assertTrue(video.isFinishing());
    }

    @Test
    public void job2ScreenSharingBothWaysWithTouchBackChannel() throws Exception {
        // Sharing needs the LAN link to the PC before ScreenActivity is used; without it each
        // direction shows a network error, as the rules test checks.
        MainActivity main = launchSignedIn();
        ClassroomPcStub pc = new ClassroomPcStub();
        try {
            linkLan(pc);
            Activity screen = host.start(new Intent(main, ScreenActivity.class));

            // PC to phone: the PC's answer with its ip/port opens the receiving screen.
            Activity rcv = click(screen.findViewById(R.id.ll_screen_pc));
            // Tapping the PC entry sends command 11 with direction 0 over the LAN link.
            assertNotNull(pc.await(m -> command(m) == 11 && content(m).get("direction").getAsInt() == 0, 5000));
            assertTrue(rcv.getClass().getName(), rcv instanceof ScreenRcvActivity);
            SurfaceView video = rcv.findViewById(R.id.video_view);
            createSurface(video);
            // The frame is fed after the surface exists; the test then waits until the PC's touch
            // peer sees one connection before touching.
            frame(new byte[]{0, 0, 0, 1, 0x67, 0x42});
            TouchControlPeer peer = pc.touchPeer();
            awaitTrue(() -> peer.connectionCount() == 1, 5000);
            // A down and an up at the same point must reach the PC in order, as touchDown and then
            // touchUp.
            touch(video, MotionEvent.ACTION_DOWN, 10, 20);
            touch(video, MotionEvent.ACTION_UP, 10, 20);
            awaitTrue(() -> peer.touches().size() == 2, 5000);
            assertEquals("touchDown", peer.touches().get(0).event);
            assertEquals("touchUp", peer.touches().get(1).event);
            click(rcv.findViewById(R.id.closebtn));
            assertTrue(rcv.isFinishing());

            // Phone to PC: start, the capture grant starts the RTSP service, then stop.
            ShadowSettings.setCanDrawOverlays(true);
            AppHost.tap(screen.findViewById(R.id.ll_screen_phone));
            // The capture request is started for result, and the same intent is also the next
            // plain started activity.
            Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(capture, shadowOf(screen).getNextStartedActivity()); // the system's consent screen
            // Replaying RESULT_OK plays out the user's consent; the PC should then report the
            // phone's stream, and the capture service should start with the RTSP url and 15 fps.
            shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
            assertTrue(awaitTrue(pc::isPhoneScreenSending, 5000));
            Intent service = shadowOf(main.getApplication()).getNextStartedService();
            assertEquals(ScreenService.class.getName(), service.getComponent().getClassName());
            assertEquals(RTSP, service.getStringExtra("url"));
            assertEquals(15, service.getIntExtra("fps", 0));
            // A second tap on the same entry stops sending, which the PC must observe within five
            // seconds.
            AppHost.tap(screen.findViewById(R.id.ll_screen_phone));
            host.settle();
            assertTrue(awaitTrue(() -> !pc.isPhoneScreenSending(), 5000));
        } finally {
            // The socket manager is a shared instance that outlives the test, so the local link is
            // closed here, and the PC peer closes even after a failed assertion.
            WebSocketManager.getInstance().closeLocal();
            pc.close();
        }
    }

    @Test
    public void job3WebPageLoadsWithTitleProgressHistoryFileChooserAndBridge() throws Exception {
        // The page comes from the in-process backend, so the later fetch reads real html over
        // loopback.
        String page = host.backend.baseUrl() + "share/crs1";
        Activity web = host.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.WEB_URL, page));
        WebView view = web.findViewById(R.id.web_view);
        // Opening the screen loads WEB_URL and registers MainJavascriptInterface under the
        // WebViewJavascriptBridge name.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getJavascriptInterface("WebViewJavascriptBridge") instanceof MainJavascriptInterface);

        // The engine's part: fetch the page from loopback, report progress and the page's title.
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // Progress below 100 shows the bar with that value, and 100 hides it.
        chrome.onProgressChanged(view, 40);
        ProgressBar progress = web.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        // The title handed over is the one parsed from the fetched page, and the screen copies it
        // into tv_title.
        chrome.onReceivedTitle(view, title(fetch(page)));
        chrome.onProgressChanged(view, 100);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("Counting to ten", text(web, R.id.tv_title));

        // A link to a second page, then back through history, then back out of the screen.
        shadowOf(view).pushEntryToHistory(page);
        String second = host.backend.baseUrl() + "share/crs2";
        view.loadUrl(second);
        shadowOf(view).pushEntryToHistory(second);
        click(web.findViewById(R.id.btn_back));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertEquals(page, view.getUrl());
        assertFalse(web.isFinishing());
        Thread.sleep(1100); // clicks closer than a second are dropped
        click(web.findViewById(R.id.btn_back));
        assertTrue(web.isFinishing());

        // The page's file input: the chosen file goes back to the page.
        Uri[][] chosen = new Uri[1][];
        // The callback keeps the array the screen hands back; the parameters are filled in by hand
        // because the shadow engine supplies none.
        chrome.onShowFileChooser(view, value -> chosen[0] = value, new WebChromeClient.FileChooserParams() {
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"*/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
        });
        // The screen wraps the request in a system chooser started for result; answering RESULT_OK
        // with a data uri should return a one-element array holding that uri.
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://media/external/file/7");
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, chosen[0].length);
        assertEquals(file, chosen[0][0]);
    }

    @Test
    public void job4QrScanConfirmsAndCancelsWebLoginAndOpensOtherUrls() throws Exception {
        MainActivity main = launchSignedIn();
        // Camera and storage permissions are granted before the scanner opens, so no permission
        // prompt interrupts it.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View home = fragment(main, MainFragment.class).getView();

        // createQrLogin returns the state token; its status becomes SCANNED on scan and AUTHORIZED
        // on confirm, after which a login record exists.
        String state = host.backend.createQrLogin();
        Activity confirm = scan(main, click(home.findViewById(R.id.ic_scanner)), LOGIN_QR + state);
        assertTrue(confirm.getClass().getName(), confirm instanceof LoginConfirmActivity);
        assertEquals("SCANNED", host.backend.qrStatus(state));
        click(confirm.findViewById(R.id.btn_login));
        assertEquals("AUTHORIZED", host.backend.qrStatus(state));
        assertTrue(confirm.isFinishing());
        assertNotNull(host.backend.qrLogin(state));

        // Cancelling reopens the scanner. (The top bar's own scanner button shows only once the tab
        // scrolls, which one course on a phone's screen doesn't.)
        state = host.backend.createQrLogin();
        // Here the state is wrapped in braces, and cancelling still marks that same state
        // CANCELED.
        confirm = scan(main, click(home.findViewById(R.id.ic_scanner)), LOGIN_QR + "{" + state + "}");
        // Cancel returns a new scanner, which the next scan reuses.
        Activity again = click(confirm.findViewById(R.id.btn_cancel));
        assertEquals("CANCELED", host.backend.qrStatus(state));
        assertTrue(again.getClass().getName(), again instanceof CustomCaptureActivity);

        // Any other URL opens the web screen.
        Activity web = scan(main, again, "https://edu.example/notice/12");
        assertTrue(web instanceof WebActivity);
        assertEquals("https://edu.example/notice/12", web.getIntent().getStringExtra(WebActivity.WEB_URL));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the album image is decoded from its PNG bytes
    public void job4AlbumImageIsDecoded() throws Exception {
        MainActivity main = launchSignedIn();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity scanner = click(fragment(main, MainFragment.class).getView().findViewById(R.id.ic_scanner));
        // Tapping the album text starts an ACTION_PICK request for result.
        click(scanner.findViewById(R.id.xiangce_text));
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The code is written as a real PNG, black as 0 and white as 0xffffff, because native
        // graphics mode decodes the picked file's actual bytes.
        BitMatrix m = new QRCodeWriter().encode("https://edu.example/album/3", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            }
        }
        // The image goes into the scanner's cache directory and is handed back as a file uri.
        File png = new File(scanner.getCacheDir(), "album-code.png");
        ImageIO.write(image, "png", png);
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Settles at most 20 times while waiting for the scanner to finish; if it never does,
        // returnResult fails.
        for (int i = 0; i < 20 && !scanner.isFinishing(); i++) {
            host.settle(); // the picture is decoded off the main thread
        }
        Activity web = returnResult(main, scanner);
        assertTrue(web instanceof WebActivity);
        assertEquals("https://edu.example/album/3", web.getIntent().getStringExtra(WebActivity.WEB_URL));
    }

    @Test
    public void job5ScreensNothingOpensWorkByIntent() {
        // The button is reached by position inside the first content child; tapping it should show
        // a popup whose list has 30 rows.
        Activity test = host.start(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        View button = ((ViewGroup) ((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        click(button);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = (RecyclerView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        assertEquals(30, rows.getAdapter().getItemCount());

        // The result screen shows the KEY_SCANNER_RESULT text unchanged.
        Activity result = host.start(new Intent(RuntimeEnvironment.getApplication(), ScannerTextResultActivity.class)
                .putExtra(ScannerTextResultActivity.KEY_SCANNER_RESULT, "plain text code"));
        assertEquals("plain text code", text(result, R.id.scanner_result));

        // The deprecated login screen: SMS mode, code, login, main screen.
        String phone = "13900000014";
        host.signIn(phone);
        // a returning user: this screen opens the main screen without fetching the user's info
        TokenManager.getInstance().refreshUserInfo(null);
        host.settle();
        // Clearing the token leaves the account known to the backend while the app has no session,
        // so the final token check proves the login screen obtained a new one.
        TokenManager.getInstance().clearToken();
        Activity login = host.start(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        // The SMS mode switch is found by position, as the second child of the second child of the
        // logo's parent; reordering that layout changes which view gets tapped.
        click(((ViewGroup) ((ViewGroup) login.findViewById(R.id.ic_logo).getParent()).getChildAt(1)).getChildAt(1));
        TextInputLayout phoneField = login.findViewById(R.id.edit_phone);
        phoneField.getEditText().setText(phone);
        ViewGroup codeRow = (ViewGroup) login.findViewById(R.id.edit_code).getParent();
        // The second child of the code field's row asks the backend for a code, which smsCode then
        // reads back for this phone.
        click(codeRow.getChildAt(1));
        String code = host.backend.smsCode(phone, 1);
        assertNotNull(code);
        ((TextInputLayout) login.findViewById(R.id.edit_code)).getEditText().setText(code);
        // The login button is found by position, as the third child of the phone field's parent.
        Activity main = click(((ViewGroup) phoneField.getParent()).getChildAt(2));
        // Settles up to ten times, because login and the user-info fetch each finish
        // asynchronously.
        for (int i = 0; i < 10 && !(main instanceof MainActivity); i++) {
            main = host.settle(); // login, then the user's info, over the loopback backend
        }
        assertTrue(main.getClass().getName(), main instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertNotNull(TokenManager.getInstance().getToken());
    }

    @Test
    public void rulesLeaveWithoutAskingShareNeedsLanAndLoginNeedsState() {
        MainActivity main = launchSignedIn();
        pairRoom();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View home = fragment(main, MainFragment.class).getView();

        // Not streaming: the back button leaves at once.
        Activity video = click(home.findViewById(R.id.suitangzhibo));
        createSurface(video.findViewById(R.id.camerasurfaceview));
        click(video.findViewById(R.id.backbutton));
        assertTrue(video.isFinishing());

        // Without the LAN link neither direction sends anything; the user is told why.
        Activity screen = host.start(new Intent(main, ScreenActivity.class));
        // (the relay socket's own reconnect toasts may come in between)
        ShadowToast.reset();
        click(screen.findViewById(R.id.ll_screen_pc));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.screen_net_error)));
        ShadowToast.reset();
        click(screen.findViewById(R.id.ll_screen_phone));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.screen_net_error)));
        // Neither tap moved away from ScreenActivity.
        assertSame(screen, host.current());

        // A portal login code without a state opens nothing.
        Activity scanner = click(home.findViewById(R.id.ic_scanner));
        ((CustomCaptureActivity) scanner).getCaptureHelper().onResult("https://user.school-portal.example/login");
        assertSame(scanner, returnResult(main, scanner));
    }
}
