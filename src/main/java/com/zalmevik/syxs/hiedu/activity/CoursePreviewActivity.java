/*
 * Shows a pageable course preview whose pages live in the view model and a RecyclerView bound to
 * it. The activity reads the resource and mode from the launching intent, hands them to the view
 * model, and turns back/next taps and volume keys into page moves. Each move asks the view model
 * for the new position and scrolls only when that position fits the adapter; otherwise it toasts
 * that the first or last page is reached. A toggle switches between landscape and portrait, and
 * every configuration change re-inflates the layout, rebinds the view model and registers the
 * click handlers again.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityCoursePreviewBinding;
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.AutoSize;

public class CoursePreviewActivity extends MyBaseActivity<ActivityCoursePreviewBinding, CoursePreviewViewModel> {

    public static final String KEY_RES_MODEL = "KEY_RES_MODEL";

    public static final String KEY_IS_RES = "KEY_IS_RES";

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setResParams((CourseResourceBean) getIntent().getParcelableExtra(KEY_RES_MODEL));
        // KEY_IS_RES defaults to true when the extra is absent, as when CourseResourceActivity
        // opens this screen with only KEY_RES_MODEL.
        viewModel.setIsRes(getIntent().getBooleanExtra(KEY_IS_RES, true));
        initClick();
    }

    private void initClick() {
        // Each handler's return value goes to addSubscribe; initClick runs again after every
        // rotation because the re-inflated layout replaces these views.
        addSubscribe(AppUtils.clickNoDouble(binding.back, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                backPage();
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.next, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                nextPage();
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.btnBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.btnChangeScreen, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Flips between the two fixed orientations; onConfigurationChanged then applies
                // fullscreen and the rebinding for the new one.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_preview;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    private void backPage() {
        if (viewModel != null) {
            int position = viewModel.backPage();
            // viewModel.backPage returns -1 when nothing is selected or the first page is
            // selected, so on position 0 the range check fails and the toast is shown instead of
            // scrolling.
            if (position >= 0 && position < binding.rvCourse.getAdapter().getItemCount()) {
                binding.rvCourse.smoothScrollToPosition(position);
            } else {
                ToastUtils.showShort(R.string.already_first);
            }
        }
    }

    private void nextPage() {
        if (viewModel != null) {
            int position = viewModel.nextPage();
            // nextPage returns -1 past the end, e.g. on the last of 4 items, which lands here as
            // the "already last" toast.
            if (position >= 0 && position < binding.rvCourse.getAdapter().getItemCount()) {
                binding.rvCourse.smoothScrollToPosition(position);
            } else {
                ToastUtils.showShort(R.string.already_last);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the volume keys so they page through the course instead of
        // reaching the default handler; other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            backPage();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            nextPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In landscape the AutoSize density adaptation is cancelled for this activity; the
        // portrait branch of onConfigurationChanged restores it with autoConvertDensityOfGlobal.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            AutoSize.cancelAdapt(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Decides by the requested orientation rather than newConfig, so it follows the value set
        // by the toggle or by onBackPressed.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AutoSize.autoConvertDensityOfGlobal(this);
        }

        //横竖屏切换，重设绑定
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_preview);
        // Uses the same variable id that initVariableId returns, so the re-inflated layout sees
        // the view model again.
        binding.setVariable(9, viewModel);
        binding.setLifecycleOwner(this);
        initClick();
    }

    @Override
    public void onBackPressed() {
        // Back from landscape only returns to portrait; a second back, now in portrait, leaves the
        // screen.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressed();
    }
}
