/*
 * Drives the app's course screens end to end under Robolectric, signed in as the seeded teacher,
 * and checks what the screens show against what the backend reports through ApiService. Each test
 * gets a new AppHost from setUp, which tearDown stops, and freshHistoryCache clears static
 * history, the bus instance and saved search and chapter picks. The helpers find views by their
 * text or id, tap them through AppHost and then settle the host, handing back the activity it
 * returns. Data a test needs is made through the API first, with copyToCourses or share, before
 * the screens read it.
 */
package com.zalmevik.syxs.hiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.widget.EditText;

import com.zalmevik.syxs.hiedu.activity.CourseMoveActivity;
import com.zalmevik.syxs.hiedu.activity.CoursePreviewActivity;
import com.zalmevik.syxs.hiedu.activity.CourseResourceActivity;
import com.zalmevik.syxs.hiedu.activity.CourseResourceSearchActivity;
import com.zalmevik.syxs.hiedu.activity.MainActivity;
import com.zalmevik.syxs.hiedu.activity.MyCourseSearchActivity;
import com.zalmevik.syxs.hiedu.databinding.ActivityCoursePreviewBinding;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseResourceBinding;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseResourceSearchBinding;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseSearchBinding;
import com.zalmevik.syxs.hiedu.http.param.ResourceParams;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import org.robolectric.shadows.ShadowToast;
import com.zalmevik.syxs.hiedu.activity.MyCourseActivity;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseBinding;
import com.zalmevik.syxs.hiedu.fragments.FilterFragment;
import com.zalmevik.syxs.hiedu.fragments.MainFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * Phone number of the seeded account passed to signIn; it is also the suffix of the per-user
     * history key that freshHistoryCache removes.
     */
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

    /**
     * Searches only the activity's top-level support fragments and returns the first of the given
     * type. If none matches it throws an AssertionError that names the type, so the test fails
     * there rather than with a null pointer later.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /**
     * The null check makes a missing view fail here with a clear assertion. The result is whatever
     * host.settle() returns, which callers use as the screen now in front, such as the preview
     * opened by 预览.
     */
    private Activity click(View v) {
        assertNotNull(v);
        AppHost.tap(v);
        return host.settle();
    }

    /** Texts of every TextView under root, in order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Depth-first and in layout order, so the list matches reading order. Visibility is checked
     * only on each TextView itself, not on its parents, and EditText content counts because
     * EditText is a TextView.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Clicks the nearest clickable view holding a TextView with exactly this text. */
    private Activity clickText(View root, String text) {
        TextView t = find(root, text);
        assertNotNull(text + " not in " + texts(root), t);
        View v = t;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return click(v);
    }

    /**
     * Returns the first exact match in depth-first order and, unlike collect, ignores visibility.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Home activity for the current test; JUnit makes a new test object per test, so it starts
     * null each time and openFromHome signs in and launches only on its first call.
     */
    private Activity main;

    private static ApiService api() {
        return RetrofitManager.getInstance().create(ApiService.class);
    }

    private static String token() {
        return TokenManager.getInstance().getToken();
    }

    /** Names of the signed-in user's courses the backend holds under the menu ("" for all). */
    private static List<String> serverCourses(String menuId) {
        List<String> names = new ArrayList<>();
        for (CourseBean c : api().getCourses(token(), new ApiService.CourseParams(menuId, "")).blockingFirst().getData()) {
            names.add(c.getResName());
        }
        return names;
    }

    /**
     * Searches the window of whichever activity the host reports as current, where the helpers
     * look for menu entries and confirm buttons.
     */
    private View decor() {
        return host.current().getWindow().getDecorView();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs the seeded teacher in, launches, and opens a home shortcut. */
    private Activity openFromHome(int shortcut) {
        if (main == null) {
            host.signIn(SEEDED);
            main = host.launch();
            assertTrue(main.getClass().getName(), main instanceof MainActivity);
        }
        return click(fragment((FragmentActivity) main, MainFragment.class).getView().findViewById(shortcut));
    }

    private MyCourseActivity openMyCourses() {
        Activity c = openFromHome(R.id.my_course);
        assertTrue(c.getClass().getName(), c instanceof MyCourseActivity);
        return (MyCourseActivity) c;
    }

    /** Drawer filter: Primary, Mathematics, People's Edition, Grade 1 Volume 1, done. */
    private void chooseTextbook(FragmentActivity a, View filterIcon) {
        click(filterIcon);
        host.frame();
        host.settle();
        View filter = fragment(a, FilterFragment.class).getView();
        clickText(filter, "Mathematics");
        clickText(filter, "People's Edition");
        clickText(filter, "Grade 1 Volume 1");
        clickText(filter, a.getString(R.string.filter_done));
        host.frame();
        host.settle();
    }

    /** Picks a chapter through the menu popup under the filter bar. */
    private void chooseChapter(View selectMenu, String unit, String chapter) {
        click(selectMenu);
        clickText(decor(), unit);
        clickText(decor(), chapter);
    }

    /** Copies seeded resources into the signed-in user's courses under the chapter (test setup). */
    private static void copyToCourses(String menuId, String... resourceIds) {
        for (String id : resourceIds) {
            assertTrue(api().getRes(token(), new ApiService.GetResParams(menuId, id, 4)).blockingFirst().isSuccess());
        }
    }

    /**
     * Reads only the rows currently attached to the RecyclerView, so off-screen rows are absent,
     * and it skips children without course_title, such as the end marker.
     */
    private static List<String> courseTitles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.course_title);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /**
     * Ticks the first row whose title matches by clicking its course_check. If no attached row
     * matches, the failure lists the titles that are shown.
     */
    private void check(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.course_title);
            if (t != null && title.equals(t.getText().toString())) {
                click(row.findViewById(R.id.course_check));
                return;
            }
        }
        throw new AssertionError(title + " not in " + courseTitles(list));
    }

    /**
     * Reflection fails the test with NoSuchFieldException if either static field name is absent.
     * Setting both fields to null leaves each class to build a new value on next use.
     */
    @Before
    public void freshHistoryCache() throws Exception {
        // BookMenuManager keeps the history in a static field, as a new app process starts without it
        java.lang.reflect.Field f = BookMenuManager.class.getDeclaredField("menuHistory");
        f.setAccessible(true);
        f.set(null, null);
        // screens of earlier tests stay subscribed to the process-wide bus: give this test a new one
        java.lang.reflect.Field bus = RxBus.class.getDeclaredField("mDefaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // SPUtils keeps one SharedPreferences for the process: start each test without saved picks
        SPUtils.getInstance().remove("HISTORY_KEY#" + SEEDED);
        SPUtils.getInstance().remove("SEARCH_HISTORY");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void job1FilterAndChapterMenuPickAChapterRememberedForTheUser() {
        // Two-level chapter pick; after 2.1 is chosen the popup must be gone, because 2.2 is no
        // longer among the window's texts.
        MyCourseActivity a = openMyCourses();
        ActivityCourseBinding b = binding(a);
        chooseTextbook(a, b.icFilter);
        // the catalogue loaded and its first chapter was picked
        assertEquals("1.1 Counting", texts(b.selectMenu).get(0));

        click(b.selectMenu);
        // the first open stays open with the two levels
        assertTrue(texts(decor()).contains("Unit 2 Shapes"));
        clickText(decor(), "Unit 2 Shapes");
        clickText(decor(), "2.1 Flat shapes");
        assertFalse(texts(decor()).contains("2.2 Solid shapes"));
        assertEquals("2.1 Flat shapes", texts(b.selectMenu).get(0));
        assertEquals(List.of("Squares and circles"), courseTitles(b.recyclerView));

        // A second MyCourseActivity opened from home must restore both the saved chapter and its
        // course list.
        a.finish();
        ActivityCourseBinding again = binding(openMyCourses());
        assertEquals("2.1 Flat shapes", texts(again.selectMenu).get(0));
        assertEquals(List.of("Squares and circles"), courseTitles(again.recyclerView));
    }

    @Test
    public void job2MyCoursesOfTheChapterSortAndSelectAll() {
        // The copies are made before the textbook is chosen, so the first load of chapter 2.1
        // already lists three courses.
        MyCourseActivity a = openMyCourses();
        copyToCourses("cat2-1", "res2", "res5");
        ActivityCourseBinding b = binding(a);
        chooseTextbook(a, b.icFilter);
        chooseChapter(b.selectMenu, "Unit 2 Shapes", "2.1 Flat shapes");
        // by time (the default): the two copies made today first
        assertEquals("Squares and circles", courseTitles(b.recyclerView).get(2));
        click(b.selectSort);
        clickText(decor(), a.getString(R.string.sort_by_size));
        assertEquals(List.of("Squares and circles", "Number songs", "Shape hunt worksheet"), courseTitles(b.recyclerView));

        // ticking a course shows the selection bar with 全选
        check(b.recyclerView, "Number songs");
        // Select all covers all three rows, including the one already ticked, so the bar reads 3
        // rather than 4, and cancel drops the count to 0.
        click(b.selectAll);
        assertTrue(texts(decor()).containsAll(List.of("已选择3个", "移动", "删除")));
        click(b.selectCancel);
        assertTrue(texts(decor()).contains("已选择0个"));
    }

    @Test
    public void job3CourseOptionsPreviewShareRenameMoveDelete() {
        // Each option in rvOption acts on the course ticked just before it.
        MyCourseActivity a = openMyCourses();
        copyToCourses("cat2-1", "res5");
        ActivityCourseBinding b = binding(a);
        chooseTextbook(a, b.icFilter);
        chooseChapter(b.selectMenu, "Unit 2 Shapes", "2.1 Flat shapes");

        check(b.recyclerView, "Squares and circles");
        Activity preview = clickText(b.rvOption, "预览");
        // The page counter is written with two spaces on each side of the slash.
        assertTrue(texts(preview.getWindow().getDecorView()).contains("1  /  5"));
        preview.finish();

        clickText(b.rvOption, "分享");
        clickText(a.getWindow().getDecorView(), "复制链接");
        android.content.ClipboardManager clip = (android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied link is built from the test backend's base URL, so this compares against the
        // host's address rather than a fixed one.
        assertEquals(host.backend.baseUrl() + "share/crs4", clip.getPrimaryClip().getItemAt(0).getText().toString());
        clickText(b.rvOption, "分享");
        // no WeChat app on this device: the SDK's request goes nowhere and the screen stays
        clickText(a.getWindow().getDecorView(), "微信");
        clickText(b.rvOption, "分享");
        clickText(a.getWindow().getDecorView(), "保存二维码");
        // Only the prefix is fixed, because the saved path follows it.
        assertTrue(toast(), toast().startsWith(a.getString(R.string.qr_saved_path)));
        clickText(b.rvOption, "分享");
        clickText(a.getWindow().getDecorView(), "平台");
        click(a.getWindow().getDecorView().findViewById(R.id.confirm_button));
        assertEquals(a.getString(R.string.share_success), toast());
        // After sharing to 平台, the course is expected first in the resource list the backend
        // returns for chapter cat2-1.
        assertEquals("Squares and circles", api().getResourceList(token(), new ResourceParams("cat2-1", 2, "", "sch1", 1, 20))
                .blockingFirst().getData().getDataList().get(0).getResName());

        clickText(b.rvOption, "重命名");
        ((EditText) a.getWindow().getDecorView().findViewById(R.id.input)).setText("Circles first");
        click(a.getWindow().getDecorView().findViewById(R.id.confirm_button));
        assertTrue(courseTitles(b.recyclerView).contains("Circles first"));

        check(b.recyclerView, "Circles first");
        Activity move = clickText(b.rvOption, "移动");
        assertTrue(move instanceof CourseMoveActivity);
        // The move screen walks the same catalogue levels as the filter, then the target chapter,
        // then the confirm entry. Afterwards the move screen is finishing, 2.1 keeps one course,
        // and the backend lists the renamed course under cat1-2.
        for (String step : new String[]{"Primary", "Mathematics", "People's Edition", "Grade 1 Volume 1",
                "Unit 1 Numbers to 10", "1.2 Comparing", "移动到此处"}) {
            clickText(move.getWindow().getDecorView(), step);
        }
        assertTrue(move.isFinishing());
        assertEquals(List.of("Shape hunt worksheet"), courseTitles(b.recyclerView));
        assertTrue(serverCourses("cat1-2").contains("Circles first"));

        check(b.recyclerView, "Shape hunt worksheet");
        clickText(b.rvOption, "删除");
        click(a.getWindow().getDecorView().findViewById(R.id.confirm_button));
        // The delete and the chapter's reload can need more than one settle, so this settles up to
        // ten times until the adapter is empty. The assertion after the loop still fails if rows
        // remain.
        for (int i = 0; i < 10 && b.recyclerView.getAdapter().getItemCount() > 0; i++) {
            host.settle(); // the delete, then the chapter's list again
        }
        assertEquals(0, b.recyclerView.getAdapter().getItemCount());
        // The empty menu id asks for every chapter, so the course must be gone everywhere and not
        // just moved.
        assertFalse(serverCourses("").contains("Shape hunt worksheet"));
    }

    @Test
    public void job4SearchMyCoursesFromAScreenWithNoChapterHistory() {
        // No textbook and no saved history are set, so this covers the search entry with no
        // chapter context.
        MyCourseActivity a = openMyCourses();
        // no textbook chosen and no history saved: the search icon still opens the search
        Activity search = click(((ActivityCourseBinding) binding(a)).icSearch);
        assertTrue(search.getClass().getName(), search instanceof MyCourseSearchActivity);
        ActivityCourseSearchBinding s = binding(search);
        s.editSearch.setText("squares");
        click(s.btnSearch);
        assertEquals(List.of("Squares and circles"), courseTitles(s.recyclerView));
        // Emptying the box and settling brings back the history list, and tapping its entry runs
        // the same search again.
        s.editSearch.setText("");
        host.settle();
        clickText(s.rvHistory, "squares");
        assertEquals(List.of("Squares and circles"), courseTitles(s.recyclerView));

        check(s.recyclerView, "Squares and circles");
        clickText(s.rvOption, "重命名");
        ((EditText) decor().findViewById(R.id.input)).setText("Squares renamed");
        click(decor().findViewById(R.id.confirm_button));
        // The result list must show the new name in place, without searching again.
        assertEquals(List.of("Squares renamed"), courseTitles(s.recyclerView));
    }

    /** Resource rows of a list: titles in order. */
    private static List<String> resTitles(RecyclerView list) {
        return courseTitles(list);
    }

    /**
     * Acts on the first attached row with the title: it opens that row's more menu and picks 获取
     * from the current window.
     */
    private void getResource(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.course_title);
            if (t != null && title.equals(t.getText().toString())) {
                click(row.findViewById(R.id.ic_more));
                clickText(decor(), "获取");
                return;
            }
        }
        throw new AssertionError(title + " not in " + resTitles(list));
    }

    /**
     * Opens the library and applies the same textbook filter as My Courses, so every library test
     * starts in chapter 1.1.
     */
    private CourseResourceActivity openResources() {
        Activity r = openFromHome(R.id.course_resource);
        assertTrue(r.getClass().getName(), r instanceof CourseResourceActivity);
        ActivityCourseResourceBinding b = binding(r);
        chooseTextbook((FragmentActivity) r, b.icFilter);
        return (CourseResourceActivity) r;
    }

    @Test
    public void job5ResourceLibraryTabsSortPagingAndCopy() {
        // Signing in here lets the API setup below use a token. openResources later still signs in
        // and launches, because main is null.
        host.signIn(SEEDED);
        // 21 shared resources under 2.2 Solid shapes: one page of 20 and one more
        for (int i = 0; i < 21; i++) {
            copyToCourses("cat2-2", "res5");
        }
        for (CourseBean c : api().getCourses(token(), new ApiService.CourseParams("cat2-2", "")).blockingFirst().getData()) {
            api().share(token(), new ApiService.ShareParam(c.getId(), "sch1", "2")).blockingFirst();
        }
        CourseResourceActivity r = openResources();
        ActivityCourseResourceBinding b = binding(r);
        // The default order lists two resources, and sorting by get count reverses them.
        assertEquals(List.of("Number songs", "Counting with pictures"), resTitles(b.recyclerView));
        click(b.selectSort);
        clickText(decor(), r.getString(R.string.sort_by_get_count));
        assertEquals(List.of("Counting with pictures", "Number songs"), resTitles(b.recyclerView));

        // The share tab lists a different set, and getting a course copies it into the user's
        // chapter 1.1.
        clickText(b.tabView, r.getString(R.string.share_resource));
        assertEquals(List.of("Counting games"), resTitles(b.recyclerView));
        getResource(b.recyclerView, "Counting games");
        assertEquals(r.getString(R.string.get_course_success), toast());
        assertTrue(serverCourses("cat1-1").contains("Counting games"));

        chooseChapter(b.selectMenu, "Unit 2 Shapes", "2.2 Solid shapes");
        // a page of 20 rows; scrolling to its end brings the 21st row and the end marker, and
        // scrolling to the end again asks for no further page
        assertEquals(20, b.recyclerView.getAdapter().getItemCount());
        b.recyclerView.scrollToPosition(19);
        host.settle();
        // 22 means the 21 resources plus one end-marker row.
        assertEquals(22, b.recyclerView.getAdapter().getItemCount());
        b.recyclerView.scrollToPosition(21);
        host.settle();
        // The count stays 22, so no further page was added to the list.
        assertEquals(22, b.recyclerView.getAdapter().getItemCount());
        assertTrue(texts(b.recyclerView).contains(r.getString(R.string.load_over)));
    }

    @Test
    public void job6ResourceSearchHistoryClearAndCopy() {
        // The search screen opens from the library after the textbook filter has been applied.
        CourseResourceActivity r = openResources();
        Activity search = click(((ActivityCourseResourceBinding) binding(r)).icSearch);
        assertTrue(search instanceof CourseResourceSearchActivity);
        ActivityCourseResourceSearchBinding s = binding(search);
        s.editSearch.setText("songs");
        click(s.btnSearch);
        assertEquals(List.of("Number songs"), resTitles(s.recyclerView));
        getResource(s.recyclerView, "Number songs");
        assertEquals(search.getString(R.string.get_course_success), toast());
        assertTrue(serverCourses("cat1-1").contains("Number songs"));

        s.editSearch.setText("");
        host.settle();
        // Only the one search term was stored, since freshHistoryCache removed SEARCH_HISTORY
        // beforehand.
        assertEquals(List.of("songs"), texts(s.rvHistory));
        click(s.clearHistory);
        click(decor().findViewById(R.id.confirm_button));
        // After clearing and confirming, the history list shows no text at all.
        assertEquals(List.of(), texts(s.rvHistory));
    }

    @Test
    public void job7CoursePreviewPagesRotatesAndGetsTheCourse() {
        // The loop opens the more menu of every matching row and continues past it. If none
        // matches, the later clickText for 预览 fails.
        CourseResourceActivity r = openResources();
        ActivityCourseResourceBinding b = binding(r);
        for (int i = 0; i < b.recyclerView.getChildCount(); i++) {
            View row = b.recyclerView.getChildAt(i);
            TextView t = row.findViewById(R.id.course_title);
            if (t != null && "Counting with pictures".equals(t.getText().toString())) {
                click(row.findViewById(R.id.ic_more));
            }
        }
        Activity p = clickText(decor(), "预览");
        assertTrue(p instanceof CoursePreviewActivity);
        ActivityCoursePreviewBinding v = binding(p);
        // The preview starts on page 1, and its adapter holds all ten pages.
        assertTrue(texts(decor()).contains("1  /  10"));
        assertEquals(10, v.rvCourse.getAdapter().getItemCount());
        click(v.next);
        assertTrue(texts(decor()).contains("2  /  10"));
        // onKeyDown is called directly, and volume-down must advance a page just as next does.
        p.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        host.settle();
        assertTrue(texts(decor()).contains("3  /  10"));
        // Back returns one page, from 3 to 2.
        click(v.back);
        assertTrue(texts(decor()).contains("2  /  10"));

        // 获取 on the preview copies the course into the user's courses; the empty menu id checks
        // every chapter.
        clickText(decor(), p.getString(R.string.get));
        assertEquals(p.getString(R.string.get_course_success), toast());
        assertTrue(serverCourses("").contains("Counting with pictures"));

        // The rotate button only requests landscape; the configuration change itself is driven
        // below.
        click(v.btnChangeScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, p.getRequestedOrientation());

        // The system's part of turning the phone, on a preview of its own controller: the screen
        // handles the change itself, so it stays the same activity on the same page.
        ActivityController<CoursePreviewActivity> turn =
                Robolectric.buildActivity(CoursePreviewActivity.class, p.getIntent()).setup();
        host.settle();
        CoursePreviewActivity q = turn.get();
        ActivityCoursePreviewBinding w = binding(q);
        // Moves to page 2 and requests landscape before the system-side change.
        click(w.next);
        click(w.btnChangeScreen);
        // The qualifier switch changes the configuration that configurationChange then applies.
        // Robolectric makes a new activity unless the activity declares that it handles the
        // change, so assertSame shows that the preview kept its instance and its page.
        RuntimeEnvironment.setQualifiers("+land");
        turn.configurationChange(q.getApplication().getResources().getConfiguration());
        host.settle();
        assertSame(q, turn.get());
        assertTrue(texts(q.getWindow().getDecorView()).contains("2  /  10"));
    }
}
