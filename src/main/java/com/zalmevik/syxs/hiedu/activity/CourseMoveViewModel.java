/*
 * Drives a two-column picker that walks a six-level course hierarchy (stage, subject, book
 * version, textbook, first-level menu, second-level menu) to choose where selected courses should
 * move. A click in either column is routed by the item's group id to a per-level select method.
 * That method records the selection, clears every deeper level, and then either fetches the next
 * level from ApiService or, at the menu levels, fills it from data already loaded. Each successful
 * step shifts the columns so the parent level sits on the left and its children on the right, and
 * backPreMenu undoes one step. Once a leaf chapter is chosen its id is kept in curMenuId, and
 * moveCommand posts it on RxBus and closes the screen.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.MoveCourseEvent;
import com.zalmevik.syxs.hiedu.event.MoveCourseForSearchEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.model.BookMenuBean;
import com.zalmevik.syxs.hiedu.model.BookVersionBean;
import com.zalmevik.syxs.hiedu.model.CommonMenuBean;
import com.zalmevik.syxs.hiedu.model.StageBean;
import com.zalmevik.syxs.hiedu.model.SubjectBean;
import com.zalmevik.syxs.hiedu.model.TextBookBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * 课程移动之选择章节
 */
public class CourseMoveViewModel extends BaseViewModel {

    /**
     * Created in init from the shared RetrofitManager; every fetch method sends its request
     * through it.
     */
    private ApiService apiService;

    //两侧列表
    public ObservableField<List<CommonMenuBean>> leftList = new ObservableField<>(new ArrayList<>());
    public ObservableField<List<CommonMenuBean>> rightList = new ObservableField<>(new ArrayList<>());
    /**
     * Both adapters send clicks into select, so an item's group id decides how it is handled, not
     * which column it sits in.
     */
    public BindingRecyclerAdapter<CommonMenuBean> leftAdapter;
    public BindingRecyclerAdapter<CommonMenuBean> rightAdapter;
    public ItemBinding<CommonMenuBean> leftBinding = ItemBinding.of(new OnItemBindClass<CommonMenuBean>()
            .map(CommonMenuBean.class, 3, R.layout.item_common_menu));
    public ItemBinding<CommonMenuBean> rightBinding = ItemBinding.of(new OnItemBindClass<CommonMenuBean>()
            .map(CommonMenuBean.class, 3, R.layout.item_common_menu));


    //左右列表group id
    private static final int GROUP_STAGE = 0;
    /**
     * Group ids order the levels from the top (0) to the deepest (5). Each CommonMenuBean carries
     * one, so select can tell which level a clicked item came from.
     */
    private static final int GROUP_SUBJECT = 1;
    private static final int GROUP_BOOK_VERSION = 2;
    private static final int GROUP_TEXTBOOK = 3;
    private static final int GROUP_MENU_1 = 4;
    private static final int GROUP_MENU_2 = 5;

    //左右列表选中的条目
    private CommonMenuBean selectedStage = new CommonMenuBean();
    /**
     * Each field holds the bean last chosen at its level. A freshly constructed bean stands for
     * "nothing chosen", and deeper levels are reset to one whenever a higher level changes.
     */
    private CommonMenuBean selectedSubject = new CommonMenuBean();
    private CommonMenuBean selectedBookVersion = new CommonMenuBean();
    private CommonMenuBean selectedTextbook = new CommonMenuBean();
    private CommonMenuBean selectedMenu1 = new CommonMenuBean();
    private CommonMenuBean selectedMenu2 = new CommonMenuBean();

    //左右列表的数据
    private List<CommonMenuBean> stageList = new ArrayList<>();
    /**
     * Items loaded for each level. The deepest non-empty list tells backPreMenu how far the user
     * has drilled down.
     */
    private List<CommonMenuBean> subjectList = new ArrayList<>();
    private List<CommonMenuBean> versionList = new ArrayList<>();
    private List<CommonMenuBean> textbookList = new ArrayList<>();
    private List<CommonMenuBean> menu1List = new ArrayList<>();
    private List<CommonMenuBean> menu2List = new ArrayList<>();

    /**
     * Breadcrumb of the current selections, rebuilt by updatePath after each change.
     */
    public ObservableField<String> menuPath = new ObservableField<>("移动到：");
    /**
     * Text filled in by setCourseCount.
     */
    public ObservableField<String> hasSelectedCourse = new ObservableField<>();

    /**
     * Id of the chosen destination chapter, or null while no leaf is chosen. moveCommand refuses
     * to act while it is empty.
     */
    public ObservableField<String> curMenuId = new ObservableField<>();

    /**
     * Chooses which event moveCommand posts: 0 gives MoveCourseEvent, and any other value gives
     * MoveCourseForSearchEvent. It stays 0 until setFrom is called.
     */
    private int from;

    public CourseMoveViewModel(Application application) {
        super(application);
        init();
    }

    /**
     * Wires both adapters' clicks into select and starts the first request, so stages begin
     * loading as soon as the ViewModel is built.
     */
    private void init() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        leftAdapter = new BindingRecyclerAdapter<>();
        leftAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener<CommonMenuBean>() {
            @Override
            public void onItemClick(CommonMenuBean item, int pos) {
                select(leftAdapter, item);
            }
        });
        rightAdapter = new BindingRecyclerAdapter<>();
        rightAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener<CommonMenuBean>() {
            @Override
            public void onItemClick(CommonMenuBean item, int pos) {
                select(rightAdapter, item);
            }
        });
        getStages();
    }

    /**
     * Loads the top level into the left column; the right column stays empty until a stage is
     * picked. A failure is only printed, which leaves the left list empty.
     */
    private void getStages() {
        addSubscribe(RetrofitManager.execute(apiService.getStage(), new RetrofitManager.Callback<List<StageBean>>() {
            @Override
            public void onSuccess(List<StageBean> data) {
                stageList.clear();
                for (StageBean item : data) {
                    stageList.add(new CommonMenuBean(GROUP_STAGE, item.getId(), item.getName(), false));
                }
                leftList.set(stageList);
            }

            @Override
            public void onError(int code, Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Fetches subjects for selectedStage, so it must run only after selectStage has stored the new
     * stage.
     */
    private void getSubjects() {
        addSubscribe(RetrofitManager.execute(apiService.getSubject(new ApiService.SubjectParams(selectedStage.getId())), new RetrofitManager.Callback<List<SubjectBean>>() {
            @Override
            public void onSuccess(List<SubjectBean> data) {
                subjectList.clear();
                for (SubjectBean item : data) {
                    subjectList.add(new CommonMenuBean(GROUP_SUBJECT, item.getId(), item.getName(), false));
                }
                // Stages are already in the left column, so only the right column changes at this
                // first step. The copy gives the ObservableField a new reference, because
                // ObservableField.set notifies observers only when the reference differs.
                rightList.set(new ArrayList<>(subjectList));
            }

            @Override
            public void onError(int code, Throwable throwable) {
                // On failure the stage choice is rolled back to an empty bean and its highlight
                // removed. The deeper lists were already cleared by selectStage, so the picker is
                // left at the stage level.
                throwable.printStackTrace();
                ToastUtils.showShort("加载失败，请重试");
                selectedStage.setSelected(false);
                selectedStage = new CommonMenuBean();
                leftAdapter.notifyDataSetChanged();
                updatePath();
            }
        }));
    }

    /**
     * Needs both the stage and subject ids. On success the columns shift one level: subjects move
     * to the left and versions fill the right. For example, after picking a subject from the right
     * column, the subject list ends up on the left with that subject highlighted.
     */
    private void getBookVersion() {
        addSubscribe(RetrofitManager.execute(apiService.getTextbookVersion(new ApiService.BookVersionParams(selectedStage.getId(), selectedSubject.getId())), new RetrofitManager.Callback<List<BookVersionBean>>() {
            @Override
            public void onSuccess(List<BookVersionBean> data) {
                versionList.clear();
                for (BookVersionBean item : data) {
                    versionList.add(new CommonMenuBean(GROUP_BOOK_VERSION, item.getId(), item.getName(), false));
                }
                leftList.set(new ArrayList<>(subjectList));
                rightList.set(new ArrayList<>(versionList));
            }

            @Override
            public void onError(int code, Throwable throwable) {
                throwable.printStackTrace();
                ToastUtils.showShort("加载失败，请重试");
                selectedSubject.setSelected(false);
                selectedSubject = new CommonMenuBean();
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                updatePath();
            }
        }));
    }

    /**
     * Needs the stage, subject and version ids. On success versions move to the left and textbooks
     * fill the right column.
     */
    private void getTextBook() {
        addSubscribe(RetrofitManager.execute(apiService.getTextbook(new ApiService.TextbookParams(selectedStage.getId(), selectedSubject.getId(), selectedBookVersion.getId())), new RetrofitManager.Callback<List<TextBookBean>>() {
            @Override
            public void onSuccess(List<TextBookBean> data) {
                textbookList.clear();
                for (TextBookBean item : data) {
                    textbookList.add(new CommonMenuBean(GROUP_TEXTBOOK, item.getId(), item.getName(), false));
                }
                leftList.set(new ArrayList<>(versionList));
                rightList.set(new ArrayList<>(textbookList));
            }

            @Override
            public void onError(int code, Throwable throwable) {
                throwable.printStackTrace();
                ToastUtils.showShort("加载失败，请重试");
                selectedBookVersion.setSelected(false);
                selectedBookVersion = new CommonMenuBean();
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                updatePath();
            }
        }));
    }

    /**
     * The catalog is requested by textbook id alone. Each first-level entry keeps its child list
     * through setData, so selectMenu1 can show second-level entries without another request.
     */
    private void getBookMenu() {
        addSubscribe(RetrofitManager.execute(apiService.getCatalog(new ApiService.CatalogParams(selectedTextbook.getId())), new RetrofitManager.Callback<List<BookMenuBean>>() {
            @Override
            public void onSuccess(List<BookMenuBean> data) {
                menu1List.clear();
                for (BookMenuBean item : data) {
                    CommonMenuBean newBean = new CommonMenuBean(GROUP_MENU_1, item.getId(), item.getName(), false);
                    // These children are later cast to List<BookMenuBean.ChildMenu> in
                    // selectMenu1, where a null value marks an entry without children.
                    newBean.setData(item.getChildren());
                    menu1List.add(newBean);
                }
                leftList.set(new ArrayList<>(textbookList));
                rightList.set(new ArrayList<>(menu1List));
            }

            @Override
            public void onError(int code, Throwable throwable) {
                throwable.printStackTrace();
                ToastUtils.showShort("加载失败，请重试");
                selectedTextbook.setSelected(false);
                selectedTextbook = new CommonMenuBean();
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
                updatePath();
            }
        }));
    }

    /**
     * Dispatches on the item's level rather than on the column that was clicked. The adapter is
     * passed through so the handler can redraw that column. Group ids outside 0..5 are ignored.
     */
    private void select(BindingRecyclerAdapter<CommonMenuBean> adapter, CommonMenuBean selectedItem) {
        switch (selectedItem.getGroupId()) {
            case GROUP_STAGE:
                selectStage(adapter, selectedItem);
                break;
            case GROUP_SUBJECT:
                selectSubject(adapter, selectedItem);
                break;
            case GROUP_BOOK_VERSION:
                selectVersion(adapter, selectedItem);
                break;
            case GROUP_TEXTBOOK:
                selectTextbook(adapter, selectedItem);
                break;
            case GROUP_MENU_1:
                selectMenu1(adapter, selectedItem);
                break;
            case GROUP_MENU_2:
                selectMenu2(adapter, selectedItem);
                break;
        }
    }

    /**
     * Picking a stage invalidates everything beneath it: deeper lists and selections are reset and
     * curMenuId is cleared before subjects are requested.
     */
    private void selectStage(BindingRecyclerAdapter<CommonMenuBean> adapter, CommonMenuBean selectedItem) {
        // Clicking the item that is already selected does nothing, which avoids a repeat request
        // and keeps the deeper levels intact.
        if (TextUtils.equals(this.selectedStage.getId(), selectedItem.getId())) {
            return;
        }

        // The old bean is un-highlighted before the new one is highlighted, and the adapter
        // refresh below shows both changes.
        this.selectedStage.setSelected(false);
        selectedItem.setSelected(true);
        this.selectedStage = selectedItem;

        // Clearing these lists also matters to backPreMenu, which decides the current depth from
        // the deepest non-empty list.
        subjectList.clear();
        versionList.clear();
        textbookList.clear();
        menu1List.clear();
        menu2List.clear();

        selectedSubject = new CommonMenuBean();
        selectedBookVersion = new CommonMenuBean();
        selectedTextbook = new CommonMenuBean();
        selectedMenu1 = new CommonMenuBean();
        selectedMenu2 = new CommonMenuBean();
        // A leaf chosen under the previous stage must not remain the move target.
        curMenuId.set(null);

        // The request is asynchronous, so the adapter refresh and path update below run first; the
        // columns change later, in the callback.
        getSubjects();
        adapter.notifyDataSetChanged();
        updatePath();
    }

    /**
     * Same pattern one level down: resets version, textbook and both menu levels, then requests
     * versions for the stage and subject.
     */
    private void selectSubject(BindingRecyclerAdapter<CommonMenuBean> adapter, CommonMenuBean selectedItem) {
        if (TextUtils.equals(this.selectedSubject.getId(), selectedItem.getId())) {
            return;
        }

        this.selectedSubject.setSelected(false);
        selectedItem.setSelected(true);
        this.selectedSubject = selectedItem;

        versionList.clear();
        textbookList.clear();
        menu1List.clear();
        menu2List.clear();
        selectedBookVersion = new CommonMenuBean();
        selectedTextbook = new CommonMenuBean();
        selectedMenu1 = new CommonMenuBean();
        selectedMenu2 = new CommonMenuBean();
        curMenuId.set(null);

        getBookVersion();
        adapter.notifyDataSetChanged();
        updatePath();
    }

    /**
     * Resets the textbook and both menu levels, then requests textbooks for the chosen version.
     */
    private void selectVersion(BindingRecyclerAdapter<CommonMenuBean> adapter, CommonMenuBean selectedItem) {
        if (TextUtils.equals(this.selectedBookVersion.getId(), selectedItem.getId())) {
            return;
        }

        this.selectedBookVersion.setSelected(false);
        selectedItem.setSelected(true);
        this.selectedBookVersion = selectedItem;

        textbookList.clear();
        menu1List.clear();
        menu2List.clear();
        selectedTextbook = new CommonMenuBean();
        selectedMenu1 = new CommonMenuBean();
        selectedMenu2 = new CommonMenuBean();
        curMenuId.set(null);

        getTextBook();
        adapter.notifyDataSetChanged();
        updatePath();
    }

    /**
     * Resets both menu levels, then requests the catalog for the chosen textbook.
     */
    private void selectTextbook(BindingRecyclerAdapter<CommonMenuBean> adapter, CommonMenuBean selectedItem) {
        if (TextUtils.equals(this.selectedTextbook.getId(), selectedItem.getId())) {
            return;
        }

        this.selectedTextbook.setSelected(false);
        selectedItem.setSelected(true);
        this.selectedTextbook = selectedItem;

        menu1List.clear();
        menu2List.clear();
        selectedMenu1 = new CommonMenuBean();
        selectedMenu2 = new CommonMenuBean();
        curMenuId.set(null);

        getBookMenu();
        adapter.notifyDataSetChanged();
        updatePath();
    }

    /**
     * Unlike the higher levels, the next level comes from the child data kept on the clicked bean,
     * so the columns are shifted right here with no request.
     */
    private void selectMenu1(BindingRecyclerAdapter<CommonMenuBean> adapter, CommonMenuBean selectedItem) {
        if (TextUtils.equals(this.selectedMenu1.getId(), selectedItem.getId())) {
            return;
        }

        // Cleared first so a leaf chosen under a previous first-level entry does not survive. It
        // is set again below only if this entry is itself a leaf.
        curMenuId.set(null);

        this.selectedMenu1.setSelected(false);
        selectedItem.setSelected(true);
        this.selectedMenu1 = selectedItem;

        menu2List.clear();
        this.selectedMenu2 = new CommonMenuBean();

        // An entry counts as a chapter that can receive courses when it has no children, meaning
        // data is null or an empty list. For example, an entry with three children fills the right
        // column with three second-level items and leaves curMenuId null until one is picked. An
        // entry with an empty list sets curMenuId to its own id instead.
        Object data = this.selectedMenu1.getData();
        if (data == null) {
            curMenuId.set(this.selectedMenu1.getId());
        }
        if (data instanceof List) {
            for (BookMenuBean.ChildMenu item : (List<BookMenuBean.ChildMenu>) data) {
                menu2List.add(new CommonMenuBean(GROUP_MENU_2, item.getId(), item.getName(), false));
            }

            if (((List<BookMenuBean.ChildMenu>) data).size() == 0) {
                curMenuId.set(this.selectedMenu1.getId());
            }
        }

        // The first-level list moves to the left, showing the new highlight, and the children
        // (possibly none) fill the right.
        leftList.set(new ArrayList<>(menu1List));
        rightList.set(new ArrayList<>(menu2List));
        updatePath();
    }

    /**
     * Second-level entries are always leaves, so choosing one sets curMenuId to its id. The
     * columns stay as they are and only the clicked adapter is redrawn.
     */
    private void selectMenu2(BindingRecyclerAdapter<CommonMenuBean> adapter, CommonMenuBean selectedItem) {
        if (TextUtils.equals(this.selectedMenu2.getId(), selectedItem.getId())) {
            return;
        }

        this.selectedMenu2.setSelected(false);
        selectedItem.setSelected(true);
        this.selectedMenu2 = selectedItem;
        curMenuId.set(selectedItem.getId());
        adapter.notifyDataSetChanged();
        updatePath();
    }

    /**
     * Bound to the back control; it leaves the screen through the base ViewModel without posting
     * anything.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Bound to the control that goes up one level in the hierarchy.
     */
    public BindingCommand backPreMenuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            backPreMenu();
        }
    });

    /**
     * Goes up exactly one level, found from the deepest non-empty list, and reshows the two levels
     * above it. For example, with second-level entries listed, the first-level choice is cleared
     * and the columns return to textbooks on the left and first-level entries on the right.
     */
    private void backPreMenu() {
        if (menu2List.size() > 0) {
            selectedMenu2 = new CommonMenuBean();
            menu2List.clear();

            selectedMenu1.setSelected(false);
            selectedMenu1 = new CommonMenuBean();
            curMenuId.set(null);

            leftList.set(new ArrayList<>(textbookList));
            rightList.set(new ArrayList<>(menu1List));
        } else if (menu1List.size() > 0) {
            selectedMenu1 = new CommonMenuBean();
            menu1List.clear();

            selectedTextbook.setSelected(false);
            selectedTextbook = new CommonMenuBean();
            curMenuId.set(null);

            leftList.set(new ArrayList<>(versionList));
            rightList.set(new ArrayList<>(textbookList));
        } else if (textbookList.size() > 0) {
            selectedTextbook = new CommonMenuBean();
            textbookList.clear();

            selectedBookVersion.setSelected(false);
            selectedBookVersion = new CommonMenuBean();

            leftList.set(new ArrayList<>(subjectList));
            rightList.set(new ArrayList<>(versionList));
        } else if (versionList.size() > 0) {
            selectedBookVersion = new CommonMenuBean();
            versionList.clear();

            selectedSubject.setSelected(false);
            selectedSubject = new CommonMenuBean();

            leftList.set(new ArrayList<>(stageList));
            rightList.set(new ArrayList<>(subjectList));
        } else if (subjectList.size() > 0) {
            selectedSubject = new CommonMenuBean();
            subjectList.clear();

            selectedStage.setSelected(false);
            selectedStage = new CommonMenuBean();

            leftList.set(new ArrayList<>(stageList));
            rightList.set(new ArrayList<>());
        } else {
            ToastUtils.showShort("已经到最上级了");
        }
        updatePath();
    }

    /**
     * Appends, after the fixed prefix, the text of each selection whose text is non-empty, joined
     * by "/". For example, with a stage and a subject chosen, the result is the prefix, the stage
     * text, "/", then the subject text.
     */
    private void updatePath() {
        StringBuilder builder = new StringBuilder("移动到：");
        if (!TextUtils.isEmpty(selectedStage.getText())) {
            builder.append(selectedStage.getText());
        }
        if (!TextUtils.isEmpty(selectedSubject.getText())) {
            builder.append("/").append(selectedSubject.getText());
        }
        if (!TextUtils.isEmpty(selectedBookVersion.getText())) {
            builder.append("/").append(selectedBookVersion.getText());
        }
        if (!TextUtils.isEmpty(selectedTextbook.getText())) {
            builder.append("/").append(selectedTextbook.getText());
        }
        if (!TextUtils.isEmpty(selectedMenu1.getText())) {
            builder.append("/").append(selectedMenu1.getText());
        }
        if (!TextUtils.isEmpty(selectedMenu2.getText())) {
            builder.append("/").append(selectedMenu2.getText());
        }
        menuPath.set(builder.toString());
    }

    /**
     * Fills the has_selected_course string resource with the count through String.format, so the
     * resource's placeholder must accept an int.
     */
    public void setCourseCount(int courseCount) {
        hasSelectedCourse.set(String.format(getApplication().getString(R.string.has_selected_course), courseCount));
    }

    /**
     * Checks that a leaf chapter is chosen, then announces it on RxBus and closes the screen. The
     * event type depends on from.
     */
    public BindingCommand moveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null or empty id means no leaf is chosen, for example when the current first-level
            // entry still has children.
            if (TextUtils.isEmpty(curMenuId.get())) {
                ToastUtils.showLong("当前所选章节信息无效，请重新选择");
            } else {
                if (from == 0) {
                    RxBus.getDefault().post(new MoveCourseEvent(curMenuId.get()));
                } else {
                    RxBus.getDefault().post(new MoveCourseForSearchEvent(curMenuId.get()));
                }
                // The event is posted before the screen closes.
                finish();
            }
        }
    });

    /**
     * Affects only which event moveCommand posts, so it must be set before the move is confirmed.
     */
    public void setFrom(int from) {
        this.from = from;
    }
}
