/*
 * Concrete binding for dialog_input that finds the title, input field and two buttons by id,
 * passes them to the parent constructor, and keeps a one-bit dirty mask. It has no variables or
 * observed fields, so a rebind changes no view and executeBindings only clears the mask set by
 * invalidateAll.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class DialogInputBindingImpl extends DialogInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is the root, so four ids
     * need an array of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public DialogInputBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, DialogInputBindingImpl.sIncludes, DialogInputBindingImpl.sViewsWithIds));
    }

    private DialogInputBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots follow the static block: 1 title, 2 input, 3 cancel, 4 confirm; slot 2 is cast to
        // MaterialEditText, so the layout's input view must be one.
        super(component, view, 0, (TextView)bindings[3], (TextView)bindings[4], (MaterialEditText)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int id) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        DialogInputBindingImpl.sViewsWithIds.put(R.id.tv_title, 1);
        DialogInputBindingImpl.sViewsWithIds.put(R.id.input, 2);
        DialogInputBindingImpl.sViewsWithIds.put(R.id.cancel_button, 3);
        DialogInputBindingImpl.sViewsWithIds.put(R.id.confirm_button, 4);
    }
}
