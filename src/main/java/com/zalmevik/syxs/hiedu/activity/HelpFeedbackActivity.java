/*
 * Shows the help and feedback screen; HelpFeedbackViewModel holds the form logic, and the activity
 * only wires the back button.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityHelpFeedbackBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

public class HelpFeedbackActivity extends MyBaseActivity<ActivityHelpFeedbackBinding, HelpFeedbackViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // Back goes through onBackPressed rather than finish, so the default back handling
        // applies.
        AppUtils.clickNoDouble(binding.btnBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help_feedback;
    }

    @Override
    public int initVariableId() {
        return 9;
    }


}
