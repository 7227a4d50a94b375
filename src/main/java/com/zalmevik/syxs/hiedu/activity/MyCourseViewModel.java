/*
 * Backs a course list screen for one textbook. Choosing a book loads its catalog, then picks a
 * leaf menu, preferring the one saved in menu history, and fetches that menu's courses in the
 * current sort order. Checkbox clicks fill selectedCourses, which decides which option buttons
 * show. Options either call the API and then reload the current menu, or hand the course to an
 * OptionsCallback for the view to finish. Starting a course sends a socket message and sets
 * waiting. The status reply from the socket listener, a 30-second timeout or a back press clears
 * waiting, and only the reply opens the play screen.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.BookMenuEvent;
import com.zalmevik.syxs.hiedu.event.GetBookMenuEvent;
import com.zalmevik.syxs.hiedu.event.MoveCourseEvent;
import com.zalmevik.syxs.hiedu.event.SelectBookMenuEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.BookMenuBean;
import com.zalmevik.syxs.hiedu.model.BookMenuHistory;
import com.zalmevik.syxs.hiedu.model.CourseBean;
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
import java.util.Comparator;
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

/**
 * Holds the screen's shared state: the current book and menu, the selection, the playing course
 * and the waiting flag. Menu screens reach it through RxBus events, and the view reaches it
 * through bindings and OptionsCallback.
 */
public class MyCourseViewModel extends BaseViewModel {

    private ApiService apiService;
    private OptionsCallback optionsCallback;
    private String currentTextBookId;
    private String currentTextBookName;
    private String currentMenuId;
    /**
     * The last catalog load, kept so it can be posted again when a menu screen asks for it through
     * GetBookMenuEvent.
     */
    private BookMenuEvent bookMenuData;

    public ObservableField<List<CourseBean>> courseList = new ObservableField<>();
    public ObservableField<String> selectedMenuText = new ObservableField<>();
    public ObservableBoolean showMenu = new ObservableBoolean(false);
    public ObservableBoolean showSort = new ObservableBoolean(false);
    /**
     * The courses checked in the list, in the order they were checked. Every successful list load
     * clears it.
     */
    private final List<CourseBean> selectedCourses = new ArrayList<>();
    public ObservableField<String> selectedTitle = new ObservableField<>();
    public ObservableField<List<OptionBean>> options = new ObservableField<>();
    public ItemBinding<OptionBean> optionBinding;
    public ObservableBoolean showOptions = new ObservableBoolean(false);
    /**
     * Holds the display text of the active sort, not a code. getCourseList compares it to the two
     * sort strings to pick the order for freshly loaded data. This initializer can call
     * getApplication() because field initializers run after super(application).
     */
    public ObservableField<String> currentSort = new ObservableField<>(getApplication().getString(R.string.sort_by_time));

    public ObservableField<String> playingId = new ObservableField<>();
    private PCStartCourseResponse playingCourse;
    /**
     * True from startCourse's send until a status reply, the 30-second timeout or a back press.
     * Only while it is true does a status-1 reply open the play screen.
     */
    private boolean waiting = false;
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * Three option sets: every option, the entries keyed 2 to 5 for a single non-course file, and
     * the entries keyed 4 and 5 for a multi-selection.
     */
    private final List<OptionBean> singleOptions = new ArrayList<>();
    private final List<OptionBean> singleOptionsForOthers = new ArrayList<>();
    private final List<OptionBean> multiOptions = new ArrayList<>();

    /**
     * initData runs after all field initializers, so courseClick, checkCommand and optionClick
     * already exist when the item bindings capture them.
     */
    public MyCourseViewModel(Application application) {
        super(application);
        initData();
    }

    private void initData() {
        try {
            // Restores the playing course saved as JSON. A missing value or one that fails to
            // parse leaves no course playing.
            String playingCourseStr = SPUtils.getInstance().getString("PLAYING_COURSE");
            if (!TextUtils.isEmpty(playingCourseStr)) {
                updatePlayingCourse(JSONObject.parseObject(playingCourseStr, PCStartCourseResponse.class));
            } else {
                updatePlayingCourse(null);
            }
        } catch (Exception e) {
            updatePlayingCourse(null);
        }

        LinkedHashMap<Integer, OptionBean> allOptions = OptionBean.getOptions();
        // singleOptions keeps the map's insertion order, which becomes the button order.
        singleOptions.addAll(allOptions.values());

        singleOptionsForOthers.add(allOptions.get(2));
        singleOptionsForOthers.add(allOptions.get(3));
        singleOptionsForOthers.add(allOptions.get(4));
        singleOptionsForOthers.add(allOptions.get(5));

        multiOptions.add(allOptions.get(4));
        multiOptions.add(allOptions.get(5));

        apiService = RetrofitManager.getInstance().create(ApiService.class);

        registerEvents();

        // Assigns courseBinding, whose field is declared further down. Each course row gets the
        // open command, the checkbox command and this view model as binding extras.
        courseBinding = ItemBinding.<CourseBean>of(3, R.layout.item_check_course)
                .bindExtra(6, courseClick)
                .bindExtra(5, checkCommand)
                .bindExtra(9, this);

        optionBinding = ItemBinding.<OptionBean>of(3, R.layout.item_option)
                .bindExtra(6, optionClick);

        // The full single-selection set is the starting value. It stays hidden because showOptions
        // starts false.
        options.set(singleOptions);

        // Registers the socket listener. onDestroy removes it again.
        initSocket();
    }

    private void registerEvents() {
        addSubscribe(RxBus.getDefault().toObservable(GetBookMenuEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetBookMenuEvent>() {
                    @Override
                    public void accept(GetBookMenuEvent getBookMenuEvent) throws Exception {
                        // Answers only once a book is chosen and its catalog has loaded. Before
                        // that the request is dropped.
                        if (!TextUtils.isEmpty(currentTextBookId) && bookMenuData != null) {
                            RxBus.getDefault().post(bookMenuData);
                        }
                    }
                }));

        addSubscribe(RxBus.getDefault().toObservable(SelectBookMenuEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelectBookMenuEvent>() {
                    @Override
                    public void accept(SelectBookMenuEvent selectBookMenuEvent) throws Exception {
                        //菜单选择
                        selectedMenuText.set(selectBookMenuEvent.getMenuText());
                        // A menu chosen by the user loads with an empty keyword. That load also
                        // clears the selection and sets currentMenuId.
                        getCourseList(selectBookMenuEvent.getMenuId(), "");

                    }
                }));

        addSubscribe(RxBus.getDefault().toObservable(MoveCourseEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MoveCourseEvent>() {
                    @Override
                    public void accept(MoveCourseEvent moveCourseEvent) throws Exception {
                        // Moves the currently selected courses into the menu named by the event.
                        moveCourses(moveCourseEvent.getMenuId());
                    }
                }));
    }

    /**
     * An empty id only shows a toast. Passing the current id again does nothing, so the catalog is
     * fetched only when the book changes.
     */
    public void setBookResult(String id, String name) {
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort(R.string.invalid_textbook);
            return;
        }
        if (!TextUtils.equals(id, currentTextBookId)) {
            currentTextBookId = id;
            currentTextBookName = name;

            //获取教科书目录
            getBookMenu(id);
        }
    }

    /**
     * On success it posts the catalog and then picks a default leaf menu. It prefers the ids saved
     * in BookMenuHistory and otherwise takes the first entry at each level.
     */
    private void getBookMenu(String bookId) {
        addSubscribe(RetrofitManager.execute(apiService.getCatalog(
                new ApiService.CatalogParams(bookId)), new RetrofitManager.Callback<List<BookMenuBean>>() {
            @Override
            public void onSuccess(List<BookMenuBean> data) {
                // Wraps the catalog together with the book id and name held when the response
                // arrives.
                bookMenuData = new BookMenuEvent(currentTextBookId, currentTextBookName, data);
                RxBus.getDefault().post(bookMenuData);

                //模拟选择一个菜单，获取课程列表
                if (data != null && data.size() > 0) {
                    // Example: with data [A, B] and a history whose first id is B's and second id
                    // is B2's, B is chosen. If B has children [B1, B2], B2 is loaded. Without
                    // history it would be A, then A's first child.
                    BookMenuBean firstBookMenu = data.get(0);
                    BookMenuHistory history = BookMenuManager.getInstance().getMenuHistory();
                    if (history != null) {
                        for (BookMenuBean menu : data) {
                            if (TextUtils.equals(menu.getId(), history.getFirstMenuId())) {
                                firstBookMenu = menu;
                                break;
                            }
                        }
                    }

                    // A top-level menu without children is loaded itself, so menuId always names
                    // the deepest chosen level.
                    String menuId = firstBookMenu.getId();
                    String menuName = firstBookMenu.getName();
                    if (firstBookMenu.hasChildren()) {
                        BookMenuBean.ChildMenu firstChildMenu = firstBookMenu.getChildren().get(0);
                        if (history != null) {
                            for (BookMenuBean.ChildMenu childMenu : firstBookMenu.getChildren()) {
                                if (TextUtils.equals(childMenu.getId(), history.getSecondMenuId())) {
                                    firstChildMenu = childMenu;
                                    break;
                                }
                            }
                        }

                        menuId = firstChildMenu.getId();
                        menuName = firstChildMenu.getName();
                    }

                    selectedMenuText.set(menuName);
                    getCourseList(menuId, "");
                }
            }

            // A failed catalog load leaves the previous menu and course list in place, and the
            // book id is cleared so choosing the same book again retries the load.
            @Override
            public void onError(int code, Throwable t) {
                // Clears the id only if no other book was chosen while this request was running,
                // so a newer choice is not wiped.
                if (TextUtils.equals(bookId, currentTextBookId)) {
                    currentTextBookId = null;
                }
            }
        }));
    }

    /**
     * currentMenuId is set before the request. A failed load still makes later refreshes from
     * onResume, delete, move and rename target this menu.
     */
    private void getCourseList(String menuId, String keyword) {
        currentMenuId = menuId;
        addSubscribe(RetrofitManager.execute(apiService.getCourses(
                TokenManager.getInstance().getToken(),
                new ApiService.CourseParams(menuId, keyword)),
                new RetrofitManager.Callback<List<CourseBean>>() {
                    @Override
                    public void onSuccess(List<CourseBean> data) {
                        // Each sort method sets courseList itself. The plain set is only reached
                        // if currentSort matches neither sort string.
                        if (TextUtils.equals(currentSort.get(), getApplication().getString(R.string.sort_by_time))) {
                            sortByTime(data);
                        } else if (TextUtils.equals(currentSort.get(), getApplication().getString(R.string.sort_by_size))){
                            sortBySize(data);
                        } else {
                            courseList.set(data);
                        }

                        isEmpty.set(data == null || data.size() == 0);
                        // The list was replaced, so old selections are dropped. updateOptions then
                        // hides the options because the count is zero.
                        selectedCourses.clear();
                        updateOptions();
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        // The old courseList stays in place, but the empty state is shown.
                        isEmpty.set(true);
                    }
                }));
    }

    /**
     * Sorts a copy, so the caller's list is never reordered. It also records this sort so later
     * reloads keep it. A null or empty input is published as it is.
     */
    public void sortByTime(List<CourseBean> original) {
        currentSort.set(getApplication().getString(R.string.sort_by_time));

        if (original == null || original.size() == 0) {
            courseList.set(original);
            return;
        }

        List<CourseBean> copy = new ArrayList<>(original);
        copy.sort(new Comparator<CourseBean>() {
            @Override
            public int compare(CourseBean o1, CourseBean o2) {
                // Newest first. Example: stamps 100 and 300 give a diff of 200, which returns 1,
                // so the 300 course comes first. Mapping the sign to -1, 0 or 1 avoids casting the
                // long difference to int.
                long diff = o2.getUpdateTimeStamp() - o1.getUpdateTimeStamp();
                if (diff == 0) {
                    return 0;
                } else if (diff > 0) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });

        courseList.set(copy);
    }

    /**
     * Largest first on a copy. Float.compare gives a consistent order even for NaN sizes.
     */
    public void sortBySize(List<CourseBean> original) {
        currentSort.set(getApplication().getString(R.string.sort_by_size));

        if (original == null || original.size() == 0) {
            courseList.set(original);
            return;
        }

        List<CourseBean> copy = new ArrayList<>(original);
        copy.sort(new Comparator<CourseBean>() {
            @Override
            public int compare(CourseBean o1, CourseBean o2) {
                return Float.compare(o2.getSize(), o1.getSize());
            }
        });

        courseList.set(copy);
    }

    /**
     * Sends the ids of every selected course. With nothing selected, an empty list is sent. On
     * success the current menu is reloaded, which also clears the selection.
     */
    public void deleteCourses() {
        List<String> courseIds = new ArrayList<>();
        for (CourseBean bean : selectedCourses) {
            courseIds.add(String.valueOf(bean.getId()));
        }

        addSubscribe(RetrofitManager.execute(apiService.deleteCourse(
                TokenManager.getInstance().getToken(),
                new ApiService.DeleteCourseParams(courseIds)),
                new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        getCourseList(currentMenuId, "");
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }
                }));
    }

    /**
     * Moves every selected course to menuId, then reloads the menu being viewed, so moved courses
     * leave the list.
     */
    public void moveCourses(String menuId) {
        List<String> courseIds = new ArrayList<>();
        for (CourseBean bean : selectedCourses) {
            courseIds.add(String.valueOf(bean.getId()));
        }

        addSubscribe(RetrofitManager.execute(apiService.moveCourse(
                TokenManager.getInstance().getToken(),
                new ApiService.MoveCourseParams(courseIds, menuId)),
                new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        getCourseList(currentMenuId, "");
                        ToastUtils.showShort("移动成功");
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }
                }));
    }

    /**
     * Precondition: at least one course is selected. With an empty selection get(0) throws
     * IndexOutOfBoundsException. Only the first selected course is renamed.
     */
    public void renameCourse(String name) {
        CourseBean theCourse = selectedCourses.get(0);
        addSubscribe(RetrofitManager.execute(apiService.renameCourse(
                TokenManager.getInstance().getToken(),
                new ApiService.RenameCourseParams(name, String.valueOf(theCourse.getId()), 0)),
                new RetrofitManager.Callback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        getCourseList(currentMenuId, "");
                        ToastUtils.showShort(R.string.rename_success);
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }
                }));
    }

    /**
     * Fetches a share link and passes it to the view. If no callback is set, the link is dropped.
     */
    private void shareCourse(CourseBean bean) {
        addSubscribe(RetrofitManager.execute(apiService.getCourseShareLink(
                TokenManager.getInstance().getToken(),
                new ApiService.ShareCourseParams(String.valueOf(bean.getId()))),
                new RetrofitManager.Callback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (optionsCallback != null) {
                            optionsCallback.onShare(bean, data);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }
                }));
    }

    private void startCourse(CourseBean bean) {
        // Checks the connection first, so no dialog or timer starts when the message cannot be
        // sent.
        if (!WebSocketManager.getInstance().isConnected()) {
            ToastUtils.showLong("通信连接不可用，请检查网络后再试");
            return;
        }

        showDialog();
        waiting = true;

        // Asks the other side to change this course's status, passing 1. The answer comes back
        // through socketListener and onReceiveCourseStatus.
        WebSocketManager.getInstance().sendMsg(
                SocketMessage.createC2CMsg(
                        new CourseStatusContent(bean.getId(), 1)
                )
        );

        // Runs after 30000 ms. It acts only if no reply, back press or earlier timeout has already
        // cleared waiting.
        AppUtils.runOnMainThread(new AppUtils.MainRunner() {
            @Override
            public void run() {
                if (waiting) {
                    waiting = false;
                    dismissDialog();
                    ToastUtils.showShort("开始授课超时，请重试");
                }
            }
        }, 30000);
    }

    /**
     * Only one callback is held. A later call replaces it, and null makes the rename, move, delete
     * and share options do nothing.
     */
    public void setOptionsCallback(OptionsCallback callback) {
        this.optionsCallback = callback;
    }

    public String getCurrentMenuId() {
        return currentMenuId;
    }

    private void initSocket() {
        WebSocketManager.getInstance().setSocketListener(socketListener);
    }

    /**
     * Status 1 records the course as playing. Status 0 or 2 clears it, and any other status is
     * ignored.
     */
    private void onReceiveCourseStatus(JSONObject msgContent) {
        int status = msgContent.getInteger("status");
        if (status == 1) {
            PCStartCourseResponse courseData = JSONObject.parseObject(msgContent.toJSONString(), PCStartCourseResponse.class);

            updatePlayingCourse(courseData);

            // A status-1 reply that was not requested from this screen only updates playingId and
            // opens nothing.
            if (waiting) {
                waiting = false;
                dismissDialog();

                Bundle bundle = new Bundle();
                bundle.putString("COURSE_ID", courseData.getFileId());
                bundle.putString("COURSE_NAME", courseData.getFileName());
                bundle.putInt("COURSE_TOTAL_PAGE", courseData.getTotalPage());
                bundle.putInt("COURSE_NOW_PAGE", courseData.getNowPage());
                bundle.putBoolean("COURSE_HAS_PREV", courseData.hasPrev());
                bundle.putBoolean("COURSE_HAS_NEXT", courseData.hasNext());
                startActivity(CoursePlayActivity.class, bundle);
            }
        } else if (status == 0) {
            updatePlayingCourse(null);
        } else if (status == 2) {
            updatePlayingCourse(null);
        }
    }

    /**
     * playingId becomes an empty string rather than null when nothing plays, so bindings always
     * compare against a string.
     */
    private void updatePlayingCourse(PCStartCourseResponse course) {
        if (course == null) {
            playingCourse = null;
            playingId.set("");
        } else {
            playingCourse = course;
            playingId.set(course.getFileId());
        }
    }

    /**
     * Needs a school bound to the user, otherwise a toast is shown. Only an exact single selection
     * is shared. With zero or several courses selected nothing happens.
     */
    public void shareCourse(int schoolId) {
        String schoolBind = TokenManager.getInstance().getUserInfo().getSchoolId();
        if (TextUtils.isEmpty(schoolBind)) {
            ToastUtils.showShort(R.string.toast_bind_school);
            return;
        }

        if (selectedCourses.size() == 1) {
            CourseBean theCourse = selectedCourses.get(0);
            // Sends the course id, the user's school id and the target school id as a string.
            addSubscribe(RetrofitManager.execute(apiService.share(
                    TokenManager.getInstance().getToken(),
                    new ApiService.ShareParam(
                            theCourse.getId(),
                            TokenManager.getInstance().getUserInfo().getSchoolId(),
                            String.valueOf(schoolId)
                    )
            ), new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort(R.string.share_success);
                }

                @Override
                public void onError(int code, Throwable t) {
                    ToastUtils.showShort(t.getMessage());
                }
            }));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the current menu so changes made on other screens show. Before the first menu is
        // chosen there is nothing to reload.
        if (!TextUtils.isEmpty(currentMenuId)) {
            getCourseList(currentMenuId, "");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels a pending start, so a late reply opens nothing and the timeout stays silent.
        waiting = false;
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so the manager stops calling into this view model.
        WebSocketManager.getInstance().removeSocketListener(socketListener);
        super.onDestroy();
    }

    /**
     * --------------------------------------------------- 列表 ---------------------------------------------------
     */

    public ItemBinding<CourseBean> courseBinding;

    /**
     * The clicked item is not used. The play screen opens for playingCourse, and with no course
     * playing the click does nothing.
     */
    public final BindingCommand<CourseBean> courseClick = new BindingCommand<>(new BindingConsumer<CourseBean>() {
        @Override
        public void call(CourseBean courseBean) {
            //打开播放界面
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
     * Reads the new checkbox state from the clicked view. The contains check keeps a course from
     * being added twice when the same state is reported again.
     */
    public final ClickCommand<CourseBean> checkCommand = new ClickCommand<>(new ClickAction<CourseBean>() {
        @Override
        public void onAction(View clickView, CourseBean data) {
            boolean checked = ((CheckBox)clickView).isChecked();
            if (checked) {
                if (!selectedCourses.contains(data)) {
                    selectedCourses.add(data);
                }
            } else {
                selectedCourses.remove(data);
            }

            updateOptions();
        }
    });

    /**
     * Several selected courses get only the multi set. One selected course gets the full set if it
     * is a course file, or the reduced set otherwise. With none, the last set is kept but hidden.
     * The title shows the count through the format string.
     */
    private void updateOptions() {
        if (selectedCourses.size() > 1) {
            options.set(multiOptions);
        } else if (selectedCourses.size() == 1) {
            options.set(selectedCourses.get(0).isCourseFile() ? singleOptions : singleOptionsForOthers);
        }

        showOptions.set(selectedCourses.size() > 0);
        selectedTitle.set(String.format(getApplication().getString(R.string.select_course_count), selectedCourses.size()));
    }

    /**
     * --------------------------------------------------- 选项按钮 ---------------------------------------------------
     */

    public final BindingCommand<OptionBean> optionClick = new BindingCommand<>(new BindingConsumer<OptionBean>() {
        @Override
        public void call(OptionBean optionBean) {
            // With several courses selected, codes 0 to 3 act only on the first one checked. Codes
            // 4 and 5 pass the whole selection. Unknown codes are ignored.
            if (selectedCourses.size() < 1) {
                return;
            }

            CourseBean theCourse = selectedCourses.get(0);
            switch (optionBean.getCode()) {
                case 0:
                    startCourse(theCourse);
                    break;
                case 1:
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_RES_MODEL", theCourse.toCourseResourceBean());
                    bundle.putBoolean("KEY_IS_RES", false);
                    // Opens a preview built from the course, with KEY_IS_RES set to false.
                    startActivity(CoursePreviewActivity.class, bundle);
                    break;
                case 2:
                    shareCourse(theCourse);
                    break;
                case 3:
                    if (optionsCallback != null) {
                        optionsCallback.onRename(theCourse);
                    }
                    break;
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
            }
        }
    });

    /**
     * Implemented by the view for actions that need user input or outside handling: confirming a
     * delete, entering a new name, choosing a target menu, and using a share link.
     */
    public interface OptionsCallback {
        void onDelete(List<CourseBean> courseBeans);
        void onRename(CourseBean courseBean);
        void onMove(List<CourseBean> courseBeans);
        void onShare(CourseBean courseBean, String link);
    }

    /**
     * Unchecks the same item objects and publishes a new list instance. ObservableField.set only
     * notifies when the reference changes, so the rows redraw. The selection is cleared and the
     * options are hidden.
     */
    public final BindingCommand selectCancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            List<CourseBean> courseBeans = courseList.get();
            if (courseBeans == null || courseBeans.size() == 0) {
                return;
            }

            List<CourseBean> copy = new ArrayList<>(courseBeans);
            for(CourseBean c : copy) {
                c.setChecked(false);
            }
            selectedCourses.clear();
            courseList.set(copy);

            updateOptions();
        }
    });

    /**
     * Marks every item checked and rebuilds the selection in list order. The new list instance
     * triggers the redraw, and with more than one course updateOptions shows only the multi set.
     */
    public final BindingCommand selectAllClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            List<CourseBean> courseBeans = courseList.get();
            if (courseBeans == null || courseBeans.size() == 0) {
                return;
            }

            List<CourseBean> copy = new ArrayList<>(courseBeans);
            selectedCourses.clear();
            for(CourseBean c : copy) {
                c.setChecked(true);
                selectedCourses.add(c);
            }
            courseList.set(copy);

            updateOptions();
        }
    });

    /**
     * --------------------------------------------------- WebSocket ---------------------------------------------------
     */

    private final WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {
        @Override
        public void onMessage(JSONObject message) {
            // Only messages of type 4 carry a msgContent that is inspected here, and within those
            // only command 6 is routed. Everything else is ignored.
            int type = message.getInteger("type");
            if (type == 4) {
                JSONObject msgContent = message.getJSONObject("msgContent");
                int command = msgContent.getInteger("command");
                if (command == 6) { //收到课程播放状态
                    onReceiveCourseStatus(msgContent);
                }
            }
        }
    };
}
