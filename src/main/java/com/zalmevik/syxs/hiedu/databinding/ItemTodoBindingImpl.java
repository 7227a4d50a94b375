/*
 * Keeps a to-do row's views in step with its item and click command through a bit mask of pending
 * changes. Each setter stores its value, sets its bit and requests a rebind. executeBindings later
 * takes and clears the mask under the object lock and updates only the views whose inputs changed.
 * The constructor maps the layout's three views and calls invalidateAll, so the first pass writes
 * every view. mDirtyFlags starts with all bits set, and the constructor's invalidateAll replaces
 * that value with 0x4.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a TodoBean to one to-do row: the first line shows item.type, the second item.mode. A tap on
 * the row runs itemClickCommand with the item. Dirty bits: 0x1 item, 0x2 click command, 0x4
 * invalidate-all.
 */
public class ItemTodoBindingImpl extends ItemTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root row and its two lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because neither variable is observed for its own changes, so updates
     * arrive only through the setters.
     */
    private ItemTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings sets both text lines and the
        // click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both checks in
                // executeBindings include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 3 and 6 are not variables of this layout, so the method returns false and
        // nothing changes.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.TodoBean) variable);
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
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.TodoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits set by other calls since the last pass; for example, setItem after
            // setItemClickCommand leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.TodoBean item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        java.lang.String itemType = null;
        java.lang.String itemMode = null;

        // 0x5 covers item (0x1) and invalidate-all (0x4), so a change to the click command alone
        // (0x2) skips the text reads.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item both strings stay null, and both lines are set to null text.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.mode
                    itemMode = item.getMode();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMode);
        }
        // 0x7 covers all three bits because the listener needs both the command and the item.
        // After setItem alone (0x1) the text and the listener are refreshed; after
        // setItemClickCommand alone (0x2) only the listener is.
        if ((dirtyFlags & 0x7L) != 0) {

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
