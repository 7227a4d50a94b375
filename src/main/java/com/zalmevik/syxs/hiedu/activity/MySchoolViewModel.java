/*
 * Derives the user's school status from cached user info and exposes commands for binding,
 * unbinding and cancelling a pending approval. The constructor creates the API service, computes
 * the initial state and subscribes to user-info updates, in that order. Unbind and cancel clicks
 * do not call the server directly; they ask the view through Callback to confirm. The view then
 * calls unbind() or cancel(), which show a loading dialog, send the request, and on success post a
 * NeedRefreshUserInfoEvent. A UserInfoUpdateEvent replaces userInfo and recomputes schoolState and
 * bindTip.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.NeedRefreshUserInfoEvent;
import com.zalmevik.syxs.hiedu.event.UserInfoUpdateEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MySchoolViewModel extends BaseViewModel {

    public static final int NO_SCHOOL = 0;
    public static final int REVIEW_SCHOOL = 1;
    public static final int BIND_SCHOOL = 2;


    public ObservableField<UserInfoBean> userInfo = new ObservableField<>(TokenManager.getInstance().getUserInfo());
    /**
     * -1 matches none of the three state constants, but the constructor calls updateUserInfo, so a
     * real state is set before the view binds.
     */
    public ObservableInt schoolState = new ObservableInt(-1);
    public ObservableField<String> bindTip = new ObservableField<>();
    public BindingCommand bindClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // 绑定学校
            startActivity(BindSchoolActivity.class);
        }
    });
    public BindingCommand cancelClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // A null callback means no view is listening, so the click is dropped silently.
            if (MySchoolViewModel.this.callback!=null){
                MySchoolViewModel.this.callback.cancelApprove();
            }

        }
    });
    public BindingCommand unbindClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            if (MySchoolViewModel.this.callback!=null){
                MySchoolViewModel.this.callback.unbindSchool();
            }

        }
    });

    private ApiService apiService;
    private Callback callback;

    public MySchoolViewModel(Application application) {
        super(application);
        init();
    }

    /**
     * The approval id is read from TokenManager, not from the userInfo field. If it is null or
     * empty, the method returns without a loading dialog or toast.
     */
    public void cancel(){
        String approvalId = TokenManager.getInstance().getUserInfo().getApprovalId();
        if (!TextUtils.isEmpty(approvalId)){
            showDialog();
            addSubscribe(RetrofitManager.execute(apiService.cancelApprove(TokenManager.getInstance().getToken(),
                    new ApiService.ApproveParams(approvalId)), new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Other subscribers to this event are left to reload user info; this method
                    // changes no local state itself.
                    RxBus.getDefault().post(new NeedRefreshUserInfoEvent());
                    dismissDialog();
                    ToastUtils.showShort(R.string.cancel_approve_success);
                }

                @Override
                public void onError(int code, Throwable e) {
                    // The loading dialog is dismissed on both success and error so it never stays
                    // open.
                    dismissDialog();
                    ToastUtils.showShort(R.string.cancel_approve_failed);
                }
            }));
        }
    }

    /**
     * Unlike cancel(), there is no precondition check, so the request is sent even when no school
     * is bound.
     */
    public void unbind(){
        showDialog();
        addSubscribe(RetrofitManager.execute(apiService.unbindSchool(TokenManager.getInstance().getToken()),
                new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        RxBus.getDefault().post(new NeedRefreshUserInfoEvent());
                        dismissDialog();
                        ToastUtils.showShort(R.string.unbind_school_success);
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.unbind_school_failed);
                    }
                }));
    }

    /**
     * apiService must exist before cancel() or unbind() run, so it is created first.
     */
    private void init(){
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        updateUserInfo();
        registerEvents();
    }


    private void registerEvents(){
        // Updates are delivered on the main thread because userInfo and schoolState drive
        // data-bound views. The subscription goes through addSubscribe so it is disposed together
        // with the view model's other subscriptions.
        addSubscribe(RxBus.getDefault().toObservable(UserInfoUpdateEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserInfoUpdateEvent>() {
            @Override
            public void accept(UserInfoUpdateEvent event) throws Exception {
                userInfo.set(event.getUserInfoBean());
                updateUserInfo();
            }
        }));
    }

    /**
     * For example, schoolName "A" with an empty approvalId gives BIND_SCHOOL and a tip naming "A".
     * A non-empty approvalId gives REVIEW_SCHOOL. An empty schoolName gives NO_SCHOOL whatever the
     * approvalId. bindTip is only written in the BIND_SCHOOL case, so in the other states it keeps
     * its last value.
     */
    private void updateUserInfo(){
        if (TextUtils.isEmpty(userInfo.get().getSchoolName())){
            // 如果学校名字为空，则展示没有学校的页面
            schoolState.set(NO_SCHOOL);
        }else{

            if (TextUtils.isEmpty(userInfo.get().getApprovalId())){
                // 如果审批id为空，则展示直接绑定校园的页面
                schoolState.set(BIND_SCHOOL);
                // The tip_bind_school string is used as a format pattern, and the school name
                // fills its placeholder.
                bindTip.set(String.format(getApplication().getString(R.string.tip_bind_school), userInfo.get().getSchoolName()));
            }else{
                // 如果审批id不为空，则展示审批中页面
                schoolState.set(REVIEW_SCHOOL);
            }
        }
    }


    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void unbindSchool();
        void cancelApprove();
    }
}
