/*
 * Lists course resources in a twelve-column grid, loads more when the last item scrolls into view,
 * and offers a textbook menu popup, a sort popup, a filter drawer and a search entry. The view
 * model owns the data: the grid asks it for each item's span, sort choices call its sort methods,
 * and the popups report their visibility through showMenu and showSort. RxBus events handled on
 * the main thread drive the rest: a book filter event opens or closes the drawer and applies the
 * chosen textbook, a menu selection closes the menu popup, and a resource preview event opens a
 * per-item action list that either launches CoursePreviewActivity or obtains the resource.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityCourseResourceBinding;
import com.zalmevik.syxs.hiedu.event.BookFilterEvent;
import com.zalmevik.syxs.hiedu.event.ResourcePreviewEvent;
import com.zalmevik.syxs.hiedu.event.SelectBookMenuEvent;
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.popup.BookMenuPopupView;
import com.zalmevik.syxs.hiedu.view.popup.CourseSortPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;

public class CourseResourceActivity extends MyBaseActivity<ActivityCourseResourceBinding, CourseResourceViewModel> {

    /**
     * Bundle keys under which the search button hands the selected menu id and the selected tab
     * id, as scope, to CourseResourceSearchActivity.
     */
    public static final String KEY_MENU_ID = "KEY_MENU_ID";

    public static final String KEY_SCOPE = "KEY_SCOPE";

    /**
     * Kept as a field so the sort button can show it and its own select listener can dismiss it.
     */
    private CourseSortPopupView sortPopupView;

    /**
     * Kept so the menu button can show it and SelectBookMenuEvent can dismiss it while it is
     * showing.
     */
    private BasePopupView menuPopup;

    @Override
    public void initData() {
        super.initData();
        initView();
        registerEvents();
    }

    private void initView() {
        // With 12 spans, an item whose getSpanCounts returns 12 fills a row, 6 takes half and 4 a
        // third; each value must lie between 1 and 12.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 12);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Looks the item up by adapter position, so the view model's list must stay in
                // step with the adapter.
                return viewModel.getItem(position).getSpanCounts();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager1 = (GridLayoutManager) manager;
                    gridLayoutManager1.findFirstVisibleItemPosition();
                    // With 20 items, reaching position 19 triggers loading; NO_POSITION is
                    // excluded so an empty or not yet laid out list does not match.
                    int lastVisibleItem = gridLayoutManager1.findLastVisibleItemPosition();
                    // reached the last item: load the next page
                    if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem == recyclerView.getAdapter().getItemCount() - 1) {
                        // Posting defers loadMore until after the scroll callback, so any adapter
                        // change the load makes does not happen while RecyclerView is dispatching
                        // the scroll.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.loadMore();
                            }
                        });
                    }
                }
            }
        });
        initPopup();
        initClick();
    }

    private void initPopup() {
        BookMenuPopupView view = new BookMenuPopupView(this);
        // beforeShow and beforeDismiss mirror the popup's visibility into showMenu so the layout
        // can react to it.
        menuPopup = new XPopup.Builder(this)
                .atView(binding.selectMenu)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        viewModel.showMenu.set(true);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        viewModel.showMenu.set(false);
                    }
                })
                .asCustom(view);
        sortPopupView = new CourseSortPopupView(this);
        final String SORT_BY_TIME = getString(R.string.sort_by_time);
        final String SORT_BY_GET_COUNT = getString(R.string.sort_by_get_count);
        final String SORT_BY_VIEW_COUNT = getString(R.string.sort_by_view_count);
        // The listener below matches the picked label text, not its position, so the three strings
        // must differ; if two resolved to the same text, the earlier branch would always win.
        sortPopupView.setItems(new String[]{SORT_BY_TIME, SORT_BY_GET_COUNT, SORT_BY_VIEW_COUNT});
        sortPopupView.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (TextUtils.equals(text, SORT_BY_TIME)) {
                    viewModel.sortByTime();
                } else if (TextUtils.equals(text, SORT_BY_GET_COUNT)) {
                    viewModel.sortByGetCount();
                } else if (TextUtils.equals(text, SORT_BY_VIEW_COUNT)) {
                    viewModel.sortByViewCount();
                }
                sortPopupView.dismiss();
            }
        });
        // This builder attaches sortPopupView to selectSort and wires showSort; the returned popup
        // is not stored, and later calls go to sortPopupView directly.
        new XPopup.Builder(this)
                .atView(binding.selectSort)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        viewModel.showSort.set(true);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        viewModel.showSort.set(false);
                    }
                })
                .asCustom(sortPopupView);
    }

    private void initClick() {
        addSubscribe(AppUtils.clickNoDouble(binding.icFilter, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // One icon both opens and closes the end-side drawer, depending on its current
                // state.
                if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawer(Gravity.END, true);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.END, true);
                }
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.icBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.selectMenu, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                menuPopup.show();
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.selectSort, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                sortPopupView.show();
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.icSearch, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_MENU_ID, viewModel.getSelectedMenuId());
                // selectedTab must hold a value here, since its id is read without a null check.
                bundle.putInt(KEY_SCOPE, viewModel.selectedTab.get().getId());
                startActivity(CourseResourceSearchActivity.class, bundle);
            }
        }));
    }

    private void registerEvents() {
        // Each subscription goes to addSubscribe and is observed on the main thread, since the
        // handlers touch the drawer, popups and views.
        addSubscribe(RxBus.getDefault().toObservable(BookFilterEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookFilterEvent>() {
                    @Override
                    public void accept(BookFilterEvent bookFilterEvent) throws Exception {
                        // A book filter event either asks for the drawer to open or carries the
                        // picked textbook, in which case the drawer closes before the id and name
                        // go to the view model.
                        if (bookFilterEvent.isNeedOpen()) {
                            binding.drawerLayout.openDrawer(Gravity.END, true);
                        } else {
                            binding.drawerLayout.closeDrawer(Gravity.END, true);
                            viewModel.setBookResult(bookFilterEvent.getTextbookId(), bookFilterEvent.getTextbookName());
                        }
                    }
                }));
        addSubscribe(RxBus.getDefault().toObservable(SelectBookMenuEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectBookMenuEvent>() {
                    @Override
                    public void accept(SelectBookMenuEvent selectBookMenuEvent) throws Exception {
                        // Checks isShow so an event arriving while the menu is hidden does
                        // nothing.
                        if (menuPopup != null && menuPopup.isShow()) {
                            menuPopup.dismiss();
                        }
                    }
                }));
        addSubscribe(RxBus.getDefault().toObservable(ResourcePreviewEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResourcePreviewEvent>() {
                    @Override
                    public void accept(ResourcePreviewEvent resourcePreviewEvent) throws Exception {
                        showMorePopup(resourcePreviewEvent.getView(), resourcePreviewEvent.getResourceBean());
                    }
                }));
    }

    private void showMorePopup(View attachView, CourseResourceBean resourceBean) {
        final String PREVIEW = getString(R.string.preview);
        final String GET = getString(R.string.get);
        String[] items;
        // Resources without a preview offer only the get action, so items is just {GET} and the
        // list shows one entry.
        if (resourceBean.hasPreview()) {
            items = new String[]{PREVIEW, GET};
        } else {
            items = new String[]{GET};
        }
        new XPopup.Builder(this)
                .atView(attachView)
                .asAttachList(items, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Matches by label text; the preview launch passes only KEY_RES_MODEL, so
                        // CoursePreviewActivity falls back to its KEY_IS_RES default of true.
                        if (TextUtils.equals(text, PREVIEW)) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(CoursePreviewActivity.KEY_RES_MODEL, resourceBean);
                            startActivity(CoursePreviewActivity.class, bundle);
                        } else if (TextUtils.equals(text, GET)) {
                            // The get action hands the chosen bean to this screen's view model,
                            // not to the preview screen.
                            viewModel.getRes(resourceBean);
                        }
                    }
                })
                .show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_resource;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
