/*
 * Keeps the SMS-login form of a LoginBindWxViewModel and its views in step in both directions. Six
 * observables on the view model are registered as local fields 0 to 5. When one of them changes,
 * onFieldChange sets its bit in mDirtyFlags; setViewModel sets 0x40 and invalidateAll sets 0x80.
 * executeBindings takes the bits, re-reads only the observables whose mask is hit, and pushes
 * text, enabled state, visibility and click commands into the views. Edits flow back through three
 * InverseBindingListeners, attached as text watchers on a full invalidation, which write the typed
 * text into phoneNo, smsCode and pwd.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds the SMS login layout: phone, code and password edit two-way, the code button shows getSmsText and follows smsEnable, the password row shows while needRegister.
 */
public class ActivityLoginBindWxBindingImpl extends ActivityLoginBindWxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array built by mapBindings. The views with no id (slots 0, 1, 2,
        // 3 and 5) are found by tag instead.
        sViewsWithIds.put(R.id.input_pwd, 4);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.input_username, 8);
        sViewsWithIds.put(R.id.layout_sms, 9);
        sViewsWithIds.put(R.id.input_sms, 10);
        sViewsWithIds.put(R.id.layout_pwd, 11);
        sViewsWithIds.put(R.id.pwd_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.get(): the edited text goes back into viewModel.phoneNo.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.zalmevik.syxs.hiedu.activity.LoginBindWxViewModel viewModel = mViewModel;
            // With no view model, or a null phoneNo, the typed text is not stored anywhere, though
            // the view still shows it.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNo = viewModel.phoneNo;
                if (viewModelPhoneNo != null) {
                    // Setting the field notifies local field 0, so a rebind follows.
                    // TextViewBindingAdapter.setText leaves the view alone when its text already
                    // matches, which keeps the cursor where it is.
                    viewModelPhoneNo.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get(): the edited text goes back into viewModel.smsCode.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.zalmevik.syxs.hiedu.activity.LoginBindWxViewModel viewModel = mViewModel;
            // Same null guards as the phone listener: nothing is stored without a view model and a
            // smsCode field.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = viewModel.smsCode;
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get(): the edited text goes back into viewModel.pwd.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPwd);
            com.zalmevik.syxs.hiedu.activity.LoginBindWxViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPwd = viewModel.pwd;
                if (viewModelPwd != null) {
                    // Writes into pwd (local field 4); the rebind that follows sets the same text
                    // back on inputPwd.
                    viewModelPwd.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x20 track the six observables, 0x40 a new view model and 0x80 a full
     * invalidation. The starting -1 is replaced by 0x80 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array that mapBindings fills from tags and from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields match the six updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The root and the four views that have bindings but no id are kept privately. Clearing
        // each tag removes the marker mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass, carrying bit 0x80, attaches the three text watchers; without it, edits
        // would never reach the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x80 alone already hits
                // every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id setViewModel notifies; a variable with any other id is refused.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.LoginBindWxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.LoginBindWxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask, so all six observables are re-read and
            // re-registered on the new view model and both commands are re-applied. Text watchers
            // are not re-attached, because that needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Each case casts the
        // observable and sets that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetSmsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNeedRegister((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        // ObservableField reports its changes with field id 0, so only that id marks the phone
        // text dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSmsText(androidx.databinding.ObservableField<java.lang.String> ViewModelGetSmsText, int fieldId) {
        // Bit 0x4 reaches only the 0xc4 branches, so only the code button's text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsEnable(androidx.databinding.ObservableBoolean ViewModelSmsEnable, int fieldId) {
        // Example: a smsEnable change sets 0x8, so the next pass runs just the 0xc8 branches and
        // calls setEnabled on the code button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedRegister(androidx.databinding.ObservableBoolean ViewModelNeedRegister, int fieldId) {
        // Bit 0x20 drives only the isVisible call on layoutPwd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Copying and zeroing under the lock lets changes that arrive mid-pass set fresh bits
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // These defaults (null strings, false booleans, null commands) are what the views get when
        // the view model or one of its fields is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNo = null;
        java.lang.String viewModelPhoneNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetSmsText = null;
        java.lang.String viewModelGetSmsTextGet = null;
        androidx.databinding.ObservableBoolean viewModelSmsEnable = null;
        boolean viewModelSmsEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        java.lang.String viewModelPwdGet = null;
        androidx.databinding.ObservableBoolean viewModelNeedRegister = null;
        boolean viewModelNeedRegisterGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetSmsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginBySmsCommand = null;
        com.zalmevik.syxs.hiedu.activity.LoginBindWxViewModel viewModel = mViewModel;

        // 0xff is every bit, so this block runs on any pending change. Each inner mask is the
        // field's own bit plus 0xc0.
        if ((dirtyFlags & 0xffL) != 0) {
            // Commands and item bindings are plain fields, read again only for a new view model.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // Both commands are read together; with no view model they stay null.
                    viewModelGetSmsCommand = viewModel.getSmsCommand;
                    viewModelLoginBySmsCommand = viewModel.loginBySmsCommand;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneNo = viewModel.phoneNo;
                }
                // updateRegistration runs even with a null field, so a listener on the previous
                // view model's phoneNo is dropped and the new one is watched.
                updateRegistration(0, viewModelPhoneNo);
                if (viewModelPhoneNo != null) {
                    // Example: with a new view model the flags hold 0x40, and 0x40 & 0xc1 is
                    // nonzero, so phoneNo is re-read here and set on the phone field below.
                    viewModelPhoneNoGet = viewModelPhoneNo.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                }
                updateRegistration(1, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelGetSmsText = viewModel.getSmsText;
                }
                updateRegistration(2, viewModelGetSmsText);
                if (viewModelGetSmsText != null) {
                    viewModelGetSmsTextGet = viewModelGetSmsText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelSmsEnable = viewModel.smsEnable;
                }
                updateRegistration(3, viewModelSmsEnable);
                if (viewModelSmsEnable != null) {
                    // smsEnable stays false when the view model or the field is missing, which
                    // disables the code button.
                    viewModelSmsEnableGet = viewModelSmsEnable.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelPwd = viewModel.pwd;
                }
                updateRegistration(4, viewModelPwd);
                if (viewModelPwd != null) {
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelNeedRegister = viewModel.needRegister;
                }
                updateRegistration(5, viewModelNeedRegister);
                if (viewModelNeedRegister != null) {
                    // needRegister stays false when the view model or the field is missing.
                    viewModelNeedRegisterGet = viewModelNeedRegister.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs on bits 0x1, 0x40 or 0x80; a change to any other observable leaves the phone
            // field's text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNoGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full invalidation. The watcher carrying the inverse listener is
            // attached again only when invalidateAll runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetSmsTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Enabled state and text of the code button come from separate bits, so changing
            // getSmsText never calls setEnabled.
            this.mboundView3.setEnabled(viewModelSmsEnableGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null command is passed when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGetSmsCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // inputPwd is an inherited field rather than one of the tagged views above, and its
            // watcher carries the third inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutPwd, viewModelNeedRegisterGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Slot 5's TextView gets loginBySmsCommand, under the same 0xc0 mask as the code
            // button's command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelLoginBySmsCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNo
        flag 1 (0x2L): viewModel.smsCode
        flag 2 (0x4L): viewModel.getSmsText
        flag 3 (0x8L): viewModel.smsEnable
        flag 4 (0x10L): viewModel.pwd
        flag 5 (0x20L): viewModel.needRegister
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
