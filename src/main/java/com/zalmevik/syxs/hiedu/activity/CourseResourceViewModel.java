/*
 * Runs a course-resource list screen. Choosing a textbook loads its catalog, and a catalog node,
 * the selected tab and the user's school together select a paged resource query whose rows are
 * sorted locally before they are shown. Catalog data moves over RxBus: the catalog is posted as a
 * BookMenuEvent and re-posted on request, and a SelectBookMenuEvent picks a new node and reloads.
 * getResourceList replaces the list from page 1 while loadMore appends the next page. Both share
 * pageIndex, hasNextPage and a request counter, so replies from a superseded query are dropped.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.BookMenuEvent;
import com.zalmevik.syxs.hiedu.event.GetBookMenuEvent;
import com.zalmevik.syxs.hiedu.event.ResourcePreviewEvent;
import com.zalmevik.syxs.hiedu.event.SelectBookMenuEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.param.ResourceParams;
import com.zalmevik.syxs.hiedu.http.response.PagingData;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.BookMenuBean;
import com.zalmevik.syxs.hiedu.model.BookMenuHistory;
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;
import com.zalmevik.syxs.hiedu.model.LoadMoreItem;
import com.zalmevik.syxs.hiedu.model.ResTabBean;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickAction;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class CourseResourceViewModel extends BaseViewModel {

    private ApiService apiService;

    public ObservableList<ResTabBean> tabList = new ObservableArrayList<>();

    /**
     * Holds only data rows, in display order, and is what the sort methods reorder; itemSourceList
     * is these rows plus at most one footer row (loading or load-over) at its end.
     */
    private final List<CourseResourceBean> resourceList = new ArrayList<>();
    private final List<BaseItem> itemSourceList = new ArrayList<>();
    /**
     * Always set to a new ArrayList copy of itemSourceList, because ObservableField.set only
     * notifies when the reference changes.
     */
    public ObservableField<List<BaseItem>> items = new ObservableField<>();

    /**
     * Last catalog received, kept so it can be posted again when a GetBookMenuEvent asks for it.
     */
    private BookMenuEvent bookMenuData;
    private String currentTextBookId;
    private String currentTextBookName;
    /**
     * Catalog node the resource query and getRes run against; after a catalog load it is the
     * chosen child's id when the chosen top-level node has children.
     */
    private String selectedMenuId;

    public ObservableField<String> selectedMenuText = new ObservableField<>();
    public ObservableField<ResTabBean> selectedTab = new ObservableField<>(ResTabBean.getHighQualityResTab());

    public ItemBinding<ResTabBean> tabBinding;
    public ItemBinding<BaseItem> resourceBinding;

    /**
     * Number of the last page merged into resourceList; loadMore asks for pageIndex + 1 and
     * advances it only after that page arrives with data.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    private boolean hasNextPage = true;
    /**
     * Incremented by each getResourceList; callbacks compare it with the value they captured and
     * return early when a newer query has started.
     */
    private int listRequestId;

    private final LoadMoreItem loadMoreItem;
    private final LoadMoreItem loadOverItem;

    /**
     * Field initialisers run after super(application), so getApplication() is already usable here;
     * the string also serves as the key the list callbacks compare to pick a sort.
     */
    public ObservableField<String> currentSort = new ObservableField<>(getApplication().getString(R.string.sort_by_time));
    public ObservableBoolean showSort = new ObservableBoolean(false);
    public ObservableBoolean showMenu = new ObservableBoolean(false);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public CourseResourceViewModel(Application application) {
        super(application);
        // The same two instances are reused for the whole lifetime, so contains and remove in
        // loadMore find the row that was added earlier.
        loadMoreItem = new LoadMoreItem(getApplication().getString(R.string.loading_more));
        loadOverItem = new LoadMoreItem(getApplication().getString(R.string.load_over));
        initData();
    }

    private void initData() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);

        registerEvents();

        tabBinding = ItemBinding.<ResTabBean>of(3, R.layout.item_tab)
                .bindExtra(6, tabClick).bindExtra(9, this);
        tabList.addAll(ResTabBean.getResTabs());
        // Replaces the initial value from getHighQualityResTab with the first tab of the list, so
        // tabList must not be empty.
        selectedTab.set(tabList.get(0));

        // Data rows and footer rows use different layouts; both get the click commands as extras.
        resourceBinding = ItemBinding.of(new OnItemBindClass<BaseItem>()
                .map(CourseResourceBean.class, 3, R.layout.item_course_resource)
                .map(LoadMoreItem.class, 3, R.layout.item_load))
                .bindExtra(6, courseClick).bindExtra(1, moreClick);
    }

    private void registerEvents() {
        addSubscribe(RxBus.getDefault().toObservable(GetBookMenuEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GetBookMenuEvent>() {
            @Override
            public void accept(GetBookMenuEvent getBookMenuEvent) throws Exception {
                // Only answers when a book is set and its catalog has arrived; otherwise the
                // request is dropped without a reply.
                if (!TextUtils.isEmpty(currentTextBookId) && bookMenuData != null) {
                    RxBus.getDefault().post(bookMenuData);
                }
            }
        }));
        addSubscribe(RxBus.getDefault().toObservable(SelectBookMenuEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SelectBookMenuEvent>() {
            @Override
            public void accept(SelectBookMenuEvent selectBookMenuEvent) throws Exception {
                String selectedTitle = selectBookMenuEvent.getMenuText();
                String selectedMenuId = selectBookMenuEvent.getMenuId();
                // Reloads only when the id or the title differ, so posting the current selection
                // again does not restart the query.
                if (!TextUtils.equals(CourseResourceViewModel.this.selectedMenuId, selectedMenuId)
                        || !TextUtils.equals(selectedMenuText.get(), selectedTitle)) {
                    selectedMenuText.set(selectedTitle);
                    CourseResourceViewModel.this.selectedMenuId = selectedMenuId;
                    getResourceList();
                }
            }
        }));
    }

    /**
     * An empty id only shows a toast; the same id as the current book does nothing, so the catalog
     * is fetched only when the book changes.
     */
    public void setBookResult(String bookId, String bookName) {
        if (TextUtils.isEmpty(bookId)) {
            ToastUtils.showShort(R.string.invalid_textbook);
            return;
        }
        if (!TextUtils.equals(bookId, currentTextBookId)) {
            currentTextBookId = bookId;
            currentTextBookName = bookName;
            getBookMenu(bookId);
        }
    }

    private void getBookMenu(String bookId) {
        addSubscribe(RetrofitManager.execute(apiService.getCatalog(new ApiService.CatalogParams(bookId)), new RetrofitManager.Callback<List<BookMenuBean>>() {
            @Override
            public void onSuccess(List<BookMenuBean> bookMenuBeans) {
                // Posted even when the list is empty, so listeners still receive the new book; the
                // selection and the resource list change only when there is at least one node.
                bookMenuData = new BookMenuEvent(currentTextBookId, currentTextBookName, bookMenuBeans);
                RxBus.getDefault().post(bookMenuData);
                if (bookMenuBeans != null && bookMenuBeans.size() > 0) {
                    BookMenuBean firstMenu = bookMenuBeans.get(0);
                    // A saved history overrides the default first node: for example, if its
                    // first-menu id matches the third node, that node is chosen, and its
                    // second-menu id is then looked up among that node's children.
                    BookMenuHistory menuHistory = BookMenuManager.getInstance().getMenuHistory();
                    if (menuHistory != null) {
                        for (BookMenuBean bookMenuBean : bookMenuBeans) {
                            if (TextUtils.equals(bookMenuBean.getId(), menuHistory.getFirstMenuId())) {
                                firstMenu = bookMenuBean;
                                break;
                            }
                        }
                    }
                    selectedMenuId = firstMenu.getId();
                    String selectedTitle = firstMenu.getName();
                    if (firstMenu.hasChildren()) {
                        // The first child is the default, so a true hasChildren must come with a
                        // non-empty children list.
                        BookMenuBean.ChildMenu firstChild = firstMenu.getChildren().get(0);
                        if (menuHistory != null) {
                            for (BookMenuBean.ChildMenu childMenu : firstMenu.getChildren()) {
                                if (TextUtils.equals(childMenu.getId(), menuHistory.getSecondMenuId())) {
                                    firstChild = childMenu;
                                    break;
                                }
                            }
                        }
                        selectedMenuId = firstChild.getId();
                        selectedTitle = firstChild.getName();
                    }
                    selectedMenuText.set(selectedTitle);
                    getResourceList();
                }
            }

            // On failure the previous menu, selection and list stay as they were, and the book id
            // is cleared so choosing the same book again retries the load.
            @Override
            public void onError(int code, Throwable error) {
                if (TextUtils.equals(bookId, currentTextBookId)) {
                    currentTextBookId = null;
                }
            }
        }));
    }

    private void getResourceList() {
        // A new query always starts again from page 1 and replaces the list instead of appending.
        // No next page is asked for until page 1 has arrived.
        pageIndex = 1;
        hasNextPage = false;
        final int requestId = ++listRequestId;
        addSubscribe(RetrofitManager.execute(apiService.getResourceList(TokenManager.getInstance().getToken(),
                new ResourceParams(selectedMenuId, selectedTab.get().getId(), "", TokenManager.getInstance().getUserInfo().getSchoolId(), pageIndex, pageSize)), new RetrofitManager.Callback<PagingData<CourseResourceBean>>() {
            @Override
            public void onSuccess(PagingData<CourseResourceBean> courseResourceBeanPagingData) {
                // A reply for an older query, e.g. requestId 3 while listRequestId is 4, is
                // dropped so it cannot overwrite the newer list.
                if (requestId != listRequestId) {
                    return;
                }
                resourceList.clear();
                itemSourceList.clear();
                if (courseResourceBeanPagingData != null && courseResourceBeanPagingData.getDataList() != null) {
                    hasNextPage = courseResourceBeanPagingData.isNext();
                    resourceList.addAll(courseResourceBeanPagingData.getDataList());

                    // The sort methods rebuild itemSourceList from resourceList; the footer is
                    // added after sorting so it stays last.
                    if (TextUtils.equals(currentSort.get(), getApplication().getString(R.string.sort_by_time))) {
                        sortByTime();
                    } else if (TextUtils.equals(currentSort.get(), getApplication().getString(R.string.sort_by_get_count))) {
                        sortByGetCount();
                    } else if (TextUtils.equals(currentSort.get(), getApplication().getString(R.string.sort_by_view_count))) {
                        sortByViewCount();
                    }

                    if (!hasNextPage) { //如果没有更多数据，就开始执行底部试图添加动作
                        itemSourceList.add(loadOverItem);
                    }
                    // A reply with an empty data list still clears the old rows and shows the
                    // load-over footer when isNext is false.
                    isEmpty.set(courseResourceBeanPagingData.getDataList().size() == 0);
                } else {
                    isEmpty.set(true);
                }
                items.set(new ArrayList<>(itemSourceList));
            }

            @Override
            public void onError(int code, Throwable error) {
                if (requestId != listRequestId) {
                    return;
                }
                error.printStackTrace();
                // On failure the rows are cleared so the empty state matches the list.
                resourceList.clear();
                itemSourceList.clear();
                items.set(new ArrayList<>(itemSourceList));
                isEmpty.set(true);
            }
        }));
    }

    /**
     * Does nothing until a page-1 reply has set hasNextPage, and does nothing while a loading
     * footer is shown.
     */
    public void loadMore() {
        if (!hasNextPage) {
            return;
        }
        // 正在加载更多时不重复请求
        if (itemSourceList.contains(loadMoreItem)) {
            return;
        }
        itemSourceList.add(loadMoreItem);
        items.set(new ArrayList<>(itemSourceList));
        // Captures the counter without raising it, so a later getResourceList makes this reply
        // stale, while another loadMore cannot start because of the footer check.
        final int requestId = listRequestId;
        addSubscribe(RetrofitManager.execute(apiService.getResourceList(TokenManager.getInstance().getToken(), new ResourceParams(selectedMenuId, selectedTab.get().getId(), "", TokenManager.getInstance().getUserInfo().getSchoolId(), pageIndex + 1, pageSize)), new RetrofitManager.Callback<PagingData<CourseResourceBean>>() {
            @Override
            public void onSuccess(PagingData<CourseResourceBean> pagingData) {
                if (requestId != listRequestId) {
                    return;
                }
                // The loading footer is removed before the new rows are sorted in, so removeAll
                // and addAll in the sort methods only move data rows.
                itemSourceList.remove(loadMoreItem);
                if (pagingData != null && pagingData.getDataList() != null) {
                    hasNextPage = pagingData.isNext();
                    resourceList.addAll(pagingData.getDataList());

                    if (TextUtils.equals(currentSort.get(), getApplication().getString(R.string.sort_by_time))) {
                        sortByTime();
                    } else if (TextUtils.equals(currentSort.get(), getApplication().getString(R.string.sort_by_get_count))) {
                        sortByGetCount();
                    } else if (TextUtils.equals(currentSort.get(), getApplication().getString(R.string.sort_by_view_count))) {
                        sortByViewCount();
                    }

                    // On a null body neither pageIndex nor hasNextPage changes, so the same page
                    // is asked for again on the next loadMore.
                    pageIndex++;
                    if (!hasNextPage) { //如果没有更多数据，就开始执行底部试图添加动作
                        itemSourceList.add(loadOverItem);
                    }
                }
                items.set(new ArrayList<>(itemSourceList));
            }

            @Override
            public void onError(int code, Throwable error) {
                if (requestId != listRequestId) {
                    return;
                }
                error.printStackTrace();
                itemSourceList.remove(loadMoreItem);
                items.set(new ArrayList<>(itemSourceList));
            }
        }));
    }

    /**
     * Indexes the working list including any footer row, which matches items as last published.
     */
    public BaseItem getItem(int position) {
        return itemSourceList.get(position);
    }

    public final BindingCommand<ResTabBean> tabClick = new BindingCommand<>(new BindingConsumer<ResTabBean>() {
        @Override
        public void call(ResTabBean bean) {
            // Tapping the tab that is already selected neither changes the selection nor reloads.
            if (!bean.isSelected()) {
                selectedTab.set(bean);
                getResourceList();
            }
        }
    });
    public final ClickCommand<CourseResourceBean> moreClick = new ClickCommand<CourseResourceBean>(new ClickAction<CourseResourceBean>() {
        @Override
        public void onAction(View itemView, CourseResourceBean commandParam) {
            RxBus.getDefault().post(new ResourcePreviewEvent(itemView, commandParam));
        }
    });

    public final BindingCommand<CourseResourceBean> courseClick = new BindingCommand<>(new BindingConsumer<CourseResourceBean>() {
        @Override
        public void call(CourseResourceBean bean) {
        }
    });

    /**
     * Shows a blocking dialog and closes it on both success and error; the request uses the
     * current catalog node, not the node the bean was loaded under.
     */
    public void getRes(CourseResourceBean bean) {
        showDialog(getApplication().getString(R.string.getting_res));
        addSubscribe(RetrofitManager.execute(apiService.getRes(TokenManager.getInstance().getToken(), new ApiService.GetResParams(selectedMenuId, String.valueOf(bean.getId()), bean.getScope()))
                , new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtils.showShort(R.string.get_course_success);
                        dismissDialog();
                    }

                    @Override
                    public void onError(int code, Throwable error) {
                        error.printStackTrace();
                        ToastUtils.showShort(R.string.get_course_failed);
                        dismissDialog();
                    }
                }));
    }

    /**
     * Orders newest first and records the choice in currentSort, so later pages are sorted the
     * same way.
     */
    public void sortByTime() {
        currentSort.set(getApplication().getString(R.string.sort_by_time));
        // With no rows items is emptied at once; when called from a list callback, that callback's
        // own items.set afterwards replaces this value.
        if (resourceList == null || resourceList.size() == 0) {
            items.set(new ArrayList<>());
            return;
        }
        // Pulls the data rows out and puts them back at index 0, so any footer row keeps its place
        // after them.
        itemSourceList.removeAll(resourceList);
        resourceList.sort(new Comparator<CourseResourceBean>() {
            @Override
            public int compare(CourseResourceBean o1, CourseResourceBean o2) {
                // Descending: with timestamps 100 and 200, r is 100, the result is 1, and 200
                // comes first. Mapping the long difference to -1, 0 or 1 avoids the sign errors a
                // cast to int could give for large differences.
                long r = o2.getCreatedTimeStamp() - o1.getCreatedTimeStamp();
                if (r == 0) {
                    return 0;
                } else if (r > 0) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        itemSourceList.addAll(0, resourceList);
        items.set(new ArrayList<>(itemSourceList));
    }

    /**
     * Orders by click count, highest first, with the same remove, sort and reinsert steps as
     * sortByTime.
     */
    public void sortByViewCount() {
        currentSort.set(getApplication().getString(R.string.sort_by_view_count));
        if (resourceList == null || resourceList.size() == 0) {
            items.set(new ArrayList<>());
            return;
        }
        itemSourceList.removeAll(resourceList);
        resourceList.sort(new Comparator<CourseResourceBean>() {
            @Override
            public int compare(CourseResourceBean o1, CourseResourceBean o2) {
                long r = o2.getClickCount() - o1.getClickCount();
                if (r == 0) {
                    return 0;
                } else if (r > 0) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        itemSourceList.addAll(0, resourceList);
        items.set(new ArrayList<>(itemSourceList));
    }

    /**
     * Orders by the integer download count, highest first, following the same steps as the other
     * two sort methods.
     */
    public void sortByGetCount() {
        currentSort.set(getApplication().getString(R.string.sort_by_get_count));

        if (resourceList == null || resourceList.size() == 0) {
            items.set(new ArrayList<>());
            return;
        }
        itemSourceList.removeAll(resourceList);
        resourceList.sort(new Comparator<CourseResourceBean>() {
            @Override
            public int compare(CourseResourceBean o1, CourseResourceBean o2) {
                long r = o2.getDownloadCountInt() - o1.getDownloadCountInt();
                if (r == 0) {
                    return 0;
                } else if (r > 0) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        itemSourceList.addAll(0, resourceList);
        items.set(new ArrayList<>(itemSourceList));
    }

    public String getSelectedMenuId() {
        return selectedMenuId;
    }
}
