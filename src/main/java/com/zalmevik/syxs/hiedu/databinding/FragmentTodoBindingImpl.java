package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class FragmentTodoBindingImpl extends FragmentTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids title, refresh, ic_menu and tv_tag take slots 3 to 6, after the tagged views in
        // slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ic_menu, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array, 0 to 6, from the views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for isEmpty and 1 for items, as used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvTodo.setTag(null);
        setRootTag(root);
        // Sets 0x8 through invalidateAll, which is the only thing that sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings (0xf, 0xe, 0xd and 0x8), so a full
                // refresh runs every section.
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
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.fragments.TodoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.fragments.TodoFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xe and 0xd, so a new model reloads both the list section and the
            // empty-state section but leaves the layout manager alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; an unknown slot returns false and starts
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem> ViewModelItems, int fieldId) {
        // List changes reported for slot 1 arrive as fieldId 0, so any change to items sets 0x2
        // and hands the adapter the list again.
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
        // The flags are copied and cleared under the lock, so a change during binding sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        boolean notViewModelIsEmptyGet = false;
        com.zalmevik.syxs.hiedu.fragments.TodoFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem> viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe is 0x2, 0x4 or 0x8. A change to items, a new model or a full refresh re-reads
            // itemBinding and the items list.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the slot-1 listener to the current list, or drops it when the model is
                // null.
                updateRegistration(1, viewModelItems);
            }
            // 0xd is 0x1, 0x4 or 0x8. For example, isEmpty.set(true) sets only 0x1, so this
            // section runs but the adapter section does not.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(0, viewModelIsEmpty);

                // With a null model, isEmpty reads as false, so notViewModelIsEmptyGet is true and
                // rvTodo is the one shown.
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }

                // read !viewModel.isEmpty.get()
                notViewModelIsEmptyGet = !viewModelIsEmptyGet;
            }
        }
        // mboundView2 is visible only when isEmpty is true and rvTodo only when it is false, so
        // exactly one of the two shows.
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelIsEmptyGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rvTodo, notViewModelIsEmptyGet);
        }
        // Only the full-refresh bit sets the linear layout manager, so it is applied at
        // construction and on later invalidateAll calls, not when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvTodo, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter is given the ObservableList itself rather than a copy, together with the
            // model's itemBinding; with a null model both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTodo, ViewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
