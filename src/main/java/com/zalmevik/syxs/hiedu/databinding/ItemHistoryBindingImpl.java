/*
 * Binds a HistoryBean to a single-row layout. The bean's text is shown in tvDate, and tvDate's
 * click handling receives the item click command together with the item. Each setter stores its
 * variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then updates only the views whose inputs are dirty.
 * The constructor maps the views, clears their tags and calls invalidateAll, so the first pass
 * writes every view.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.model.HistoryBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemHistoryBindingImpl extends ItemHistoryBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root and index 1 is tvDate. With no includes
        // and no id table, both views are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The field initializer already set all bits, and -1 is the same all-ones long.
        // invalidateAll below narrows it to 0x4.
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, and every mask in executeBindings includes it (0x4 &
                // 0x5 and 0x4 & 0x7 are both nonzero). The next pass therefore rewrites both the
                // text and the click binding, even while item and command are still null.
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
        // These ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setItem((HistoryBean) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HistoryBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0x5 and 0x7, so a new item redoes both tvDate's text and
            // its click binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x7. Changing just the command rebinds the click but leaves
            // the text alone, because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock the setters use. A bit set during this pass
        // is either seen now or left for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryBean Item = mItem;
        BindingCommand ItemClickCommand = mItemClickCommand;
        java.lang.String itemText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemText null, and tvDate is then given null text.
                if (Item != null) {
                    // read item.text
                    itemText = Item.getText();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs whenever any bit is set and also passes the current item, so the click
            // binding carries the latest item.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.tvDate, ItemClickCommand, Item, false);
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
