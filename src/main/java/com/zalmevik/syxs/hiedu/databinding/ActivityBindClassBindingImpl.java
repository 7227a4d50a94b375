/*
 * Pushes a view model's title, save command and three lists into the bind-class screen and keeps
 * them current. Each change source owns one bit of mDirtyFlags: the four observable fields set
 * bits 0 to 3 through onFieldChange, setViewModel sets bit 4, and invalidateAll sets bit 5 for
 * one-time setup. Every setter then requests a rebind. executeBindings takes and clears the bits
 * under the object lock, reads only the model fields a set bit calls for, re-registers listeners
 * on them and writes only the affected views.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_bind_class: title, save command, and the stage tabs, grade list and class list.
 */
public class ActivityBindClassBindingImpl extends ActivityBindClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only btn_back is looked up by id, into slot 1; the other slots of the seven-entry array hold
     * the views the constructor casts from indices 0 and 2 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    /**
     * Starts with every bit set and is then overwritten with 0x20 by invalidateAll in the
     * constructor; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityBindClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, 1 the back button, and 2 to 6 the bound
        // views, so the layout and the casts below must agree on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, so the first executeBindings finds no
        // null view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet loses nothing: every mask tested in executeBindings
                // contains 0x20, so the next pass reads every field and rebuilds every view,
                // layout managers included.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change still waits for executeBindings, which is the only place the
            // bits are cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this layout uses for its viewModel variable, the same id setViewModel
        // announces; any other id leaves the binding untouched and returns false, and a value of
        // another type fails the cast with ClassCastException.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.BindClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.BindClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every field-reading mask (0x30, 0x31, 0x32, 0x34, 0x38) but not in 0x20,
            // so a new model makes the next pass re-read and re-register all four observables and
            // the command while leaving the layout managers alone.
            mDirtyFlags |= 0x10L;
        }
        // The notice comes from the binding itself for its own observers; the views change only
        // when the requested rebind runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is title, 1 tabList, 2
        // gradeList, 3 classList; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTabList((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.StageBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelGradeList((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.GradeBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelClassList((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.ClassBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when set; any other id
        // returns false, so no rebind follows. The three handlers below follow the same rule for
        // bits 1 to 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabList(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.StageBean>> ViewModelTabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradeList(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.GradeBean>> ViewModelGradeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassList(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.ClassBean>> ViewModelClassList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a change arriving during the
            // pass sets fresh bits for another pass instead of being wiped out here.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.StageBean>> viewModelTabList = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.StageBean> viewModelTabListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.GradeBean>> viewModelGradeList = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.GradeBean> viewModelGradeListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.ClassBean>> viewModelClassList = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.ClassBean> viewModelClassListGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTabBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGradeBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelClassBinding = null;
        // Read once for the whole pass; when it is null every local below stays null, so the views
        // are given null title, command, item bindings and lists.
        com.zalmevik.syxs.hiedu.activity.BindClassViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are plain fields, read again only for a new view model; an item binding is read
            // with its list, since setAdapter needs both each time the list changes.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelSaveClick = viewModel.saveClick;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Moves slot 0's listener from the previously watched field to this one, or drops
                // it when this is null, so a replaced model or title field is the one watched
                // afterwards.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelTabBinding = viewModel.tabBinding;
                    viewModelTabList = viewModel.tabList;
                }
                updateRegistration(1, viewModelTabList);
                if (viewModelTabList != null) {
                    viewModelTabListGet = viewModelTabList.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelGradeBinding = viewModel.gradeBinding;
                    viewModelGradeList = viewModel.gradeList;
                }
                updateRegistration(2, viewModelGradeList);
                if (viewModelGradeList != null) {
                    viewModelGradeListGet = viewModelGradeList.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelClassBinding = viewModel.classBinding;
                    viewModelClassList = viewModel.classList;
                }
                updateRegistration(3, viewModelClassList);
                if (viewModelClassList != null) {
                    viewModelClassListGet = viewModelClassList.get();
                }
            }
        }
        // Worked case: a new title set on viewModel.title marks 0x1, which matches 0x31 here and
        // at the read above but not 0x30, 0x32, 0x34, 0x38 or 0x20, so this setText is the only
        // view write of that pass.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSaveClick, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a pass that follows invalidateAll; the tab list gets a linear manager
            // with RecyclerView.HORIZONTAL orientation.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Item binding and list are passed together because both were read under the same
            // mask; the adapter, item ids, holder factory and differ config arguments are all
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelTabBinding, viewModelTabListGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView5, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelGradeBinding, viewModelGradeListGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView6, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The class list repeats the tab and grade pattern, driven by bit 3 for new list
            // values.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelClassBinding, viewModelClassListGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.tabList
        flag 2 (0x4L): viewModel.gradeList
        flag 3 (0x8L): viewModel.classList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
