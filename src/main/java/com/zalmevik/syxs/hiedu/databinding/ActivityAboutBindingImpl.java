/*
 * Connects AboutViewModel to the about layout. Setting the view model or changing its version
 * field sets a dirty bit and asks for a rebind, and executeBindings then writes the current
 * version string into the TextView that has no id. The three bits in the flag mapping at the end
 * all lead to the same refresh of that one text. The version field is watched through local field
 * slot 0, which is re-registered on every rebind so a replaced view model or field is followed.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_about: the version line shows viewModel.version.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the bindings array; slot 0 is the root and slot 4 the version TextView,
        // giving the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.service_agreement, 2);
        sViewsWithIds.put(R.id.privacy_policy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 before
     * the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables, only version; slot 3 is privacy_policy and
        // slot 2 service_agreement as in the id table, so the argument order must follow the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the version view removes the markers mapBindings used
        // to find them.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by the single 0x4 bit,
                // which executeBindings treats like any other bit under its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts; any other id returns false so the caller
        // knows it was not applied.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the view model change before observers of this binding are told
            // about it and a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the version field registered in executeBindings.
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Only a notification with field id 0, which ObservableField.set sends, marks the version
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGet = null;
        com.zalmevik.syxs.hiedu.activity.AboutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelVersion = viewModel.version;
                }
                // Registering null when there is no view model or field drops the old listener, so
                // a previous field's changes no longer reach this binding.
                updateRegistration(0, viewModelVersion);
                if (viewModelVersion != null) {
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is set even when the string is null, that is when there is no view model or
            // no version field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVersionGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
