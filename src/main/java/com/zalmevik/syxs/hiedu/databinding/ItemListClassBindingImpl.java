/*
 * Fills a class-list row from a ClassBean. The item's name goes to tvClassName, and btnDelete's
 * click handling receives the delete command and the item. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * object's lock and redoes only the work they select. In this class, bit 0x1 is the delete
 * command, 0x2 is the item, and 0x4 is the full-refresh bit set by invalidateAll.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.model.ClassBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemListClassBindingImpl extends ItemListClassBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemListClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 is tvClassName and 2 is btnDelete, all found by
        // binding tags because there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, btnDelete then tvClassName, which is
        // why slot 2 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.btnDelete.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both mask 0x6 and mask 0x7. The first pass therefore sets the name
                // (null if there is no item yet) and binds the delete click.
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
        boolean variableSet = true;
        // Id 2 selects the delete command and id 3 the item, matching the ids the setters notify.
        if (2 == variableId) {
            setDeleteCommand((BindingCommand) variable);
        }
        else if (3 == variableId) {
            setItem((ClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteCommand(@Nullable BindingCommand DeleteCommand) {
        this.mDeleteCommand = DeleteCommand;
        synchronized(this) {
            // 0x1 is only in mask 0x7. A new command rebinds btnDelete but leaves the name alone,
            // because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ClassBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both masks, so a new item updates the name and also the delete binding,
            // which carries the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the setters' lock keeps a concurrent setter's bit
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand DeleteCommand = mDeleteCommand;
        ClassBean Item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemName null, and tvClassName then receives null text.
                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any set bit and passes the current DeleteCommand and Item, along with
            // the literal false, unchanged.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.btnDelete, DeleteCommand, Item, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteCommand
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
