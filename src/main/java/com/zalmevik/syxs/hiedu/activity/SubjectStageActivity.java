/*
 * Screen for picking a school stage and subject; all list, selection and save logic lives in
 * SubjectStageViewModel.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivitySubjectstageBinding;

public class SubjectStageActivity extends MyBaseActivity<ActivitySubjectstageBinding, SubjectStageViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_subjectstage;
    }

    @Override
    public int initVariableId() {
        // Same fixed value the other activities here return.
        return 9;
    }
}
