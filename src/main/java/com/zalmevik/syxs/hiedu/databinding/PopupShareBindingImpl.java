/*
 * Concrete data binding for the share popup: it finds the root LinearLayout, the RecyclerView and
 * the cancel TextView through mapBindings, and keeps the itemBinding and items variables in fields
 * of the base class. Each setter, directly or through setVariable, stores its value, sets its bit
 * in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears the flags under the same lock and, if any of the three bits is set, hands both current
 * values to BindingRecyclerViewAdapters.setAdapter.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds the share options into the grid: items laid out with itemBinding. Dirty bits: 0x1
 * itemBinding, 0x2 items, 0x4 invalidate-all.
 */
public class PopupShareBindingImpl extends PopupShareBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cancel button has an id and no expression: slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RecyclerView whose adapter executeBindings sets.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public PopupShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots, matching the casts below: 0 the root
        // LinearLayout, 1 the RecyclerView, 2 the cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange never has a
        // change to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Schedules the first binding pass, so the adapter is set even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced; 0x4 alone still
                // passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // as all ones and invalidateAll then sets 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is itemBinding and 7 items. Others return false.
        boolean variableSet = true;
        if (4 == variableId) {
            setItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.ShareBean>) variable);
        }
        else if (7 == variableId) {
            setItems((java.util.List<com.zalmevik.syxs.hiedu.model.ShareBean>) variable);
        }
        else {
            // For an unknown id nothing is stored, and the caller learns that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.ShareBean> ItemBinding) {
        // The value is stored before the flag is set, so a pass started by the flag reads the new
        // value.
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable id 4 changed.
        notifyPropertyChanged(4);
        // Schedules a binding pass rather than binding at once.
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.zalmevik.syxs.hiedu.model.ShareBean> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 7 matches the id that setVariable maps to setItems.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.ShareBean> itemBinding = mItemBinding;
        java.util.List<com.zalmevik.syxs.hiedu.model.ShareBean> items = mItems;

        // 0x7 covers all three bits, so either variable or a full invalidate rebuilds the adapter
        // with both values; for example, flags 0x2 after setItems still pass both itemBinding and
        // items.
        if ((dirtyFlags & 0x7L) != 0) {

            // The grid's layout manager comes from the layout (a three-column GridLayoutManager).
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, items, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinding
        flag 1 (0x2L): items
        flag 2 (0x4L): null
    flag mapping end*/
}
