/*
 * Binds the form's views to a ForgetPasswordViewModel in both directions. executeBindings copies
 * six observables and two click commands from the view model into the views, and four
 * InverseBindingListener fields write typed text back into the matching ObservableField. One long,
 * mDirtyFlags, records what is stale: bits 0 to 5 are set by onFieldChange for the observables
 * registered under local ids 0 to 5, bit 6 by setViewModel and bit 7 by invalidateAll.
 * executeBindings consumes those bits and updates only the views whose mask overlaps them. Every
 * read and write of the flags is synchronized on the binding.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 7, 8 and 9 in the bindings array; slots 0 to 6 are the
        // bound views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.input_username, 8);
        sViewsWithIds.put(R.id.input_sms, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.phoneNo and feeds edits back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Shows viewModel.smsCode and feeds edits back through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Shows viewModel.getSmsText, is clickable only while viewModel.smsEnable is true, and runs
     * viewModel.getSmsCommand when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Runs viewModel.confirmClick when clicked; no text is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of confirmPwd and stores it in viewModel.confirmPwd. mViewModel
        // is read when the callback fires, so the listener follows a later setViewModel without
        // being reattached. When the view model or its field is null, the typed text is dropped
        // rather than kept for later.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwd);
            // localize variables for thread safety
            // viewModel.confirmPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalmevik.syxs.hiedu.activity.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.confirmPwd;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    // Setting the field fires its change callback, which reaches onFieldChange as
                    // local id 3 and marks bit 0x8, so the next executeBindings writes this text
                    // back into confirmPwd.
                    viewModelConfirmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the confirmPwd listener, for inputNewPwd and viewModel.newPwd; the set
        // marks bit 0x4 through local id 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputNewPwd);
            // localize variables for thread safety
            // viewModel.newPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalmevik.syxs.hiedu.activity.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    viewModelNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for mboundView1 and viewModel.phoneNo; the set marks bit 0x2 through local
        // id 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.get()
            //         is viewModel.phoneNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNo
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNo = null;
            // viewModel
            com.zalmevik.syxs.hiedu.activity.ForgetPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull) {




                    viewModelPhoneNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for mboundView2 and viewModel.smsCode; the set marks bit 0x10 through
        // local id 4.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel
            com.zalmevik.syxs.hiedu.activity.ForgetPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll replaces the value with
     * 0x80; the flag mapping block at the end of the class lists the meaning of each bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 10-slot array with the views, placed by tag or by the
     * ids in sViewsWithIds.
     */
    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching ids 0 to 5 passed to
        // updateRegistration; slots 7, 5, 4, 9 and 8 go to the base class's view fields in that
        // order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Binding tags are cleared once each view has been captured.
        this.confirmPwd.setTag(null);
        this.inputNewPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it in; pending bits are lost, but 0x80 lies in every mask
     * executeBindings tests, so the next pass rereads every value anyway and also attaches the
     * text watchers, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so the result goes back to false only after executeBindings has
     * cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, and it goes to setViewModel; a value of another type fails
     * the cast with ClassCastException, and any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every read mask (0xc0 to 0xe0), so replacing the view model rereads all
     * six observables and both commands from the new instance, including when it is null.
     */
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 smsEnable, 1
     * phoneNo, 2 newPwd, 3 confirmPwd, 4 smsCode, 5 getSmsText); any other id returns false, and
     * no bit is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetSmsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks bit 0x1 and returns true so a rebind follows; any other fieldId
     * returns false and leaves the flags as they are.
     */
    private boolean onChangeViewModelSmsEnable(androidx.databinding.ObservableBoolean ViewModelSmsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for smsEnable, marking bit 0x2; for example, typing into mboundView1 sets
     * phoneNo, which arrives here and makes the next pass rewrite mboundView1.
     */
    private boolean onChangeViewModelPhoneNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for newPwd.
     */
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for confirmPwd.
     */
    private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x10 for smsCode.
     */
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x20 for getSmsText.
     */
    private boolean onChangeViewModelGetSmsText(androidx.databinding.ObservableField<java.lang.String> ViewModelGetSmsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads from the view model the values for every set bit, then
     * writes to each view whose mask overlaps those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by callbacks during this pass stay
        // set for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelSmsEnable
        boolean currentViewModelSmsEnable = false;
        // field viewModelConfirmPwd
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
        // field viewModelNewPwd
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
        // field viewModelPhoneNo
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNo = null;
        // field viewModelSmsEnable
        androidx.databinding.ObservableBoolean viewModelSmsEnable = null;
        // field viewModelConfirmPwdGet
        java.lang.String viewModelConfirmPwdGet = null;
        // field viewModelSmsCode
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // field viewModelNewPwdGet
        java.lang.String viewModelNewPwdGet = null;
        // field viewModelPhoneNoGet
        java.lang.String viewModelPhoneNoGet = null;
        // field viewModelGetSmsText
        androidx.databinding.ObservableField<java.lang.String> viewModelGetSmsText = null;
        // field viewModelSmsCodeGet
        java.lang.String viewModelSmsCodeGet = null;
        // field viewModelGetSmsCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetSmsCommand = null;
        // field viewModelGetSmsTextGet
        java.lang.String viewModelGetSmsTextGet = null;
        // field viewModelConfirmClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmClick = null;
        // field viewModel
        com.zalmevik.syxs.hiedu.activity.ForgetPasswordViewModel viewModel = mViewModel;

        // 0xff covers all eight flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are reread only when the view model changes or on a full invalidation;
            // a change to an observable field leaves them alone.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmsCommand
                        viewModelGetSmsCommand = viewModel.getSmsCommand;
                        // read viewModel.confirmClick
                        viewModelConfirmClick = viewModel.confirmClick;
                    }
            }
            // Worked case: smsEnable alone changes, so the flags hold 0x1; 0x1 & 0xc1 is nonzero,
            // but 0x1 & 0xc2 and the other masks are zero, so only this block and the setClickable
            // write run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsEnable
                        viewModelSmsEnable = viewModel.smsEnable;
                    }
                    // Runs even when viewModelSmsEnable is null, so slot 0 always points at the
                    // current view model's observable, and an old view model's field no longer
                    // marks bits here.
                    updateRegistration(0, viewModelSmsEnable);


                    // When there is no observable, the value stays false and mboundView3 is made
                    // not clickable.
                    if (viewModelSmsEnable != null) {
                        // read viewModel.smsEnable.get()
                        currentViewModelSmsEnable = viewModelSmsEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNo
                        viewModelPhoneNo = viewModel.phoneNo;
                    }
                    // Same re-registration, for slot 1 and phoneNo; a missing view model leaves
                    // viewModelPhoneNoGet null.
                    updateRegistration(1, viewModelPhoneNo);


                    if (viewModelPhoneNo != null) {
                        // read viewModel.phoneNo.get()
                        viewModelPhoneNoGet = viewModelPhoneNo.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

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
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.confirmPwd;
                    }
                    updateRegistration(3, viewModelConfirmPwd);


                    if (viewModelConfirmPwd != null) {
                        // read viewModel.confirmPwd.get()
                        viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    updateRegistration(4, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmsText
                        viewModelGetSmsText = viewModel.getSmsText;
                    }
                    updateRegistration(5, viewModelGetSmsText);


                    if (viewModelGetSmsText != null) {
                        // read viewModel.getSmsText.get()
                        viewModelGetSmsTextGet = viewModelGetSmsText.get();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is set only in a pass that
        // reread its value; when the view model is missing, null text is written.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwd, viewModelConfirmPwdGet);
        }
        // Text watchers are attached only on the 0x80 full invalidation, not when the view model
        // changes, because the listeners read mViewModel themselves each time they run.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNewPwd, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNoGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetSmsTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the value read under mask 0xc1, so this is false whenever smsEnable or the view
            // model is null.
            this.mboundView3.setClickable(currentViewModelSmsEnable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both click commands are rebound together whenever the view model changes; the
            // commands from the previous view model are replaced.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGetSmsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelConfirmClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.smsEnable
        flag 1 (0x2L): viewModel.phoneNo
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel.confirmPwd
        flag 4 (0x10L): viewModel.smsCode
        flag 5 (0x20L): viewModel.getSmsText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
