/*
 * Screen that lists the user's classes; the view model supplies the data, and this activity only
 * wires the back button, through a double-click guard, to close the screen.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityMyClassBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

public class MyClassActivity extends
  MyBaseActivity<ActivityMyClassBinding, MyClassViewModel> {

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
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_my_class;
  }

  @Override
  public int initVariableId() {
    return 9;
  }
}
