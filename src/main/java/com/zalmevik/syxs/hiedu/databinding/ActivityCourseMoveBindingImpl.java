/*
 * Binds the course-move screen's views to a CourseMoveViewModel. It fills two RecyclerView menus,
 * firstMenu from leftList and secondMenu from rightList, shows hasSelectedCourse and menuPath as
 * text, and wires three clickable views to backCommand, backPreMenuCommand and moveCommand. Each
 * observable field is registered in one of five listener slots, and a change in slot n sets bit
 * 1<<n of mDirtyFlags. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes
 * and clears those bits and refreshes only the views whose mask they hit, so slot numbers, bits
 * and masks must stay in step.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ActivityCourseMoveBindingImpl extends ActivityCourseMoveBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to their index in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Pending-change bits, read and written only under synchronized(this). Starting at -1 sets
     * every bit, so bindings count as pending until the constructor's invalidateAll narrows the
     * value to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Indices 8 to 10 follow the tagged views at 0 to 7, which is why mapBindings is asked for
        // 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.content, 10);
    }

    public ActivityCourseMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array of views, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCourseMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, 0 to 4, that executeBindings registers. The views at
        // indices 10, 4, 8, 5 and 9 are handed to the base class.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        // Tags used to locate views during mapping are cleared once each view has been captured.
        this.firstMenu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.secondMenu.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules a first pass in which every block of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 lies in every mask, so it runs every block, and it is
            // the only bit the layout-manager block checks.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due. There are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller can treat it as unknown. For id 9, an object
        // that is not a CourseMoveViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 9 is the id of the "viewModel" variable
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.CourseMoveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.CourseMoveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 appears in every mask except the layout-manager one, so all view-model reads
            // and view updates are redone while the layout managers are kept.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case n must handle the same
        // observable that executeBindings registers in slot n. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLeftList((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CommonMenuBean>>) object, fieldId);
            case 1:
                return onChangeViewModelMenuPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelHasSelectedCourse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelRightList((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CommonMenuBean>>) object, fieldId);
            case 4:
                return onChangeViewModelCurMenuId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLeftList(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CommonMenuBean>> ViewModelLeftList, int fieldId) {
        // fieldId 0 is the all-properties id that a whole-value change reports, and other ids are
        // ignored. Bit 0x1 hits mask 0x61, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenuPath(androidx.databinding.ObservableField<java.lang.String> ViewModelMenuPath, int fieldId) {
        // Bit 0x2 hits mask 0x62, which rereads menuPath and resets mboundView3's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasSelectedCourse(androidx.databinding.ObservableField<java.lang.String> ViewModelHasSelectedCourse, int fieldId) {
        // Bit 0x4 hits mask 0x64, which rereads hasSelectedCourse and resets mboundView2's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRightList(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CommonMenuBean>> ViewModelRightList, int fieldId) {
        // Bit 0x8 hits mask 0x68, which rebinds secondMenu's item list.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurMenuId(androidx.databinding.ObservableField<java.lang.String> ViewModelCurMenuId, int fieldId) {
        // Bit 0x10 hits mask 0x70, which recomputes whether mboundView7 is enabled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null viewModel pushes null lists and text and
        // disables mboundView7.
        java.lang.String viewModelCurMenuIdGet = null;
        java.lang.String viewModelHasSelectedCourseGet = null;
        java.lang.String viewModelMenuPathGet = null;
        com.zalmevik.syxs.hiedu.activity.CourseMoveViewModel viewModel = mViewModel;
        java.util.List<com.zalmevik.syxs.hiedu.model.CommonMenuBean> viewModelLeftListGet = null;
        boolean viewModelCurMenuId1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurMenuId = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.CommonMenuBean> viewModelRightListGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoveCommand = null;
        com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter<com.zalmevik.syxs.hiedu.model.CommonMenuBean> viewModelRightAdapter = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CommonMenuBean>> viewModelLeftList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHasSelectedCourse = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMenuPath = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackPreMenuCommand = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CommonMenuBean>> viewModelRightList = null;
        com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter<com.zalmevik.syxs.hiedu.model.CommonMenuBean> viewModelLeftAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.CommonMenuBean> viewModelLeftBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.CommonMenuBean> viewModelRightBinding = null;

        // 0x7f covers all seven bits. All values are read first, and views are written only after
        // all reads finish.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: leftList.set(...) sets 0x1. Since 0x1 & 0x61 is non-zero, this block and
            // the firstMenu list update run. Since 0x1 & 0x60 is 0, adapters and commands are not
            // reread.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.leftBinding
                            viewModelLeftBinding = viewModel.leftBinding;
                            // read viewModel.leftList
                            viewModelLeftList = viewModel.leftList;
                        }
                        // Moves slot 0's listener to the current leftList field, or drops it when
                        // that field is null, so later set() calls reach
                        // onChangeViewModelLeftList.
                        updateRegistration(0, viewModelLeftList);


                        if (viewModelLeftList != null) {
                            // read viewModel.leftList.get()
                            viewModelLeftListGet = viewModelLeftList.get();
                        }
            }
            // Adapters and commands are plain fields with no listener, so they are reread only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                            // read viewModel.backPreMenuCommand
                            viewModelBackPreMenuCommand = viewModel.backPreMenuCommand;
                            // read viewModel.rightAdapter
                            viewModelRightAdapter = viewModel.rightAdapter;
                            // read viewModel.moveCommand
                            viewModelMoveCommand = viewModel.moveCommand;
                            // read viewModel.leftAdapter
                            viewModelLeftAdapter = viewModel.leftAdapter;
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.rightBinding
                            viewModelRightBinding = viewModel.rightBinding;
                            // read viewModel.rightList
                            viewModelRightList = viewModel.rightList;
                        }
                        // Slot 3 must match case 3 in onFieldChange.
                        updateRegistration(3, viewModelRightList);


                        if (viewModelRightList != null) {
                            // read viewModel.rightList.get()
                            viewModelRightListGet = viewModelRightList.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.menuPath
                            viewModelMenuPath = viewModel.menuPath;
                        }
                        // Slot 1 must match case 1 in onFieldChange.
                        updateRegistration(1, viewModelMenuPath);


                        if (viewModelMenuPath != null) {
                            // read viewModel.menuPath.get()
                            viewModelMenuPathGet = viewModelMenuPath.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hasSelectedCourse
                            viewModelHasSelectedCourse = viewModel.hasSelectedCourse;
                        }
                        // Slot 2 must match case 2 in onFieldChange.
                        updateRegistration(2, viewModelHasSelectedCourse);


                        if (viewModelHasSelectedCourse != null) {
                            // read viewModel.hasSelectedCourse.get()
                            viewModelHasSelectedCourseGet = viewModelHasSelectedCourse.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.curMenuId
                            viewModelCurMenuId = viewModel.curMenuId;
                        }
                        // Slot 4 must match case 4 in onFieldChange.
                        updateRegistration(4, viewModelCurMenuId);


                        if (viewModelCurMenuId != null) {
                            // read viewModel.curMenuId.get()
                            viewModelCurMenuIdGet = viewModelCurMenuId.get();
                        }


                        // read (viewModel.curMenuId.get()) != (null)
                        viewModelCurMenuId1 = (viewModelCurMenuIdGet) != (null);
            }
        }
        // Installs the view model's adapters on both menus and attaches the three click commands.
        if ((dirtyFlags & 0x60L) != 0) {

            com.zalmevik.syxs.android.core.ui.binding.ViewAdapter.bindNoAnimAdapter(this.firstMenu, viewModelLeftAdapter);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelBackPreMenuCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelMoveCommand, false);
            com.zalmevik.syxs.android.core.ui.binding.ViewAdapter.bindNoAnimAdapter(this.secondMenu, viewModelRightAdapter);
        }
        // Reached only through the 0x40 bit, so layout managers are created on invalidateAll and
        // not on every view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.firstMenu, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.secondMenu, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Binds the current left list with leftBinding. The remaining arguments are passed as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.firstMenu, viewModelLeftBinding, viewModelLeftListGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHasSelectedCourseGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMenuPathGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The enabled state follows the null check computed in the read phase.
            this.mboundView7.setEnabled(viewModelCurMenuId1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Same as the left menu, using rightBinding and the current right list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondMenu, viewModelRightBinding, viewModelRightListGet, null, null, null, null);
        }
    }
}
