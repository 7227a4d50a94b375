/*
 * Lets the user choose a stage and then a subject, and saves the subject to the user's profile.
 * Construction seeds the current choices from the stored user info and loads the stage list. Once
 * stages arrive, the subjects of the selected stage are loaded, and picking another stage loads
 * them again. currentStage and currentSubject track the items marked selected, and the adapters
 * are notified after each change so the rows redraw. Saving sends the chosen subject id, then
 * posts a refresh event and leaves the screen.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.NeedRefreshUserInfoEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.FirstMenuBean;
import com.zalmevik.syxs.hiedu.model.SecondMenuBean;
import com.zalmevik.syxs.hiedu.model.StageBean;
import com.zalmevik.syxs.hiedu.model.SubjectBean;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class SubjectStageViewModel extends BaseViewModel {
    public SubjectStageViewModel(@NonNull Application application) {
        super(application);
        init();
    }

    /**
     * Starts as a placeholder built from the stored user info and is replaced by the matching
     * server item once the stages load.
     */
    private FirstMenuBean currentStage;
    /**
     * Like currentStage, starts as a placeholder and is replaced by the matching item from the
     * loaded subject list.
     */
    private SecondMenuBean currentSubject;
    private ApiService apiService;

    public ObservableList<FirstMenuBean> stageList = new ObservableArrayList<>();
    public ObservableList<SecondMenuBean> subjectList = new ObservableArrayList<>();
    public ItemBinding<FirstMenuBean> stageBinding = ItemBinding.of(new OnItemBindClass<FirstMenuBean>()
            .map(FirstMenuBean.class, 3, R.layout.item_book_menu_first));
    public ItemBinding<SecondMenuBean> subjectBinding = ItemBinding.of(new OnItemBindClass<SecondMenuBean>()
            .map(SecondMenuBean.class, 3, R.layout.item_book_menu_second));

    /**
     * Both adapters are created in init, where each adapter's item click goes to selectStage or
     * selectSubject.
     */
    public BindingRecyclerAdapter<FirstMenuBean> stageAdapter;
    public BindingRecyclerAdapter<SecondMenuBean> subjectAdapter;


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Map<String,Object> params = new HashMap<>();
            // The nickname is sent again unchanged from the stored user info, alongside the new
            // subject id; the selected stage is not sent.
            params.put("nickName",TokenManager.getInstance().getUserInfo().getNickName());
            params.put("subjectId", currentSubject.getId());
            showDialog();
            addSubscribe(RetrofitManager.execute(apiService.updateUserInfo(TokenManager.getInstance().getToken(),params), new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_success);
                    // Posting this event lets any subscriber to NeedRefreshUserInfoEvent reload
                    // the user info this request just changed.
                    RxBus.getDefault().post(new NeedRefreshUserInfoEvent());
                    onBackPressed();
                }

                @Override
                public void onError(int i, Throwable t) {
                    t.printStackTrace();
                    dismissDialog();
                    ToastUtils.showLong(R.string.option_failed);
                }
            }));
        }
    });

    private void init() {
        UserInfoBean userInfoBean = TokenManager.getInstance().getUserInfo();
        // Both placeholders are marked selected and carry the stored id and name, which the
        // loaders below use to find the matching server items.
        currentStage = new FirstMenuBean(userInfoBean.getStageId(), userInfoBean.getStageName(), true);
        currentSubject = new SecondMenuBean(userInfoBean.getSubjectId(), userInfoBean.getSubjectName(), true);
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        stageAdapter = new BindingRecyclerAdapter<>();
        stageAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener<FirstMenuBean>() {
            @Override
            public void onItemClick(FirstMenuBean item, int position) {
                selectStage(item);
            }
        });
        subjectAdapter = new BindingRecyclerAdapter<>();
        subjectAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener<SecondMenuBean>() {
            @Override
            public void onItemClick(SecondMenuBean item, int position) {
                selectSubject(item);
            }
        });
        // Called last, after apiService exists, because both it and the subject loader use it.
        getStages();
    }

    /**
     * 获取学段
     */
    private void getStages() {
        addSubscribe(RetrofitManager.execute(apiService.getStage(), new RetrofitManager.Callback<List<StageBean>>() {
            @Override
            public void onSuccess(List<StageBean> stageBeans) {
                // A null or empty reply leaves the stage list empty and loads no subjects.
                if (stageBeans != null && stageBeans.size() > 0) {
                    List<FirstMenuBean> temp = new ArrayList<>();
                    for (int i = 0; i < stageBeans.size(); i++) {
                        StageBean stageBean = stageBeans.get(i);
                        // Stages are matched to the stored choice by name, not by id. For example,
                        // if the stored stage name equals a server item's name, that item is
                        // selected, and its server id is the one the subject request uses.
                        FirstMenuBean firstMenuBean = new FirstMenuBean(stageBean.getId(), stageBean.getName(), TextUtils.equals(stageBean.getName(), currentStage.getText()));
                        temp.add(firstMenuBean);
                        if (firstMenuBean.isSelected()) {
                            currentStage = firstMenuBean;
                        }
                    }
                    // Items are appended; this is the only place the list is filled, and it runs
                    // once, from init.
                    stageList.addAll(temp);
                    // If no server stage matched, the placeholder's stored id is still used to
                    // fetch subjects, provided it is non-empty.
                    if (!TextUtils.isEmpty(currentStage.getId())){
                        getSubjects(currentStage.getId());
                    }
                }
            }

            @Override
            public void onError(int i, Throwable t) {
                t.printStackTrace();
            }
        }));
    }

    /**
     * 获取科目
     */
    private void getSubjects(String stageId) {
        addSubscribe(RetrofitManager.execute(apiService.getSubject(new ApiService.SubjectParams(stageId)),
                new RetrofitManager.Callback<List<SubjectBean>>() {
                    @Override
                    public void onSuccess(List<SubjectBean> subjectBeans) {
                        // Cleared first, so switching stage replaces the subjects rather than
                        // adding to them; an empty or null reply leaves the list empty.
                        subjectList.clear();
                        if (subjectBeans != null && subjectBeans.size() > 0) {
                            List<SecondMenuBean> temp = new ArrayList<>();
                            for (SubjectBean subjectBean : subjectBeans) {
                                SecondMenuBean secondMenuBean = new SecondMenuBean(subjectBean.getId(), subjectBean.getName(),
                                        TextUtils.equals(subjectBean.getId(),currentSubject.getId()));
                                temp.add(secondMenuBean);
                                if (secondMenuBean.isSelected()){
                                    currentSubject = secondMenuBean;
                                }
                            }
                            subjectList.addAll(temp);
                        }
                    }

                    @Override
                    public void onError(int i, Throwable t) {
                        t.printStackTrace();
                        // On failure the list is emptied, so no subjects from the previous stage
                        // remain.
                        subjectList.clear();
                        ToastUtils.showLong(R.string.option_failed);
                    }
                }));
    }

    private void selectStage(FirstMenuBean item) {
        // Tapping the stage that is already selected does nothing, so no repeat request is sent.
        if (!TextUtils.equals(currentStage.getId(), item.getId())) {
            currentStage.setSelected(false);
            item.setSelected(true);
            currentStage = item;
            getSubjects(item.getId());
            // The adapter is refreshed so both the old row and the new row redraw their selected
            // state.
            stageAdapter.notifyDataSetChanged();
        }
    }

    private void selectSubject(SecondMenuBean item) {
        // Same selection swap as selectStage, but picking a subject loads nothing; it only changes
        // what saveCommand will send.
        if (!TextUtils.equals(currentSubject.getId(), item.getId())) {
            currentSubject.setSelected(false);
            item.setSelected(true);
            currentSubject = item;
            subjectAdapter.notifyDataSetChanged();
        }
    }
}
