/*
 * View model for a course search screen. A search sends the typed text and the current menu id to
 * the server, then fills the list with the matching courses or a single no-data row; when no
 * results are shown, the list of past searches is shown instead. Checkbox clicks build a selection
 * that decides which option buttons appear, and option clicks start, preview, share, rename, move
 * or delete the first or all selected courses. Move, rename, delete and link sharing are handed to
 * the host through OptionsCallback, which later calls moveCourses, renameCourse or deleteCourses.
 * Starting a course goes over the web socket and waits up to 30 seconds for a status reply on the
 * socket listener.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.MoveCourseForSearchEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.model.HistoryBean;
import com.zalmevik.syxs.hiedu.model.NoDataBean;
import com.zalmevik.syxs.hiedu.model.OptionBean;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.CourseStatusContent;
import com.zalmevik.syxs.hiedu.socket.message.response.PCStartCourseResponse;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickAction;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class MyCourseSearchViewModel extends BaseViewModel {

    /**
     * Holds BaseItem so the same list can carry either CourseBean results or the single noDataBean
     * placeholder; courseBinding picks a layout per class.
     */
    public ObservableList<BaseItem> courseList = new ObservableArrayList<>();

    /**
     * Kept in the order of checking; single-course actions always use index 0, and checkCommand
     * keeps entries unique.
     */
    private final List<CourseBean> selectedCourses = new ArrayList<>();

    public ObservableField<String> selectedTitle = new ObservableField<>();

    /**
     * Always set to one of the three option lists below by reference; updateOptions swaps which
     * one.
     */
    public ObservableField<List<OptionBean>> options = new ObservableField<>();

    public ObservableBoolean showOptions = new ObservableBoolean(false);

    /**
     * Every entry from OptionBean.getOptions for a single course file; the next list holds only
     * the entries under keys 2 to 5 for other single items.
     */
    private final List<OptionBean> singleOptions = new ArrayList<>();
    private final List<OptionBean> singleOptionsForOthers = new ArrayList<>();

    /**
     * Only the entries under keys 4 and 5, offered when more than one course is selected.
     */
    private final List<OptionBean> multiOptions = new ArrayList<>();

    public ObservableField<String> searchInput = new ObservableField<>();

    /**
     * File id of the course currently playing, or "" when none.
     */
    public ObservableField<String> playingId = new ObservableField<>();

    private PCStartCourseResponse playingCourse;

    /**
     * Sent with every search; stays null until setCurrentMenuId is called.
     */
    private String currentMenuId;

    /**
     * True only between startCourse sending its request and either the status reply or the 30 s
     * timeout, so that just one of the two reacts.
     */
    private boolean waiting = false;

    public ItemBinding<BaseItem> courseBinding;

    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public ItemBinding<OptionBean> optionBinding;

    private CourseResourceSearchViewModel.HistorySet historySet;

    public ObservableBoolean showHistory = new ObservableBoolean(true);

    public ObservableList<HistoryBean> historyItems = new ObservableArrayList<>();

    public ItemBinding<HistoryBean> historyBinding;

    /**
     * Set to "" while history is shown, otherwise to the result count in resultFormat, e.g. 3
     * results give "（3）".
     */
    public ObservableField<String> resultCount = new ObservableField<>();

    private final String resultFormat = "（%s）";

    private final Gson gson = new Gson();

    private ApiService apiService;

    private OptionsCallback optionsCallback;

    /**
     * One shared placeholder row, added again after each empty or failed search. Field
     * initializers run after super(application), so getApplication is already usable here.
     */
    private NoDataBean noDataBean = new NoDataBean(getApplication().getResources().getString(R.string.search_no_course));

    /**
     * All field initializers, including the commands and socketListener declared further down, run
     * before initData, so initData sees them set.
     */
    public MyCourseSearchViewModel(Application application) {
        super(application);
        initData();

    }

    /**
     * Ignores the clicked course and reopens the player on playingCourse, if one is known, passing
     * its id, name and page state.
     */
    public final BindingCommand<CourseBean> courseClick = new BindingCommand<>(new BindingConsumer<CourseBean>() {
        @Override
        public void call(CourseBean courseBean) {
            if (playingCourse != null) {
                Bundle bundle = new Bundle();
                bundle.putString("COURSE_ID", playingCourse.getFileId());
                bundle.putString("COURSE_NAME", playingCourse.getFileName());
                bundle.putInt("COURSE_TOTAL_PAGE", playingCourse.getTotalPage());
                bundle.putInt("COURSE_NOW_PAGE", playingCourse.getNowPage());
                bundle.putBoolean("COURSE_HAS_PREV", playingCourse.hasPrev());
                bundle.putBoolean("COURSE_HAS_NEXT", playingCourse.hasNext());
                startActivity(CoursePlayActivity.class, bundle);
            }
        }
    });

    /**
     * The checkbox state is read after the click has toggled it: checked adds the course if
     * absent, unchecked removes it, then the option bar is refreshed.
     */
    public final ClickCommand<CourseBean> checkCommand = new ClickCommand<>(new ClickAction<CourseBean>() {
        @Override
        public void onAction(View view, CourseBean courseBean) {
            CheckBox checkBox = (CheckBox) view;

            if (checkBox.isChecked()) {
                if (!selectedCourses.contains(courseBean)) {
                    selectedCourses.add(courseBean);
                }
            } else {
                selectedCourses.remove(courseBean);
            }
            updateOptions();
        }
    });

    /**
     * Raw BindingCommand, used for the search button.
     */
    public final BindingCommand searchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            searchCourseList();
        }
    });

    /**
     * Does nothing with an empty selection. Codes 4 and 5 hand the whole selection to the host;
     * codes 0 to 3 act on the first selected course only.
     */
    public final BindingCommand<OptionBean> optionClick = new BindingCommand<>(new BindingConsumer<OptionBean>() {
        @Override
        public void call(OptionBean option) {
            if (selectedCourses.size() < 1) {
                return;
            }
            CourseBean courseBean = selectedCourses.get(0);
            switch (option.getCode()) {
                case 4:
                    if (optionsCallback != null) {
                        optionsCallback.onMove(selectedCourses);
                    }
                    break;
                case 5:
                    if (optionsCallback != null) {
                        optionsCallback.onDelete(selectedCourses);
                    }
                    break;
                case 2:
                    shareCourse(courseBean);
                    break;
                case 3:
                    if (optionsCallback != null) {
                        optionsCallback.onRename(courseBean);
                    }
                    break;
                case 0:
                    startCourse(courseBean);
                    break;
                case 1:
                    Bundle bundle = new Bundle();
                    // Opens the preview with KEY_IS_RES false, so the preview receives a course
                    // rather than a resource.
                    bundle.putParcelable("KEY_RES_MODEL", courseBean.toCourseResourceBean());
                    bundle.putBoolean("KEY_IS_RES", false);
                    startActivity(CoursePreviewActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Fills the input with the stored text and searches again, which also moves that text to the
     * front of the history.
     */
    public final BindingCommand<HistoryBean> historyClick = new BindingCommand<>(new BindingConsumer<HistoryBean>() {
        @Override
        public void call(HistoryBean historyBean) {
            searchInput.set(historyBean.getText());
            searchCourseList();
        }
    });

    /**
     * 分享课程
     *
     * @param courseBean
     */
    private void shareCourse(CourseBean courseBean) {
        // Fetches a share link for the course id; on success the host receives the course and
        // link, on failure the error message is toasted.
        addSubscribe(RetrofitManager.execute(apiService.getCourseShareLink(TokenManager.getInstance().getToken(), new ApiService.ShareCourseParams(String.valueOf(courseBean.getId()))), new RetrofitManager.Callback<String>() {
            @Override
            public void onSuccess(String shareLink) {
                if (optionsCallback != null) {
                    optionsCallback.onShare(courseBean, shareLink);
                }
            }

            @Override
            public void onError(int code, Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        }));
    }

    //监听socket
    private final WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {
        @Override
        public void onMessage(JSONObject msg) {
            // Only messages of type 4 whose content command is 6 are handled; all other messages
            // are ignored.
            if (msg.getInteger("type") == 4) {
                JSONObject msgContent = msg.getJSONObject("msgContent");
                int command = msgContent.getInteger("command");
                if (command == 6) {
                    /* 收到课程当前的状态 */
                    onReceiveCourseStatus(msgContent);
                }
            }
        }
    };

    /**
     * 更新选项
     */
    private void updateOptions() {
        // Example: two selected give multiOptions; one course file gives singleOptions; one other
        // item gives singleOptionsForOthers. With none, options keeps its last value but the bar
        // is hidden, and the title shows the count.
        if (selectedCourses.size() > 1) {
            options.set(multiOptions);
        } else if (selectedCourses.size() == 1) {
            options.set(selectedCourses.get(0).isCourseFile() ? singleOptions : singleOptionsForOthers);
        }
        showOptions.set(selectedCourses.size() > 0);
        selectedTitle.set(String.format(getApplication().getString(R.string.select_course_count), selectedCourses.size()));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Restores the playing course saved under PLAYING_COURSE; an empty or unparsable value
        // leaves no playing course.
        try {
            String course = SPUtils.getInstance().getString("PLAYING_COURSE");
            if (!TextUtils.isEmpty(course)) {
                updatePlayingCourse(JSONObject.parseObject(course, PCStartCourseResponse.class));
            } else {
                updatePlayingCourse(null);
            }
        } catch (Exception e) {
            updatePlayingCourse(null);
        }

        // The lists are filled once here; updateOptions only switches between them.
        LinkedHashMap<Integer, OptionBean> optionMap = OptionBean.getOptions();
        singleOptions.addAll(optionMap.values());
        singleOptionsForOthers.add(optionMap.get(2));
        singleOptionsForOthers.add(optionMap.get(3));
        singleOptionsForOthers.add(optionMap.get(4));
        singleOptionsForOthers.add(optionMap.get(5));

        multiOptions.add(optionMap.get(4));
        multiOptions.add(optionMap.get(5));
        apiService = RetrofitManager.getInstance().create(ApiService.class);

        registerEvents();
        // Each row gets its item plus courseClick, checkCommand and this view model, so a row
        // layout can compare its id with playingId.
        courseBinding = ItemBinding.of(new OnItemBindClass<BaseItem>()
                .map(CourseBean.class, 3, R.layout.item_search_course)
                .map(NoDataBean.class, 3, R.layout.item_empty))
                .bindExtra(6, courseClick)
                .bindExtra(5, checkCommand)
                .bindExtra(9, this);
        optionBinding = ItemBinding.<OptionBean>of(3, R.layout.item_option).bindExtra(6, optionClick);
        // Default set shown before any selection exists.
        options.set(singleOptions);
        historyBinding = ItemBinding.<HistoryBean>of(3, R.layout.item_history).bindExtra(6, historyClick);
        // Registers the socket listener; onDestroy removes it.
        initSocket();
        try {

            // Stored history JSON that is missing or has no list starts empty; malformed JSON also
            // starts empty and the stored key is removed so the next load does not fail again.
            historySet = gson.fromJson(SPUtils.getInstance().getString("SEARCH_HISTORY"), CourseResourceSearchViewModel.HistorySet.class);
            if (historySet == null || historySet.list == null) {
                historySet = new CourseResourceSearchViewModel.HistorySet(new ArrayList<>());
            }
        } catch (Exception e) {
            historySet = new CourseResourceSearchViewModel.HistorySet(new ArrayList<>());
            SPUtils.getInstance().remove("SEARCH_HISTORY");
        }
        showHistory();
    }

    /***
     *  监听事件
     */
    private void registerEvents() {
        // A move target chosen elsewhere arrives as MoveCourseForSearchEvent and is handled on the
        // main thread by moving the current selection.
        addSubscribe(RxBus.getDefault().toObservable(MoveCourseForSearchEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MoveCourseForSearchEvent>() {
                    @Override
                    public void accept(MoveCourseForSearchEvent moveCourseForSearchEvent) throws Exception {
                        moveCourses(moveCourseForSearchEvent.getMenuId());
                    }
                })
        );
    }

    /**
     * 移动课程
     *
     * @param menuId
     */
    public void moveCourses(String menuId) {
        // Sends the ids of every selected course together with the target menu; on success the
        // search is rerun, which also clears the selection.
        ArrayList<String> params = new ArrayList<>();
        for (CourseBean courseBean : selectedCourses) {
            params.add(String.valueOf(courseBean.getId()));
        }
        addSubscribe(RetrofitManager.execute(apiService.moveCourse(TokenManager.getInstance().getToken(), new ApiService.MoveCourseParams(params, menuId)), new RetrofitManager.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                searchCourseList();
                ToastUtils.showShort("\u79fb\u52a8\u6210\u529f");
            }

            @Override
            public void onError(int code, Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        }));
    }

    /**
     * 显示历史记录
     */
    private void showHistory() {
        // Rebuilds historyItems from historySet in stored order and clears the result count.
        showHistory.set(true);
        resultCount.set("");
        List<HistoryBean> beans = new ArrayList<>();
        for (String s : historySet.list) {
            beans.add(new HistoryBean(s));
        }
        historyItems.clear();
        historyItems.addAll(beans);
    }

    /**
     * 保存历史记录
     *
     * @param key
     */
    private void saveHistory(String key) {
        // Removing before inserting keeps entries unique with the most recent first, e.g. [a, b,
        // c] then searching b gives [b, a, c]; the whole set is saved on each search.
        historySet.list.remove(key);
        historySet.list.add(0, key);
        SPUtils.getInstance().put("SEARCH_HISTORY", gson.toJson(historySet));
    }

    /**
     * 清空
     */
    public void clearSearch() {
        // Acts only while results are shown; while history is already visible the input is left as
        // is.
        if (!showHistory.get()) {
            searchInput.set("");
            showHistory();
        }

    }

    /**
     * 搜索课程
     *
     */
    private void searchCourseList() {

        // An empty input only shows a toast and sends no request.
        if (TextUtils.isEmpty(searchInput.get())) {
            ToastUtils.showShort(R.string.input_search_content);
            return;
        }
        showDialog();
        // History is saved before the request, so searches that fail are recorded too.
        saveHistory(searchInput.get());
        addSubscribe(RetrofitManager.execute(apiService.getCourses(
                TokenManager.getInstance().getToken(), new ApiService.CourseParams(currentMenuId, searchInput.get())),
                new RetrofitManager.Callback<List<CourseBean>>() {
                    @Override
                    public void onSuccess(List<CourseBean> courseBeans) {
                        // Results replace the list and hide history; an empty or null reply shows
                        // the placeholder with a count of 0.
                        courseList.clear();
                        showHistory.set(false);
                        if (courseBeans== null || courseBeans.size() == 0) {
                            resultCount.set(String.format(resultFormat, 0));
                            courseList.add(noDataBean);
                        } else {
                            resultCount.set(String.format(resultFormat, courseBeans.size()));
                            courseList.addAll(courseBeans);
                        }
                        // Old selections may refer to courses no longer listed, so the selection
                        // is reset and the option bar hidden after every reply.
                        selectedCourses.clear();
                        updateOptions();
                        dismissDialog();
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        // On failure the placeholder row is shown and the selection reset, but
                        // resultCount is not changed here.
                        dismissDialog();
                        showHistory.set(false);
                        courseList.clear();
                        courseList.add(noDataBean);
                        selectedCourses.clear();
                        updateOptions();
                    }
                }));
    }

    /**
     * 删除课程
     */
    public void deleteCourses() {
        // Deletes every selected course by id and, on success, reruns the search to refresh the
        // list.
        ArrayList<String> params = new ArrayList<>();
        for (CourseBean courseBean : selectedCourses) {
            params.add(String.valueOf(courseBean.getId()));
        }
        addSubscribe(RetrofitManager.execute(apiService.deleteCourse(TokenManager.getInstance().getToken(), new ApiService.DeleteCourseParams(params)), new RetrofitManager.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                searchCourseList();
                ToastUtils.showShort("\u5220\u9664\u6210\u529f");
            }

            @Override
            public void onError(int code, Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        }));
    }

    /**
     * 重命名
     *
     * @param newName
     */
    public void renameCourse(String newName) {
        // Needs at least one selected course; renames the first one and reruns the search on
        // success.
        CourseBean checkedCourse = selectedCourses.get(0);
        addSubscribe(RetrofitManager.execute(apiService.renameCourse(TokenManager.getInstance().getToken(), new ApiService.RenameCourseParams(newName, String.valueOf(checkedCourse.getId()), 0)), new RetrofitManager.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                searchCourseList();
                ToastUtils.showShort(R.string.rename_success);
            }

            @Override
            public void onError(int code, Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        }));
    }

    /**
     * The host must set this for move, delete, rename and link sharing to have any effect.
     */
    public void setOptionsCallback(OptionsCallback callback) {
        this.optionsCallback = callback;
    }

    /**
     * 开始授课
     *
     * @param checkedCourse
     */
    private void startCourse(CourseBean checkedCourse) {
        // Runs only while the socket is connected; it sends a status 1 request for the course and
        // shows the dialog until a reply or the timeout.
        if (WebSocketManager.getInstance().isConnected()) {
            showDialog();
            waiting = true;
            WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new CourseStatusContent(checkedCourse.getId(), 1)));
            // Example: if no status 1 reply arrives within 30 000 ms, waiting is still true, so
            // the dialog closes and a toast is shown; an earlier reply has already cleared waiting
            // and this runner does nothing.
            AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                @Override
                public void run() {
                    if (waiting) {
                        waiting = false;
                        dismissDialog();
                        ToastUtils.showShort("\u5f00\u59cb\u6388\u8bfe\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5");
                    }
                }
            }, 30 * 1000L);
        } else {
            ToastUtils.showLong("\u901a\u4fe1\u8fde\u63a5\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5");
        }
    }

    /**
     * 初始化socket
     */
    private void initSocket() {
        WebSocketManager.getInstance().setSocketListener(socketListener);
    }

    /**
     * 收到课程信息
     *
     * @param msgContent
     */
    private void onReceiveCourseStatus(JSONObject msgContent) {
        // Status 1 records the playing course and opens the player only if this view model is
        // waiting for its own start request; statuses 0 and 2 clear the playing course; other
        // values are ignored.
        int status = msgContent.getInteger("status");
        if (status == 1) {
            PCStartCourseResponse startCourseResponse = JSONObject.parseObject(msgContent.toJSONString(), PCStartCourseResponse.class);
            updatePlayingCourse(startCourseResponse);
            if (waiting) {
                waiting = false;
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("COURSE_ID", startCourseResponse.getFileId());
                bundle.putString("COURSE_NAME", startCourseResponse.getFileName());
                bundle.putInt("COURSE_TOTAL_PAGE", startCourseResponse.getTotalPage());
                bundle.putInt("COURSE_NOW_PAGE", startCourseResponse.getNowPage());
                bundle.putBoolean("COURSE_HAS_PREV", startCourseResponse.hasPrev());
                bundle.putBoolean("COURSE_HAS_NEXT", startCourseResponse.hasNext());
                startActivity(CoursePlayActivity.class, bundle);
            }
        } else if (status == 0) {
            updatePlayingCourse(null);
        } else if (status == 2) {
            updatePlayingCourse(null);
        }
    }

    /**
     * 更新正在播放的课程
     *
     * @param course
     */
    private void updatePlayingCourse(PCStartCourseResponse course) {
        // Keeps playingCourse and playingId in step; null clears both, with playingId set to "".
        if (course == null) {
            playingCourse = null;
            playingId.set("");
        } else {
            playingCourse = course;
            playingId.set(course.getFileId());

        }
    }

    /**
     * 分享
     *
     * @param shareScope
     */
    public void shareCourse(int shareScope) {
        // Requires the user to have a school id, then shares only when exactly one course is
        // selected; any other count does nothing without a message.
        if (TextUtils.isEmpty(TokenManager.getInstance().getUserInfo().getSchoolId())) {
            ToastUtils.showShort(R.string.toast_bind_school);
            return;
        }
        if (selectedCourses.size() == 1) {
            CourseBean courseBean = selectedCourses.get(0);
            addSubscribe(RetrofitManager.execute(apiService.share(TokenManager.getInstance().getToken(), new ApiService.ShareParam(courseBean.getId(), TokenManager.getInstance().getUserInfo().getSchoolId(), String.valueOf(shareScope))), new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showShort(R.string.share_success);
                }

                @Override
                public void onError(int code, Throwable e) {
                    ToastUtils.showShort(e.getMessage());
                }
            }));
        }
    }

    /**
     * Should be called before searching so requests carry the right menu.
     */
    public void setCurrentMenuId(String currentMenuId) {
        this.currentMenuId = currentMenuId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing waiting means a late status reply still updates the playing course but opens no
        // player, and the timeout stays silent.
        waiting =false;
    }

    @Override
    public void onDestroy() {
        // Removes the listener before teardown so socket messages no longer reach this view model.
        WebSocketManager.getInstance().removeSocketListener(socketListener);
        super.onDestroy();
    }

    /**
     * onMove and onDelete receive the live selectedCourses list itself, so changes to the
     * selection after the call are visible to the host.
     */
    public interface OptionsCallback {
        void onMove(List<CourseBean> checkedCourses);

        void onRename(CourseBean courseBean);

        void onShare(CourseBean courseBean, String shareUrl);

        void onDelete(List<CourseBean> checkedCourses);
    }
}
