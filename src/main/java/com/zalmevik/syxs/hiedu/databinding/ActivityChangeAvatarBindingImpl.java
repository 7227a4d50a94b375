/*
 * Keeps the change-avatar screen's views in step with a ChangeAvatarViewModel. setViewModel and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, and if either bit is set it rewires the click handler of the
 * TextView in slot 1. No observables are registered, so nothing refreshes unless the view model is
 * replaced or everything is invalidated.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for activity_change_avatar; the only expression is the choose-picture click command.
 */
public class ActivityChangeAvatarBindingImpl extends ActivityChangeAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityChangeAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout's tags. There are no includes and no
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // just returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if no view model is ever set; that pass binds a null
        // click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 9 is the same id setViewModel reports through notifyPropertyChanged. Any other id is
        // refused and returns false.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.ChangeAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.ChangeAvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock lets bits set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.activity.ChangeAvatarViewModel viewModel = mViewModel;
        BindingCommand viewModelChoosePictureCommand = null;

        // Mask 0x3 covers both bits: a new view model or a full invalidation. Example: right after
        // the constructor the flags are 0x2, so the command is read (null if no view model is set
        // yet) and applied to slot 1's TextView.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.choosePictureCommand
                    viewModelChoosePictureCommand = viewModel.choosePictureCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView1, viewModelChoosePictureCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
