/*
 * Keeps the nickname screen and ModifyNickNameViewModel in step in both directions. The view
 * model's nickName ObservableField is watched in local slot 0. When it changes, onFieldChange sets
 * bit 0x1, a rebind follows, and executeBindings pushes the value into the TextInputEditText. In
 * the other direction, an inverse listener copies every edit back into nickName. The back, save
 * and delete commands become click handlers on the two ImageViews and the TextView, and are
 * refreshed only when the view model is replaced or everything is invalidated.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_modify_nickname: the nickname edits two-way; back, save and clear run their commands.
 */
public class ActivityModifyNicknameBindingImpl extends ActivityModifyNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means every bound view is found by its binding tag, none by android:id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get(): the edited text goes back into viewModel.nickName.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // Reads mViewModel at event time, so edits go to whichever view model is current; with
            // no view model, or a null nickName, the text is dropped.
            com.zalmevik.syxs.hiedu.activity.ModifyNickNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNickName = viewModel.nickName;
                if (viewModelNickName != null) {
                    // Setting the field fires its change callback, which marks 0x1 and triggers a
                    // rebind. setText then receives the same text, and
                    // TextViewBindingAdapter.setText skips unchanged text, so the cursor stays put
                    // and no loop forms.
                    viewModelNickName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each bound view, from the root LinearLayout at 0 to the ImageView at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityModifyNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding can register, matching the single slot used
        // for nickName.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It alone installs the text watcher, and through
                // masks 0x6 and 0x7 it also reruns every other step.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.zalmevik.syxs.hiedu.activity.ModifyNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.ModifyNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. It reruns the command reads (mask 0x6) and the nickName
            // read (mask 0x7), but not the watcher setup, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is nickName, registered in executeBindings; the unchecked cast holds
                // because nothing else is registered in that slot.
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // Observable fields report a whole-value change with field id 0. Any other id is ignored
        // and returns false, so no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCommand = null;
        com.zalmevik.syxs.hiedu.activity.ModifyNickNameViewModel viewModel = mViewModel;

        // Example: typing updates nickName, so mDirtyFlags becomes 0x1. 0x1 & 0x7 is nonzero, so
        // nickName is re-read and the text is reset; 0x1 & 0x6 is zero, so the commands and click
        // handlers are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // Commands and item bindings are plain fields, read again only for a new view model.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelSaveCommand = viewModel.saveCommand;
                    viewModelDeleteCommand = viewModel.deleteCommand;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                }
                // Moves the listener from any previous nickName object to the current one, or
                // drops it when null, so a replaced field no longer triggers rebinds.
                updateRegistration(0, viewModelNickName);
                if (viewModelNickName != null) {
                    // A null field leaves viewModelNickNameGet null, which clears the text below.
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNickNameGet);
        }
        // The listener reads mViewModel when it fires, so it is installed once per full refresh
        // and needs no reinstall when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDeleteCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
