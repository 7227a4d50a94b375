/*
 * Keeps the course-list screen's views in step with a MyCourseViewModel through data binding. The
 * constructor takes the 25 views found in the layout and calls invalidateAll to schedule a first
 * full bind. Each observable field of the view model is registered under a local slot from 0 to 8.
 * When one changes, onFieldChange sets that slot's bit in mDirtyFlags, and executeBindings later
 * runs. It takes a snapshot of the bits and clears them under the lock, re-reads only the groups
 * whose mask matches, and writes the results into the views. Setting a new view model sets bit
 * 0x200 and a full invalidate sets 0x400; every group mask holds both bits, so either one makes
 * every group run.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;

// 我的课程页面 Bindingimpl。
public class ActivityCourseBindingImpl extends ActivityCourseBinding {

    /**
     * No included layouts, so mapBindings gets no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression go to bindings slots 15 to 24. Slots 0 to 14
        // hold the views that carry binding expressions, which are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 15);
        sViewsWithIds.put(R.id.ic_back, 16);
        sViewsWithIds.put(R.id.action_bar_title, 17);
        sViewsWithIds.put(R.id.ic_search, 18);
        sViewsWithIds.put(R.id.ic_filter, 19);
        sViewsWithIds.put(R.id.select_menu, 20);
        sViewsWithIds.put(R.id.select_sort, 21);
        sViewsWithIds.put(R.id.ic_menu, 22);
        sViewsWithIds.put(R.id.tv_tag, 23);
        sViewsWithIds.put(R.id.fragment_filter, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Hidden while showOptions is true, the opposite of mboundView7 and mboundView13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Menu label: its text comes from selectedMenuText, and showMenu makes it blue or black.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Menu arrow, whose image showMenu switches between the up and down drawables.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Sort label: its text comes from currentSort, and showSort sets its colour.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Sort arrow, driven by showSort in the same way as mboundView4.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shown only while showOptions is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows selectedTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Shown only while isEmpty is true, so it takes the place of recyclerView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;

    public ActivityCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, covering slots 0 to 24, and matches the highest
        // index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching slots 0 to 8 in onFieldChange. The
        // casts must follow the order of the superclass constructor's view parameters, or views
        // land in the wrong fields or the cast fails.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[17]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the layout tag that was used to locate each expression-bound view, so the tag
        // does not stay on the view after binding.
        this.filterBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.rvOption.setTag(null);
        this.selectAll.setTag(null);
        this.selectCancel.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Schedules the first executeBindings pass, in which every group runs and the layout
        // managers are set.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in. Any finer bits become redundant, because 0x400 is in
     * every mask tested in executeBindings. requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. This layout has no nested bindings that would also need
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 9 is the generated id of the viewModel variable. Any other id returns false, which tells the
     * caller that the layout has no such variable. A non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.MyCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then skips every field read, and the views receive nulls,
     * false and zero. Bit 0x200 makes each group re-read its fields and move its registration onto
     * the new model's observables. notifyPropertyChanged(9) tells listeners of the bindable
     * property.
     */
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.MyCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. The switch
     * must map each slot to the same field that registered it. It returns true only when a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptions((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.OptionBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOptions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSort((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCourseList((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseBean>>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedMenuText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowMenu((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable value changed, which is what ObservableField.set
     * reports. Other ids are ignored and return false. Options owns bit 0x1, and each following
     * slot n owns bit 1<<n, up to showMenu at 0x100.
     */
    private boolean onChangeViewModelOptions(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.OptionBean>> ViewModelOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * showOptions, slot 1, bit 0x2. It drives five views at once in executeBindings.
     */
    private boolean onChangeViewModelShowOptions(androidx.databinding.ObservableBoolean ViewModelShowOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSort(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSort(androidx.databinding.ObservableBoolean ViewModelShowSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * courseList, slot 4, bit 0x10. It re-runs only the course adapter step.
     */
    private boolean onChangeViewModelCourseList(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseBean>> ViewModelCourseList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMenuText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedMenuText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * showMenu, slot 8, bit 0x100, the highest per-field bit, sitting just below 0x200 for the
     * view model.
     */
    private boolean onChangeViewModelShowMenu(androidx.databinding.ObservableBoolean ViewModelShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and cleared under the lock. A change that arrives during the pass then
     * sets a fresh bit and starts another pass instead of being lost when the pass ends.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel or a field is null, so the views then get
        // null lists and texts, false flags and a zero colour.
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.OptionBean>> viewModelOptions = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.OptionBean> viewModelOptionsGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.OptionBean> viewModelOptionBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowOptions = null;
        boolean viewModelShowOptionsGet = false;
        boolean viewModelShowOptionsViewGONEViewVISIBLE = false;
        int viewModelShowOptionsViewMboundView0AndroidColorWhiteViewModelShowOptionsViewMboundView0AndroidColorBgMainGrey = 0;
        com.zalmevik.syxs.hiedu.activity.MyCourseViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectAllClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectCancelClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentSort = null;
        androidx.databinding.ObservableBoolean viewModelShowSort = null;
        java.lang.String viewModelCurrentSortGet = null;
        boolean viewModelShowSortGet = false;
        int viewModelShowSortViewTEXTBLUEViewTEXTBLACK = 0;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseBean>> viewModelCourseList = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.CourseBean> viewModelCourseListGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.CourseBean> viewModelCourseBinding = null;
        int viewModelShowSortMipmapIcDragUpBlueMipmapIcDragDown = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedMenuText = null;
        java.lang.String viewModelSelectedMenuTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;
        boolean viewModelIsEmptyViewVisiblebusiViewGONEViewVISIBLE = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedTitle = null;
        java.lang.String viewModelSelectedTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMenu = null;
        boolean viewModelShowMenuGet = false;
        int viewModelShowMenuViewTEXTBLUEViewTEXTBLACK = 0;
        int viewModelShowMenuMipmapIcDragUpBlueMipmapIcDragDown = 0;

        // 0x7ff covers every per-field bit plus 0x200 and 0x400, so nothing is read if no bit is
        // set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs when options changed (0x1), the view model changed (0x200) or on a full
            // invalidate (0x400). For example, options.set(list) sets 0x1, and 0x1 & 0x601 is not
            // zero, so only this group and its adapter step rerun.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.options
                        viewModelOptions = viewModel.options;
                        // read viewModel.optionBinding
                        viewModelOptionBinding = viewModel.optionBinding;
                    }
                    // Moves slot 0's listener to the current options field and drops the old one.
                    // With null, the slot is only unregistered.
                    updateRegistration(0, viewModelOptions);


                    if (viewModelOptions != null) {
                        // read viewModel.options.get()
                        viewModelOptionsGet = viewModelOptions.get();
                    }
            }
            // The showOptions value read here feeds both the visibility flags and the root
            // background colour below.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOptions
                        viewModelShowOptions = viewModel.showOptions;
                    }
                    updateRegistration(1, viewModelShowOptions);


                    if (viewModelShowOptions != null) {
                        // read viewModel.showOptions.get()
                        viewModelShowOptionsGet = viewModelShowOptions.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelShowOptionsGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !viewModel.showOptions.get()
                    viewModelShowOptionsViewGONEViewVISIBLE = !viewModelShowOptionsGet;
                // read viewModel.showOptions.get() ? @color/bg_main_grey : @color/white
                viewModelShowOptionsViewMboundView0AndroidColorWhiteViewModelShowOptionsViewMboundView0AndroidColorBgMainGrey = ((viewModelShowOptionsGet) ? (getColorFromResource(mboundView0, R.color.bg_main_grey)) : (getColorFromResource(mboundView0, R.color.white)));
            }
            // The click commands are plain fields with no registration, so they are re-read only
            // when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllClick
                        viewModelSelectAllClick = viewModel.selectAllClick;
                        // read viewModel.selectCancelClick
                        viewModelSelectCancelClick = viewModel.selectCancelClick;
                    }
            }
            // The item binding and the list are read together because the adapter step needs both
            // whenever either group bit fires.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseBinding
                        viewModelCourseBinding = viewModel.courseBinding;
                        // read viewModel.courseList
                        viewModelCourseList = viewModel.courseList;
                    }
                    updateRegistration(4, viewModelCourseList);


                    if (viewModelCourseList != null) {
                        // read viewModel.courseList.get()
                        viewModelCourseListGet = viewModelCourseList.get();
                    }
            }
            // currentSort, slot 2, gives the sort label's text.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSort
                        viewModelCurrentSort = viewModel.currentSort;
                    }
                    updateRegistration(2, viewModelCurrentSort);


                    if (viewModelCurrentSort != null) {
                        // read viewModel.currentSort.get()
                        viewModelCurrentSortGet = viewModelCurrentSort.get();
                    }
            }
            // With showSort true, the sort arrow uses ic_drag_up_blue and the label turns
            // text_blue; otherwise it uses ic_drag_down and text_black.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSort
                        viewModelShowSort = viewModel.showSort;
                    }
                    updateRegistration(3, viewModelShowSort);


                    if (viewModelShowSort != null) {
                        // read viewModel.showSort.get()
                        viewModelShowSortGet = viewModelShowSort.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelShowSortGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.showSort.get() ? @mipmap/ic_drag_up_blue : @mipmap/ic_drag_down
                viewModelShowSortMipmapIcDragUpBlueMipmapIcDragDown = ((viewModelShowSortGet) ? (R.mipmap.ic_drag_up_blue) : (R.mipmap.ic_drag_down));
                // read viewModel.showSort.get() ? @color/text_blue : @color/text_black
                viewModelShowSortViewTEXTBLUEViewTEXTBLACK = ((viewModelShowSortGet) ? (getColorFromResource(mboundView5, R.color.text_blue)) : (getColorFromResource(mboundView5, R.color.text_black)));
            }
            // isEmpty true shows mboundView12 and hides recyclerView through the negated flag;
            // false does the reverse.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(6, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }


                    // read !viewModel.isEmpty.get()
                    viewModelIsEmptyViewVisiblebusiViewGONEViewVISIBLE = !viewModelIsEmptyGet;
            }
            // selectedMenuText, slot 5, gives the menu label's text. Its colour comes separately
            // from showMenu.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMenuText
                        viewModelSelectedMenuText = viewModel.selectedMenuText;
                    }
                    updateRegistration(5, viewModelSelectedMenuText);


                    if (viewModelSelectedMenuText != null) {
                        // read viewModel.selectedMenuText.get()
                        viewModelSelectedMenuTextGet = viewModelSelectedMenuText.get();
                    }
            }
            // selectedTitle, slot 7, gives mboundView9's text.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTitle
                        viewModelSelectedTitle = viewModel.selectedTitle;
                    }
                    updateRegistration(7, viewModelSelectedTitle);


                    if (viewModelSelectedTitle != null) {
                        // read viewModel.selectedTitle.get()
                        viewModelSelectedTitleGet = viewModelSelectedTitle.get();
                    }
            }
            // Works like the showSort group, but styles the menu label mboundView3 and arrow
            // mboundView4.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMenu
                        viewModelShowMenu = viewModel.showMenu;
                    }
                    updateRegistration(8, viewModelShowMenu);


                    if (viewModelShowMenu != null) {
                        // read viewModel.showMenu.get()
                        viewModelShowMenuGet = viewModelShowMenu.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelShowMenuGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.showMenu.get() ? @mipmap/ic_drag_up_blue : @mipmap/ic_drag_down
                viewModelShowMenuMipmapIcDragUpBlueMipmapIcDragDown = ((viewModelShowMenuGet) ? (R.mipmap.ic_drag_up_blue) : (R.mipmap.ic_drag_down));
                // read viewModel.showMenu.get() ? @color/text_blue : @color/text_black
                viewModelShowMenuViewTEXTBLUEViewTEXTBLACK = ((viewModelShowMenuGet) ? (getColorFromResource(mboundView3, R.color.text_blue)) : (getColorFromResource(mboundView3, R.color.text_black)));
            }
        }
        // From here each group writes to its views only when its own mask matches, so one field
        // change touches only the views that depend on it.
        if ((dirtyFlags & 0x602L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.filterBar, viewModelShowOptionsViewGONEViewVISIBLE);
            // The colour int is wrapped in a drawable because a view background takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelShowOptionsViewMboundView0AndroidColorWhiteViewModelShowOptionsViewMboundView0AndroidColorBgMainGrey));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelShowOptionsViewGONEViewVISIBLE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, viewModelShowOptionsGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelShowOptionsGet);
        }
        // showMenu sets only the colour and icon. The text of the same view is set at 490 under a
        // separate bit, so one can change without redoing the other.
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView3.setTextColor(viewModelShowMenuViewTEXTBLUEViewTEXTBLACK);
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView4, viewModelShowMenuMipmapIcDragUpBlueMipmapIcDragDown);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedMenuTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrentSortGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView5.setTextColor(viewModelShowSortViewTEXTBLUEViewTEXTBLACK);
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView6, viewModelShowSortMipmapIcDragUpBlueMipmapIcDragDown);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, viewModelIsEmptyGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelIsEmptyViewVisiblebusiViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectedTitleGet);
        }
        // Only a full invalidate sets the layout managers, so setting a new view model does not
        // replace them. recyclerView gets the default linear manager, and rvOption a horizontal,
        // non-reversed one.
        if ((dirtyFlags & 0x400L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvOption, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The adapter, item-id, view-holder and differ arguments are null, so the library
            // supplies its own defaults for them.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCourseBinding, viewModelCourseListGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.zalmevik.syxs.hiedu.model.CourseBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.zalmevik.syxs.hiedu.model.CourseBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.zalmevik.syxs.hiedu.model.CourseBean>) null);
        }
        // Works like the course list, but for the horizontal option row with its own item binding.
        if ((dirtyFlags & 0x601L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOption, viewModelOptionBinding, viewModelOptionsGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.zalmevik.syxs.hiedu.model.OptionBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.zalmevik.syxs.hiedu.model.OptionBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.zalmevik.syxs.hiedu.model.OptionBean>) null);
        }
        // Attaches the view model's commands to the select-all and cancel views. A null viewModel
        // passes null commands.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectAll, viewModelSelectAllClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectCancel, viewModelSelectCancelClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
