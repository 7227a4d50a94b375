/*
 * Drives a cascading four-level picker (stage, subject, version, textbook) shown as one flat
 * RecyclerView list of group headers and selectable nodes. On construction it restores saved ids,
 * then chains network calls: each level's successful load rebuilds that level's nodes and fetches
 * the next level using the ids selected above it. filterNodeMap holds the loaded levels in order
 * and the selected* pairs hold the current id and display name for each level; both are shared by
 * the click handlers and the async callbacks. The done command saves the four ids and broadcasts a
 * BookFilterEvent, and the first textbook load also broadcasts once without a click.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.app.Application;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.BookFilterEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.BookMenuHistory;
import com.zalmevik.syxs.hiedu.model.BookVersionBean;
import com.zalmevik.syxs.hiedu.model.FilterGroup;
import com.zalmevik.syxs.hiedu.model.FilterNode;
import com.zalmevik.syxs.hiedu.model.StageBean;
import com.zalmevik.syxs.hiedu.model.SubjectBean;
import com.zalmevik.syxs.hiedu.model.TextBookBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class FilterFragmentViewModel extends BaseViewModel {
    /**
     * These four keys serve both as filterNodeMap keys and as the header text of each FilterGroup,
     * and are matched against a node's group key to route clicks.
     */
    private static final String GROUP_STAGE = "学段";
    private static final String GROUP_SUBJECT = "学科";
    private static final String GROUP_VERSION = "版本";
    private static final String GROUP_TEXTBOOK = "册别";
    public BindingRecyclerAdapter<BaseItem> adapter;
    /**
     * Flattened view of filterNodeMap: each level contributes its FilterGroup header followed by
     * its nodes; rebuilt wholesale by updateItems.
     */
    public List<BaseItem> items = new ArrayList<>();
    public ItemBinding<BaseItem> itemBinding = ItemBinding.of(new OnItemBindClass()
            .map(FilterGroup.class, 3, R.layout.item_filter_group)
            .map(FilterNode.class, 3, R.layout.item_filter_node));
    private ApiService apiService;

    /**
     * Insertion order defines display order. Each loader removes its own and all lower levels
     * before putting its own back, so a reloaded level is re-appended after the levels above it
     * and the order stays stage, subject, version, textbook.
     */
    private LinkedHashMap<String, List<FilterNode>> filterNodeMap = new LinkedHashMap<>();
    /**
     * first is the id sent to the API and saved, second is the display name; an empty id means "no
     * choice yet", which makes the next load pick the first item of that level.
     */
    private Pair<String, String> selectedStage = new Pair<>("", "");
    private Pair<String, String> selectedSubject = new Pair<>("", "");
    private Pair<String, String> selectedVersion = new Pair<>("", "");
    private Pair<String, String> selectedTextBook = new Pair<>("", "");
    /**
     * Guards the one automatic broadcast made when the first textbook list loads with a selected
     * item.
     */
    private boolean isInit = true;

    private final BindingRecyclerAdapter.OnItemClickListener<BaseItem> onItemClickListener = new BindingRecyclerAdapter.OnItemClickListener<BaseItem>() {
        @Override
        public void onItemClick(BaseItem item, int pos) {
            selectedFilterNode(item);
        }
    };

    /**
     * Header rows are ignored; a node is dispatched by its group key, and a key matching none of
     * the four groups does nothing.
     */
    public void selectedFilterNode(BaseItem item) {
        if (item instanceof FilterNode) {
            FilterNode node = (FilterNode) item;
            String groupName = node.getGroupKey();
            String nodeId = node.getId();
            String nodeName = node.getText();
            if (TextUtils.equals(groupName, GROUP_STAGE)) {
                selectStage(nodeId, nodeName);
            } else if (TextUtils.equals(groupName, GROUP_SUBJECT)) {
                selectSubject(nodeId, nodeName);
            } else if (TextUtils.equals(groupName, GROUP_VERSION)) {
                selectVersion(nodeId, nodeName);
            } else if (TextUtils.equals(groupName, GROUP_TEXTBOOK)) {
                selectTextBook(nodeId, nodeName);
            }
        }
    }

    public final BindingCommand doneClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only ids are persisted; names are not, which is why restored selections start with
            // empty names.
            BookMenuManager.getInstance().putStageId(selectedStage.first);
            BookMenuManager.getInstance().putSubjectId(selectedSubject.first);
            BookMenuManager.getInstance().putVersionId(selectedVersion.first);
            BookMenuManager.getInstance().putTextbookId(selectedTextBook.first);
            postFilterResult();
        }
    });

    /**
     * Title is stage, textbook, subject, then version in brackets; e.g. names "A", "B", "C", "D"
     * give "AB C" without spaces as "ABC【D】". A name is still empty if its level never loaded.
     */
    private void postFilterResult() {
        RxBus.getDefault().post(new BookFilterEvent(selectedTextBook.first, String.format("%s%s%s【%s】",
                selectedStage.second, selectedTextBook.second,
                selectedSubject.second, selectedVersion.second), false));
    }

    public FilterFragmentViewModel(Application application) {
        super(application);
        // Must run after super so the adapter and apiService exist before any callback uses them.
        init();
    }

    private void init() {
        adapter = new BindingRecyclerAdapter<>();
        adapter.setOnItemClickListener(onItemClickListener);
        apiService = RetrofitManager.getInstance().create(ApiService.class);
        // History is read before the first fetch so each loader can match the restored ids against
        // the returned lists.
        initHistory();
        updateStage();
    }

    private void initHistory() {
        BookMenuHistory history = BookMenuManager.getInstance().getMenuHistory();
        // A level is restored only when every level above it has a saved id, so no lower id is
        // kept without its parents; names stay empty until the lists load.
        if (history != null && !TextUtils.isEmpty(history.getStageId())) {
            selectedStage = new Pair<>(history.getStageId(), "");
            if (!TextUtils.isEmpty(history.getSubjectId())) {
                selectedSubject = new Pair<>(history.getSubjectId(), "");
                if (!TextUtils.isEmpty(history.getVersionId())) {
                    selectedVersion = new Pair<>(history.getVersionId(), "");
                    if (!TextUtils.isEmpty(history.getTextbookId())) {
                        selectedTextBook = new Pair<>(history.getTextbookId(), "");
                    }
                }
            }
        }
    }

    private void selectStage(String id, String name) {
        List<FilterNode> nodes = filterNodeMap.get(GROUP_STAGE);
        // Ignored when the level has no loaded nodes.
        if (nodes != null && nodes.size() > 0) {
            selectedStage = new Pair<>(id, name);
            // Clearing the lower ids makes each following load default to its first item instead
            // of keeping a choice that belonged to the previous stage.
            selectedSubject = new Pair<>("", "");
            selectedVersion = new Pair<>("", "");
            selectedTextBook = new Pair<>("", "");
            for (FilterNode node : nodes) {
                node.setSelected(TextUtils.equals(node.getId(), id));
            }
            // Refreshes the list so the new highlight shows at once, before the subject request
            // returns.
            updateItems();
            updateSubject();
        }
    }

    private void selectSubject(String id, String name) {
        List<FilterNode> nodes = filterNodeMap.get(GROUP_SUBJECT);
        if (nodes != null && nodes.size() > 0) {
            selectedSubject = new Pair<>(id, name);
            selectedVersion = new Pair<>("", "");
            selectedTextBook = new Pair<>("", "");
            for (FilterNode node : nodes) {
                node.setSelected(TextUtils.equals(node.getId(), id));
            }
            updateItems();
            updateBookVersion();
        }
    }

    private void selectVersion(String id, String name) {
        List<FilterNode> nodes = filterNodeMap.get(GROUP_VERSION);
        if (nodes != null && nodes.size() > 0) {
            selectedVersion = new Pair<>(id, name);
            selectedTextBook = new Pair<>("", "");
            for (FilterNode node : nodes) {
                node.setSelected(TextUtils.equals(node.getId(), id));
            }
            updateItems();
            updateTextBook();
        }
    }

    private void selectTextBook(String id, String name) {
        List<FilterNode> nodes = filterNodeMap.get(GROUP_TEXTBOOK);
        if (nodes != null && nodes.size() > 0) {
            selectedTextBook = new Pair<>(id, name);
            for (FilterNode node : nodes) {
                node.setSelected(TextUtils.equals(node.getId(), id));
            }
            updateItems();
        }
    }

    /**
     * Called after every selection change or load; notifyDataSetChanged redraws everything because
     * headers and node counts can both change.
     */
    private void updateItems() {
        items.clear();
        for (Map.Entry<String, List<FilterNode>> entry : filterNodeMap.entrySet()) {
            items.add(new FilterGroup(entry.getKey()));
            items.addAll(entry.getValue());
        }
        adapter.notifyDataSetChanged();
    }

    private void updateStage() {
        addSubscribe(RetrofitManager.execute(apiService.getStage(), new RetrofitManager.Callback<List<StageBean>>() {
            @Override
            public void onSuccess(List<StageBean> data) {
                // An empty or null stage list leaves the existing map and selections untouched.
                if (data != null && data.size() > 0) {
                    // Clearing the whole map drops every lower level, since a new stage list
                    // invalidates them all.
                    filterNodeMap.clear();
                    List<FilterNode> nodes = new ArrayList<>();
                    filterNodeMap.put(GROUP_STAGE, nodes);
                    for (int i = 0;i< data.size();i++) {
                        boolean isSelected = true;
                        StageBean bean = data.get(i);
                        // Selection rule shared by all four loaders: with no id chosen, item 0 is
                        // selected; otherwise the item whose id equals the chosen id is selected
                        // and its name is filled in. Example: stored id "s2" and list [s1, s2]
                        // selects s2 and sets its name.
                        if (i==0 && TextUtils.isEmpty(selectedStage.first)) {
                            selectedStage = new Pair<>(bean.getId(), bean.getName());
                        } else if (TextUtils.equals(bean.getId(), selectedStage.first)) {
                            selectedStage = new Pair<>(bean.getId(), bean.getName());
                        } else {
                            isSelected = false;
                        }
                        nodes.add(bean.toFilterNode(GROUP_STAGE, isSelected));
                    }
                    updateItems();
                    updateSubject();
                }
            }

            @Override
            public void onError(int code, Throwable throwable) {
                // On failure only the trace is printed; the map, list and selections stay as they
                // were.
                throwable.printStackTrace();
            }
        }));
    }

    private void updateSubject() {
        addSubscribe(RetrofitManager.execute(apiService.getSubject(new ApiService.SubjectParams(selectedStage.first)),
                new RetrofitManager.Callback<List<SubjectBean>>() {
                    @Override
                    public void onSuccess(List<SubjectBean> data) {
                        // Lower levels are dropped before rebuilding so stale versions or
                        // textbooks from a previous subject never stay visible.
                        filterNodeMap.remove(GROUP_SUBJECT);
                        filterNodeMap.remove(GROUP_VERSION);
                        filterNodeMap.remove(GROUP_TEXTBOOK);
                        if (data != null && data.size() > 0) {
                            List<FilterNode> nodes = new ArrayList<>();
                            filterNodeMap.put(GROUP_SUBJECT, nodes);
                            for (int i = 0;i< data.size(); i++) {
                                boolean isSelected = true;
                                SubjectBean bean = data.get(i);
                                if (i==0 && TextUtils.isEmpty(selectedSubject.first)) {
                                    selectedSubject = new Pair<>(bean.getId(), bean.getName());
                                } else if (TextUtils.equals(bean.getId(), selectedSubject.first)) {
                                    selectedSubject = new Pair<>(bean.getId(), bean.getName());
                                } else {
                                    isSelected = false;
                                }
                                nodes.add(bean.toFilterNode(GROUP_SUBJECT, isSelected));
                            }
                            // The next level is requested only when at least one subject came
                            // back; with none, the list shows no subject group and stops there.
                            updateBookVersion();
                        }
                        updateItems();
                    }

                    @Override
                    public void onError(int code, Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed subject load removes all lower levels so the list does not show
                        // versions for the wrong stage.
                        filterNodeMap.remove(GROUP_SUBJECT);
                        filterNodeMap.remove(GROUP_VERSION);
                        filterNodeMap.remove(GROUP_TEXTBOOK);
                        updateItems();
                    }
                }));
    }

    private void updateBookVersion() {
        // Uses the stage and subject ids current at request time; a later selection change issues
        // its own request.
        addSubscribe(RetrofitManager.execute(apiService.getTextbookVersion(new ApiService.BookVersionParams(selectedStage.first,
                selectedSubject.first)), new RetrofitManager.Callback<List<BookVersionBean>>() {
            @Override
            public void onSuccess(List<BookVersionBean> data) {
                // Removing first also keeps the version group re-appended after subject in the
                // LinkedHashMap.
                filterNodeMap.remove(GROUP_VERSION);
                filterNodeMap.remove(GROUP_TEXTBOOK);
                if (data != null && data.size() > 0) {
                    List<FilterNode> nodes = new ArrayList<>();
                    filterNodeMap.put(GROUP_VERSION, nodes);
                    for (int i = 0; i< data.size(); i++) {
                        boolean isSelected = true;
                        BookVersionBean bean = data.get(i);
                        if (i==0 && TextUtils.isEmpty(selectedVersion.first)) {
                            selectedVersion = new Pair<>(bean.getId(), bean.getName());
                        } else if (TextUtils.equals(bean.getId(), selectedVersion.first)) {
                            selectedVersion = new Pair<>(bean.getId(), bean.getName());
                        } else {
                            isSelected = false;
                        }
                        nodes.add(bean.toFilterNode(GROUP_VERSION, isSelected));
                    }
                    updateTextBook();
                }
                // Runs on both outcomes so an empty version list still clears old version and
                // textbook rows from the screen.
                updateItems();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                throwable.printStackTrace();
                filterNodeMap.remove(GROUP_VERSION);
                filterNodeMap.remove(GROUP_TEXTBOOK);
                updateItems();
            }
        }));
    }

    private void updateTextBook() {
        // Needs all three upper ids; this is the last level, so its success triggers no further
        // request.
        addSubscribe(RetrofitManager.execute(apiService.getTextbook(new ApiService.TextbookParams(selectedStage.first,
                selectedSubject.first,
                selectedVersion.first)), new RetrofitManager.Callback<List<TextBookBean>>() {
            @Override
            public void onSuccess(List<TextBookBean> data) {
                filterNodeMap.remove(GROUP_TEXTBOOK);
                if (data != null && data.size() > 0) {
                    List<FilterNode> nodes = new ArrayList<>();
                    filterNodeMap.put(GROUP_TEXTBOOK, nodes);
                    for (int i = 0; i< data.size(); i++) {
                        boolean isSelected = true;
                        TextBookBean bean = data.get(i);
                        if (i==0 && TextUtils.isEmpty(selectedTextBook.first)) {
                            selectedTextBook = new Pair<>(bean.getId(), bean.getName());
                        } else if (TextUtils.equals(bean.getId(), selectedTextBook.first)) {
                            selectedTextBook = new Pair<>(bean.getId(), bean.getName());
                        } else {
                            isSelected = false;
                        }
                        // Fires at most once per view model: the first selected textbook found
                        // announces the restored or default selection without waiting for the done
                        // button. Later loads rely on doneClickCommand.
                        if (isSelected && isInit) {
                            isInit = false;
                            postFilterResult();
                        }
                        nodes.add(bean.toFilterNode(GROUP_TEXTBOOK, isSelected));
                    }
                }
                updateItems();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                throwable.printStackTrace();
                // Only the textbook level is dropped; the levels above stay as loaded.
                filterNodeMap.remove(GROUP_TEXTBOOK);
                updateItems();
            }
        }));
    }

    /**
     * Index into the flattened list, headers included; List.get throws for an out-of-range index.
     */
    public BaseItem getItem(int i) {
        return items.get(i);
    }
}
