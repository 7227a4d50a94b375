/*
 * Holds the user-center profile for data binding and runs WeChat bind and unbind against the API.
 * userInfo starts from TokenManager's cached profile and is replaced after every successful
 * refresh, which also posts a UserInfoUpdateEvent. The view model itself listens for that event
 * and for NeedRefreshUserInfoEvent. It registers with WXManager in its constructor and removes
 * itself in onDestroy, so WeChat auth results started by the activity land in onResp. There the
 * code is sent to the server and the profile is then refreshed. Bind and unbind show a progress
 * dialog that the follow-up refresh closes.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.NeedRefreshUserInfoEvent;
import com.zalmevik.syxs.hiedu.event.UserInfoUpdateEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.zalmevik.syxs.hiedu.wxapi.WXManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserCenterViewModel extends BaseViewModel implements IWXAPIEventHandler {
    public static String TAG = "UserCenterViewModel";

    /**
     * Created in init before the first refresh; bindWeChat and unbindWeChat use it.
     */
    private ApiService apiService;

    public ObservableField<UserInfoBean> userInfo = new ObservableField<>(TokenManager.getInstance().getUserInfo());
    /**
     * Read once from TokenManager at construction; nothing in this class updates it afterward.
     */
    public ObservableField<String> userPhone = new ObservableField<>(TokenManager.getInstance().getUserPhone());


    public UserCenterViewModel(Application application) {
        super(application);
        // init runs first so apiService exists before the handler registration below lets a WeChat
        // response reach bindWeChat.
        init();
        registerEvents();
        WXManager.getInstance().addIWXAPIEventHandler(this);
    }

    private void init() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        refreshUserInfo();
    }

    private void registerEvents() {
        //需要更新用户信息
        addSubscribe(RxBus.getDefault().toObservable(NeedRefreshUserInfoEvent.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<NeedRefreshUserInfoEvent>() {
                    @Override
                    public void accept(NeedRefreshUserInfoEvent needRefreshUserInfoEvent) throws Exception {
                        // Another part of the app can ask for a reload this way; the result
                        // arrives through the same refresh callbacks.
                        refreshUserInfo();
                    }
                }));
        //用户信息更新
        addSubscribe(RxBus.getDefault().toObservable(UserInfoUpdateEvent.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<UserInfoUpdateEvent>() {
                    @Override
                    public void accept(UserInfoUpdateEvent userInfoUpdateEvent) throws Exception {
                        // Any source of this event, this class's own refresh included, replaces
                        // the bound profile.
                        userInfo.set(userInfoUpdateEvent.getUserInfoBean());
                    }
                }));
    }

    private void refreshUserInfo() {
        TokenManager.getInstance().refreshUserInfo(new TokenManager.RefreshUserInfoCallback() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // Closes the progress dialog that bindWeChat or unbindWeChat left open during the
                // follow-up refresh. A failure closes it too and keeps the old profile.
                dismissDialog();
                userInfo.set(bean);
                // Broadcast for other subscribers; this view model receives it as well and sets
                // the same bean again.
                RxBus.getDefault().post(new UserInfoUpdateEvent(bean));
            }

            @Override
            public void onFailed(Throwable t) {
                dismissDialog();
            }
        });
    }

    /**
     * Requests coming from WeChat are not handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful SendAuth response leads to binding; a success of any other response
        // type is ignored. -4 shows the refusal message, and every other non-zero code shows the
        // cancellation message.
        if (baseResp.errCode == 0) {
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                //绑定微信
                bindWeChat(code);
            }
        } else if (baseResp.errCode == -4) {
            ToastUtils.showShort("用户拒绝授权");
        } else {
            ToastUtils.showShort("用户取消授权");
        }
    }

    private void bindWeChat(String weChatCode) {
        showDialog();
        // The call carries the session token and a BindParam made of the app id and the auth code
        // from onResp.
        addSubscribe(RetrofitManager.execute(apiService.bindWeChat(TokenManager.getInstance().getToken(), new ApiService.BindParam("YOUR_WECHAT_APP_ID", weChatCode)), new RetrofitManager.Callback<Object>() {
            @Override
            public void onSuccess(Object info) {
                // On success the progress dialog stays up until the refresh closes it.
                refreshUserInfo();
            }

            @Override
            public void onError(int code, Throwable t) {
                // Errors toast and close the dialog without refreshing, so userInfo keeps its
                // previous binding state.
                ToastUtils.showShort("微信绑定失败");
                dismissDialog();
            }
        }));
    }

    /**
     * Called from the activity's confirmation dialog; it follows the same dialog and refresh
     * sequence as bindWeChat but sends only the token.
     */
    public void unbindWeChat() {
        showDialog();
        addSubscribe(RetrofitManager.execute(apiService.unbindWechat(TokenManager.getInstance().getToken()), new RetrofitManager.Callback<Object>() {
            @Override
            public void onSuccess(Object info) {
                refreshUserInfo();
            }

            @Override
            public void onError(int code, Throwable t) {
                ToastUtils.showShort("微信解绑失败");
                dismissDialog();
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops WXManager from delivering responses to this cleared view model.
        WXManager.getInstance().removeIWXAPIEventHandler(this);
    }

    //返回
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each command below is bound from the layout and only navigates, except classCommand,
            // which checks the profile first.
            onBackPressed();
        }
    });

    //修改名字
    public BindingCommand modifyNickName = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ModifyNickNameActivity.class);
        }
    });

    //修改头像
    public BindingCommand changeAvatar = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChangeAvatarActivity.class);
        }
    });

    //进入我的学校
    public BindingCommand schoolCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MySchoolActivity.class);
        }
    });

    //进入我的班级
    public BindingCommand classCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A pending school approval blocks entry first, then a missing school name. Both
            // checks read userInfo, so nothing happens until a profile is loaded.
            if (userInfo.get() == null) {
                return;
            }
            if (!TextUtils.isEmpty(userInfo.get().getApprovalId())) {
                ToastUtils.showShort(R.string.wait_school_approve);
                return;
            }
            if (TextUtils.isEmpty(userInfo.get().getSchoolName())) {
                ToastUtils.showShort(R.string.bind_school_at_first);
                return;
            }
            startActivity(MyClassActivity.class);
        }
    });

    //进入我的教学
    public BindingCommand subjectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SubjectStageActivity.class);
        }
    });

    //修改密码
    public BindingCommand changePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChangePasswordActivity.class);
        }
    });
}
