/*
 * Concrete binding for dialog_tip that finds the tip text and confirm button by id, passes them to
 * the parent constructor, and keeps a one-bit dirty mask. With no variables or observed fields, a
 * rebind changes no view and executeBindings only clears the mask set by invalidateAll.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class DialogTipBindingImpl extends DialogTipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; with the root in slot 0, two ids
     * need an array of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public DialogTipBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, DialogTipBindingImpl.sIncludes, DialogTipBindingImpl.sViewsWithIds));
    }

    private DialogTipBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots follow the static block, 1 tip and 2 confirm, so the button passed first comes
        // from slot 2.
        super(component, view, 0, (TextView)bindings[2], (TextView)bindings[1]);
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
        DialogTipBindingImpl.sViewsWithIds.put(R.id.tv_tip, 1);
        DialogTipBindingImpl.sViewsWithIds.put(R.id.confirm_button, 2);
    }
}
