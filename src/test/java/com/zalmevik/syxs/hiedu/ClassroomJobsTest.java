package com.zalmevik.syxs.hiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.activity.DrawBoardActivity;
import com.zalmevik.syxs.hiedu.activity.MagnifierActivity;
import com.zalmevik.syxs.hiedu.activity.WebSocketTestActivity;
import com.zalmevik.syxs.stub.AnnotationUdpPeer;
import com.zalmevik.syxs.hiedu.databinding.ActivityCoursePlayBinding;
import com.zalmevik.syxs.hiedu.view.DrawBoardView;
import com.zalmevik.syxs.hiedu.udp.UDPConstants;
import com.zalmevik.syxs.hiedu.udp.UDPManager;
import com.alibaba.fastjson.JSONObject;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import com.zalmevik.syxs.hiedu.view.urop.UCropActivity;

import java.io.File;
import java.time.Duration;
import java.lang.reflect.Field;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmevik.syxs.hiedu.activity.CoursePlayActivity;
import com.zalmevik.syxs.hiedu.activity.MainActivity;
import com.zalmevik.syxs.hiedu.activity.MyCourseActivity;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.stub.ClassroomPcStub;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The classroom control jobs against the backend relay and the classroom-PC stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomJobsTest {
    /**
     * The same number serves every test: signIn registers it on each new backend when the SMS
     * login fails, and the PC joins the room under that number's user id.
     */
    private static final String PHONE = "13800000001";

    /**
     * Both fields are rebuilt for every test in setUp, so no test sees another's state.
     */
    private AppHost host;
    private ClassroomPcStub pc;

    @Before
    public void setUp() throws Exception {
        // Resets the app's process-wide caches and waits until port 18080 is free before the
        // backend binds it.
        host = new AppHost();
        // One course, crs1, titled "Counting to ten"; lessonPlayback expects six pages from it.
        pc = new ClassroomPcStub().putCourse("crs1", "Counting to ten", 6);
    }

    @After
    public void tearDown() throws Exception {
        // Some tests close the PC themselves, so this second close must be harmless.
        pc.close();
        host.stop();
    }

    /** Signed in, launched to the main screen, the PC joined the teacher's room. */
    private Activity home() {
        // signIn stores the tokens and the finished-guide flag, so launch reaches MainActivity and
        // not the login screens.
        host.signIn(PHONE);
        Activity main = host.launch();
        assertTrue(main.toString(), main instanceof MainActivity);
        // The PC joins only after the app is up; the settle lets the app handle the join.
        pc.connect(host.backend.wsUrl(), host.backend.userId(PHONE));
        host.settle();
        return main;
    }

    /**
     * Depth-first, parent before children; returns the first TextView whose text equals the string
     * exactly, or null. contentEquals compares characters, so styled text matches too.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as findText, matching by isInstance, so subclasses and the root view itself count.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches the screen the host is following; a missing text fails with that text as the
     * message.
     */
    private View text(String text) {
        View v = findText(host.current().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        return v;
    }

    /** Opens the filter drawer on the saved textbook and taps its done, which lists that book's courses. */
    private void applySavedFilter(Activity courses) throws Exception {
        AppHost.tap(courses.findViewById(R.id.ic_filter));
        // Gives the drawer a second of looper time to open before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.frame(); // the drawer slides in as the screen is drawn
        AppHost.tap(courses.findViewById(R.id.done));
        host.settle();
    }

    @Test
    public void startLessonFromMyCourses() throws Exception {
        Activity main = home();
        // Saves the stage, subject, version and textbook that the filter drawer starts from, so
        // applySavedFilter can accept it unchanged.
        BookMenuManager.getInstance().putStageId("stg1");
        BookMenuManager.getInstance().putSubjectId("sub2");
        BookMenuManager.getInstance().putVersionId("ver1");
        BookMenuManager.getInstance().putTextbookId("tb1");
        AppHost.tap(main.findViewById(R.id.my_course));
        Activity courses = host.settle();
        assertTrue(courses.toString(), courses instanceof MyCourseActivity);
        applySavedFilter(courses);
        // The title's grandparent is its course row; searching that row for course_check ticks
        // this course, not the first row's.
        AppHost.tap(((View) text("Counting to ten").getParent().getParent()).findViewById(R.id.course_check));
        host.settle();
        // The label's parent is the button; tap refuses a view that is hidden, has no size or lies
        // off screen.
        AppHost.tap((View) text("授课").getParent());
        Activity play = host.settle();
        assertTrue(play + " " + pc.received(), play instanceof CoursePlayActivity);
        // The start the PC received names the ticked course.
        assertEquals("crs1", pc.fileId());
        // the home tab, under the player, shows the course playing and its first page
        TextView curName = main.findViewById(R.id.cur_name);
        assertEquals("Counting to ten", curName.getText().toString());
        assertNotNull(((ImageView) main.findViewById(R.id.icon_course)).getDrawable());
    }

    /** The PC plays a course; the home tab's play button opens the player on it. */
    private Activity playing() {
        Activity main = home();
        pc.startCourse("crs1");
        TextView curName = main.findViewById(R.id.cur_name);
        // Each settle runs at most 60 rounds; capping at 20 settles bounds the wait if the PC's
        // start never reaches the home tab.
        for (int i = 0; i < 20 && !"Counting to ten".contentEquals(curName.getText()); i++) {
            host.settle(); // until the home tab has the PC's start
        }
        AppHost.tap(main.findViewById(R.id.course_play));
        Activity play = host.settle();
        assertTrue(play.toString(), play instanceof CoursePlayActivity);
        return play;
    }

    /**
     * Reads the binding of the layout set as content; the caller's variable fixes T, and the
     * result is null if that view was not inflated through data binding.
     */
    private static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void lessonPlayback() {
        Activity play = playing();
        ActivityCoursePlayBinding b = binding(play);
        // Pages arrive one request at a time, so settle until all six are listed.
        for (int i = 0; i < 20 && b.rvCourse.getAdapter().getItemCount() < 6; i++) {
            host.settle(); // the PC answers each page request in turn
        }
        assertEquals(6, b.rvCourse.getAdapter().getItemCount());
        text("1/6");
        // findViewHolderForAdapterPosition returns null for a position not laid out, so page 3
        // must be brought on screen first.
        b.rvCourse.scrollToPosition(2); // the strip shows two pages and a half at phone width
        host.settle();
        ViewGroup page3 = (ViewGroup) b.rvCourse.findViewHolderForAdapterPosition(2).itemView;
        AppHost.tap(page3.getChildAt(0));
        host.settle();
        // Adapter position 2 is page 3: the PC and the "3/6" counter count from one.
        assertEquals(3, pc.currentPage());
        text("3/6");
        AppHost.tap(b.btnNextStep);
        host.settle();
        assertEquals(4, pc.currentPage());
        text("4/6");
        AppHost.tap(b.btnBackStep);
        host.settle();
        assertEquals(3, pc.currentPage());
        // The PC inserts a page at 2: six plus one gives seven pages, and the counter moves to the
        // inserted page, "2/7".
        pc.sendInsertPage(2);
        host.settle();
        assertEquals(7, b.rvCourse.getAdapter().getItemCount());
        text("2/7");
        AppHost.tap(play.findViewById(R.id.btn_end_course));
        host.settle();
        // The end button asks first; only the confirm finishes the player and stops the PC's
        // course.
        AppHost.tap(text(play.getString(R.string.confirm)));
        host.settle();
        assertTrue(play.isFinishing());
        assertTrue(!pc.isPlaying());
    }

    @Test
    public void rotateThenPairingLostClosesPlayer() {
        Activity play = playing();
        AppHost.tap(play.findViewById(R.id.btn_change_screen));
        host.settle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        // Losing the PC must close the player even after the rotation changed the orientation.
        pc.close();
        host.settle();
        assertTrue(play.isFinishing());
    }

    private static RectF rect(View v, String rectField) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there and not in a superclass.
        Field f = v.getClass().getDeclaredField(rectField);
        f.setAccessible(true);
        return (RectF) f.get(v);
    }

    private static float[] center(View v, String rectField) throws Exception {
        RectF r = rect(v, rectField);
        return new float[] {r.centerX(), r.centerY()};
    }

    /** The drawn rects (lens or spot, its toolbar) lie inside the view, where a user can see and reach them. */
    private static void onScreen(View v, String... rectFields) throws Exception {
        for (String field : rectFields) {
            RectF r = rect(v, field);
            // A rect may touch the edges: right and bottom are compared with width and height
            // using <=.
            assertTrue(field + " " + r + " in " + v.getWidth() + "x" + v.getHeight(),
                    r.left >= 0 && r.top >= 0 && r.right <= v.getWidth() && r.bottom <= v.getHeight());
        }
    }

    /**
     * A drag sends down, a move to the midpoint, a move to the end and up, 10 ms apart; equal
     * endpoints send only down and up, which is a tap.
     */
    private static void touch(View v, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (toX != x || toY != y) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void magnifier() throws Exception {
        Activity play = playing();
        AppHost.tap(play.findViewById(R.id.btn_magnifier));
        Activity mag = host.settle();
        assertTrue(mag.toString(), mag instanceof MagnifierActivity);
        assertTrue(pc.isToolOpen(1));
        // The lens opens at factor 2; the scale button later raises it to 3.
        assertEquals(2, pc.toolParam(0).get("times").getAsInt());
        View view = mag.findViewById(R.id.MagView);
        onScreen(view, "mCropRect", "toolRect");
        float[] c = center(view, "mCropRect");
        // Drags the lens 20 left and 30 up from its centre; the PC must then have a value for
        // parameter 2.
        touch(view, c[0], c[1], c[0] - 20, c[1] - 30);
        host.settle();
        assertNotNull(pc.toolParam(2));
        float[] shape = center(view, "shapeRect");
        // Centres are read afresh each time, since the drag has moved the toolbar with the lens.
        touch(view, shape[0], shape[1], shape[0], shape[1]);
        host.settle();
        assertEquals(1, pc.toolParam(1).get("shape").getAsInt());
        float[] scale = center(view, "scaleRect");
        touch(view, scale[0], scale[1], scale[0], scale[1]);
        host.settle();
        assertEquals(3, pc.toolParam(0).get("times").getAsInt());
        float[] stop = center(view, "stopRect");
        touch(view, stop[0], stop[1], stop[0], stop[1]);
        host.settle();
        assertTrue(mag.isFinishing());
        assertTrue(!pc.isToolOpen(1));
    }

    @Test
    public void spotlight() throws Exception {
        Activity play = playing();
        AppHost.tap(play.findViewById(R.id.btn_spot_light));
        Activity spot = host.settle();
        assertTrue(spot.toString(), spot instanceof UCropActivity);
        assertTrue(pc.isToolOpen(2));
        View overlay = spot.findViewById(R.id.ucrop_overlay);
        onScreen(overlay, "mCropViewRect", "toolRect");
        float[] light = center(overlay, "lightRect");
        touch(overlay, light[0], light[1], light[0], light[1]);
        host.settle();
        assertEquals(0, pc.toolParam(4).get("light").getAsInt());
        float[] shape = center(overlay, "shapeRect");
        touch(overlay, shape[0], shape[1], shape[0], shape[1]);
        host.settle();
        assertNotNull(pc.toolParam(3));
        float[] c = center(overlay, "mCropViewRect");
        touch(overlay, c[0], c[1], c[0] + 15, c[1] + 25);
        host.screenshot(new File("target/spotlight.png")); // the overlay sends position/size as it draws
        host.settle();
        assertNotNull(pc.toolParam(5));
        float[] stop = center(overlay, "stopRect");
        touch(overlay, stop[0], stop[1], stop[0], stop[1]);
        host.settle();
        assertTrue(spot.isFinishing());
        assertTrue(!pc.isToolOpen(2));
    }

    @Test
    public void lanLinkTestScreen() {
        // The PC listens on 22222 and returns the URL the app should save once it links.
        String lan = pc.listenLan(22222);
        home();
        // The test screen is opened directly by intent; host.start follows it as the system would.
        Activity screen = host.start(new Intent(host.current(), WebSocketTestActivity.class));
        ((EditText) screen.findViewById(R.id.url_input)).setText("127.0.0.1");
        screen.findViewById(R.id.btn_local).performClick();
        host.settle();
        assertTrue(pc.isLanLinked());
        assertEquals(lan, SPUtils.getInstance().getString("WEBSOCKET_URL_LOCAL"));
        screen.findViewById(R.id.send_msg).performClick();
        host.settle();
        // Waits up to 2000 ms for a message whose msgContent carries page_index, which the send
        // button produces.
        JsonObject page = pc.await(m -> m.has("msgContent") && m.get("msgContent").isJsonObject()
                && m.getAsJsonObject("msgContent").has("page_index"), 2000);
        assertEquals(8, page.getAsJsonObject("msgContent").get("command").getAsInt());
        screen.findViewById(R.id.send_auth).performClick();
        host.settle();
        assertTrue(((TextView) screen.findViewById(R.id.result)).getText().toString().contains("\"type\""));
        screen.findViewById(R.id.disconnect_local).performClick();
        host.settle();
        assertTrue(!pc.isLanLinked());
    }

    @Test
    public void remoteAnnotation() throws Exception {
        try (AnnotationUdpPeer peer = new AnnotationUdpPeer().start()) {
            home();
            // Points the board at the PC's LAN address before it opens.
            SPUtils.getInstance().put("WEBSOCKET_URL_LOCAL", "ws://127.0.0.1:22222/ToolServer");
            Activity board = host.start(new Intent(host.current(), DrawBoardActivity.class));
            View view = find(board.getWindow().getDecorView(), DrawBoardView.class);
            // Drag from (40,50) to (120,160): down, two moves and up, which is why the peer's
            // first stroke needs at least three points.
            touch(view, 40, 50, 120, 160);
            host.settle();
            assertNotNull(peer.await(a -> "TouchUp".equals(a.actionName), 2000));
            assertTrue(peer.strokes().get(0).points().size() >= 3);
            AppHost.tap(text("撤销"));
            host.settle();
            assertNotNull(peer.await(a -> "Cancle".equals(a.mtSwitch), 2000));
            // the PC draws two lines and undoes one: the app follows, and undoes nothing more on the PC
            List<float[]> line = Arrays.asList(new float[] {100, 100}, new float[] {300, 200});
            // The PC's lines are given in 1920 by 1080 coordinates, which the app scales to its
            // board.
            peer.sendStroke(line, "Blue", "middle", 1920, 1080);
            peer.sendStroke(line, "Red", "small", 1920, 1080);
            peer.sendUndo(1920, 1080);
            Field saved = DrawBoardView.class.getDeclaredField("saveList");
            saved.setAccessible(true);
            // Two lines then one undo leave one entry in the board's saved list.
            for (int i = 0; i < 20 && ((List<?>) saved.get(view)).size() != 1; i++) {
                host.settle(); // until the app has both lines and the undo
            }
            assertEquals(1, ((List<?>) saved.get(view)).size());
            // Half a second of real time lets any echo reach the peer; its count stays at the
            // app's own single stroke.
            Thread.sleep(500);
            assertEquals(1, peer.strokes().size());
            board.onBackPressed();
            host.settle();
            // Leaving the board must send a relayed message with command 23 to the PC.
            JsonObject remark = pc.await(m -> m.has("msgContent") && m.get("msgContent").isJsonObject()
                    && m.getAsJsonObject("msgContent").has("command")
                    && m.getAsJsonObject("msgContent").get("command").getAsInt() == 23, 2000);
            assertNotNull(remark);
            host.destroy();
            // The sending thread is read only after destroy; join bounds the wait at 2000 ms
            // before checking it has ended.
            Field thread = DrawBoardView.class.getDeclaredField("thread");
            thread.setAccessible(true);
            Thread sender = (Thread) thread.get(view);
            sender.join(2000);
            assertFalse("the board's sending thread ends with it", sender.isAlive());
        }
    }

    /** A message the app can't read is skipped: the next one is still heard, read to its own length. */
    @Test
    public void udpReceiveSkipsABadMessageAndKeepsListening() throws Exception {
        // The callback may run off the test thread, so results pass through a blocking queue.
        BlockingQueue<JSONObject> heard = new LinkedBlockingQueue<>();
        UDPManager.UDPReceiveJsonCallback callback = new UDPManager.UDPReceiveJsonCallback() {
            @Override
            public void onReceiveJsonData(JSONObject jsonObject) {
                heard.add(jsonObject);
            }

            @Override
            public void onError(String error) {
            }
        };
        // UDPManager is a singleton; the finally removes this callback so later tests don't feed
        // this queue.
        UDPManager.getInstance().setReceiveJsonCallback(callback);
        try (DatagramSocket socket = new DatagramSocket()) {
            // The first message lacks msgSeq, the second has it; both go to the app's UDP listen
            // port on loopback.
            for (String msg : new String[] {"{\"type\":1,\"msgContent\":{\"note\":\"no msgSeq in this one\"}}",
                    "{\"msgSeq\":\"2\",\"type\":1}"}) {
                byte[] data = msg.getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), UDPConstants.UDP_LISTEN_PORT));
            }
            // The first thing heard must be the second message: the bad one was dropped without
            // stopping the receiver.
            JSONObject got = heard.poll(5, TimeUnit.SECONDS);
            assertNotNull(got);
            assertEquals("2", got.getString("msgSeq"));
        } finally {
            UDPManager.getInstance().removeReceiveJsonCallback(callback);
        }
    }

    /** My courses with the first menu's list, the given course ticked. */
    private Activity courseTicked(String name) throws Exception {
        Activity main = home();
        BookMenuManager.getInstance().putStageId("stg1");
        BookMenuManager.getInstance().putSubjectId("sub2");
        BookMenuManager.getInstance().putVersionId("ver1");
        BookMenuManager.getInstance().putTextbookId("tb1");
        AppHost.tap(main.findViewById(R.id.my_course));
        Activity courses = host.settle();
        applySavedFilter(courses);
        AppHost.tap(((View) text(name).getParent().getParent()).findViewById(R.id.course_check));
        host.settle();
        return courses;
    }

    @Test
    public void lessonStartGivesUpAfterThirtySecondsAndALateStartOpensNothing() throws Exception {
        Activity courses = courseTicked("Counting to ten");
        // With the PC gone, the start request reaches no one.
        pc.close(); // the start goes nowhere
        host.settle();
        AppHost.tap((View) text("授课").getParent());
        // After 29 s of looper time no timeout toast may show yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29_000));
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("超时"));
        // 29 s plus 1.5 s passes 30 s, so the timeout toast is now the latest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500));
        assertEquals("开始授课超时，请重试", ShadowToast.getTextOfLatestToast());
        try (ClassroomPcStub late = new ClassroomPcStub().putCourse("crs1", "Counting to ten", 6)) {
            // A new PC joins the same room and starts crs1 after the app gave up.
            late.connect(host.backend.wsUrl(), host.backend.userId(PHONE));
            late.startCourse("crs1");
            // settle returns the same activity when nothing new starts, so no player opened for
            // the late start.
            assertSame(courses, host.settle());
            // the list marks the course the PC now plays
            View row = (View) text("Counting to ten").getParent().getParent();
            assertEquals(View.VISIBLE, row.findViewById(R.id.course_playing).getVisibility());
        }
    }

    @Test
    public void code1016ShowsAnotherTerminalAnd1003LogsOut() {
        home();
        // Code 1016 only warns: the app stays on the main screen.
        pc.sendCode(1016, "another terminal");
        host.settle();
        assertEquals("同类型其他APP终端正在通信,请先断开其他终端后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MainActivity);
        pc.sendCode(1003, "token expired");
        Activity after = host.settle();
        assertEquals("登录信息失效,请重新登录", ShadowToast.getTextOfLatestToast());
        // Code 1003 ends on the login screen, checked by its simple class name.
        assertEquals("LoginMainActivity", after.getClass().getSimpleName());
    }
}
