/*
 * Builds a two-level textbook menu from BookMenuEvent data on the RxBus, tracks the chosen entry
 * at each level, and saves and announces every choice. Each resume posts GetBookMenuEvent. A
 * BookMenuEvent for a different textbook makes updateMenuData rebuild menuDataSource, pick
 * defaults and refresh both observable lists. Taps reach selectedFirstMenu or selectedSecondMenu
 * through the adapters' listeners, which move the selected flags, store ids in BookMenuManager and
 * post SelectBookMenuEvent. The second list always shows the children stored under
 * selectedFirstMenu.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.BookMenuEvent;
import com.zalmevik.syxs.hiedu.event.GetBookMenuEvent;
import com.zalmevik.syxs.hiedu.event.SelectBookMenuEvent;
import com.zalmevik.syxs.hiedu.manager.BookMenuManager;
import com.zalmevik.syxs.hiedu.model.BookMenuBean;
import com.zalmevik.syxs.hiedu.model.BookMenuHistory;
import com.zalmevik.syxs.hiedu.model.FirstMenuBean;
import com.zalmevik.syxs.hiedu.model.SecondMenuBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class BookMenuFragmentViewModel extends BaseViewModel {

    //两级菜单
    public ObservableList<FirstMenuBean> firstMenuList = new ObservableArrayList<>();
    public ObservableList<SecondMenuBean> secondMenuList = new ObservableArrayList<>();
    /**
     * Each list maps its bean class to one row layout and the same binding variable id.
     */
    public ItemBinding<FirstMenuBean> firstMenuBinding = ItemBinding.of(new OnItemBindClass<FirstMenuBean>()
            .map(FirstMenuBean.class, 3, R.layout.item_book_menu_first));
    public ItemBinding<SecondMenuBean> secondMenuBinding = ItemBinding.of(new OnItemBindClass<SecondMenuBean>()
            .map(SecondMenuBean.class, 3, R.layout.item_book_menu_second));
    public BindingRecyclerAdapter<FirstMenuBean> firstAdapter;
    public BindingRecyclerAdapter<SecondMenuBean> secondAdapter;

    //缓存当前选中目录
    private FirstMenuBean selectedFirstMenu = new FirstMenuBean();
    /**
     * Both start as empty beans so the handlers can clear a previous selection before any real
     * entry exists; init may seed their ids from saved history.
     */
    private SecondMenuBean selectedSecondMenu = new SecondMenuBean();

    //一级菜单，二级菜单数据结构
    private final LinkedHashMap<FirstMenuBean, List<SecondMenuBean>> menuDataSource = new LinkedHashMap<>();

    //教材信息
    public ObservableField<String> bookName = new ObservableField<>();
    /**
     * Id of the textbook whose menu is shown; events carrying the same id are ignored.
     */
    private String textbookId;

    //根据目录缓存确定是否需要显示默认选中目录
    private boolean userHistory = true;

    //目录切换事件
    private final BindingRecyclerAdapter.OnItemClickListener<FirstMenuBean> onFirstMenuClickListener = new BindingRecyclerAdapter.OnItemClickListener<FirstMenuBean>() {
        @Override
        public void onItemClick(FirstMenuBean item, int position) {
            selectedFirstMenu(item, position);
        }
    };

    private final BindingRecyclerAdapter.OnItemClickListener<SecondMenuBean> onSecondMenuClickListener = new BindingRecyclerAdapter.OnItemClickListener<SecondMenuBean>() {
        @Override
        public void onItemClick(SecondMenuBean item, int position) {
            selectedSecondMenu(item, position);
        }
    };

    public BookMenuFragmentViewModel(@NonNull Application application) {
        super(application);
        // Runs in the constructor so history, subscription and adapters exist before the fragment
        // binds the view model.
        init();
    }

    private void init() {
        //获取目录历史数据
        BookMenuHistory history = BookMenuManager.getInstance().getMenuHistory();
        // With no history the placeholder ids stay unset and updateMenuData falls back to the
        // first entries.
        if (history != null) {
            selectedFirstMenu.setId(history.getFirstMenuId());
            selectedSecondMenu.setId(history.getSecondMenuId());
        }
        registerEvents();
        firstAdapter = new BindingRecyclerAdapter<>();
        firstAdapter.setOnItemClickListener(onFirstMenuClickListener);
        secondAdapter = new BindingRecyclerAdapter<>();
        secondAdapter.setOnItemClickListener(onSecondMenuClickListener);
    }

    /**
     * Subscribed through addSubscribe so the base view model holds the disposable; handling moves
     * to the main thread because it touches observable lists and adapters.
     */
    private void registerEvents() {
        //接收教材目录数据
        addSubscribe(RxBus.getDefault().toObservable(BookMenuEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookMenuEvent>() {
                    @Override
                    public void accept(BookMenuEvent event) throws Exception {
                        // Rebuilds only when the textbook changes, so the reply to each resume's
                        // request does not reset the user's selection. A first event with a null
                        // id equals the initial null field and is skipped.
                        if (!TextUtils.equals(textbookId, event.getTextbookId())) {
                            textbookId = event.getTextbookId();
                            bookName.set(event.getTextbookName());
                            updateMenuData(event.getMenuList());
                        }
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求教材目录
        RxBus.getDefault().post(new GetBookMenuEvent());
    }

    //更新目录数据
    private void updateMenuData(List<BookMenuBean> list) {
        // A null or empty list keeps the previous menu and leaves userHistory unchanged.
        if (list != null && list.size() > 0) {
            int size = list.size();
            menuDataSource.clear();
            for (int i = 0; i < size; i++) {
                BookMenuBean menu = list.get(i);
                List<BookMenuBean.ChildMenu> children = menu.getChildren();
                boolean hasChild = children != null && children.size() > 0;
                //有最近指定默认，否则默认选中第一个目录
                boolean selected = false;
                // With history, only the entry whose id matches is selected, and if none matches
                // nothing is selected or posted at this level; otherwise index 0 wins. Example:
                // saved id b over ids a, b, c selects b.
                if (userHistory && !TextUtils.isEmpty(selectedFirstMenu.getId())) {
                    selected = TextUtils.equals(selectedFirstMenu.getId(), menu.getId());
                } else if (i == 0) {
                    selected = true;
                }
                // The last argument is true for every entry but the last: with three entries it
                // gives true, true, false.
                FirstMenuBean firstMenu = new FirstMenuBean(menu.getId(), menu.getName(), hasChild, selected, i != size - 1);
                if (firstMenu.isSelected()) {
                    // Replaces the placeholder with the map key itself so later lookups in
                    // menuDataSource find this entry.
                    selectedFirstMenu = firstMenu;
                }
                List<SecondMenuBean> childData = new ArrayList<>();
                menuDataSource.put(firstMenu, childData);
                if (hasChild) {
                    for (int j = 0; j < children.size(); j++) {
                        BookMenuBean.ChildMenu childMenu = children.get(j);
                        //有最近指定默认，否则默认选中第一个目录
                        boolean childSelected = false;
                        if (userHistory && !TextUtils.isEmpty(selectedSecondMenu.getId())) {
                            childSelected = TextUtils.equals(selectedSecondMenu.getId(), childMenu.getId());
                        } else if (j == 0) {
                            childSelected = true;
                        }
                        // Only children of the selected first-level entry can be selected, so the
                        // first child of every other entry stays unselected.
                        childSelected = childSelected && firstMenu.isSelected();
                        SecondMenuBean secondMenu = new SecondMenuBean(childMenu.getId(), childMenu.getName(), childSelected);
                        childData.add(secondMenu);
                        if (secondMenu.isSelected()) {
                            // Saves both ids and announces the default as if the user had picked
                            // it.
                            selectedSecondMenu = secondMenu;
                            //首次选中默认目录，保存并发送选中事件
                            BookMenuManager.getInstance().putFirstMenuId(selectedFirstMenu.getId());
                            BookMenuManager.getInstance().putSecondMenuId(selectedSecondMenu.getId());
                            RxBus.getDefault().post(new SelectBookMenuEvent(selectedSecondMenu.getId(), selectedSecondMenu.getText()));
                        }
                    }
                } else {
                    // A first-level entry without children is itself the final choice, so only its
                    // id is saved and posted; the stored second-level id is left as it was.
                    if (firstMenu.isSelected()) {
                        //首次选中默认目录，保存并发送选中事件
                        BookMenuManager.getInstance().putFirstMenuId(selectedFirstMenu.getId());
                        RxBus.getDefault().post(new SelectBookMenuEvent(selectedFirstMenu.getId(), selectedFirstMenu.getText()));
                    }
                }
            }
            //加载完毕重置
            userHistory = false;
            // userHistory was cleared just above, after the loop, so both levels of this load
            // still used the history and later textbooks default to their first entries; the lists
            // refresh only now, once selectedFirstMenu is final.
            updateFirstMenus();
            updateSecondMenus();
        }
    }

    /**
     * Copies the map keys in insertion order, so the first list keeps the order of the incoming
     * menu.
     */
    private void updateFirstMenus() {
        firstMenuList.clear();
        for (Map.Entry<FirstMenuBean, List<SecondMenuBean>> item : menuDataSource.entrySet()) {
            FirstMenuBean first = item.getKey();
            firstMenuList.add(first);
        }
        firstAdapter.notifyDataSetChanged();
    }

    //更新二级菜单
    private void updateSecondMenus() {
        secondMenuList.clear();
        // Looks up by the selected entry; a null result leaves the second list empty.
        List<SecondMenuBean> list = menuDataSource.get(selectedFirstMenu);
        if (list != null) {
            secondMenuList.addAll(list);
        }
        secondAdapter.notifyDataSetChanged();
    }


    //使用一级菜单切换
    private void selectedFirstMenu(FirstMenuBean item, int position) {
        // Skips a tap on the entry that is already selected; a matching entry whose flag was
        // cleared still goes through.
        if (!item.equals(selectedFirstMenu) || !item.isSelected()) {
            selectedFirstMenu.setSelected(false);
            selectedFirstMenu = item;
            selectedFirstMenu.setSelected(true);
            // When the new entry has children, nothing is saved or posted until a child is tapped,
            // and selectedSecondMenu still holds the previous child.
            firstAdapter.notifyDataSetChanged();
            //更新二级菜单
            updateSecondMenus();
            //一级目录没有子菜单
            if (!selectedFirstMenu.hasChild()) {
                // Clears the old child's flag since the chosen entry has no children to select.
                selectedSecondMenu.setSelected(false);
                //保存并发送选中事件
                BookMenuManager.getInstance().putFirstMenuId(selectedFirstMenu.getId());
                RxBus.getDefault().post(new SelectBookMenuEvent(selectedFirstMenu.getId(), selectedFirstMenu.getText()));
            }
        }
    }

    //二级菜单切换
    private void selectedSecondMenu(SecondMenuBean item, int position) {
        if (!item.equals(selectedSecondMenu) || !item.isSelected()) {
            selectedSecondMenu.setSelected(false);
            selectedSecondMenu = item;
            selectedSecondMenu.setSelected(true);
            secondAdapter.notifyDataSetChanged();
            //同时保存当前选中一级菜单
            BookMenuManager.getInstance().putFirstMenuId(selectedFirstMenu.getId());
            // Both ids are saved together so the stored pair matches the current tap.
            BookMenuManager.getInstance().putSecondMenuId(selectedSecondMenu.getId());
            RxBus.getDefault().post(new SelectBookMenuEvent(selectedSecondMenu.getId(), selectedSecondMenu.getText()));
        }
    }
}
