package com.zalmevik.syxs.hiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmevik.syxs.hiedu.activity.CoursePlayActivity;
import com.zalmevik.syxs.hiedu.activity.MainActivity;
import com.zalmevik.syxs.hiedu.activity.MyCourseActivity;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.stub.ClassroomPcStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The classroom control jobs (issue 13) against the backend relay and the classroom-PC stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomJobsTest {
    private static final String PHONE = "13800000001";

    private AppHost host;
    private ClassroomPcStub pc;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        pc = new ClassroomPcStub().putCourse("crs1", "Counting to ten", 6);
    }

    @After
    public void tearDown() throws Exception {
        pc.close();
        host.stop();
    }

    /** Signed in, launched to the main screen, the PC joined the teacher's room. */
    private Activity home() {
        host.signIn(PHONE);
        Activity main = host.launch();
        assertTrue(main.toString(), main instanceof MainActivity);
        pc.connect(host.backend.wsUrl(), host.backend.userId(PHONE));
        host.settle();
        return main;
    }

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

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v.getId() > 0 ? " id=" + v.getResources().getResourceEntryName(v.getId()) : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), ind + "  ");
            }
        }
    }

    private View text(String text) {
        View v = findText(host.current().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        return v;
    }

    @Test
    public void startLessonFromMyCourses() {
        BookMenuManager.getInstance().putStageId("stg1");
        BookMenuManager.getInstance().putSubjectId("sub2");
        BookMenuManager.getInstance().putVersionId("ver1");
        BookMenuManager.getInstance().putTextbookId("tb1");
        Activity main = home();
        main.findViewById(R.id.my_course).performClick();
        Activity courses = host.settle();
        assertTrue(courses.toString(), courses instanceof MyCourseActivity);
        courses.findViewById(R.id.done).performClick();
        host.settle();
        ((View) text("Counting to ten").getParent().getParent()).findViewById(R.id.course_check).performClick();
        host.settle();
        ((View) text("授课").getParent()).performClick();
        Activity play = host.settle();
        assertTrue(play + " " + pc.received(), play instanceof CoursePlayActivity);
        assertEquals("crs1", pc.fileId());
    }
}
