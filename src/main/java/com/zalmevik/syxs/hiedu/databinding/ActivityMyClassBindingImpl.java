/*
 * Drives the my-class screen from MyClassViewModel. Two observables are watched, the classBeans
 * list in slot 0 and the hasClass flag in slot 1, and each sets its own dirty bit when it changes.
 * executeBindings feeds the list and its item binding to a RecyclerView adapter. It gives the list
 * and the TextView at index 3 opposite visibility from hasClass, and wires bindClick to the
 * TextView at index 4. The RecyclerView's linear layout manager is set only on a full refresh.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_my_class: the class list (shown while hasClass), an empty note otherwise, and the bind button.
 */
public class ActivityMyClassBindingImpl extends ActivityMyClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // btn_back lands in slot 1 and is exposed by the base class; slots 0, 2, 3 and 4 come from
        // binding tags.
        sViewsWithIds.put(R.id.btn_back, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = -1L;

    public ActivityMyClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables may be registered: slot 0 for classBeans and slot 1 for hasClass.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask below. It reruns all
                // steps, including the layout manager setup, which only this bit triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.MyClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.MyClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Masks 0xc, 0xd and 0xe all include it, so every view
            // model step reruns, but the layout manager (0x8 only) is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings, and the
                // casts depend on that pairing.
                return onChangeViewModelClassBeans((androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.ClassBean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasClass((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClassBeans(androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.ClassBean> ViewModelClassBeans, int fieldId) {
        // A change to the list (add, remove or replace) arrives here with field id 0 and marks
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasClass(androidx.databinding.ObservableBoolean ViewModelHasClass, int fieldId) {
        // Marks 0x2, which reruns only the visibility steps (mask 0xe).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.ClassBean> viewModelClassBeans = null;
        androidx.databinding.ObservableBoolean viewModelHasClass = null;
        boolean viewModelHasClassGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindClick = null;
        com.zalmevik.syxs.hiedu.activity.MyClassViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are plain fields, read again only for a new view model; an item binding is read
            // with its list, since setAdapter needs both each time the list changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelBindClick = viewModel.bindClick;
                }
            }
            // Example: adding a class sets 0x1. 0x1 & 0xd is nonzero, so the list and item binding
            // are re-read and setAdapter runs again. 0x1 & 0xe and 0x1 & 0xc are zero, so
            // visibility and the click handler stay as they were.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelClassBeans = viewModel.classBeans;
                }
                // Passing null when there is no view model drops any listener on the previous
                // list.
                updateRegistration(0, viewModelClassBeans);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelHasClass = viewModel.hasClass;
                }
                updateRegistration(1, viewModelHasClass);
                // A missing hasClass keeps viewModelHasClassGet false, so isVisible is called with
                // false for the list and true for the TextView at index 3.
                if (viewModelHasClass != null) {
                    viewModelHasClassGet = viewModelHasClass.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full refresh, because the layout manager does not depend on the view
            // model; replacing the view model keeps the existing one.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelClassBeans, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelHasClassGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The flag is negated, so this TextView always gets the opposite visibility value to
            // the list.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, !viewModelHasClassGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelBindClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.classBeans
        flag 1 (0x2L): viewModel.hasClass
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
