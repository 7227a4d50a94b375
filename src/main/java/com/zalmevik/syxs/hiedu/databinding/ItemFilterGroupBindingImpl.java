/*
 * Binds a FilterGroup to the item_filter_group layout by writing its text into tvDate. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits and updates tvDate when 0x1 or 0x4 is set. The
 * click command is stored but no view reads it here, so setting it alone changes nothing on
 * screen.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFilterGroupBindingImpl extends ItemFilterGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFilterGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is tvDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Forces the first pass so tvDate is written even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag from the mapping, and the 0x5 mask in
                // executeBindings includes it.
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
        // 3: item, 6: itemClickCommand
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.FilterGroup) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.FilterGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-refresh bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        // Only stores the field: no dirty bit, notifyPropertyChanged or rebind follows, and
        // executeBindings never reads mItemClickCommand.
        this.mItemClickCommand = ItemClickCommand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets a concurrent setItem queue a new pass
            // instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.FilterGroup item = mItem;
        java.lang.String itemText = null;

        // Mask 0x5 is item (0x1) plus full refresh (0x4); bit 0x2 is left out because the command
        // feeds no view. Example: flags 0x2 alone give 0x2 & 0x5 = 0, so tvDate is untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (item != null) {
                        // read item.text
                        itemText = item.getText();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemText null, and that null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemText);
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
