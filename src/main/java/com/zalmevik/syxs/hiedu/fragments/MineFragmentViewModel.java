/*
 * Backs the profile screen: it holds the user info and phone read from TokenManager, splits the
 * user's class name on the '、' separator into ClassBean rows, and shows either every row or only
 * the first four depending on the expand state. classList is the full private source and
 * classItems is what the bound list shows. The constructor builds the rows once, then listens on
 * RxBus for UserInfoUpdateEvent so a later update replaces userInfo and rebuilds the rows. The
 * other commands open further screens.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.AboutActivity;
import com.zalmevik.syxs.hiedu.activity.HelpFeedbackActivity;
import com.zalmevik.syxs.hiedu.activity.SettingActivity;
import com.zalmevik.syxs.hiedu.activity.UserCenterActivity;
import com.zalmevik.syxs.hiedu.event.UserInfoUpdateEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.ClassBean;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineFragmentViewModel extends BaseViewModel {
    public static String TAG = "MineFragmentViewModel";
    //用户信息
    public ObservableField<UserInfoBean> userInfo = new ObservableField<>(TokenManager.getInstance().getUserInfo());
    /**
     * Both fields are read from TokenManager once, when the view model is built; the update event
     * later replaces userInfo only, so userPhone keeps its first value.
     */
    public ObservableField<String> userPhone = new ObservableField<>(TokenManager.getInstance().getUserPhone());
    //班级列表
    public ObservableField<List<ClassBean>> classItems = new ObservableField<>();
    //班级展开箭头是否显示
    public ObservableBoolean needExpend = new ObservableBoolean(false);
    //是否展开
    public ObservableBoolean isExpend = new ObservableBoolean(true);
    //班级列表绑定
    public ItemBinding<ClassBean> itemBinding = ItemBinding.of(3, R.layout.item_class);

    //班级数据
    private final List<ClassBean> classList = new ArrayList<>();

    //班级展开/关闭按钮点击事件
    public BindingCommand expendClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The state is flipped first because toggleClassList reads isExpend to choose between
            // all rows and the first four.
            isExpend.set(!isExpend.get());
            toggleClassList();
        }
    });

    //用户信息点击事件
    public BindingCommand UserCenterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UserCenterActivity.class);
        }
    });

    //帮助与反馈点击事件
    public BindingCommand helpFeedbackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(HelpFeedbackActivity.class);
        }
    });

    //关于页面点击事件
    public BindingCommand aboutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutActivity.class);
        }
    });

    //系统设置点击事件
    public BindingCommand settingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingActivity.class);
        }
    });

    private ApiService apiService;

    public MineFragmentViewModel(Application application) {
        super(application);
        init();
        registerEvents();
    }

    private void init() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        refreshClass();
    }

    private void refreshClass() {
        //重新刷新班级列表
        classList.clear();
        // userInfo must hold a value here, since getClassName is called on it without a null
        // check.
        String className = userInfo.get().getClassName();
        if (!TextUtils.isEmpty(className)) {
            // Example: "A、B、C、D、E" gives five rows, so the arrow is shown; expanded shows all
            // five, collapsed shows A to D.
            String[] classes = className.split("、");
            for (int i = 0; i < classes.length; i++) {
                classList.add(new ClassBean(classes[i]));
            }
            // Exactly four classes gives no arrow, because collapsing to four rows would hide
            // nothing.
            needExpend.set(classList.size() > 4);
            toggleClassList();
        } else {
            // With no class name the bound list is empty and the arrow hidden; toggleClassList is
            // not needed.
            classItems.set(classList);
            needExpend.set(false);
        }
    }

    @SuppressLint("CheckResult")
    private void registerEvents() {
        //注册更新用户信息事件订阅
        addSubscribe(RxBus.getDefault().toObservable(UserInfoUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoUpdateEvent>() {
                    @Override
                    public void accept(UserInfoUpdateEvent userInfoUpdateEvent) throws Exception {
                        // observeOn puts this on the main thread, so the bound fields are set from
                        // the UI thread.
                        userInfo.set(userInfoUpdateEvent.getUserInfoBean());
                        refreshClass();
                    }
                }));
    }

    //根据展开状态来显示班级列表
    private void toggleClassList() {
        if (isExpend.get()) {
            // Expanded binds a new copy of every class, so the bound value changes object on each
            // toggle.
            classItems.set(new ArrayList<>(classList));
        } else {
            // Collapsed binds at most four rows: 2 classes give endIndex 2, 7 give 4 (rows 0 to
            // 3); subList yields a view of classList, not a copy.
            int endIndex = classList.size() < 4 ? classList.size() : 4;
            classItems.set(classList.subList(0, endIndex));
        }
    }

    //item数量
    public int getItemCount() {
        List<ClassBean> items = classItems.get();
        // Returns 0 before classItems is first set instead of failing on null.
        return items == null ? 0 : items.size();
    }
}
