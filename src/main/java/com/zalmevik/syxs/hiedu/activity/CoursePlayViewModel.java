/*
 * Keeps the page state for a course shown by CoursePlayActivity and drives it from socket
 * messages. initCourse builds one placeholder CourseItem per page; thumbnails are requested over
 * the socket for the current page and up to three neighbours, then filled in as replies arrive.
 * Page selection, inserted pages, course status and pairing replies arrive through one socket
 * listener, which is registered in the constructor and removed in onDestroy. Each page change ends
 * in updatePageNo, which scrolls the list through CourseListener, stores the selected image,
 * preloads neighbours and refreshes the page counter.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.CourseItem;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.CourseOperationContent;
import com.zalmevik.syxs.hiedu.socket.message.content.CourseStatusContent;
import com.zalmevik.syxs.hiedu.socket.message.content.GetPageContent;
import com.zalmevik.syxs.hiedu.socket.message.content.SelectPageContent;
import com.zalmevik.syxs.hiedu.socket.message.response.GetPageResponse;
import com.zalmevik.syxs.hiedu.socket.message.response.InsertPageResponse;
import com.zalmevik.syxs.hiedu.socket.message.response.PCStartCourseResponse;
import com.zalmevik.syxs.hiedu.socket.message.response.PairResponse;
import com.zalmevik.syxs.hiedu.socket.message.response.SelectPageResponse;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CoursePlayViewModel extends BaseViewModel {

    public ObservableList<CourseItem> coursePageList = new ObservableArrayList<>();
    public ItemBinding<CourseItem> courseItemBinding = ItemBinding.of(3, R.layout.item_course_navigation);
    /**
     * Null until a page is chosen or the current page's thumbnail arrives; the activity's
     * magnifier and spotlight tools require it to be non-null and loaded.
     */
    public ObservableField<CourseItem> selectedItem = new ObservableField<>();
    /**
     * Zero-based index into coursePageList; the socket protocol uses 1-based page numbers, so
     * values are shifted by one at every message boundary.
     */
    public ObservableInt currentPage = new ObservableInt();
    public ObservableField<String> courseName = new ObservableField<>();
    /**
     * Number of pages on each side of a position that are preloaded.
     */
    private final int cacheSize = 3;

    public ObservableField<String> pageNoText = new ObservableField<>();
    public ObservableBoolean hasNext = new ObservableBoolean();
    public ObservableBoolean hasPrev = new ObservableBoolean();
    /**
     * Shared between endCourse's delayed finish and a status 0 reply; whichever runs first clears
     * it, so the screen is finished once by this pair.
     */
    private boolean waitFinish = false;
    public BindingCommand<CourseItem> courseItemClick = new BindingCommand<>(new BindingConsumer<CourseItem>() {
        @Override
        public void call(CourseItem courseItem) {
            CourseItem selected = selectedItem.get();
            // Re-tapping the selected page does nothing. Otherwise selection is sent and applied
            // locally at once, so the later page-change reply sees the same index and makes no
            // second update.
            if (selected == null || selected.getIndex() != courseItem.getIndex()) {
                sendSelectPageMsg(courseItem.getIndex());
                selectedItem.set(courseItem);
                currentPage.set(courseItem.getIndex());
                updatePageNo();
            }
        }
    });

    private CourseListener courseListener;

    private final WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {

        @Override
        public void onMessage(JSONObject jsonObject) {
            // The message type and command number choose which response class msgContent is parsed
            // into; unmatched types and commands are ignored.
            int type = jsonObject.getInteger("type");
            if (type == 4) {
                JSONObject msgContent = jsonObject.getJSONObject("msgContent");
                int command = msgContent.getInteger("command");
                if (command == 7) {
                    SelectPageResponse response = JSONObject.parseObject(msgContent.toJSONString(), SelectPageResponse.class);
                    onReceiveChangePage(response);
                } else if (command == 8) {
                    GetPageResponse response = JSONObject.parseObject(msgContent.toJSONString(), GetPageResponse.class);
                    onReceivePageThumbnail(response);
                } else if (command == 6) {
                    onReceiveCourseStatus(msgContent);
                } else if (command == 33) {

                    InsertPageResponse response = JSONObject.parseObject(msgContent.toJSONString(), InsertPageResponse.class);
                    onReceiveInsertPage(response);
                }
            } else if (type == 6) {
                PairResponse pair = jsonObject.getObject("msgContent", PairResponse.class);
                onPair(pair);
            }
        }
    };

    public CoursePlayViewModel(@NonNull Application application) {
        super(application);
        // The listener is registered here, once per view model, and removed only in onDestroy.
        init();
        initSocket();
    }

    private void init() {
        courseItemBinding
                .bindExtra(9, this)
                .bindExtra(6, courseItemClick);
    }

    public void initCourse(String name, int nowPage, int totalPage, boolean hasNext, boolean hasPrev) {
        // State is reset first, so an out-of-range page leaves an empty list with no selection,
        // and page flags and counter are not updated.
        selectedItem.set(null);
        coursePageList.clear();
        courseName.set(name);
        if (nowPage <= 0 || nowPage > totalPage) {
            return;
        }
        List<CourseItem> tempList = new ArrayList<>();
        // Placeholders carry only their index; images are filled in by onReceivePageThumbnail.
        // Example: nowPage 3, totalPage 10 gives ten items, currentPage 2, and requests for pages
        // 0 through 5.
        for (int i = 0; i < totalPage; ++i) {
            CourseItem item = new CourseItem(null, null, i);
            tempList.add(item);
        }
        currentPage.set(nowPage - 1);
        coursePageList.addAll(tempList);

        this.hasNext.set(hasNext);
        this.hasPrev.set(hasPrev);
        updatePageNo();
        requestPicture(nowPage - 1, totalPage);
    }

    public void checkPageLoad(int position) {

        int size = coursePageList == null ? 0 : coursePageList.size();

        if (size == 0) {
            return;
        }
        // Example: position 5 with 8 pages gives start 2 and end 7, clamped from 8. A request is
        // made only if the position or either edge of that window is unloaded.
        int startIndex = position - cacheSize;
        startIndex = startIndex >= 0 ? startIndex : 0;
        int endIndex = position + cacheSize;
        endIndex = endIndex < size ? endIndex : size - 1;

        //加载当前页
        if (!coursePageList.get(position).hasLoaded()
                || !coursePageList.get(startIndex).hasLoaded()
                || !coursePageList.get(endIndex).hasLoaded()) {
            requestPicture(position, size);
        }

    }

    private void requestPicture(int position, int size) {

        // The current page is requested immediately; its neighbours follow with staggered delays.
        if (position >= 0 && position < coursePageList.size()) {
            CourseItem item = coursePageList.get(position);
            if (!item.hasLoaded()) {
                sendGetPageMsg(position);
            }
        }
        int index1 = position - cacheSize;
        index1 = index1 >= 0 ? index1 : 0;
        int index2 = position + cacheSize;
        index2 = index2 < size ? index2 : size - 1;
        for (int i = index1; i <= index2; ++i) {
            if (i == position) {
                continue;
            }
            if (i >= coursePageList.size()) {
                continue;
            }
            CourseItem item = coursePageList.get(i);
            if (!item.hasLoaded()) {
                int finalI = i;
                AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                    @Override
                    public void run() {
                        sendGetPageMsg(finalI);
                    }
                }, 100L * (i - index1));
            }
        }
    }

    private void initSocket() {
        WebSocketManager.getInstance().setSocketListener(socketListener);
    }

    private void onReceivePageThumbnail(GetPageResponse response) {
        // Reply pages are 1-based; out-of-range replies are dropped.
        int index = response.getPageIndex() - 1;
        if (index < 0 || index >= coursePageList.size()) {
            return;
        }
        CourseItem item = coursePageList.get(index);
        item.setImageBase64(response.pageThumbnail);
        // Setting the same item back at its index raises a list change so the bound row redraws
        // with the new image.
        coursePageList.set(index, item);
        // First selection after initCourse happens here, once the current page's image arrives.
        if (selectedItem.get() == null && index == currentPage.get()) {
            selectedItem.set(item);
            updatePageNo();
        }
    }

    private void sendGetPageMsg(int index) {
        CourseItem item = coursePageList.get(index);
        // The loading flag stops duplicate requests when checkPageLoad and requestPicture overlap
        // on the same page.
        if (!item.hasLoaded() && !item.isLoading()) {
            item.setLoading(true);
            GetPageContent content = new GetPageContent(index + 1);
            WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(content));
        }
    }

    private void sendSelectPageMsg(int index) {
        SelectPageContent content = new SelectPageContent(index + 1);
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(content));
    }

    private void onReceiveChangePage(SelectPageResponse response) {
        // Flags are updated even when the page index is out of range.
        hasPrev.set(response.hasPrev());
        hasNext.set(response.hasNext());
        int index = response.getPageIndex() - 1;
        if (index < 0 || index >= coursePageList.size()) {
            return;
        }
        CourseItem oldItem = selectedItem.get();
        CourseItem newItem = coursePageList.get(index);
        if (oldItem == null || oldItem.getIndex() != index) {
            selectedItem.set(newItem);
            currentPage.set(newItem.getIndex());
            updatePageNo();
        }
    }

    /**
     * Order matters: the list scrolls first, then the image is saved under "NowPicture", then
     * neighbours are loaded, then the counter is set. Example: currentPage 2 with 10 pages shows
     * "3/10".
     */
    private void updatePageNo() {
        if (courseListener != null) {
            courseListener.onChangePage(currentPage.get());
        }
        if (selectedItem.get() != null) {
            SPUtils.getInstance().put("NowPicture", selectedItem.get().getImageBase64());
        }
        checkPageLoad(currentPage.get());
        pageNoText.set(String.format(Locale.CHINA, "%d/%d", currentPage.get() + 1, coursePageList.size()));
    }

    public void nextStep() {
        // Nothing changes locally here; selection moves only when onReceiveChangePage handles an
        // incoming page message.
        if (hasNext.get()) {
            WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new CourseOperationContent(1)));
        } else {
            ToastUtils.showShort(R.string.already_last);
        }
    }

    public void prevStep() {
        if (hasPrev.get()) {
            WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new CourseOperationContent(0)));
        } else {
            ToastUtils.showShort(R.string.already_first);
        }
    }

    public void endCourse() {
        showDialog();
        // A progress dialog is shown and the end request sent; if no status 0 reply clears
        // waitFinish within one second, the delayed runner finishes the screen anyway.
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new CourseStatusContent(0)));
        waitFinish = true;
        AppUtils.runOnMainThread(new AppUtils.MainRunner() {
            @Override
            public void run() {
                if (waitFinish) {
                    waitFinish = false;
                    finish();
                }
            }
        }, 1000L);
    }

    private void onReceiveCourseStatus(JSONObject jsonObject) {
        // Status 1 rebuilds the whole page list from the response, status 0 ends after an end
        // request, status 2 closes the local socket first; other values are ignored.
        int status = jsonObject.getInteger("status");
        if (status == 1) {
            PCStartCourseResponse response = JSONObject.parseObject(jsonObject.toJSONString(), PCStartCourseResponse.class);
            initCourse(response.getFileName(), response.getNowPage(), response.getTotalPage(), response.hasNext(), response.hasPrev());
        } else if (status == 0) {
            waitFinish = false;
            dismissDialog();
            finish();
        } else if (status == 2) {
            WebSocketManager.getInstance().closeLocal();
            finish();
        }
    }

    private void onPair(PairResponse pair) {
        // A missing pair response or any state other than 1 closes the screen.
        if (pair == null || pair.getState() != 1) {
            finish();
        }
    }

    private void onReceiveInsertPage(InsertPageResponse response) {
        hasPrev.set(response.hasPrev());
        hasNext.set(response.hasNext());
        int index = response.getPageIndex() - 1;
        // Unlike the other handlers, index may equal the list size, which appends the page at the
        // end.
        if (index < 0 || index > coursePageList.size()) {
            return;
        }
        coursePageList.add(index, new CourseItem(null, response.getPageThumb(), index));
        // Every item after the inserted one is shifted up by one, so each item's index again
        // matches its list position.
        for (int i=0; i<coursePageList.size(); ++i) {
            if (i > index) {
                CourseItem item = coursePageList.get(i);
                item.setIndex(i);
            }
        }
        if (index < 0 || index >= coursePageList.size()) {
            return;
        }
        CourseItem oldItem = selectedItem.get();
        CourseItem newItem = coursePageList.get(index);
        // The inserted page becomes the selection unless it already is.
        if (oldItem == null || oldItem.getIndex() != index) {
            selectedItem.set(newItem);
            currentPage.set(newItem.getIndex());
            updatePageNo();
        }
    }

    public void setCourseListener(CourseListener courseListener) {
        this.courseListener = courseListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops socket replies from reaching a destroyed view model.
        WebSocketManager.getInstance().removeSocketListener(socketListener);
    }

    public interface CourseListener {
        void onChangePage(int position);
    }
}
