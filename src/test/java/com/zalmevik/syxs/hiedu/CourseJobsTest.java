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

import com.zalmevik.syxs.hiedu.activity.MainActivity;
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

@RunWith(RobolectricTestRunner.class)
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

    private MyCourseActivity openMyCourses() {
        host.signIn(SEEDED);
        Activity a = host.launch();
        assertTrue(a.getClass().getName(), a instanceof MainActivity);
        View home = fragment((FragmentActivity) a, MainFragment.class).getView();
        Activity c = click(home.findViewById(R.id.my_course));
        assertTrue(c.getClass().getName(), c instanceof MyCourseActivity);
        return (MyCourseActivity) c;
    }

    @Test
    public void job1() {
        MyCourseActivity a = openMyCourses();
        ActivityCourseBinding b = binding(a);
        click(b.icFilter);
        View filter = fragment(a, FilterFragment.class).getView();
        System.out.println("FILTER " + texts(filter));
        clickText(filter, "Mathematics");
        System.out.println("FILTER " + texts(filter));
        clickText(filter, "People's Edition");
        clickText(filter, "Grade 1 Volume 1");
        System.out.println("FILTER " + texts(filter));
        clickText(filter, a.getString(R.string.filter_done));
        System.out.println("BAR " + texts(b.filterBar) + " LIST " + texts(b.recyclerView));
        click(b.selectMenu);
        System.out.println("DECOR " + texts(a.getWindow().getDecorView()));
        clickText(a.getWindow().getDecorView(), "Unit 2 Shapes");
        System.out.println("DECOR2 " + texts(a.getWindow().getDecorView()));
        clickText(a.getWindow().getDecorView(), "2.1 Flat shapes");
        System.out.println("DECOR3 " + texts(a.getWindow().getDecorView()));
        a.finish();
        host.settle();
        Activity again = click(fragment((FragmentActivity) host.current(), MainFragment.class).getView().findViewById(R.id.my_course));
        System.out.println("AGAIN " + again + texts(((ActivityCourseBinding) binding(again)).filterBar) + texts(((ActivityCourseBinding) binding(again)).recyclerView));
    }
}
