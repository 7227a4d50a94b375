/*
 * Concrete binding for item_add_picture that wires the tile's tap to the bound command. setItem
 * and setItemClickCommand store their value, OR in their dirty bit, notify the property id and
 * request a rebind, and setVariable routes ids 3 and 6 to them. executeBindings snapshots and
 * clears the mask under the lock, then reinstalls the click handler through
 * ViewAdapter.onClickCommand. No observable fields are tracked, so changes inside the bean do not
 * start a pass.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the "add a picture" tile: a tap on the tile runs itemClickCommand with the item. Dirty
 * bits: 0x1 item, 0x2 click command, 0x4 invalidate-all.
 */
public class ItemAddPictureBindingImpl extends ItemAddPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAddPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the root tile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the item or command is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask starts as all ones and invalidateAll lowers it to 0x4, which still passes the
        // 0x7 test. The first pass therefore installs the handler even if neither setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending item or command bit, and 0x4 alone
                // still selects the only binding step.
                mDirtyFlags = 0x4L;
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
        // Id 3 is item and 6 the click command. Others (such as the list's deleteCommand, 2)
        // return false.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.AddPictureBean) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.AddPictureBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate-all or command bit set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 3 changed, while the view update waits for
        // the scheduled pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new command alone is enough to reinstall the
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // The copy and the clear share one lock, so a setter that runs during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, and a value changed later has already set
        // its bit again.
        com.zalmevik.syxs.hiedu.model.AddPictureBean item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;

        // 0x7 covers item, command and invalidate-all. For example, setItemClickCommand alone
        // leaves 0x2, and 0x2 & 0x7 = 0x2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

            // The handler is set again on every qualifying pass, so it carries the latest command
            // and item, even when either one is null.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, item, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickCommand
        flag 2 (0x4L): null
    flag mapping end*/
}
