/*
 * Lists the schools the user can bind to, filters them by the search text, and submits one chosen
 * school for approval. The full list is fetched once into dataSource; later searches filter it
 * locally into schoolList. Tapping a row makes it the single selection and enables the approve
 * action, and any new search clears that selection.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.NeedRefreshUserInfoEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.SchoolBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BindSchoolViewModel extends BaseViewModel {
    public ObservableField<String> searchInput = new ObservableField<>();
    public ObservableField<List<SchoolBean>> schoolList = new ObservableField<>();
    /**
     * Rows use item_school. The tap command is attached in init, once itemClick has been assigned.
     */
    public ItemBinding<SchoolBean> itemBinding = ItemBinding.of(3, R.layout.item_school);
    /**
     * Holds the full unfiltered school list. It is filled only by a successful fetch; an empty
     * response leaves it empty, so the next search fetches again.
     */
    private List<SchoolBean> dataSource = new ArrayList<>();

    private ApiService apiService;

    private SchoolBean selectedSchool = null;
    /**
     * Observable flag, true only while a school is selected; the approve action depends on it.
     */
    public ObservableBoolean approveAble = new ObservableBoolean(false);


    public BindSchoolViewModel(@NonNull Application application) {
        super(application);

        init();
    }

    private void init() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);

        itemBinding.bindExtra(6 , itemClick);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The first search runs in onCreate with empty input, so the whole list is loaded and
        // shown.
        searchSchool();
    }

    public void searchSchool() {
        showDialog();

        // The selection is cleared before filtering, since the new result may no longer contain
        // the chosen school.
        if (selectedSchool != null) {
            selectedSchool.setSelected(false);
            selectedSchool = null;
            approveAble.set(false);
        }

        if (dataSource.size() > 0) {
            filter();
            // Local filtering needs no request, so the dialog is dismissed after a 200 ms
            // main-thread delay.
            AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                @Override
                public void run() {
                    dismissDialog();
                }
            } , 200);

        } else {
            addSubscribe(RetrofitManager.execute(apiService.getSchoolList(TokenManager.getInstance().getToken()), new RetrofitManager.Callback<List<SchoolBean>>() {
                @Override
                public void onSuccess(List<SchoolBean> schoolBeans) {

                    dataSource.clear();
                    dataSource.addAll(schoolBeans);
                    filter();

                    dismissDialog();
                }

                @Override
                public void onError(int code , Throwable e) {
                    e.printStackTrace();
                    // On a failed fetch the list is set to null instead of an empty list.
                    schoolList.set(null);
                    dismissDialog();
                }
            }));
        }
    }

    /**
     * Keeps every school when the input is null or empty; otherwise keeps schools whose non-empty
     * name contains the text, with case counting. For example, "North" matches "North High" but
     * not "north high".
     */
    private void filter() {
        String text = searchInput.get();
        List<SchoolBean> schoolBeans = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            schoolBeans.addAll(dataSource);
        } else {
            for (SchoolBean schoolBean : dataSource) {
                String name = schoolBean.getName();
                if (!TextUtils.isEmpty(name) && name.contains(text)) {
                    schoolBeans.add(schoolBean);
                }
            }
        }
        schoolList.set(schoolBeans);
    }

    /**
     * Does nothing without a selection. On success it posts a refresh event for user info and
     * closes the screen; on failure only a toast is shown.
     */
    public BindingCommand approveClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (selectedSchool != null) {
                showDialog();
                addSubscribe(RetrofitManager.execute(apiService.bindSchool(TokenManager.getInstance().getToken()
                        , new ApiService.SchoolParams(selectedSchool.getId()))
                        , new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        RxBus.getDefault().post(new NeedRefreshUserInfoEvent());
                        ToastUtils.showShort(R.string.approve_submit);
                        dismissDialog();

                        finish();
                    }

                    @Override
                    public void onError(int code , Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.approve_submit_failed);
                    }
                }));
            }
        }
    });

    public BindingCommand<SchoolBean> itemClick = new BindingCommand<>(new BindingConsumer<SchoolBean>() {
        @Override
        public void call(SchoolBean bean) {
            // Tapping the selected row again does nothing, so there is always at most one selected
            // school.
            if (!bean.isSelected()) {
                bean.setSelected(true);
                if (selectedSchool != null) {
                    selectedSchool.setSelected(false);
                }

                selectedSchool = bean;

                approveAble.set(true);

                // The list is re-set as a new copy so both changed rows redraw.
                schoolList.set(new ArrayList<>(schoolList.get()));
            }
        }
    });
}
