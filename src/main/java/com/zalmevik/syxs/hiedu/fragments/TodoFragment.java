package com.zalmevik.syxs.hiedu.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.FragmentTodoBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 待办列表页面
 */
public class TodoFragment extends BaseFragment<FragmentTodoBinding, TodoFragmentViewModel> {
    @Override
    public void initData() {
        super.initData();
        //滑动到底部时加载更多
        binding.rvTodo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a LinearLayoutManager is checked for the last visible position; any other
                // layout manager never triggers loading more.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int firstVisiblePosition = manager.findFirstVisibleItemPosition();
                    int lastVisiblePosition = manager.findLastVisibleItemPosition();
                    //最后一个item索引
                    int endItemIndex = recyclerView.getAdapter().getItemCount() - 1;
                    // This fires on every scroll event while the last item is visible. Repeated
                    // calls stop at loadMore's guards. With an empty list, endItemIndex is -1,
                    // which equals NO_POSITION, so that case is skipped.
                    if (endItemIndex >= 0 && lastVisiblePosition == endItemIndex) {
                        // 加载更多
                        binding.rvTodo.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posting runs loadMore after the current scroll callback returns,
                                // so the footer row it inserts does not change the adapter while
                                // the RecyclerView is still dispatching onScrolled.
                                viewModel.loadMore();
                            }
                        });
                    }
                }
            }
        });
        //下拉刷新
        binding.refresh.setColorSchemeResources(R.color.md_blue_300, R.color.md_amber_300, R.color.md_pink_300);
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //主线程延迟刷新
                AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                    @Override
                    public void run() {
                        // Runs 1000 ms after the pull-down; the spinner keeps turning until the
                        // view model fires endRefresh.
                        viewModel.getTodoList();
                    }
                }, 1000L);

            }
        });

        /**
         * 结束刷新监听
         */
        viewModel.endRefresh.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // endRefresh fires on both success and failure of getTodoList, so either outcome
                // stops the spinner.
                binding.refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_todo;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
