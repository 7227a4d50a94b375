/*
 * Binds a FunctionBean and a click BindingCommand to item_function: tvFunc gets the title, tvTag
 * the info, and the root RelativeLayout gets a click handler. setItem sets dirty bit 0x1,
 * setItemClickCommand sets 0x2 and invalidateAll sets 0x4, each with a requested rebind.
 * executeBindings snapshots and clears the bits. Any of the three bits rewires the click handler
 * with the current command and item, while the texts are rewritten only on item or full-refresh
 * changes. icFunc has no expression and is located only by id.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ItemFunctionBindingImpl extends ItemFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // icFunc is found by id into slot 3, after the tagged slots: 0 for the root, 1 for tvFunc
        // and 2 for tvTag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_func, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFunc.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Queues the first pass so the click handler and texts are set even before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies in both the 0x7 and the 0x5 masks, so
                // everything is rewritten.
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
        // Ids 3 and 6 are routed to their setters; any other id returns false.
        boolean variableSet = true;
        // 3: item, 6: itemClickCommand
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.FunctionBean) variable);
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
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.FunctionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // Bit 0x2 reaches the 0x7 mask but not 0x5, so a new command rewires the click without
            // rereading the texts.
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
        // Copy-and-reset under the lock lets setters called during the pass queue another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.FunctionBean item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        java.lang.String itemTitle = null;
        java.lang.String itemInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: after only setItemClickCommand, flags are 0x2 and 0x2 & 0x5 = 0, so
                // title and info are not read; they are also not written below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.info
                        itemInfo = item.getInfo();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for bits 0x1, 0x2 or 0x4, and hands the current command and item, which may be
            // null, to ViewAdapter.onClickCommand with true.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, item, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves both strings null, and those nulls are passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunc, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemInfo);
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
