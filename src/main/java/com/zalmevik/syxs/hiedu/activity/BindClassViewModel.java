/*
 * Drives a three-level picker: stages of the user's school, then grades of the chosen stage, then
 * classes of a grade, each loaded from the API in that order. Each grade's class list is fetched
 * once and cached in dataMap. Selection lives on the beans themselves, and that cache is what the
 * title count and the save request read. A grade's state records whether none (0), some (1) or all
 * (2) of its classes are chosen. Lists are always re-set as new ArrayList copies, because
 * ObservableField only notifies when the reference changes.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.NeedRefreshUserInfoEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.ClassBean;
import com.zalmevik.syxs.hiedu.model.GradeBean;
import com.zalmevik.syxs.hiedu.model.StageBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickAction;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BindClassViewModel extends BaseViewModel {

    /**
     * Read from string resources in the constructor. formatSelected takes one integer, the count
     * of selected classes.
     */
    private final String defaultTitle;
    private final String formatSelected;

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<List<StageBean>> tabList = new ObservableField<>();
    public ItemBinding<StageBean> tabBinding;

    public ObservableField<List<GradeBean>> gradeList = new ObservableField<>();
    public ItemBinding<GradeBean> gradeBinding;
    public ObservableField<List<ClassBean>> classList = new ObservableField<>();
    public ItemBinding<ClassBean> classBinding;
    /**
     * Maps each opened grade to its fetched classes; the displayed classList shares the same bean
     * objects. Classes of grades never opened are absent, so they count neither in the title nor
     * in the save.
     */
    private final LinkedHashMap<GradeBean, List<ClassBean>> dataMap = new LinkedHashMap<>();

    /**
     * The current stage tab. It is set by getStage or tabClick and is read by getGrade to request
     * grades.
     */
    private StageBean selectedStage;
    private GradeBean selectedGrade;

    private ApiService apiService;

    /**
     * Collects the id of every selected class across all cached grades and sends them, with the
     * current nickname, as a user-info update.
     */
    public BindingCommand saveClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showDialog();
            List<Object> classIdList = new ArrayList<>();
            for (List<ClassBean> classBeans : dataMap.values()) {
                for (ClassBean classBean : classBeans) {
                    if (classBean.isSelected()) {
                        classIdList.add(classBean.getId());
                    }
                }
            }
            // With nothing selected, the dialog is dismissed after a 200 ms main-thread delay and
            // a hint toast is shown, so no request is made.
            if (classIdList.size()==0) {
                AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showLong(R.string.tip_selected_class);
                    }
                } , 200);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("nickName", TokenManager.getInstance().getUserInfo().getNickName());
            map.put("classIdList", classIdList);
            addSubscribe(RetrofitManager.execute(apiService.updateUserInfo(TokenManager.getInstance().getToken() , map), new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The refresh event lets subscribers elsewhere reload the user info before
                    // this screen finishes.
                    RxBus.getDefault().post(new NeedRefreshUserInfoEvent());
                    dismissDialog();
                    ToastUtils.showLong(R.string.save_class_success);
                    finish();
                }

                @Override
                public void onError(int code , Throwable e) {
                    dismissDialog();
                    ToastUtils.showShort(e.getMessage());
                }
            }));
        }
    });

    /**
     * Tapping the already-selected stage does nothing. Switching stage drops the whole class
     * cache, the grade selection and the shown classes, so selections made under the previous
     * stage are lost.
     */
    public final BindingCommand<StageBean> tabClick = new BindingCommand<>(new BindingConsumer<StageBean>() {
        @Override
        public void call(StageBean bean) {
            if (!bean.isSelected()) {
                showDialog();
                bean.setSelected(true);
                if (selectedStage != null) {
                    selectedStage.setSelected(false);
                }
                selectedStage = bean;
                tabList.set(new ArrayList<>(tabList.get()));

               dataMap.clear();
                selectedGrade = null;
                classList.set(new ArrayList<ClassBean>());
                updateTitle();

                // The dialog shown above is dismissed inside getGrade's callback, on success or on
                // error.
                getGrade();
            }
        }
    });

    /**
     * Makes the tapped grade current without changing its state. It shows the cached classes if
     * present, or else fetches them.
     */
    public BindingCommand<GradeBean> gradeClick = new BindingCommand<>(new BindingConsumer<GradeBean>() {
        @Override
        public void call(GradeBean gradeBean) {
            if (!gradeBean.isSelected()) {
                showDialog();
                gradeBean.setSelected(true);
                if (selectedGrade != gradeBean && selectedGrade != null) {
                    selectedGrade.setSelected(false);
                }
                selectedGrade = gradeBean;
                gradeList.set(new ArrayList<>(gradeList.get()));

                List<ClassBean> classList = dataMap.get(gradeBean);
                if (classList == null) {
                    getClassList(gradeBean);
                } else {
                    BindClassViewModel.this.classList.set(new ArrayList<>(classList));
                    // The cached path has no request to end the dialog, so it is dismissed after
                    // 200 ms; the fetch path dismisses it in getClassList.
                    AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    } , 200);
                }
            }
        }
    });

    /**
     * Toggles the whole grade's check. State 0 or 1 becomes 2 and 2 becomes 0. For example, a
     * grade with 2 of 5 classes ticked (state 1) becomes 2, and all 5 are ticked. The grade also
     * becomes the current one.
     */
    public ClickCommand<GradeBean> gradeCheck = new ClickCommand<>(new ClickAction<GradeBean>() {
        @Override
        public void onAction(View v , GradeBean bean) {
            showDialog();
            switch (bean.getState()) {
                case 0:
                case 1:
                    bean.setState(2);
                    break;
                default:
                    bean.setState(0);
                    break;
            }

            bean.setSelected(true);
            if (selectedGrade != bean && selectedGrade!=null) {
                selectedGrade.setSelected(false);
            }
            selectedGrade = bean;



            // For an uncached grade, getClassList applies the new state when the classes arrive:
            // state 2 preselects every fetched class.
            List<ClassBean> classList = dataMap.get(bean);
            if (classList == null) {
                getClassList(bean);
            } else {
                for (ClassBean classBean : classList) {
                    // Sets every cached class to match the grade, so state 0 clears them all and
                    // state 2 selects them all.
                    classBean.setSelected(bean.getState()==2);
                }
                BindClassViewModel.this.classList.set(new ArrayList<>(classList));
                AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                } , 200);
            }
            gradeList.set(new ArrayList<>(gradeList.get()));

            // For an uncached grade, this count runs before the fetch completes; getClassList
            // calls updateTitle again once the classes are stored.
            updateTitle();
        }
    });

    /**
     * Toggles one class and derives the current grade's state from the shown list. For example,
     * with 3 classes, 0 selected gives 0, 1 or 2 give 1, and 3 give 2. selectedGrade is set
     * whenever classes are shown, because tabClick empties the list when it clears the grade.
     */
    public BindingCommand<ClassBean> classClick = new BindingCommand<>(new BindingConsumer<ClassBean>() {
        @Override
        public void call(ClassBean classBean) {
            classBean.setSelected(!classBean.isSelected());

            int selectedCount = 0;
            // This list holds the same bean objects as dataMap, so the toggle above also updates
            // the cache that the title and save read.
            List<ClassBean> classBeans = classList.get();
            for (ClassBean cb : classBeans) {
                if (cb.isSelected()) selectedCount++;
            }
            if (selectedCount == 0) {
                selectedGrade.setState(0);
            } else if (selectedCount==classBeans.size()){
                selectedGrade.setState(2);
            } else {
                selectedGrade.setState(1);
            }

            classList.set(new ArrayList<>(classBeans));

            // The grade list is re-set so the row shows the grade's new state.
            gradeList.set(new ArrayList<>(gradeList.get()));

            updateTitle();
        }
    });

    public BindClassViewModel(@NonNull Application application) {
        super(application);
        defaultTitle = getApplication().getString(R.string.bind_class);
        formatSelected = getApplication().getString(R.string.format_selected);

        title.set(defaultTitle);

        init();
    }

    private void init() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);

        // Each stage row receives tabClick and this view model as extra binding variables; grade
        // rows get both gradeClick and gradeCheck.
        tabBinding = ItemBinding.<StageBean> of(3,R.layout.item_stage_tab).bindExtra(6, tabClick)
                .bindExtra(9,this);

        gradeBinding = ItemBinding.<GradeBean>of(3,R.layout.item_select_grade).bindExtra(6,gradeClick)
                .bindExtra(5,gradeCheck);
        classBinding = ItemBinding.<ClassBean>of(3,R.layout.item_select_class).bindExtra(6,classClick);

        // 请求阶段列表接口
        getStage();
    }


    /**
     * Loads the school's stages and auto-selects the first one, then loads its grades. An empty
     * result leaves the tabs unset and loads nothing further.
     */
    private void getStage() {
        addSubscribe(RetrofitManager.execute(apiService.getStageBySchool(TokenManager.getInstance().getToken()
                 , new ApiService.StageParams(TokenManager.getInstance().getUserInfo().getSchoolId()))
            , new RetrofitManager.Callback<List<StageBean>>() {
            @Override
            public void onSuccess(List<StageBean> stageList) {
                if (stageList.size() > 0) {
                    selectedStage = stageList.get(0);
                    selectedStage.setSelected(true);
                    tabList.set(stageList);

                    // 请求年级列表接口
                    getGrade();
                }
            }

            @Override
            public void onError(int code , Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        }));
    }

    /**
     * Requires selectedStage to be set. On failure the grade list becomes empty rather than
     * keeping the previous stage's grades.
     */
    private void getGrade() {
        addSubscribe(RetrofitManager.execute(apiService.getGrade(TokenManager.getInstance().getToken()
                , new ApiService.GradeParams(selectedStage.getId())), new RetrofitManager.Callback<List<GradeBean>>() {
            @Override
            public void onSuccess(List<GradeBean> gradeBeans) {
                gradeList.set(gradeBeans);

                dismissDialog();
            }

            @Override
            public void onError(int code , Throwable e) {
                gradeList.set(new ArrayList<GradeBean>());
                dismissDialog();
                ToastUtils.showShort(e.getMessage());
            }
        }));
    }

    /**
     * Stores the fetched classes under the given grade and shows them. The grade is captured from
     * the call, not read from selectedGrade when the response arrives.
     */
    private void getClassList(final GradeBean gradeBean) {
        addSubscribe(RetrofitManager.execute(apiService.getClass(TokenManager.getInstance().getToken()
                 , new ApiService.ClassParams(gradeBean.getId())), new RetrofitManager.Callback<List<ClassBean>>() {
            @Override
            public void onSuccess(List<ClassBean> classBeans) {

                dismissDialog();

                // A grade checked as a whole before its classes were loaded gets all of them
                // preselected.
                if (gradeBean.getState() == 2) {
                    for (ClassBean classBean : classBeans) {
                        classBean.setSelected(true);
                    }
                }

                dataMap.put(gradeBean,classBeans);

                classList.set(classBeans);

                updateTitle();
            }

            @Override
            public void onError(int code , Throwable e) {
                classList.set(new ArrayList<ClassBean>());
                dismissDialog();
                ToastUtils.showShort(e.getMessage());
            }
        }));
    }

    /**
     * Counts selected classes over every cached grade, not just the shown one. For example, 2 in
     * one grade and 3 in another give the formatted title with 5; a count of 0 restores the
     * default title.
     */
    private void updateTitle() {
        int selectedCount = 0;
        for (List<ClassBean> classBeans : dataMap.values()) {
            for (ClassBean classBean : classBeans) {
                if (classBean.isSelected()) {
                    selectedCount ++;
                }
            }
        }
        if (selectedCount>0) {
            title.set(String.format(formatSelected, selectedCount));
        } else {
            title.set(defaultTitle);
        }
    }
}
