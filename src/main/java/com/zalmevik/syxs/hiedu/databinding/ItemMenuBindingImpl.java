/*
 * Binds a MenuBean to a menu row. The title goes to tvTag, and the whole row's click handling
 * receives the item click command with the item. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the object's
 * lock and updates only what they select. The icon view is mapped by id but is not written in this
 * class.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.MenuBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMenuBindingImpl extends ItemMenuBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, at slot 2. tvTag at slot 1 and the root at slot 0 are
        // found by binding tags, which is why the constructor clears tags on those two only.
        sViewsWithIds.put(R.id.ic_menu, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes masks 0x5 and 0x7, so the first pass writes the title and binds the
                // row click, both possibly with null values.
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
        // Id 3 selects the item and id 6 the click command, matching what the setters notify. Any
        // other id returns false.
        if (3 == variableId) {
            setItem((MenuBean) variable);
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
    public void setItem(@Nullable MenuBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both masks, so a new item redoes the title and the row click, which
            // carries the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // 0x2 is only in mask 0x7. A new command rebinds the row click and skips the title,
            // because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is watched, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share the setters' lock, so a bit set mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        MenuBean Item = mItem;
        BindingCommand ItemClickCommand = mItemClickCommand;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemTitle null, and tvTag then receives null text.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Unlike the history and class rows, the click is bound on the root layout and the
            // literal true is passed. That flag goes to ViewAdapter.onClickCommand unchanged.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.rootLayout, ItemClickCommand, Item, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when the item or refresh bit is set, for example flags 0x1 or 0x4, but not
            // 0x2 alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemTitle);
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
