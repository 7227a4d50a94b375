/*
 * Keeps the force-reset-password screen and a ForceResetPwdViewModel in sync in both directions.
 * The phone, new-password and confirm-password fields are filled from the view model's observable
 * fields, and text watchers write user edits back into them. A text-field change or a new view
 * model sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, re-registers the observed fields and updates only the views whose
 * bits are set. The constructor's call to invalidateAll makes the first pass touch every view and
 * install the watchers.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.R;

public class ActivityForceResetPwdBindingImpl extends ActivityForceResetPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids mark views that have no binding expressions; their slots 5 and 6 in the
        // bindings array become the back button and the username layout passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.input_username, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.confirmPwd
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwd);
            // The view model is read at the moment of the edit, so an edit made before
            // setViewModel, or while confirmPwd is null, is dropped without error.
            com.zalmevik.syxs.hiedu.activity.ForceResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = viewModel.confirmPwd;
                if (viewModelConfirmPwd != null) {
                    viewModelConfirmPwd.set(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.newPwd
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputNewPwd);
            // Works like the confirm listener above, but copies inputNewPwd into newPwd.
            com.zalmevik.syxs.hiedu.activity.ForceResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = viewModel.newPwd;
                if (viewModelNewPwd != null) {
                    viewModelNewPwd.set(textValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.phoneNo
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mboundView1 is the phone field; its edits go into phoneNo in the same way.
            com.zalmevik.syxs.hiedu.activity.ForceResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNo = viewModel.phoneNo;
                if (viewModelPhoneNo != null) {
                    viewModelPhoneNo.set(textValue);
                }
            }
        }
    };

    public ActivityForceResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 to 4 come from tagged views in the layout, and 5 and 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForceResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching registration ids
        // 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, so the views'
        // own tag slot is left empty.
        this.confirmPwd.setTag(null);
        this.inputNewPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings (0x19,
                // 0x18, 0x1a, 0x1c and 0x10 itself), so this one bit forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means changes are waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id for the viewModel variable. Any other id leaves the binding
        // unchanged and returns false.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.ForceResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.ForceResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x18, 0x1a and 0x1c, so every value read from the
            // view model is refreshed. The text watchers, which depend only on 0x10, are not
            // installed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for confirmPwd, 1 for phoneNo and
        // 2 for newPwd. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        // ObservableField.set notifies with fieldId 0, meaning the whole value changed. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        // Bit 0x2 later selects only the phone branches (mask 0x1a).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        // Bit 0x4 later selects only the new-password branches (mask 0x1c).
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
        // The bits are taken and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
        com.zalmevik.syxs.hiedu.activity.ForceResetPwdViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmClick = null;
        java.lang.String viewModelPhoneNoGet = null;
        java.lang.String viewModelNewPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;

        // 0x1f covers all five bits, so reading from the view model is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmPwd
                viewModelConfirmPwd = viewModel.confirmPwd;
            }
            // This is called even when the field is null, so a replaced or removed view model
            // stops being observed. Without it, the old field would keep setting dirty bits.
            updateRegistration(0, viewModelConfirmPwd);


            if (viewModelConfirmPwd != null) {
                // read viewModel.confirmPwd.get()
                viewModelConfirmPwdGet = viewModelConfirmPwd.get();
            }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // The click command depends only on the view model itself, not on any
                    // observable field, so no registration is needed.
                    if (viewModel != null) {
                        // read viewModel.confirmClick
                        viewModelConfirmClick = viewModel.confirmClick;
                    }
            }
            // Example: phoneNo.set("5") sets only 0x2. Here 0x2 & 0x1a is nonzero, while 0x2 &
            // 0x19 and 0x2 & 0x1c are zero, so only phoneNo is read and only mboundView1 is
            // updated.
            if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.phoneNo
                viewModelPhoneNo = viewModel.phoneNo;
            }
            updateRegistration(1, viewModelPhoneNo);


            if (viewModelPhoneNo != null) {
                // read viewModel.phoneNo.get()
                viewModelPhoneNoGet = viewModelPhoneNo.get();
            }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.newPwd
                viewModelNewPwd = viewModel.newPwd;
            }
            updateRegistration(2, viewModelNewPwd);


            if (viewModelNewPwd != null) {
                // read viewModel.newPwd.get()
                viewModelNewPwdGet = viewModelNewPwd.get();
            }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This keeps a value the watcher just wrote back from being set again in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwd, viewModelConfirmPwdGet);
        }
        // The watchers are added only on a full invalidation, which in the code shown happens
        // once, from the constructor. This avoids stacking duplicate listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNewPwd, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNoGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When the view model is null, a null command is passed, which clears the click
            // handling set by an earlier view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelConfirmClick, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPwd
        flag 1 (0x2L): viewModel.phoneNo
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
