/*
 * Binds a NoDataBean to the item_empty layout by copying its emptyText into tvTag. setItem stores
 * the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings later reads and clears the bits under the object lock and pushes the
 * text if either bit is set. A null item leaves the text null, so null is written to tvTag.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ItemEmptyBindingImpl extends ItemEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ic_menu has no binding expression, so it is found by id into slot 2 of the bindings
        // array, the slot the constructor casts to ShapeableImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_menu, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 the tagged tvTag, and 2 the
        // ic_menu found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes tvTag even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-refresh flag; executeBindings' mask 0x3
                // includes it, so tvTag is rewritten even when the item did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: item
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.NoDataBean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.NoDataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a full refresh already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable id 3 are told first; requestRebind then schedules executeBindings
        // rather than running it at once.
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
        synchronized(this) {
            // Snapshotting and resetting under the lock means a setItem arriving mid-pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.NoDataBean item = mItem;
        java.lang.String itemEmptyText = null;

        // Example: after setItem only, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so emptyText
        // is read; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (item != null) {
                        // read item.emptyText
                        itemEmptyText = item.getEmptyText();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemEmptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
