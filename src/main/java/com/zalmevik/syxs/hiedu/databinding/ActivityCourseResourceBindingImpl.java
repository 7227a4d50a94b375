/*
 * Binds the course resource screen's views to a CourseResourceViewModel. The constructor maps the
 * views from the inflated layout and queues a first full bind. setViewModel and the
 * observable-field callbacks set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits, re-reads only the view model fields whose bits are set, re-registers listeners on them,
 * and pushes the values into text colours, icons, visibility and list adapters. Each read or write
 * of mDirtyFlags after construction happens inside synchronized(this), so changes made on other
 * threads merge into the next pass instead of racing it.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter;

/**
 * Concrete binding for the course resource layout; view fields not declared here, such as
 * recyclerView and tabView, come from the superclass.
 */
public class ActivityCourseResourceBindingImpl extends ActivityCourseResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps resource ids to binding slots 8 to 18; views without an entry here, in slots 0 to
        // 7, are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 8);
        sViewsWithIds.put(R.id.ic_back, 9);
        sViewsWithIds.put(R.id.action_bar_title, 10);
        sViewsWithIds.put(R.id.ic_filter, 11);
        sViewsWithIds.put(R.id.ic_search, 12);
        sViewsWithIds.put(R.id.filter_bar, 13);
        sViewsWithIds.put(R.id.select_menu, 14);
        sViewsWithIds.put(R.id.select_sort, 15);
        sViewsWithIds.put(R.id.ic_menu, 16);
        sViewsWithIds.put(R.id.tv_tag, 17);
        sViewsWithIds.put(R.id.fragment_filter, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivityCourseResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18 that are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCourseResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots; executeBindings registers slots 0 to 6 and
        // onFieldChange dispatches on the same numbers. The casts must follow the superclass
        // constructor's parameter order, so reordering the layout ids without changing these
        // indexes would give wrong views or a ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Views reached only through bindings are kept here, and setTag(null) clears the tag that
        // was used to find them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // The superclass's recyclerView and tabView are also bound views, so their tags are
        // cleared as well.
        this.recyclerView.setTag(null);
        this.tabView.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Queues the first full bind, so every view gets its starting values before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with flag 8 alone.
                // Every mask in executeBindings includes 0x100, so this forces each group to be
                // re-read and the tab layout manager to be set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false, so the caller can tell it was not applied.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.CourseResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.CourseResourceViewModel ViewModel) {
        // The field is stored before the flag is raised, so the pass that the flag triggers reads
        // the new model. Flag 0x80 is part of every group mask (0x181, 0x182, 0x184, 0x188, 0x190,
        // 0x1a0, 0x1c0), so a new model makes all seven observables be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // handler below sets bit 1 << localFieldId; for example, slot 3 (selectedMenuText) sets
        // 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSort((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.BaseItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedMenuText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTabList((androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.ResTabBean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowMenu((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSort(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSort, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks this slot dirty. Any
        // other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSort(androidx.databinding.ObservableBoolean ViewModelShowSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.BaseItem>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMenuText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedMenuText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabList(androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.ResTabBean> ViewModelTabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMenu(androidx.databinding.ObservableBoolean ViewModelShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy, so bits added below for the ternary branches never touch the
        // shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during this pass sets fresh bits
            // for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        int ViewModelShowMenuAndroidColorTextBlueViewModelShowMenuColorTextOrange = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelResourceBinding = null;
        boolean ViewModelShowSortBoolean = false;
        androidx.databinding.ObservableBoolean ViewModelShowMenu = null;
        boolean ViewModelShowMenuBoolean = false;
        java.lang.String ViewModelCurrentSortGet = null;
        java.lang.String ViewModelSelectedMenuTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSort = null;
        int ViewModelShowMenuViewModelShowMenuAndroidDrawableIcDragUpColorTextOrangeViewModelShowMenuAndroidDrawableIcDragDown = 0;
        androidx.databinding.ObservableBoolean ViewModelShowSort = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.BaseItem>> ViewModelItems = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.BaseItem> ViewModelItemsGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedMenuText = null;
        androidx.databinding.ObservableBoolean ViewModelIsEmpty = null;
        boolean ViewModelIsEmptyBoolean = false;
        int ViewModelShowSortViewModelShowSortAndroidColorTextBlueViewModelShowSortColorTextBlack = 0;
        boolean viewModelIsEmptyViewModelIsEmpty = false;
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.ResTabBean> ViewModelTabList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelTabBinding = null;
        int viewModelShowSortViewModelShowSortDrawableIcDragUpMipmapIcDragDown = 0;

        // When ViewModel is null every observable stays null and the defaults above apply: false
        // booleans, null strings and lists, so sort and menu show the down icon in black and the
        // empty view is hidden.
        com.zalmevik.syxs.hiedu.activity.CourseResourceViewModel ViewModel = mViewModel;

        // 0x1ff covers flags 0 to 8; if none is set, nothing is read and the writes below are
        // skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1, so currentSort is re-read on a full rebind, on a new
            // view model, or on its own change. The other groups follow the same pattern with
            // their own bit.
            if((dirtyFlags & 0x181L) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.currentSort
                        ViewModelCurrentSort = ViewModel.currentSort;
                    }
                // Moves listener slot 0 onto whatever observable the current model holds, so
                // changes from a replaced field stop arriving and changes from the new one come
                // back through onFieldChange case 0.
                updateRegistration(0, ViewModelCurrentSort);


                    if (ViewModelCurrentSort != null) {
                        // read ViewModel.currentSort.get()
                        ViewModelCurrentSortGet = ViewModelCurrentSort.get();
                    }
            }
            if((dirtyFlags & 0x182L) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.showSort
                        ViewModelShowSort = ViewModel.showSort;
                    }
                updateRegistration(1, ViewModelShowSort);


                if (ViewModelShowSort != null) {
                    // read ViewModel.showSort.get()
                    ViewModelShowSortBoolean = ViewModelShowSort.get();
                }
                if((dirtyFlags & 0x182L) != 0L) {
                    if(ViewModelShowSortBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // showSort true gives ic_drag_up_blue and text_blue; false gives ic_drag_down and
                // text_black. The colour is resolved against mboundView3.
                viewModelShowSortViewModelShowSortDrawableIcDragUpMipmapIcDragDown = ((ViewModelShowSortBoolean) ? (R.mipmap.ic_drag_up_blue) : (R.mipmap.ic_drag_down));
                ViewModelShowSortViewModelShowSortAndroidColorTextBlueViewModelShowSortColorTextBlack = ((ViewModelShowSortBoolean) ? (getColorFromResource(mboundView3, R.color.text_blue)) : (getColorFromResource(mboundView3, R.color.text_black)));
            }
            if((dirtyFlags & 0x184L) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.items
                        ViewModelItems = ViewModel.items;
                        // read ViewModel.resourceBinding
                        ViewModelResourceBinding = ViewModel.resourceBinding;
                    }
                updateRegistration(2, ViewModelItems);


                if (ViewModelItems != null) {
                    // read ViewModel.items.get()
                    ViewModelItemsGet = ViewModelItems.get();
                }
            }
            if((dirtyFlags & 0x188L) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.selectedMenuText
                        ViewModelSelectedMenuText = ViewModel.selectedMenuText;
                    }
                updateRegistration(3, ViewModelSelectedMenuText);


                if (ViewModelSelectedMenuText != null) {
                    // read ViewModel.selectedMenuText.get()
                    ViewModelSelectedMenuTextGet = ViewModelSelectedMenuText.get();
                }
            }
            if((dirtyFlags & 0x190L) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.isEmpty
                        ViewModelIsEmpty = ViewModel.isEmpty;
                    }
                updateRegistration(4, ViewModelIsEmpty);


                if (ViewModelIsEmpty != null) {
                    // read ViewModel.isEmpty.get()
                    ViewModelIsEmptyBoolean = ViewModelIsEmpty.get();
                }


                // Negated copy for the list: when isEmpty is true the list is hidden, and when it
                // is false the list is shown.
                viewModelIsEmptyViewModelIsEmpty = !ViewModelIsEmptyBoolean;
            }
            if((dirtyFlags & 0x1a0L) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.tabList
                        ViewModelTabList = ViewModel.tabList;
                        // read ViewModel.tabBinding
                        ViewModelTabBinding = ViewModel.tabBinding;
                    }
                // Only the registration is refreshed here; the list object itself, not a get()
                // value, is handed to the tab adapter below.
                updateRegistration(5, ViewModelTabList);

            }
            if((dirtyFlags & 0x1c0L) != 0L) {

                    if (ViewModel != null) {
                        // read ViewModel.showMenu
                        ViewModelShowMenu = ViewModel.showMenu;
                    }
                updateRegistration(6, ViewModelShowMenu);


                if (ViewModelShowMenu != null) {
                    // read ViewModel.showMenu.get()
                    ViewModelShowMenuBoolean = ViewModelShowMenu.get();
                }
                if((dirtyFlags & 0x1c0L) != 0L) {
                    if(ViewModelShowMenuBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // Same mapping as the sort toggle, applied to the menu toggle's icon mboundView2
                // and label mboundView1.
                ViewModelShowMenuViewModelShowMenuAndroidDrawableIcDragUpColorTextOrangeViewModelShowMenuAndroidDrawableIcDragDown = ((ViewModelShowMenuBoolean) ? (R.mipmap.ic_drag_up_blue) : (R.mipmap.ic_drag_down));
                ViewModelShowMenuAndroidColorTextBlueViewModelShowMenuColorTextOrange = ((ViewModelShowMenuBoolean) ? (getColorFromResource(mboundView1, R.color.text_blue)) : (getColorFromResource(mboundView1, R.color.text_black)));
            }
        }
        // Every view write runs after all reads and uses the same mask as its read group, so a
        // view is only touched when its source was re-read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            ViewAdapter.setSrc(this.mboundView4, viewModelShowSortViewModelShowSortDrawableIcDragUpMipmapIcDragDown);
            this.mboundView3.setTextColor(ViewModelShowSortViewModelShowSortAndroidColorTextBlueViewModelShowSortColorTextBlack);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewAdapter.setSrc(this.mboundView2, ViewModelShowMenuViewModelShowMenuAndroidDrawableIcDragUpColorTextOrangeViewModelShowMenuAndroidDrawableIcDragDown);
            this.mboundView1.setTextColor(ViewModelShowMenuAndroidColorTextBlueViewModelShowMenuColorTextOrange);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelSelectedMenuTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelCurrentSortGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView7 and recyclerView always get opposite visibility from the single isEmpty
            // value.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, ViewModelIsEmptyBoolean);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelIsEmptyViewModelIsEmpty);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Binds the items list with resourceBinding as its item layout mapping, passing null
            // for the adapter, item ids, view holder factory and differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelResourceBinding, ViewModelItemsGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Runs only on flag 8, which only invalidateAll sets, so the horizontal linear layout
        // manager is applied on full rebinds and not on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.tabView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The tab list is passed as the ObservableList itself, paired with tabBinding for its
            // item layouts.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tabView, ViewModelTabBinding, ViewModelTabList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentSort
        flag 1 (0x2L): viewModel.showSort
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.selectedMenuText
        flag 4 (0x10L): viewModel.isEmpty
        flag 5 (0x20L): viewModel.tabList
        flag 6 (0x40L): viewModel.showMenu
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
