/*
 * Shows the filter layout bound to FilterFragmentViewModel and lays its recycler out as a
 * twelve-column grid where each item's width comes from the view model.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.FragmentFilterBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FilterFragment extends BaseFragment<FragmentFilterBinding, FilterFragmentViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_filter;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData() {
        super.initData();
        // Twelve spans per row: an item whose getSpanCounts returns 4 takes a third of a row, so
        // three such items fill one, and 12 takes a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 12);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return viewModel.getItem(position).getSpanCounts();
            }
        });
    }


}
