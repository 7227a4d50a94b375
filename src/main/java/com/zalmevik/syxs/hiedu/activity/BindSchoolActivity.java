/*
 * Hosts the school-binding screen. Back closes it, and both the search button and the field's end
 * icon re-run the view model's search, which filters the cached school list.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.view.View;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityBindSchoolBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

public class BindSchoolActivity extends MyBaseActivity<ActivityBindSchoolBinding, BindSchoolViewModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_bind_school;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();

        initView();
    }

    private void initView() {
        AppUtils.clickNoDouble(binding.btnBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        AppUtils.clickNoDouble(binding.btnSearch, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // The search runs first, and then the soft keyboard is hidden from the search
                // field.
                viewModel.searchSchool();
                AppUtils.hideSoftInput(BindSchoolActivity.this,binding.inputSearch);
            }
        });

        // The end icon empties the edit text and searches again, so the list is re-filtered.
        binding.inputSearch.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editSearch.setText("");
                viewModel.searchSchool();
            }
        });
    }
}
