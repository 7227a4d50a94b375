/*
 * Holds the state of a course preview: it requests the preview for the current resource, turns the
 * returned thumbnail strings into numbered page items, and tracks which page is selected along
 * with a "current / total" label. The activity moves the selection through backPage and nextPage,
 * which return the new list position or -1, while item clicks change it through courseItemClick;
 * each of these paths calls updatePageIndex after changing selectedItem. setResParams and setIsRes
 * fill currentRes and isRes from the launching intent, and the preview response reads both. getRes
 * asks the server to obtain the current resource and reports the outcome with a toast.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.CourseItem;
import com.zalmevik.syxs.hiedu.model.CoursePreviewBean;
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CoursePreviewViewModel extends BaseViewModel {

    public ObservableField<CoursePreviewBean> coursePreviewBean = new ObservableField<>();

    /**
     * Each page item is bound into item_course_page; the extras added in init give every item
     * access to this view model and to courseItemClick.
     */
    public ItemBinding<CourseItem> itemBinding = ItemBinding.of(3, R.layout.item_course_page);
    public ObservableField<List<CourseItem>> items = new ObservableField<>();
    public ObservableField<CourseItem> selectedItem = new ObservableField<>();
    public ObservableField<CourseResourceBean> currentRes = new ObservableField<>();
    /**
     * Starts empty and stays empty until a preview with at least one page arrives.
     */
    public ObservableField<CharSequence> pageIndex = new ObservableField<>("");
    public ObservableBoolean isRes = new ObservableBoolean(true);

    public BindingCommand<CourseItem> courseItemClick = new BindingCommand<>(new BindingConsumer<CourseItem>() {
        @Override
        public void call(CourseItem pageItemViewModel) {
            CourseItem selected = selectedItem.get();
            // Compares by page index, so clicking the page that is already selected neither resets
            // the selection nor rebuilds the label.
            if (selected == null || selected.getIndex() != pageItemViewModel.getIndex()) {
                selectedItem.set(pageItemViewModel);
                updatePageIndex();
            }
        }
    });

    public BindingCommand getCourseResClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getRes();
        }
    });

    private ApiService service;

    public CoursePreviewViewModel(Application application) {
        super(application);
        init();
    }


    private void init() {
        itemBinding.bindExtra(9, this).bindExtra(6, courseItemClick);
        service = RetrofitManager.getInstance().create(ApiService.class);
    }

    public int backPage() {
        CourseItem selected = selectedItem.get();
        if (selected != null) {
            // indexOf finds the selected object in the list; stepping back from position 0 gives
            // -1, which skips the branch and is returned as the "no page" signal.
            int index = items.get().indexOf(selected) - 1;
            if (index >= 0) {
                selectedItem.set(items.get().get(index));
                updatePageIndex();
                return index;
            }
        }
        return -1;
    }

    public int nextPage() {
        CourseItem selected = selectedItem.get();
        if (selected != null) {
            int index = items.get().indexOf(selected) + 1;
            // For 5 items with position 4 selected, index becomes 5, fails this check, and -1 is
            // returned.
            if (index < items.get().size()) {
                selectedItem.set(items.get().get(index));
                updatePageIndex();
                return index;
            }
        }
        return -1;
    }

    private void updatePageIndex() {
        CourseItem selected = selectedItem.get();
        if (selected != null) {
            // Page indexes are 1-based, so the label reads e.g. "2  /  5" with only the current
            // number tinted text_blue; the total counts every item, including a trailing "more"
            // placeholder.
            SpannableString pageCurrent = new SpannableString(String.valueOf(selected.getIndex()));
            pageCurrent.setSpan(new ForegroundColorSpan(getApplication().getColor(R.color.text_blue)),
                    0,
                    pageCurrent.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(pageCurrent).append("  /  ").append(String.valueOf(items.get().size()));
            pageIndex.set(builder);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getPreviewRes();
    }

    private void getPreviewRes() {
        // Sends the stored token with the id and scope of the current resource; currentRes must
        // already hold the bean given to setResParams, as it is dereferenced here without a check.
        addSubscribe(RetrofitManager.execute(service.previewRes(TokenManager.getInstance().getToken(), new ApiService.PreviewParams(String.valueOf(currentRes.get().getId()), currentRes.get().getScope()))
                , new RetrofitManager.Callback<CoursePreviewBean>() {

                    @Override
                    public void onSuccess(CoursePreviewBean coursePreviewBean) {
                        CoursePreviewViewModel.this.coursePreviewBean.set(coursePreviewBean);
                        List<String> pages = coursePreviewBean.getThumbnail();
                        // When not opened as a resource, a bean from toNew takes the owner picture
                        // and nickname from the preview, and resPages is overwritten with the
                        // thumbnail count, e.g. "3" for 3 thumbnails, so the placeholder check
                        // below adds no "more" page in this mode.
                        if (!isRes.get() && currentRes.get() != null) {
                            CourseResourceBean newRes = currentRes.get().toNew();
                            newRes.setOwnerPicture(coursePreviewBean.getOwnerPicture());
                            newRes.setOwnerNickName(coursePreviewBean.getOwnerNickName());
                            CoursePreviewViewModel.this.coursePreviewBean.get().setResPages(String.valueOf(pages == null ? 0 : pages.size()));
                            currentRes.set(newRes);
                        }
                        if (pages != null && pages.size() > 0) {
                            List<CourseItem> courseItems = new ArrayList<>();
                            // The counter is incremented inside the constructor call, so
                            // pages.get(0) becomes index 1, pages.get(1) index 2, and so on.
                            for (int i = 0; i < pages.size(); ) {
                                courseItems.add(new CourseItem(pages.get(i), ++i));
                            }
                            // resPages counts as a number only when it matches an optional sign
                            // followed by a non-zero leading digit; "0" gives 0, and a value like
                            // "-5" parses but never exceeds the list size.
                            int realPages = RegexUtils.isMatch("(-|\\+)?[1-9]\\d*", coursePreviewBean.getResPages()) ? Integer.parseInt(coursePreviewBean.getResPages()) : 0;
                            // more pages exist than thumbnails: append a "more" placeholder page
                            if (realPages > courseItems.size()) {
                                // E.g. 3 thumbnails with resPages "10" yield items 1 to 3 plus a
                                // placeholder with index 4, so the label shows a total of 4.
                                courseItems.add(new CourseItem(R.mipmap.course_for_more, courseItems.size() + 1));
                            }
                            items.set(courseItems);
                            // Selecting the first page here gives backPage and nextPage a
                            // selection to step from.
                            selectedItem.set(courseItems.get(0));
                            updatePageIndex();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        // Failure only logs; items and the label keep their previous values.
                        throwable.printStackTrace();
                    }
        }));
    }

    public void setResParams(CourseResourceBean res) {
        currentRes.set(res);
    }

    public void setIsRes(boolean isRes) {
        this.isRes.set(isRes);
    }

    private void getRes() {
        CourseResourceBean res = currentRes.get();
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        showDialog(getApplication().getString(R.string.getting_res));
        addSubscribe(RetrofitManager.execute(service.getRes(TokenManager.getInstance().getToken(), 
                new ApiService.GetResParams(res.getCatalogId(), String.valueOf(res.getId()), res.getScope()))
                , new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ToastUtils.showShort(R.string.get_course_success);
                        dismissDialog();
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.showShort(R.string.get_course_failed);
                        dismissDialog();
                    }
        }));
    }
}
