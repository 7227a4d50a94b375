/*
 * Concrete binding for dialog_confirm that finds the title, content and two button views by id,
 * hands them to the parent constructor, and keeps a one-bit dirty mask. There are no variables or
 * observed fields, so executeBindings writes nothing to the views and only clears the mask that
 * invalidateAll set.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is the root, so four ids
     * need an array of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public DialogConfirmBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, DialogConfirmBindingImpl.sIncludes, DialogConfirmBindingImpl.sViewsWithIds));
    }

    private DialogConfirmBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots follow the static block: 1 title, 2 content, 3 cancel, 4 confirm, so the buttons
        // passed first come from slots 3 and 4.
        super(component, view, 0, (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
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
        // After this, hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        DialogConfirmBindingImpl.sViewsWithIds.put(R.id.tv_title, 1);
        DialogConfirmBindingImpl.sViewsWithIds.put(R.id.tv_content, 2);
        DialogConfirmBindingImpl.sViewsWithIds.put(R.id.cancel_button, 3);
        DialogConfirmBindingImpl.sViewsWithIds.put(R.id.confirm_button, 4);
    }
}
