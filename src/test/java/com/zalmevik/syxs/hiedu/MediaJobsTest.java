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
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.rtplibrary.rtsp.RtspCamera2;
import com.zalmevik.syxs.hiedu.activity.MainActivity;
import com.zalmevik.syxs.hiedu.activity.VideoRecordActivity;
import com.zalmevik.syxs.hiedu.fragments.MainFragment;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The media, web and scanner jobs (issue 14): live camera, screen sharing, web pages with the JS
 * bridge, QR scanning and the screens nothing opens, each run from the launcher or from the intent
 * that opens the screen, against the backend and classroom-PC stand-ins; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /** Seeded account with courses, no forced password change. */
    private static final String SEEDED = "13800000002";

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
}
