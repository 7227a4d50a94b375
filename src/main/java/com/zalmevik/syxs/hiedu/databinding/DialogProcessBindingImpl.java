/*
 * Concrete binding for dialog_process that finds the title, progress bar and button by id, passes
 * them to the parent constructor, and keeps a one-bit dirty mask. It has no variables or observed
 * fields, so executeBindings changes no view and only clears the mask that invalidateAll set.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class DialogProcessBindingImpl extends DialogProcessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; with the root in slot 0, three ids
     * need an array of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    public DialogProcessBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, DialogProcessBindingImpl.sIncludes, DialogProcessBindingImpl.sViewsWithIds));
    }

    private DialogProcessBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots follow the static block: 1 title, 2 progress bar, 3 button, which the parent
        // constructor takes in the reverse order.
        super(component, view, 0, (TextView)bindings[3], (ProgressBar)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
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
        // Clearing the mask makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        DialogProcessBindingImpl.sViewsWithIds.put(R.id.title, 1);
        DialogProcessBindingImpl.sViewsWithIds.put(R.id.progress_bar, 2);
        DialogProcessBindingImpl.sViewsWithIds.put(R.id.btn_download_background, 3);
    }
}
