package com.zalmevik.syxs.hiedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout of the app's binding mapper inflates through its binding, views of the declared types. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private int inflateAll(String tagPrefix) throws IllegalAccessException {
        // Views such as the magnifier report to the signed-in user's room as they are made.
        TokenManager.getInstance().updateUserInfo(new Gson().fromJson("{\"id\":\"u1\"}", UserInfoBean.class));
        // A fragment activity hosts the layouts that name their fragment (the filter drawers).
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        LayoutInflater inflater = host.getLayoutInflater();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            if (mapper.getLayoutId(tagPrefix + field.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null),
                    new FrameLayout(inflater.getContext()), false);
            assertNotNull(field.getName(), binding);
            count++;
        }
        return count;
    }

    @Test
    public void everyMappedLayoutInflatesThroughItsBinding() throws Exception {
        assertEquals(88, inflateAll("layout/"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeVariantsInflateThroughTheirBindings() throws Exception {
        assertEquals(2, inflateAll("layout-land/"));
    }
}
