/*
 * Keeps the settings screen in step with a SettingViewModel. Three observable fields drive the
 * cache size text, the new version text and the visibility of a mark, and three commands are wired
 * to the back, update and cancel-account views. Each source has its own dirty bit. setViewModel
 * and changes reported through onFieldChange set bits, and executeBindings takes and clears them
 * under the lock. It then re-reads only the sources whose bits are set and pushes the results to
 * the views. Each bind that re-reads a field calls updateRegistration to subscribe to the current
 * field, so later changes to it come back through onFieldChange.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_setting: cache size and version text, the new-version mark, and the back, update and log-off commands.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Only these two views have ids and are exposed by the base class; slots 1 and 3 to 7 hold
        // views known only by position, and slot 0 is the root.
        sViewsWithIds.put(R.id.clear_cache, 2);
        sViewsWithIds.put(R.id.btn_logout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Starts fully dirty; the constructor's invalidateAll then sets 0x10L, which every mask in
     * executeBindings includes, so the first bind reads everything.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per observable the view model supplies: slot 0 is cacheText, 1 is
        // newVersion and 2 is hasNewVersion, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8L marks the view model itself; every mask in executeBindings includes it, so a
            // new view model refreshes both texts, the mark and all three commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so it tells which of the three
        // fields fired; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasNewVersion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheText(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheText, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; returning true
        // makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNewVersion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheText = null;
        java.lang.String viewModelCacheTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewVersion = null;
        java.lang.String viewModelNewVersionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasNewVersion = null;
        java.lang.Boolean viewModelHasNewVersionGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelAccountCommand = null;
        com.zalmevik.syxs.hiedu.activity.SettingViewModel viewModel = mViewModel;

        // 0x1fL covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands and item bindings are plain fields, read again only for a new view model.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelUpdateCommand = viewModel.updateCommand;
                    viewModelCancelAccountCommand = viewModel.cancelAccountCommand;
                }
            }
            // Example: cacheText is set, so the flags are 0x1L. 0x1L & 0x19L is non-zero, so the
            // text is re-read, while 0x1L & 0x18L, 0x1aL and 0x1cL are zero, so the commands, the
            // version text and the mark stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelCacheText = viewModel.cacheText;
                }
                // With no view model the field is null, and registering null drops the old
                // subscription, so the previous view model can no longer trigger rebinds.
                updateRegistration(0, viewModelCacheText);
                if (viewModelCacheText != null) {
                    viewModelCacheTextGet = viewModelCacheText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelNewVersion = viewModel.newVersion;
                }
                updateRegistration(1, viewModelNewVersion);
                if (viewModelNewVersion != null) {
                    viewModelNewVersionGet = viewModelNewVersion.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelHasNewVersion = viewModel.hasNewVersion;
                }
                updateRegistration(2, viewModelHasNewVersion);
                if (viewModelHasNewVersion != null) {
                    viewModelHasNewVersionGet = viewModelHasNewVersion.get();
                }
            }
        }
        // Commands are only read from the view model, so they are reapplied only for a new view
        // model or a full refresh; with no view model they are bound as null.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing view model or field leaves viewModelCacheTextGet null, and that null is
            // passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCacheTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUpdateCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNewVersionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // safeUnbox turns a null Boolean, from a missing view model or an unset field, into
            // false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNewVersionGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCancelAccountCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheText
        flag 1 (0x2L): viewModel.newVersion
        flag 2 (0x4L): viewModel.hasNewVersion
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
