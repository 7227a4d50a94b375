/*
 * Shows one of three panels on the my-school screen according to MySchoolViewModel.schoolState,
 * and fills each panel with its data and click command. Three observables are watched: schoolState
 * in slot 0, userInfo in slot 1 and bindTip in slot 2, mapping to dirty bits 0x1, 0x2 and 0x4. Bit
 * 0x8 marks a new view model and 0x10 a full refresh. executeBindings re-reads only the sources
 * whose bits are set and writes only the views that depend on them, so a bindTip change touches
 * just the TextView at index 8.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_my_school: one of the three panels shows per schoolState, each with its command.
 */
public class ActivityMySchoolBindingImpl extends ActivityMySchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Only btn_back has an id here; it lands in slot 1, and the other nine slots are found by
        // binding tags.
        sViewsWithIds.put(R.id.btn_back, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    private long mDirtyFlags = -1L;

    public ActivityMySchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the back button at 1, and the other bound views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMySchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for schoolState, userInfo and bindTip.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the full-refresh bit 0x10, which every mask in
                // executeBindings includes.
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
            setViewModel((com.zalmevik.syxs.hiedu.activity.MySchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.MySchoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model reruns every step;
            // only the three observables keep their own narrower bits.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers must match the updateRegistration calls in executeBindings, and the
                // unchecked casts rely on that.
                return onChangeViewModelSchoolState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean>) object, fieldId);
            case 2 :
                return onChangeViewModelBindTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSchoolState(androidx.databinding.ObservableInt ViewModelSchoolState, int fieldId) {
        // Marks 0x1, which through mask 0x19 re-reads schoolState and resets all three panel
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean> ViewModelUserInfo, int fieldId) {
        // Marks 0x2, which through mask 0x1a re-reads userInfo and rewrites only the school name
        // at index 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindTip(androidx.databinding.ObservableField<java.lang.String> ViewModelBindTip, int fieldId) {
        // Marks 0x4, which through mask 0x1c re-reads bindTip and rewrites only the TextView at
        // index 8.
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
            // Swap under the lock, so a change arriving during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSchoolState = null;
        int viewModelSchoolStateGet = 0;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean> viewModelUserInfo = null;
        com.zalmevik.syxs.hiedu.model.UserInfoBean viewModelUserInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBindTip = null;
        java.lang.String viewModelBindTipGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUnbindClick = null;
        com.zalmevik.syxs.hiedu.activity.MySchoolViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands and item bindings are plain fields, read again only for a new view model.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelBindClick = viewModel.bindClick;
                    viewModelCancelClick = viewModel.cancelClick;
                    viewModelUnbindClick = viewModel.unbindClick;
                }
            }
            // Example: schoolState changes, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so
            // schoolState is re-read. 0x1 & 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all zero, so
            // userInfo, bindTip and the commands are neither re-read nor re-applied.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelSchoolState = viewModel.schoolState;
                }
                // Moves the listener to the current schoolState, or drops it when there is none,
                // so a replaced field stops scheduling rebinds.
                updateRegistration(0, viewModelSchoolState);
                if (viewModelSchoolState != null) {
                    // With no view model or no field, the state stays 0, and each panel's test
                    // compares 0 with its constant.
                    viewModelSchoolStateGet = viewModelSchoolState.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userInfo;
                }
                updateRegistration(1, viewModelUserInfo);
                if (viewModelUserInfo != null) {
                    // A null field, or a field holding no bean, leaves viewModelUserInfoGet null,
                    // so the school name below is set to null.
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelBindTip = viewModel.bindTip;
                }
                updateRegistration(2, viewModelBindTip);
                if (viewModelBindTip != null) {
                    viewModelBindTipGet = viewModelBindTip.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The panels at 2, 4 and 7 test the same state against NO_SCHOOL, REVIEW_SCHOOL and
            // BIND_SCHOOL respectively, so the state decides which panel isVisible receives true
            // for.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelSchoolStateGet == com.zalmevik.syxs.hiedu.activity.MySchoolViewModel.NO_SCHOOL);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Commands are reattached only under 0x18, meaning a new view model or a full refresh;
            // state changes leave the click handlers in place.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelBindClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelSchoolStateGet == com.zalmevik.syxs.hiedu.activity.MySchoolViewModel.REVIEW_SCHOOL);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The bean is null-checked because the field may not hold one yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserInfoGet != null ? viewModelUserInfoGet.getSchoolName() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCancelClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelSchoolStateGet == com.zalmevik.syxs.hiedu.activity.MySchoolViewModel.BIND_SCHOOL);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null bindTip field or value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBindTipGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelUnbindClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.schoolState
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel.bindTip
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
