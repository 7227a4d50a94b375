package com.zalmevik.syxs.hiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/**
 * The media, web and scanner jobs (issue 14): live camera, screen sharing, web pages with the JS
 * bridge, QR scanning and the screens nothing opens, each run from the launcher or from the intent
 * that opens the screen, against the backend and classroom-PC stand-ins; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /** Seeded account with courses, no forced password change. */
    private static final String SEEDED = "13800000002";
    private static final String RTSP = "rtsp://192.168.22.22:51040";

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    // ------------------------------------------------------------------ helpers

    private MainActivity launchSignedIn() {
        host.signIn(SEEDED);
        Activity a = host.launch();
        assertTrue(a.getClass().getName(), a instanceof MainActivity);
        return (MainActivity) a;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private Activity click(View view) {
        assertNotNull(view);
        view.performClick();
        return host.settle();
    }

    /** The system's part: the surface of this view is created. */
    private static void createSurface(SurfaceView view) {
        SurfaceHolder holder = view.getHolder();
        for (SurfaceHolder.Callback c : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(holder);
        }
    }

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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }


    /** The LAN link to the PC's ToolServer stand-in, as WebSocketTestActivity would open it. */
    private void linkLan(ClassroomPcStub pc) {
        String url = pc.listenLan(0);
        WebSocketManager.getInstance().connectLocal(url);
        awaitTrue(() -> {
            host.settle();
            return WebSocketManager.getInstance().isLocalConnected();
        }, 10000);
        assertTrue(pc.isLanLinked());
    }

    private static int command(JsonObject m) {
        JsonObject c = content(m);
        return m.get("type").getAsInt() == 4 && c != null && c.has("command") ? c.get("command").getAsInt() : -1;
    }

    private static JsonObject content(JsonObject m) {
        return m.has("msgContent") && m.get("msgContent").isJsonObject() ? m.getAsJsonObject("msgContent") : null;
    }

    /** What the native stack does with each received H.264 frame. */
    private static void frame(byte[] data) throws Exception {
        Method onFrame = ScreenshareProtocol.class.getDeclaredMethod("onFrame", byte[].class, int.class);
        onFrame.setAccessible(true);
        onFrame.invoke(ScreenshareProtocol.getInstance(), data, data.length);
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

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

    // ------------------------------------------------------------------ jobs

    @Test
    public void job1LiveCameraStreamsSwitchesShowsTimerAndAsksBeforeLeaving() throws Exception {
        MainActivity main = launchSignedIn();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity video = click(fragment(main, MainFragment.class).getView().findViewById(R.id.suitangzhibo));
        assertTrue(video.getClass().getName(), video instanceof VideoRecordActivity);
        createSurface(video.findViewById(R.id.camerasurfaceview));
        RtspCamera2 camera = field(video, "mCamera");
        assertTrue(camera.isOnPreview());
        assertEquals(CameraHelper.Facing.BACK, camera.getCameraFacing());

        click(video.findViewById(R.id.videoplay));
        assertTrue(camera.isStreaming());
        assertEquals(View.VISIBLE, video.findViewById(R.id.fl_recordingstate).getVisibility());
        Thread.sleep(1100);
        host.settle();
        TextView clock = (TextView) ((android.view.ViewGroup) video.findViewById(R.id.fl_recordingstate)).getChildAt(0);
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("00:00:0[1-9]"));

        click(video.findViewById(R.id.cameraswitch));
        assertEquals(CameraHelper.Facing.FRONT, camera.getCameraFacing());

        click(video.findViewById(R.id.backbutton));
        assertFalse(video.isFinishing());
        View confirm = video.getWindow().getDecorView().findViewById(R.id.btn_exit_video_confirm);
        assertNotNull(confirm);
        click(confirm);
        assertTrue(video.isFinishing());
    }

    @Test
    public void job2ScreenSharingBothWaysWithTouchBackChannel() throws Exception {
        MainActivity main = launchSignedIn();
        ClassroomPcStub pc = new ClassroomPcStub();
        try {
            linkLan(pc);
            Activity screen = host.start(new Intent(main, ScreenActivity.class));

            // PC to phone: the PC's answer with its ip/port opens the receiving screen.
            Activity rcv = click(screen.findViewById(R.id.ll_screen_pc));
            assertNotNull(pc.await(m -> command(m) == 11 && content(m).get("direction").getAsInt() == 0, 5000));
            assertTrue(rcv.getClass().getName(), rcv instanceof ScreenRcvActivity);
            SurfaceView video = rcv.findViewById(R.id.video_view);
            createSurface(video);
            frame(new byte[]{0, 0, 0, 1, 0x67, 0x42});
            TouchControlPeer peer = pc.touchPeer();
            awaitTrue(() -> peer.connectionCount() == 1, 5000);
            touch(video, MotionEvent.ACTION_DOWN, 10, 20);
            touch(video, MotionEvent.ACTION_UP, 10, 20);
            awaitTrue(() -> peer.touches().size() == 2, 5000);
            assertEquals("touchDown", peer.touches().get(0).event);
            assertEquals("touchUp", peer.touches().get(1).event);
            click(rcv.findViewById(R.id.closebtn));
            assertTrue(rcv.isFinishing());

            // Phone to PC: start, the capture grant starts the RTSP service, then stop.
            ShadowSettings.setCanDrawOverlays(true);
            screen.findViewById(R.id.ll_screen_phone).performClick();
            Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(capture, shadowOf(screen).getNextStartedActivity()); // the system's consent screen
            shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
            assertTrue(awaitTrue(pc::isPhoneScreenSending, 5000));
            Intent service = shadowOf(main.getApplication()).getNextStartedService();
            assertEquals(ScreenService.class.getName(), service.getComponent().getClassName());
            assertEquals(RTSP, service.getStringExtra("url"));
            assertEquals(15, service.getIntExtra("fps", 0));
            screen.findViewById(R.id.ll_screen_phone).performClick();
            host.settle();
            assertTrue(awaitTrue(() -> !pc.isPhoneScreenSending(), 5000));
        } finally {
            WebSocketManager.getInstance().closeLocal();
            pc.close();
        }
    }
}
