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

import com.zalmevik.syxs.hiedu.activity.MainActivity;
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
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2000dp")
public class CourseJobsTest {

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

    private Activity click(View v) {
        assertNotNull(v);
        v.performClick();
        return host.settle();
    }

    /** Texts of every TextView under root, in order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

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
        View filter = fragment(a, FilterFragment.class).getView();
        clickText(filter, "Mathematics");
        clickText(filter, "People's Edition");
        clickText(filter, "Grade 1 Volume 1");
        clickText(filter, a.getString(R.string.filter_done));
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

    @Before
    public void freshHistoryCache() throws Exception {
        // BookMenuManager keeps the history in a static field, as a new app process starts without it
        java.lang.reflect.Field f = BookMenuManager.class.getDeclaredField("menuHistory");
        f.setAccessible(true);
        f.set(null, null);
        // SPUtils keeps one SharedPreferences for the process: start each test without saved picks
        SPUtils.getInstance().remove("HISTORY_KEY#" + SEEDED);
        SPUtils.getInstance().remove("SEARCH_HISTORY");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void job1FilterAndChapterMenuPickAChapterRememberedForTheUser() {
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

        a.finish();
        ActivityCourseBinding again = binding(openMyCourses());
        assertEquals("2.1 Flat shapes", texts(again.selectMenu).get(0));
        assertEquals(List.of("Squares and circles"), courseTitles(again.recyclerView));
    }

    @Test
    public void job2MyCoursesOfTheChapterSortAndSelectAll() {
        MyCourseActivity a = openMyCourses();
        copyToCourses("cat2-1", "res2", "res5");
        ActivityCourseBinding b = binding(a);
        chooseTextbook(a, b.icFilter);
        chooseChapter(b.selectMenu, "Unit 2 Shapes", "2.1 Flat shapes");
        System.out.println("LIST " + courseTitles(b.recyclerView));
        click(b.selectSort);
        clickText(decor(), a.getString(R.string.sort_by_size));
        assertEquals(List.of("Squares and circles", "Number songs", "Shape hunt worksheet"), courseTitles(b.recyclerView));

        click(b.selectAll);
        System.out.println("ALL " + texts(decor()));
        click(b.selectCancel);
        System.out.println("CANCEL " + texts(decor()));
    }

    @Test
    public void job3CourseOptions() {
        MyCourseActivity a = openMyCourses();
        ActivityCourseBinding b = binding(a);
        chooseTextbook(a, b.icFilter);
        chooseChapter(b.selectMenu, "Unit 2 Shapes", "2.1 Flat shapes");
        check(b.recyclerView, "Squares and circles");
        System.out.println("OPTIONS " + texts(b.rvOption));
        Activity preview = clickText(b.rvOption, "预览");
        System.out.println("PREVIEW " + preview + texts(decor()));
        preview.finish();
        host.start(new android.content.Intent(a.getIntent()));
    }

    @Test
    public void job4SearchMyCoursesWithNoChapterHistory() {
        MyCourseActivity a = openMyCourses();
        Activity search = click(((ActivityCourseBinding) binding(a)).icSearch);
        System.out.println("SEARCH " + search + texts(decor()));
    }
}
