/*
 * Fragment that sizes its four-column grid to its content up to a cap and lets the grid scroll
 * only once the cap is reached.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.FragmentMineBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentViewModel> {

    /**
     * Written by onMeasure and read by canScrollVertically, so scrolling follows the latest
     * measurement.
     */
    private boolean canScroll = false;

    @Override
    public void initData() {
        super.initData();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }

            @Override
            public boolean isAutoMeasureEnabled() {
                return false;
            }

            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                // The row count is cnt / 4 rounded up, each row is 27dp, and the height is capped
                // at 248dp. For example, 9 items give 3 rows and 81dp. 40 items give 10 rows and
                // 270dp, which is capped to 248dp and turns scrolling on.
                int cnt = viewModel.getItemCount();
                if (cnt > 0) {
                    canScroll = false;
                    int height = AppUtils.dp(27);
                    float max = AppUtils.dp(248);
                    int count = cnt / 4 + (cnt % 4 > 0 ? 1 : 0);
                    float total = height * count;
                    if (total > max) {
                        total = max;
                        canScroll = true;
                    }
                    setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), (int) total);
                } else {
                    canScroll = false;
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        };
        binding.rvClass.setLayoutManager(layoutManager);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
