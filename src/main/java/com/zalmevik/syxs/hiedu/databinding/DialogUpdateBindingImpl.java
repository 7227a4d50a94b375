/*
 * Shows the UpdateManager's versionInfo text in tvInfo and refreshes it when the manager or that
 * observable field changes. Bits of mDirtyFlags record why a rebind is due: 1 for a versionInfo
 * change, 2 for a new manager, 4 for a full invalidate. setUpdateManager and the field callback
 * set bits and lead to a rebind; executeBindings takes the bits, re-registers the observer on the
 * current field and writes the text.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.manager.UpdateManager;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // tvInfo, in slot 1, is absent here; mapBindings places it by its tag, which the
        // constructor then clears.
        DialogUpdateBindingImpl.sViewsWithIds.put(R.id.btn_update, 2);
        DialogUpdateBindingImpl.sViewsWithIds.put(R.id.btn_skip, 3);
    }

    public DialogUpdateBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, DialogUpdateBindingImpl.sIncludes, DialogUpdateBindingImpl.sViewsWithIds));
    }

    private DialogUpdateBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvInfo.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void setUpdateManager(UpdateManager updateManager) {
        this.mUpdateManager = updateManager;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // 8 is the property id setVariable matches, so property listeners hear of the new manager.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // 8 is the binding id of the updateManager variable
        if (variableId == 8) {
            this.setUpdateManager((UpdateManager) variable);
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeUpdateManagerVersionInfo(ObservableField<String> versionInfo, int mode) {
        // Only property id 0, meaning the field's value as a whole, marks the text dirty.
        if (mode != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int id) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeUpdateManagerVersionInfo((ObservableField) localFieldObj, id);
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpdateManager updateManager = this.mUpdateManager;

        // Example: setUpdateManager after the first pass leaves 2, and 2 & 7 = 2, so the text is
        // refreshed; a mask of 0 skips both blocks.
        long changed = dirtyFlags & 7L;
        String versionText = null;
        if (changed != 0L) {
            ObservableField<String> versionInfo = updateManager != null ? updateManager.versionInfo : null;
            // Moves observer slot 0 onto the current versionInfo; with a null manager or field the
            // slot is left empty, so the old field no longer dirties this binding.
            this.updateRegistration(0, versionInfo);
            if (versionInfo != null) {
                versionText = versionInfo.get();
            }
        }

        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.tvInfo, versionText);
        }

    }
}
