/*
 * Guide page fragment that shows a single image whose drawable resource id arrives in its
 * arguments under GUID_PICTURE, using layout pager_guid.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.PagerGuidBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class GuidFragment extends BaseFragment<PagerGuidBinding, GuidFragmentViewModel> {
    public static final String GUID_PICTURE = "GUID_PICTURE";
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the layout's own image is left as is.
        if (bundle!=null) {
            int resId = bundle.getInt(GUID_PICTURE);
            binding.guidContent.setImageResource(resId);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_guid;
    }
    @Override
    public int initVariableId() {
        return 9;
    }
}
