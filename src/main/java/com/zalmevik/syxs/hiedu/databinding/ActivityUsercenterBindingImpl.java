/*
 * Drives the user-centre screen from a UserCenterViewModel. Click handlers on the back button and
 * six rows run the model's commands, while the avatar, nickname, phone, and the school, class and
 * subject texts follow two observable fields. Four dirty bits track what changed: userInfo (0x1),
 * userPhone (0x2), the model itself (0x4) and a full invalidate (0x8). setViewModel and
 * onFieldChange only set bits and request a rebind. executeBindings then copies and clears the
 * bits, re-reads only the parts whose masks match, re-registers the observables and writes the
 * views.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds the user centre: each row runs its view model command, and the rows show the user info fields.
 */
public class ActivityUsercenterBindingImpl extends ActivityUsercenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.change_avatar, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.layout_name, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.rl_school, 9);
        sViewsWithIds.put(R.id.rl_class, 10);
        sViewsWithIds.put(R.id.rl_subject, 11);
        sViewsWithIds.put(R.id.rl_psd, 12);
        sViewsWithIds.put(R.id.iv_arrow_psd, 13);
        sViewsWithIds.put(R.id.rl_wechat, 14);
        sViewsWithIds.put(R.id.iv_arrow_wx, 15);
        sViewsWithIds.put(R.id.view_line, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView17 to mboundView19 are id-less text views in slots 17 to 19, showing the school,
     * class and subject names.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;

    /**
     * All bits stay set until the constructor's call to invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root, sixteen id views and three id-less bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 for viewModel.userInfo and slot 1 for
        // viewModel.userPhone. These match the switch in onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xc, 0xd and 0xe), so a full
                // invalidate rewrites every view.
                mDirtyFlags = 0x8L;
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
        // Any other id leaves the binding untouched and returns false.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.UserCenterViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model. A null model sets every bound text to null, passes null commands and unregisters
        // both observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers that property id 9 changed; this is the same id that setVariable
        // accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts hold because slot 0 is only ever registered with viewModel.userInfo
                // and slot 1 only with viewModel.userPhone.
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean> ViewModelUserInfo, int fieldId) {
        // ObservableField reports a value change with field id 0. Returning true makes the base
        // class request a rebind; any other id returns false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        // Same rule for userPhone, marking bit 0x2 so that only the phone text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so bits set by another thread during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean> viewModelUserInfo = null;
        com.zalmevik.syxs.hiedu.model.UserInfoBean viewModelUserInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        java.lang.String viewModelUserPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeAvatar = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelModifyNickName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSchoolCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClassCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubjectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePasswordCommand = null;
        com.zalmevik.syxs.hiedu.activity.UserCenterViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands and item bindings are plain fields, read again only for a new view model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelChangeAvatar = viewModel.changeAvatar;
                    viewModelModifyNickName = viewModel.modifyNickName;
                    viewModelSchoolCommand = viewModel.schoolCommand;
                    viewModelClassCommand = viewModel.classCommand;
                    viewModelSubjectCommand = viewModel.subjectCommand;
                    viewModelChangePasswordCommand = viewModel.changePasswordCommand;
                }
            }
            // 0xd covers userInfo, the model and a full invalidate. For example, a new userInfo
            // value sets 0x1; 0x1 & 0xd is nonzero, so the bean is fetched again, while 0x1 & 0xc
            // is zero, so the click commands are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Re-registering moves the listener to the current field, so a model swap stops
                // updates from the old field; passing null unregisters it.
                updateRegistration(0, viewModelUserInfo);
                if (viewModelUserInfo != null) {
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
            }
            // 0xe covers the phone field, the model and a full invalidate, so a phone change (0x2)
            // reaches only this block and the tvPhone write.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelUserPhone = viewModel.userPhone;
                }
                updateRegistration(1, viewModelUserPhone);
                if (viewModelUserPhone != null) {
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }
        }
        // Click bindings depend only on the model, so they are rebound only when bit 0x4 or 0x8 is
        // set. When the model is null, null commands are passed through.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeAvatar, viewModelChangeAvatar, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutName, viewModelModifyNickName, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSchool, viewModelSchoolCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlClass, viewModelClassCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSubject, viewModelSubjectCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlPsd, viewModelChangePasswordCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the picture URL, or null when there is no bean, to the app's setUrl adapter
            // together with R.mipmap.default_avatar.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.avatar, viewModelUserInfoGet != null ? viewModelUserInfoGet.getPicture() : null, R.mipmap.default_avatar);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelUserInfoGet != null ? viewModelUserInfoGet.getNickName() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // tvPhone is filled from the separate userPhone field, not from the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The three id-less text views take their values from the bean's getters, and each is
            // set to null when the bean is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelUserInfoGet != null ? viewModelUserInfoGet.getSchoolName() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelUserInfoGet != null ? viewModelUserInfoGet.getClassName() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelUserInfoGet != null ? viewModelUserInfoGet.getSubjectName() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.userPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
