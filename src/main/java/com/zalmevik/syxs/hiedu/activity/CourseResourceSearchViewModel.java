/*
 * Holds the state for course resource search: a paged result list made of resource, loading, end
 * and no-data items, and a search history kept as JSON in shared preferences. A search resets
 * paging, puts the key at the front of the history, fetches page one and replaces the list;
 * loadMore then appends the next pages while hasNextPage is true. Every change edits
 * itemSourceList first and then publishes a copy through items. searchSerial lets late page
 * replies from an earlier search be dropped, and showHistory switches the screen between history
 * and results.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.param.ResourceParams;
import com.zalmevik.syxs.hiedu.http.response.PagingData;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;
import com.zalmevik.syxs.hiedu.model.HistoryBean;
import com.zalmevik.syxs.hiedu.model.LoadMoreItem;
import com.zalmevik.syxs.hiedu.model.NoDataBean;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickAction;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class CourseResourceSearchViewModel extends BaseViewModel {

    private ApiService apiService;
    private int scope;
    private String selectedMenuId;
    /**
     * The working list that searches and page loads edit; getItem and the contains check in
     * loadMore read it directly, while the adapter sees only the copies set into items.
     */
    public List<BaseItem> itemSourceList = new ArrayList<>();
    /**
     * Gets a new list object after each change, so the binding sees a different value and
     * refreshes.
     */
    public ObservableField<List<BaseItem>> items = new ObservableField<>();
    public ItemBinding<BaseItem> resourceBinding;

    public ObservableList<HistoryBean> historyItems = new ObservableArrayList<>();
    public ItemBinding<HistoryBean> historyBinding;

    /**
     * Field initializers run after the super(application) call, so getApplication already works
     * here; the same holds for the two LoadMoreItem fields.
     */
    private NoDataBean noDataBean = new NoDataBean(
            getApplication().getResources().getString(R.string.search_no_course));

    public ObservableField<String> searchInput = new ObservableField<>();

    /**
     * Key of the current search, reused by loadMore so that later pages match the first one even
     * if the box has been edited since.
     */
    private String searchKey = "";
    private final Gson gson = new Gson();
    private HistorySet historySet;
    public ObservableBoolean showHistory = new ObservableBoolean(true);

    public ObservableField<String> resultCount = new ObservableField<>();
    /**
     * Wraps the total in full-width parentheses, so 37 becomes "（37）".
     */
    private final String resultFormat = "（%s）";

    /**
     * Last page merged into the list; loadMore asks for pageIndex + 1 and raises pageIndex only on
     * a non-empty reply.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    private boolean hasNextPage = false;
    /**
     * Bumped by each new search; loadMore captures it and drops any reply whose captured value no
     * longer matches. Example: search "a" sets it to 1, a page load for "a" captures 1, search "b"
     * sets 2, and the late "a" page is ignored.
     */
    private int searchSerial = 0;
    /**
     * These same instances are added and removed, so remove and contains in loadMore act on these
     * objects.
     */
    private final LoadMoreItem loadMoreItem = new LoadMoreItem(getApplication().getString(R.string.loading_more));
    private final LoadMoreItem loadOverItem = new LoadMoreItem(getApplication().getString(R.string.load_over));

    private CallBack callBack;

    public final ClickCommand<CourseResourceBean> moreClick = new ClickCommand<>(new ClickAction<CourseResourceBean>() {
        @Override
        public void onAction(View view, CourseResourceBean data) {
            if (callBack != null) {
                callBack.onCourseMoreClick(view, data);
            }
        }
    });

    public final BindingCommand<CourseResourceBean> courseClick = new BindingCommand<>(new BindingConsumer<CourseResourceBean>() {
        @Override
        public void call(CourseResourceBean courseResourceBean) {
        }
    });

    public final BindingCommand<HistoryBean> historyClick = new BindingCommand<>(new BindingConsumer<HistoryBean>() {
        @Override
        public void call(HistoryBean historyBean) {
            // Copies the tapped entry into the box first, because searchResourceList reads its key
            // from searchInput.
            searchInput.set(historyBean.getText());
            searchResourceList();
        }
    });

    public final BindingCommand searchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            searchResourceList();
        }
    });

    public CourseResourceSearchViewModel(@NonNull Application application) {
        super(application);
        initData();
    }

    private void initData() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);

        // Each item type maps to its own row layout under the same variable id, and both click
        // commands are passed to every row as extras.
        resourceBinding = ItemBinding.of(new OnItemBindClass<BaseItem>()
                .map(CourseResourceBean.class, 3, R.layout.item_course_resource)
                .map(LoadMoreItem.class, 3, R.layout.item_load)
                .map(NoDataBean.class, 3, R.layout.item_empty))
                .bindExtra(6, courseClick)
                .bindExtra(1, moreClick);

        historyBinding = ItemBinding.<HistoryBean>of(3, R.layout.item_history)
                .bindExtra(6, historyClick);

        //历史记录
        try {
            historySet = gson.fromJson(SPUtils.getInstance().getString(
                    "SEARCH_HISTORY"), HistorySet.class);
            if (historySet == null || historySet.list == null) {
                historySet = new HistorySet(new ArrayList<>());
            }
        } catch (Exception e) {
            historySet = new HistorySet(new ArrayList<>());
            SPUtils.getInstance().remove("SEARCH_HISTORY");
        }

        showHistory();
    }

    /**
     * Indexes itemSourceList; the grid's span lookup calls this for each position.
     */
    public BaseItem getItem(int position) {
        return itemSourceList.get(position);
    }

    /**
     * Sends the resource id as a string along with its scope; the progress dialog is dismissed on
     * both success and error, each with its own toast.
     */
    public void getRes(CourseResourceBean resource) {
        showDialog(getApplication().getString(R.string.getting_res));
        addSubscribe(RetrofitManager.execute(
                apiService.getRes(
                        TokenManager.getInstance().getToken(),
                        new ApiService.GetResParams(String.valueOf(resource.getId()), resource.getScope())),
                new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        ToastUtils.showShort(R.string.get_course_success);
                        dismissDialog();
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort(R.string.get_course_failed);
                        dismissDialog();
                    }
                }));
    }

    //搜索资源
    private void searchResourceList() {
        // Empty or null input only shows a toast: no request, no history change and no list reset.
        if (TextUtils.isEmpty(searchInput.get())) {
            ToastUtils.showShort(R.string.input_search_content);
            return;
        }

        showDialog();

        searchKey = searchInput.get();
        // Saved before the request, so the key enters the history even when the search fails.
        saveHistory(searchKey);

        // Resets paging and clears the list, then publishes the empty copy so earlier results
        // disappear while the first page loads.
        pageIndex = 1;
        hasNextPage = false;
        searchSerial++;
        itemSourceList.clear();

        items.set(new ArrayList<>(itemSourceList));

        addSubscribe(RetrofitManager.execute(apiService.getResourceList(
                TokenManager.getInstance().getToken(),
                new ResourceParams(selectedMenuId,
                        scope,
                        searchKey,
                        TokenManager.getInstance().getUserInfo().getSchoolId(),
                        pageIndex,
                        pageSize)),
                new RetrofitManager.Callback<PagingData<CourseResourceBean>>() {
                    @Override
                    public void onSuccess(PagingData<CourseResourceBean> data) {
                        showHistory.set(false);

                        // A non-empty page adds its results, plus the end marker when no next page
                        // follows; a null or empty reply shows the no-data item with a count of 0.
                        if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
                            hasNextPage = data.isNext();
                            itemSourceList.addAll(data.getDataList());
                            //结果数量的设置
                            resultCount.set(String.format(resultFormat, data.getTotalCount()));

                            if (!hasNextPage) {
                                itemSourceList.add(loadOverItem);
                            }
                        } else {
                            itemSourceList.add(noDataBean);
                            hasNextPage = false;
                            //结果数量的设置
                            resultCount.set(String.format(resultFormat, "0"));
                        }
                        items.set(new ArrayList<>(itemSourceList));
                        dismissDialog();
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        e.printStackTrace();
                        dismissDialog();

                        // Errors are shown like an empty result: history hidden, the no-data item
                        // and a count of 0.
                        showHistory.set(false);
                        itemSourceList.add(noDataBean);
                        hasNextPage = false;
                        //结果数量的设置
                        resultCount.set(String.format(resultFormat, "0"));
                        items.set(new ArrayList<>(itemSourceList));
                    }
                }));
    }

    //加载更多
    public void loadMore() {
        // Returns early when no next page exists or a page is already loading, which absorbs the
        // repeated calls the scroll listener makes at the list end.
        if (!hasNextPage) return;
        if (itemSourceList.contains(loadMoreItem)) return;
        final int serial = searchSerial;
        // The loading item stays at the bottom until the reply removes it.
        itemSourceList.add(loadMoreItem);
        items.set(new ArrayList<>(itemSourceList));

        addSubscribe(RetrofitManager.execute(apiService.getResourceList(
                TokenManager.getInstance().getToken(),
                new ResourceParams(selectedMenuId,
                        scope,
                        searchKey,
                        TokenManager.getInstance().getUserInfo().getSchoolId(),
                        pageIndex + 1,
                        pageSize)),
                new RetrofitManager.Callback<PagingData<CourseResourceBean>>() {
                    @Override
                    public void onSuccess(PagingData<CourseResourceBean> data) {
                        // Drops replies that belong to an earlier search, since the list now holds
                        // the newer one.
                        if (serial != searchSerial) return;
                        itemSourceList.remove(loadMoreItem);
                        if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
                            hasNextPage = data.isNext();
                            // Only a non-empty reply advances pageIndex; an empty one just removes
                            // the loading item and leaves hasNextPage as it was, so the next call
                            // asks for the same page again.
                            pageIndex++;
                            itemSourceList.addAll(data.getDataList());

                            if (!hasNextPage) {
                                itemSourceList.add(loadOverItem);
                            }
                        }
                        items.set(new ArrayList<>(itemSourceList));
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        e.printStackTrace();
                        // On failure pageIndex stays put, so the next scroll to the end retries
                        // the same page: with pageIndex 1, page 2 is requested again.
                        if (serial != searchSerial) return;
                        itemSourceList.remove(loadMoreItem);
                        items.set(new ArrayList<>(itemSourceList));
                    }
                }));
    }

    //显示历史记录
    private void showHistory() {
        // Also blanks the result count; the list is rebuilt from historySet.list, so keys added by
        // saveHistory appear only when this runs.
        showHistory.set(true);
        resultCount.set("");

        List<HistoryBean> historyList = new ArrayList<>();
        for (String s : historySet.list) {
            historyList.add(new HistoryBean(s));
        }

        historyItems.clear();
        historyItems.addAll(historyList);
    }

    private void saveHistory(String key) {
        // Moves the key to the front without duplicating it, so ["b","a"] plus "a" gives
        // ["a","b"]; the whole set is then rewritten to preferences.
        historySet.list.remove(key);
        historySet.list.add(0, key);
        SPUtils.getInstance().put("SEARCH_HISTORY", gson.toJson(historySet));
    }

    public void clearSearch() {
        // Acts only while results are shown, blanking the box and switching back to history.
        if (!showHistory.get()) {
            searchInput.set("");
            showHistory();
        }
    }

    /**
     * Empties both the stored preference value and the shown history list.
     */
    public void clearHistory() {
        historySet.list.clear();
        SPUtils.getInstance().put("SEARCH_HISTORY", gson.toJson(historySet));

        historyItems.clear();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setSelectedMenuId(String selectedMenuId) {
        this.selectedMenuId = selectedMenuId;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    /**
     * Lets the activity handle a resource row's more button, since showing the popup needs the
     * tapped view as an anchor.
     */
    public interface CallBack {
        void onCourseMoreClick(View v, CourseResourceBean courseResourceBean);
    }

    /**
     * 历史记录
     */
    static class HistorySet {
        /**
         * This is the field serialized to and from SEARCH_HISTORY; it can be null after parsing,
         * and initData then replaces the whole set.
         */
        public List<String> list;

        public HistorySet(List<String> stringList) {
            list = stringList;
        }
    }
}
