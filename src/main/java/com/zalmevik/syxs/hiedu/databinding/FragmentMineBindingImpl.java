/*
 * Keeps the views of the mine-fragment layout in step with a MineFragmentViewModel. The
 * constructor finds 18 views, and invalidateAll then schedules a first full bind. Later,
 * setViewModel or a change in one of five observables sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, re-reads only the parts of the model they
 * cover, re-registers listeners on those observables and pushes the new values into the views.
 * Bits 0x1 to 0x10 stand for the observables, 0x20 for a new view model and 0x40 for a full
 * refresh, and every access to the flags synchronizes on this binding.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Fields mboundView0 to mboundView13 hold tagged views that have no field in the superclass; each
 * number is the view's slot in the bindings array.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the four icon views, which are found by their ids rather than by binding tags, slots
     * 14 to 17, after the tagged views in slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_hat, 14);
        sViewsWithIds.put(R.id.ic_help, 15);
        sViewsWithIds.put(R.id.ic_our, 16);
        sViewsWithIds.put(R.id.ic_setting, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots, 0 to 17, which
     * the private constructor then casts into fields.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that match the cases of onFieldChange.
        // Slots 1, 14 to 17 and 8 become the superclass fields avatar, the four icons and rvClass.
        super(bindingComponent, root, 5
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each bound view has its binding tag cleared once it has been looked up, so the tag holds
        // no binding data afterwards.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rvClass.setTag(null);
        // Links this binding to root, so a later lookup of the binding from the view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the starting value of all ones is replaced by the
                // single full-refresh bit. Every mask in executeBindings (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x70) contains 0x40, so every section runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings to consume it.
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
        // 9 is the id of the viewModel variable. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.fragments.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.fragments.MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new model, or null, makes each section read again
            // from the new model and move its listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. For
        // example, a change to userPhone arrives as slot 3, which sets 0x8. Returning true asks
        // for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedExpend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsExpend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClassItems((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.ClassBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedExpend(androidx.databinding.ObservableBoolean ViewModelNeedExpend, int fieldId) {
        // fieldId 0 means the whole observable value changed, as set() on an ObservableBoolean or
        // ObservableField reports it. Any other id is ignored and starts no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpend(androidx.databinding.ObservableBoolean ViewModelIsExpend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassItems(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.ClassBean>> ViewModelClassItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives while binding
        // runs sets fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.fragments.MineFragmentViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExpendClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserCenterClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSettingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHelpFeedbackClick = null;
        androidx.databinding.ObservableBoolean viewModelNeedExpend = null;
        boolean needExpend = false;
        boolean notNeedExpend = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.ClassBean>> viewModelClassItems = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.ClassBean> viewModelClassItemsGet = null;
        androidx.databinding.ObservableBoolean viewModelIsExpend = null;
        boolean isExpend = false;
        int arrowSrc = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        java.lang.String viewModelUserPhoneGet = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean> viewModelUserInfo = null;
        com.zalmevik.syxs.hiedu.model.UserInfoBean viewModelUserInfoGet = null;
        java.lang.String nickName = null;
        java.lang.String approvalId = null;
        java.lang.String picture = null;
        java.lang.String schoolName = null;
        boolean hasApprovalId = false;
        boolean hasSchoolName = false;

        // 0x7f covers the seven bits 0x1 to 0x40; with none of them set, no model value is read
        // and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The click commands are plain fields, not observables, so only a new model or a full
            // refresh, both in 0x60, reloads them.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expendClick
                    viewModelExpendClick = viewModel.expendClick;
                    // read viewModel.UserCenterClick
                    viewModelUserCenterClick = viewModel.UserCenterClick;
                    // read viewModel.settingClick
                    viewModelSettingClick = viewModel.settingClick;
                    // read viewModel.aboutClick
                    viewModelAboutClick = viewModel.aboutClick;
                    // read viewModel.helpFeedbackClick
                    viewModelHelpFeedbackClick = viewModel.helpFeedbackClick;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.needExpend
                    viewModelNeedExpend = viewModel.needExpend;
                }
                // Runs even when the model is null, so slot 0 drops its listener on the old
                // needExpend and, when there is one, watches the current one.
                updateRegistration(0, viewModelNeedExpend);

                if (viewModelNeedExpend != null) {
                    // read viewModel.needExpend.get()
                    needExpend = viewModelNeedExpend.get();
                }
                // read !viewModel.needExpend.get()
                notNeedExpend = !needExpend;
            }
            // Reads itemBinding and the current list together, so the adapter below always gets a
            // matching pair.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.classItems
                    viewModelClassItems = viewModel.classItems;
                }
                // Slot 2 watches the ObservableField itself, so only set() with a new list sets
                // 0x4; changes made inside the list send no notification through this field.
                updateRegistration(2, viewModelClassItems);

                if (viewModelClassItems != null) {
                    // read viewModel.classItems.get()
                    viewModelClassItemsGet = viewModelClassItems.get();
                }
            }
            // Example: isExpend.set(true) sets 0x2, which hits the 0x62 mask here, and arrowSrc
            // becomes ic_arrow_up; false gives ic_arrow_down.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpend
                    viewModelIsExpend = viewModel.isExpend;
                }
                updateRegistration(1, viewModelIsExpend);

                if (viewModelIsExpend != null) {
                    // read viewModel.isExpend.get()
                    isExpend = viewModelIsExpend.get();
                }
                if(isExpend) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read viewModel.isExpend.get() ? ic_arrow_up : ic_arrow_down
                arrowSrc = isExpend ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down;
            }
            // Only a change to userPhone (0x8), a new model or a full refresh reads the phone
            // again.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPhone
                    viewModelUserPhone = viewModel.userPhone;
                }
                updateRegistration(3, viewModelUserPhone);

                if (viewModelUserPhone != null) {
                    // read viewModel.userPhone.get()
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }
            // userInfo is watched as one object, so a change to a field inside the UserInfoBean
            // that does not go through set() does not refresh these views.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                updateRegistration(4, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }

                // When userInfo or its value is null, all four strings stay null.
                // TextUtils.isEmpty(null) is true, so hasApprovalId and hasSchoolName both end up
                // false.
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().getNickName()
                    nickName = viewModelUserInfoGet.getNickName();
                    // read viewModel.userInfo.get().getApprovalId()
                    approvalId = viewModelUserInfoGet.getApprovalId();
                    // read viewModel.userInfo.get().getPicture()
                    picture = viewModelUserInfoGet.getPicture();
                    // read viewModel.userInfo.get().getSchoolName()
                    schoolName = viewModelUserInfoGet.getSchoolName();
                }

                // read !TextUtils.isEmpty(viewModel.userInfo.get().getApprovalId())
                hasApprovalId = !TextUtils.isEmpty(approvalId);
                // read !TextUtils.isEmpty(viewModel.userInfo.get().getSchoolName())
                hasSchoolName = !TextUtils.isEmpty(schoolName);
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a view changes only
        // when its own source, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x62L) != 0) {

            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView10, arrowSrc);
        }
        // mboundView10 follows needExpend and mboundView9 follows its inverse, so exactly one of
        // the two is visible after each bind.
        if ((dirtyFlags & 0x61L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, needExpend);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, notNeedExpend);
        }
        // Each clickable view gets its command from the model; with a null model every command
        // passed is null.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelExpendClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelHelpFeedbackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelAboutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelSettingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUserCenterClick, false);
        }
        // The phone text goes into mboundView3 and stays null when the model or its value is null.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserPhoneGet);
        }
        // rvClass gets an adapter built from the model's itemBinding and the current list
        // snapshot.
        if ((dirtyFlags & 0x64L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvClass, ViewModelItemBinding, viewModelClassItemsGet, null, null, null, null);
        }
        // All five user views update together from the single userInfo read. mboundView5 is shown
        // only when schoolName is non-empty, and mboundView6 only when approvalId is non-empty.
        if ((dirtyFlags & 0x70L) != 0) {

            // R.mipmap.default_avatar goes to setUrl along with the picture value, which is null
            // when there is no user info.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.avatar, picture, R.mipmap.default_avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, hasSchoolName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, hasApprovalId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, schoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
