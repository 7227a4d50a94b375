/*
 * View model behind MainFragment. It loads the latest courses into items, builds a time-of-day
 * greeting, exposes click commands for the home tiles, and tracks a course reported over the
 * shared web socket. Each course-list load replaces items as a whole and then fires endRefresh.
 * Socket messages fill curId, curName, curThumbnail and the page counters, which coursePlayClick
 * later hands to the player screen. A lost pairing, a closed socket or a course that did not start
 * resets them through onEndCourse. The socket listener is registered in the constructor and
 * removed in onDestroy.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.Manifest;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CoursePlayActivity;
import com.zalmevik.syxs.hiedu.activity.CourseResourceActivity;
import com.zalmevik.syxs.hiedu.activity.MyCourseActivity;
import com.zalmevik.syxs.hiedu.activity.WebActivity;
import com.zalmevik.syxs.hiedu.event.UserInfoUpdateEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.model.NoDataBean;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.GetPageContent;
import com.zalmevik.syxs.hiedu.socket.message.response.GetPageResponse;
import com.zalmevik.syxs.hiedu.socket.message.response.PCStartCourseResponse;
import com.zalmevik.syxs.hiedu.socket.message.response.PairResponse;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class MainFragmentViewModel extends BaseViewModel {

    /**
     * Only course rows and the no-data placeholder are mapped to layouts, so items should hold
     * only these two types.
     */
    public ItemBinding<BaseItem> itemBinding = ItemBinding.of(new OnItemBindClass<BaseItem>()
            .map(CourseBean.class, 3, R.layout.item_course)
            .map(NoDataBean.class, 3, R.layout.item_empty));

    public ObservableList<BaseItem> items = new ObservableArrayList<>();

    /**
     * Seeded from the stored user info when the view model is created and replaced by
     * UserInfoUpdateEvent. It may be null, which updateGreetings handles.
     */
    public ObservableField<UserInfoBean> userInfo = new ObservableField<>(TokenManager.getInstance().getUserInfo());

    /**
     * State of the current course: filled from socket start messages and cleared by onEndCourse. A
     * null curId means no course is set.
     */
    public ObservableField<String> curName = new ObservableField<>();
    public ObservableField<String> curId = new ObservableField<>();
    public ObservableField<String> curThumbnail = new ObservableField<>();
    public ObservableBoolean isPaired = new ObservableBoolean(false);

    public ObservableField<String> greetings = new ObservableField<>();

    public SingleLiveEvent<Void> endRefresh = new SingleLiveEvent<>();
    /**
     * Page counters for the current course. They are written together with curId and passed to the
     * player screen by coursePlayClick.
     */
    private boolean hasNext, hasPrev;
    private int totalPage, nowPage;
    private ApiService apiService;

    public MainFragmentViewModel(Application application) {
        super(application);
        // Field initializers have already run at this point, so itemClick and userInfo exist.
        // apiService must be created before getCourseList uses it.
        itemBinding.bindExtra(6, itemClick);
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        updateGreetings();
        registerEvents();
        getCourseList();
        initSocket();
    }

    /**
     * Picks the greeting by hour of day: 6–11 gets the morning text, 12–17 the afternoon text, and
     * any other hour a general greeting. For example, 18:30 gives hour 18 and falls to the general
     * one. The name is the nickname, or the stored phone when the nickname is empty, and stays
     * empty when userInfo is null.
     */
    private void updateGreetings() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        UserInfoBean userInfoBean = userInfo.get();
        String userName = "";
        if (userInfoBean != null) {
            userName = userInfoBean.getNickName();
            if (TextUtils.isEmpty(userName))
                userName = TokenManager.getInstance().getUserPhone();
        }
        if (hour >= 6 && hour < 12) {
            greetings.set(userName + "，上午好！");
        } else if (hour >= 12 && hour < 18) {
            greetings.set(userName + "，下午好！");
        } else {
            greetings.set(userName + "，您好！");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the greeting so it follows the clock. It also picks up a user replaced by
        // UserInfoUpdateEvent, since that event by itself only updates userInfo.
        updateGreetings();
    }

    private void registerEvents() {
        addSubscribe(RxBus.getDefault().toObservable(UserInfoUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoUpdateEvent>() {
                    @Override
                    public void accept(UserInfoUpdateEvent userInfoUpdateEvent) throws Exception {
                        userInfo.set(userInfoUpdateEvent.getUserInfoBean());
                    }
                }));
    }

    /**
     * Both outcomes replace the whole list and fire endRefresh. A null, empty or failed result
     * leaves exactly one NoDataBean, which MainFragment then sizes as a single 350dp row.
     */
    public void getCourseList() {
        addSubscribe(RetrofitManager.execute(apiService.getLastCourses(TokenManager.getInstance().getToken()), new RetrofitManager.Callback<List<CourseBean>>() {
            @Override
            public void onSuccess(List<CourseBean> list) {
                items.clear();
                if (list != null && list.size() > 0) {
                    // The last course is marked to draw no divider before the list is added.
                    list.get(list.size() - 1).setNeedDivider(false);
                    items.addAll(list);
                } else {
                    items.add(new NoDataBean(getApplication().getResources().getString(R.string.no_data)));
                }
                endRefresh.call();
            }

            @Override
            public void onError(int code, Throwable e) {
                e.printStackTrace();
                items.clear();
                items.add(new NoDataBean(getApplication().getResources().getString(R.string.no_data)));
                endRefresh.call();
            }
        }));
    }

    /**
     * Used by MainFragment's layout manager; position must be between 0 and getItemCount() − 1.
     */
    public BaseItem getItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }


    public final BindingCommand<BaseItem> itemClick = new BindingCommand<BaseItem>(new BindingConsumer<BaseItem>() {
        @Override
        public void call(BaseItem courseBean) {
            if (courseBean instanceof CourseBean) {
            }
        }
    });

    public BindingCommand myCourseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyCourseActivity.class);
        }
    });

    public BindingCommand courseResourceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(CourseResourceActivity.class);
        }
    });

    /**
     * Sends whatever course state the socket last set. With no course set, the id and name are
     * null, the counters are 0 and both flags are false.
     */
    public BindingCommand coursePlayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("COURSE_ID", curId.get());
            bundle.putString("COURSE_NAME", curName.get());
            bundle.putInt("COURSE_TOTAL_PAGE", totalPage);
            bundle.putInt("COURSE_NOW_PAGE", nowPage);
            bundle.putBoolean("COURSE_HAS_PREV", hasPrev);
            bundle.putBoolean("COURSE_HAS_NEXT", hasNext);
            startActivity(CoursePlayActivity.class, bundle);
        }
    });

    /**
     * Homework and exam open the same web page and differ only in its type query value.
     */
    public BindingCommand homeworkClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString(WebActivity.WEB_URL, "https://exam.school-portal.example/examapp/#/examAndHome?type=2");
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand examClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString(WebActivity.WEB_URL, "https://exam.school-portal.example/examapp/#/examAndHome?type=1");
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand paizhaoshangchuanClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            takePhoto();
        }
    });

    /**
     * The current activity is cast to FragmentActivity for RxPermissions, so it must be one. When
     * both permissions are granted, a media picker opens with camera capture through the app's
     * file provider, up to six selections, four columns and portrait only. The picker's result
     * goes back to that activity under request code 23.
     */
    public void takePhoto() {
        addSubscribe(new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(AppManager.getAppManager().currentActivity())
                                .choose(MimeType.ofAll(), false)
                                .countable(false)
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, "com.zalmevik.syxs.hiedu.fileProvider"))
                                .maxSelectable(6)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showSingleMediaType(true)
                                .originalEnable(true)
                                .spanCount(4)
                                .autoHideToolbarOnSingleTap(true)
                                .forResult(23);
                    } else {
                        // Permission denied
                        ToastUtils.showLong(R.string.permission_request_denied);
                    }
                }, e -> e.printStackTrace()));
    }

    private void initSocket() {
        WebSocketManager.getInstance().setSocketListener(socketListener);
    }

    /**
     * Message type 4 carries a command object and a sequence, which go to onMsg. Type 6 carries
     * the pairing result. Other types are ignored.
     */
    private WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {
        @Override
        public void onMessage(JSONObject jsonObject) {
            int type = jsonObject.getInteger("type");
            if (type == 4) {
                JSONObject msgContent = jsonObject.getJSONObject("msgContent");
                String seq = jsonObject.getString("msgSeq");
                onMsg(msgContent, seq);
            } else if (type == 6) {
                PairResponse pairResponse = jsonObject.getObject("msgContent", PairResponse.class);
                onPair(pairResponse);
            }
        }

        // A closed socket clears the course and marks the view model unpaired.
        @Override
        public void onClosed(String code) {
            super.onClosed(code);
            onEndCourse();
            isPaired.set(false);
        }
    };

    /**
     * Command 6 reports a course start. Status 1 stores the course fields, saves the response as
     * JSON under PLAYING_COURSE, and after one second sends a GetPageContent request; any other
     * status ends the course. Command 8 is a page reply. It sets the thumbnail only while a course
     * is set and none is held yet, so it sets it once per course.
     */
    private void onMsg(JSONObject msgObject, String seq) {
        int command = msgObject.getInteger("command");
        if (command == 6) {
            PCStartCourseResponse startCourseResponse = JSONObject.parseObject(msgObject.toJSONString(), PCStartCourseResponse.class);
            if (startCourseResponse.getStatus() == 1) {
                curId.set(startCourseResponse.getFileId());
                curName.set(startCourseResponse.getFileName());
                totalPage = startCourseResponse.getTotalPage();
                nowPage = startCourseResponse.getNowPage();
                hasNext = startCourseResponse.hasNext();
                hasPrev = startCourseResponse.hasPrev();
                SPUtils.getInstance().put("PLAYING_COURSE", JSONObject.toJSONString(startCourseResponse));
                AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                    @Override
                    public void run() {
                        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new GetPageContent(1)));
                    }
                }, 1000);
            } else {
                onEndCourse();
            }
        } else if (command == 8) {
            if (curId.get() != null && curThumbnail.get() == null) {
                GetPageResponse response = JSONObject.parseObject(msgObject.toJSONString(), GetPageResponse.class);
                curThumbnail.set(response.pageThumbnail);
            }
        }
    }

    /**
     * Removes the saved course and resets every course field to its empty value. Setting
     * curThumbnail back to null lets the next course's page reply set a new thumbnail. isPaired is
     * left to the callers.
     */
    private void onEndCourse() {
        SPUtils.getInstance().remove("PLAYING_COURSE");
        curId.set(null);
        curName.set(null);
        curThumbnail.set(null);
        totalPage = 0;
        nowPage = 0;
        hasPrev = false;
        hasNext = false;
    }

    /**
     * A null response, or any state other than 1, counts as unpaired and also ends the course.
     */
    private void onPair(PairResponse pairResponse) {
        if (pairResponse != null && pairResponse.getState() == 1) {
            isPaired.set(true);
        } else {
            onEndCourse();
            isPaired.set(false);
        }
    }

    /**
     * The listener is held by the shared WebSocketManager, so it is removed here to keep messages
     * from reaching this view model after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WebSocketManager.getInstance().removeSocketListener(socketListener);
    }
}
