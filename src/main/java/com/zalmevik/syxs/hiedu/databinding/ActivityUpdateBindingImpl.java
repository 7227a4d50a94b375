/*
 * Keeps the update screen's views in step with an UpdateViewModel. Observable fields on the view
 * model and on its UpdateManager set bits in mDirtyFlags, and executeBindings later rereads only
 * the values whose bits are set and pushes them into text, enabled state, click command and
 * visibility of the bound views. Each observable it reads is registered under a fixed local id
 * from 0 to 7, and onFieldChange maps that id back to its bit, so one field's change only touches
 * the views that depend on it. Flags are written under the object's lock and swapped out at the
 * start of executeBindings, so changes arriving during a pass set fresh bits for the next one.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into the given slots 9 to 14 of the bindings array; slots
        // 0 to 8 hold the views that receive bound values, as the constructor's setTag calls show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.app_name, 13);
        sViewsWithIds.put(R.id.update_title, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 and mboundView4 are panels whose visibility depends on needUpdate and isChecking
     * together; mboundView7 shows the update manager's versionInfo.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the view tree once and fills a 15-slot array, indices 0 to 14, which the
     * private constructor unpacks by index.
     */
    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots, matching local ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tag on each view that receives bound values, after it has been
        // located.
        this.btnUpdate.setTag(null);
        this.checking.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameVersion.setTag(null);
        this.updateTip.setTag(null);
        this.version.setTag(null);
        // Nothing is shown until the first executeBindings pass; invalidateAll sets the
        // full-rebind bit and schedules that pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x200 is part of every mask tested in
                // executeBindings, so it already covers any bits set earlier.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value of mDirtyFlags, before the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for the view model, the same id setViewModel notifies. The cast
        // throws ClassCastException for any other object type; an unknown id returns false
        // instead.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.UpdateViewModel ViewModel) {
        // Stored before the lock; executeBindings copies mViewModel once into a local, so one pass
        // sees a single view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so replacing the view model rereads every value and moves
            // every registration to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit per local id: 0x1 needUpdate, 0x2 version, 0x4 isChecking, 0x8 manager versionInfo, 0x10
     * isDownloading, 0x20 updateManager, 0x40 updateBtnText, 0x80 updateTip; 0x100 is a new view
     * model and 0x200 a full invalidation. Ids outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedUpdate(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelVersion(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelIsChecking(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeViewModelUpdateManagerVersionInfo(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelUpdateManagerIsDownloading(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeViewModelUpdateManager(((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.manager.UpdateManager>) object), fieldId);
            case 6 :
                return onChangeViewModelUpdateBtnText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7 :
                return onChangeViewModelUpdateTip(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedUpdate(androidx.databinding.ObservableBoolean ViewModelNeedUpdate, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other id leaves the flags alone
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecking(androidx.databinding.ObservableBoolean ViewModelIsChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateManagerVersionInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateManagerVersionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateManagerIsDownloading(androidx.databinding.ObservableBoolean ViewModelUpdateManagerIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateManager(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.manager.UpdateManager> ViewModelUpdateManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 appears in masks 0x338, 0x328 and 0x330, so swapping the manager
                    // rereads versionInfo and isDownloading and re-registers them on the new
                    // manager.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTip(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step; a change after this point sets new bits and
            // leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionJavaLangObjectNull = null;
        java.lang.String viewModelUpdateBtnTextGet = null;
        // With a null view model every read below stays at its default, null text or false, and
        // every registration is given null.
        com.zalmevik.syxs.hiedu.activity.UpdateViewModel viewModel = mViewModel;
        boolean viewModelNeedUpdateGet2 = false;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.manager.UpdateManager> viewModelUpdateManager = null;
        androidx.databinding.ObservableBoolean viewModelIsChecking = null;
        java.lang.String viewModelUpdateManagerVersionInfo = null;
        boolean viewModelIsCheckingGet = false;
        boolean viewModelNeedUpdateGetViewModelIsCheckingInverse = false;
        com.zalmevik.syxs.hiedu.manager.UpdateManager viewModelUpdateManagerJavaLangObjectNull = null;
        java.lang.String viewModelUpdateTipGet = null;
        androidx.databinding.ObservableBoolean viewModelNeedUpdate = null;
        boolean viewModelNeedUpdateInverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        boolean viewModelUpdateManagerIsDownloadingGet = false;
        boolean viewModelUpdateManagerIsDownloadingInverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateManagerVersionInfo1 = null;
        androidx.databinding.ObservableBoolean viewModelUpdateManagerIsDownloading = null;
        boolean viewModelNeedUpdateInverseViewModelIsCheckingInverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateBtnText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateManagerIsDownloadingInverse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateTip = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdateBtnClick = null;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // Runs for needUpdate, isChecking, new view model or full changes, because both panel
            // visibilities combine needUpdate with isChecking.
            if ((dirtyFlags & 0x305L) != 0) {

                if (viewModel != null) {
                    // read viewModel.needUpdate
                    viewModelNeedUpdate = viewModel.needUpdate;
                }
                // Called even when the observable is null, so a replaced or missing observable no
                // longer sets bit 0x1.
                updateRegistration(0, viewModelNeedUpdate);
                if (viewModelNeedUpdate != null) {
                    // read viewModel.needUpdate.get()
                    viewModelNeedUpdateGet2 = viewModelNeedUpdate.get();
                }
                // Bits 0x400 to 0x2000 record this result for later masks. Only 0x400 and 0x1000
                // are tested, in 0x1704, and one of them is always set here: needUpdate true sets
                // 0x800 and 0x1000, false sets 0x400 and 0x2000.
                if(viewModelNeedUpdateGet2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read !viewModel.needUpdate.get()
                viewModelNeedUpdateInverse = !viewModelNeedUpdateGet2;
                if(viewModelNeedUpdateInverse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                // Slot 1; the one version string feeds both nameVersion and version.
                updateRegistration(1, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionJavaLangObjectNull = viewModelVersion.get();
                }
        }
        // isChecking is needed for its own view and for both needUpdate-dependent layouts
        if ((dirtyFlags & 0x1704L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isChecking
                    viewModelIsChecking = viewModel.isChecking;
                }
                updateRegistration(2, viewModelIsChecking);
                if (viewModelIsChecking != null) {
                    // read viewModel.isChecking.get()
                    viewModelIsCheckingGet = viewModelIsChecking.get();
                }
        }
        // Example: needUpdate false and isChecking false make the first value true and the second
        // false, so mboundView2 shows and mboundView4 hides; isChecking true makes both false.
        if ((dirtyFlags & 0x305L) != 0) {
                // read !(viewModel.needUpdate.get() || viewModel.isChecking.get())
                viewModelNeedUpdateGetViewModelIsCheckingInverse = !(viewModelNeedUpdateGet2 || viewModelIsCheckingGet);
                // read !(!viewModel.needUpdate.get() || viewModel.isChecking.get())
                viewModelNeedUpdateInverseViewModelIsCheckingInverse = !(viewModelNeedUpdateInverse || viewModelIsCheckingGet);
        }
        // 0x338 covers versionInfo, isDownloading, the manager itself, and view model or full
        // changes; the manager is read once and shared by both nested reads.
        if ((dirtyFlags & 0x338L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateManager
                    viewModelUpdateManager = viewModel.updateManager;
                }
                updateRegistration(5, viewModelUpdateManager);


                if (viewModelUpdateManager != null) {
                    // read viewModel.updateManager.get()
                    viewModelUpdateManagerJavaLangObjectNull = viewModelUpdateManager.get();
                }
            // Nested read only for versionInfo (0x8), manager (0x20) or 0x300 changes; a null
            // manager leaves the text null and registers null in slot 3.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (viewModelUpdateManagerJavaLangObjectNull != null) {
                        // read viewModel.updateManager.get().versionInfo
                        viewModelUpdateManagerVersionInfo1 = viewModelUpdateManagerJavaLangObjectNull.versionInfo;
                    }
                    updateRegistration(3, viewModelUpdateManagerVersionInfo1);


                    if (viewModelUpdateManagerVersionInfo1 != null) {
                        // read viewModel.updateManager.get().versionInfo.get()
                        viewModelUpdateManagerVersionInfo = viewModelUpdateManagerVersionInfo1.get();
                    }
            }
            // With a null manager or null isDownloading the value stays false, so its inverse is
            // true and the button ends up enabled.
            if ((dirtyFlags & 0x330L) != 0) {

                    if (viewModelUpdateManagerJavaLangObjectNull != null) {
                        // read viewModel.updateManager.get().isDownloading
                        viewModelUpdateManagerIsDownloading = viewModelUpdateManagerJavaLangObjectNull.isDownloading;
                    }
                    updateRegistration(4, viewModelUpdateManagerIsDownloading);


                    if (viewModelUpdateManagerIsDownloading != null) {
                        // read viewModel.updateManager.get().isDownloading.get()
                        viewModelUpdateManagerIsDownloadingGet = viewModelUpdateManagerIsDownloading.get();
                    }


                    // read !viewModel.updateManager.get().isDownloading.get()
                    viewModelUpdateManagerIsDownloadingInverse = !viewModelUpdateManagerIsDownloadingGet;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.updateManager.get().isDownloading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateManagerIsDownloadingInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateManagerIsDownloadingInverse);
            }
        }
        // updateBtnClick is a plain field, not observed, so a new command is picked up only when
        // the view model is set again or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateBtnClick
                    viewModelUpdateBtnClick = viewModel.updateBtnClick;
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateBtnText
                    viewModelUpdateBtnText = viewModel.updateBtnText;
                }
                // Slot 6; bit 0x40 drives only the button text below.
                updateRegistration(6, viewModelUpdateBtnText);


                if (viewModelUpdateBtnText != null) {
                    // read viewModel.updateBtnText.get()
                    viewModelUpdateBtnTextGet = viewModelUpdateBtnText.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateTip
                    viewModelUpdateTip = viewModel.updateTip;
                }
                // Slot 7; bit 0x80 drives only the updateTip text.
                updateRegistration(7, viewModelUpdateTip);


                if (viewModelUpdateTip != null) {
                    // read viewModel.updateTip.get()
                    viewModelUpdateTipGet = viewModelUpdateTip.get();
                }
        }

        // Apply phase: each view setter is guarded by the same mask as the read that produced its
        // value, so untouched views are not rewritten.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, viewModelUpdateBtnTextGet);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            // Enabled is the inverse of isDownloading: true while downloading disables the button,
            // false enables it.
            this.btnUpdate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateManagerIsDownloadingInverse);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Passes the command read from the view model, which is null when no view model is
            // set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnUpdate, viewModelUpdateBtnClick, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Mask 0x304: only isChecking, view model or full changes affect the checking view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.checking, viewModelIsCheckingGet);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            // Both panels are updated together because they share the needUpdate and isChecking
            // inputs computed earlier.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelNeedUpdateGetViewModelIsCheckingInverse);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelNeedUpdateInverseViewModelIsCheckingInverse);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // Manager versionInfo goes to mboundView7; it is null when the manager or its
            // versionInfo is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUpdateManagerVersionInfo);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameVersion, viewModelVersionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, viewModelVersionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Tip text is null when the view model or its updateTip is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTip, viewModelUpdateTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
