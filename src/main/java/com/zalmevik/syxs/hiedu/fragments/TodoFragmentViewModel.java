package com.zalmevik.syxs.hiedu.fragments;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.WebActivity;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.PagingData;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.LoadMoreItem;
import com.zalmevik.syxs.hiedu.model.TodoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class TodoFragmentViewModel extends BaseViewModel {
    //绑定UI
    public ObservableList<BaseItem> items = new ObservableArrayList<>();
    public ItemBinding<BaseItem> itemBinding;
    //api
    private ApiService apiService;
    //分页信息
    private int pageIndex = 1;
    /**
     * pageIndex is the last page loaded: after page 1 and two successful loadMore calls it is 3,
     * and with pageSize 10 up to 30 rows are shown.
     */
    private final int pageSize = 10;
    /**
     * Each reply sets this from isNext; while it is false loadMore returns at once.
     */
    private boolean hasNextPage = true;
    //加载更多条目
    private final LoadMoreItem loadMoreItem = new LoadMoreItem(getApplication().getString(R.string.loading_more));
    //加载结束条目
    private final LoadMoreItem loadOverItem = new LoadMoreItem(getApplication().getString(R.string.load_over));
    //是否显示空布局
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    //停止刷新
    public SingleLiveEvent<Void> endRefresh = new SingleLiveEvent<>();

    //单击事件
    public BindingCommand<TodoBean> todoClick = new BindingCommand<TodoBean>(new BindingConsumer<TodoBean>() {
        @Override
        public void call(TodoBean todoBean) {
            Bundle bundle = new Bundle();
            // The row's id, mode, subjectId and type become query parameters of the address passed
            // to WebActivity.
            String webUrl = "https://app.example/hieduexamapp/#/review" + "?refId=" + todoBean.getId() + "&mode=" + todoBean.getMode() + "&subjectId=" + todoBean.getSubjectId() + "&type=" + todoBean.getType();
            bundle.putString(WebActivity.WEB_URL, webUrl);
            startActivity(WebActivity.class, bundle);
        }
    });

    public TodoFragmentViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    private void init() {
        itemBinding = ItemBinding.of(new OnItemBindClass<BaseItem>()
                .map(TodoBean.class, 3, R.layout.item_todo)
                .map(LoadMoreItem.class, 3, R.layout.item_load)).bindExtra(6, todoClick);
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        getTodoList();
    }

    //获取待办事件
    public void getTodoList() {
        // Paging is reset once the refresh succeeds, so a pull-down starts again at page 1 and
        // allows loadMore again.
        addSubscribe(
                RetrofitManager.execute(apiService.getTodoList(TokenManager.getInstance().getToken(), new ApiService.TodoParam(1, pageSize)), new RetrofitManager.Callback<PagingData<TodoBean>>() {
                    @Override
                    public void onSuccess(PagingData<TodoBean> data) {
                        // Clearing also drops any footer; because paging is reset only here, after
                        // a successful reply, a failed refresh keeps the loaded pages and
                        // position.
                        TodoFragmentViewModel.this.items.clear();
                        pageIndex = 1;
                        hasNextPage = true;
                        if (null != data && null != data.getDataList()) {
                            // A reply with isNext false ends paging and appends the load-over
                            // footer.
                            hasNextPage = data.isNext();
                            TodoFragmentViewModel.this.items.addAll(data.getDataList());
                            if (!hasNextPage)
                                TodoFragmentViewModel.this.items.add(loadOverItem);
                            // An empty list shows the empty layout, as does a null body or null
                            // list below.
                            isEmpty.set(data.getDataList().size() == 0);
                        } else {
                            isEmpty.set(true);
                        }
                        endRefresh.call();
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        e.printStackTrace();
                        // A failed refresh shows the empty layout only when nothing is loaded yet;
                        // existing rows stay.
                        if (items.isEmpty())
                            isEmpty.set(true);
                        endRefresh.call();
                    }
                })
        );
    }

    public void loadMore() {
        if (!hasNextPage) return;//没有下一页
        // The footer acts as an in-flight flag: while it is in items, further scroll events return
        // here, so at most one page request from loadMore runs at a time.
        if (items.contains(loadMoreItem)) return;//已经在加载下一页
        items.add(loadMoreItem);
        addSubscribe(
                RetrofitManager.execute(apiService.getTodoList(TokenManager.getInstance().getToken(), new ApiService.TodoParam(pageIndex + 1, pageSize)), new RetrofitManager.Callback<PagingData<TodoBean>>() {
                    @Override
                    public void onSuccess(PagingData<TodoBean> data) {
                        // The footer is removed before appending so new rows follow the last to-do
                        // row.
                        items.remove(loadMoreItem);
                        if (null != data && null != data.getDataList()) {
                            hasNextPage = data.isNext();
                            items.addAll(data.getDataList());
                            // pageIndex advances only when data arrived; a null reply or an error
                            // leaves it, so the next scroll requests the same page again.
                            pageIndex++;
                            if (!hasNextPage)
                                TodoFragmentViewModel.this.items.add(loadOverItem);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        e.printStackTrace();
                        // Removing the footer on failure reopens loadMore, so reaching the end
                        // again retries page pageIndex + 1.
                        items.remove(loadMoreItem);
                    }
                })
        );
    }
}
