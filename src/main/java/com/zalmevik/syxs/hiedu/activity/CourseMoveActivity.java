package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseMoveBinding;

/**
 * Chapter picker for moving courses. The caller passes the number of checked courses and where it
 * was started from (0 my courses, 1 course search); the rest lives in CourseMoveViewModel.
 */
public class CourseMoveActivity extends MyBaseActivity<ActivityCourseMoveBinding, CourseMoveViewModel> {

    public static final String KEY_COURSE_COUNT = "KEY_COURSE_COUNT";
    public static final String KEY_FROM = "KEY_FROM";

    @Override
    public void initData() {
        super.initData();
        viewModel.setCourseCount(getIntent().getIntExtra(KEY_COURSE_COUNT, 0));
        // When the extra is absent, the move is reported to the my-courses screen.
        viewModel.setFrom(getIntent().getIntExtra(KEY_FROM, 0));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_move;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
