/*
 * Builds a four-page onboarding pager in which each page is a GuidFragment given one picture
 * resource under the GUID_PICTURE argument key. A strip of small dot tabs follows the current
 * page. Each page change is passed to the view model as a last-page flag.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityGuidBinding;
import com.zalmevik.syxs.hiedu.fragments.GuidFragment;
import com.zalmevik.syxs.hiedu.utils.LayoutUtil;
import com.zalmevik.syxs.hiedu.view.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends MyBaseActivity<ActivityGuidBinding,GuidViewModel> {
    @Override
    public void initData() {
        super.initData();
        // The order of this list is the page order, and the last-page check below uses its size,
        // so adding or removing a page needs no other change.
        List<Fragment> fragments=new ArrayList<>();
        GuidFragment guidFragment = new GuidFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("GUID_PICTURE",R.mipmap.guid1);
        guidFragment.setArguments(bundle);
        fragments.add(guidFragment);

        GuidFragment guidFragment2 = new GuidFragment();
        Bundle bundle2=new Bundle();
        bundle2.putInt("GUID_PICTURE",R.mipmap.guid2);
        guidFragment2.setArguments(bundle2);
        fragments.add(guidFragment2);

        GuidFragment guidFragment3 = new GuidFragment();
        Bundle bundle3=new Bundle();
        bundle3.putInt("GUID_PICTURE",R.mipmap.guid3);
        guidFragment3.setArguments(bundle3);
        fragments.add(guidFragment3);

        GuidFragment guidFragment4 = new GuidFragment();
        Bundle bundle4=new Bundle();
        bundle4.putInt("GUID_PICTURE",R.mipmap.guid4);
        guidFragment4.setArguments(bundle4);
        fragments.add(guidFragment4);

        binding.viewpager.setAdapter(new ViewPagerFragmentAdapter(this,fragments));
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With four pages the last index is 3, so selecting page 3 sets the flag true and
                // swiping back to page 2 sets it false again.
                viewModel.setIsLast(position==fragments.size()-1);
            }
        });
        // The mediator creates one tab per adapter page and keeps tab and page selection in step;
        // attach has to run after the adapter above is set.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View view = new View(GuidActivity.this);
                // Only tab 0 starts highlighted because the pager opens on the first page; after
                // that the listener below moves the highlight.
                view.setBackgroundResource(position == 0 ? R.drawable.tab_indicator_blue : R.drawable.tab_indicator);
                view.setLayoutParams(LayoutUtil.createFrame(8, 8, 17));
                tab.setCustomView(view);
            }
        }).attach();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView is non-null here because onConfigureTab gave every tab a view.
                tab.getCustomView().setBackgroundResource(R.drawable.tab_indicator_blue);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setBackgroundResource(R.drawable.tab_indicator);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guid;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

}
