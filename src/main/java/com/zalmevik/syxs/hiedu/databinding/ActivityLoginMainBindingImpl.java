/*
 * Binds the login screen layout to a LoginMainViewModel. Two click commands go to the phone-login
 * text and the container in slot 2, and the view model's approved ObservableBoolean is kept in
 * two-way sync with the checkbox. Setting the view model sets bit 0x2 in mDirtyFlags, invalidating
 * sets 0x4, and a change in approved sets 0x1; each then requests a rebind. executeBindings takes
 * and clears those bits under the lock and updates only the views each bit affects. The checkbox
 * listener writes user changes back into approved, which in turn marks 0x1.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to slots 4 to 6 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.service_agreement, 5);
        sViewsWithIds.put(R.id.privacy_policy, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;

    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 to 3 hold the tagged views and 4 to 6 the views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only approved is tracked, under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.loginByPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 pending, so the first executeBindings runs every branch, including
        // the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation covers every other bit, so
                // a pending 0x1 or 0x2 need not be kept.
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
        // Only variable id 9 is accepted; any other id returns false so the caller can tell it was
        // not handled.
        boolean variableSet = true;
        // 9: viewModel variable id
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.LoginMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.LoginMainViewModel ViewModel) {
        // Bit 0x2 makes the next pass reread the commands and approved from the new view model, or
        // clear them if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApproved((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApproved(androidx.databinding.ObservableBoolean ViewModelApproved, int fieldId) {
        // Field id 0 signals a change of the whole value, which is what a set on an
        // ObservableBoolean reports.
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
            // Bits are copied and cleared in one locked step, so any change arriving while the
            // views update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelApprovedGet = false;
        com.zalmevik.syxs.hiedu.activity.LoginMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelApproved = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginByWeChat = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginByPhone = null;

        // Any bit means approved may have changed. Example: with only 0x1 set, the commands are
        // left null here, but they are not applied below because 0x6 is clear.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.loginByPhone
                    viewModelLoginByPhone = viewModel.loginByPhone;
                    // read viewModel.loginByWeChat
                    viewModelLoginByWeChat = viewModel.loginByWeChat;
                }


                // read viewModel != null ? viewModel.approved : null
                viewModelApproved = ((viewModel != null) ? viewModel.approved : null);

                // Observes the current approved field and replaces any earlier registration at id
                // 0; a null view model leaves nothing observed.
                updateRegistration(0, viewModelApproved);


                if (viewModelApproved != null) {
                    // read viewModel.approved.get()
                    viewModelApprovedGet = viewModelApproved.get();
                }
        }
        // Commands are reapplied only for a new view model or a full invalidation; a null view
        // model passes null commands.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginByPhone, viewModelLoginByPhone, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelLoginByWeChat, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelApprovedGet);
        }
        // Only bit 0x4, set by invalidateAll, installs the inverse listener; the other bits never
        // reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox and copies its state into approved; nothing is
        // written if the view model or approved is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.approved.get() is viewModel.approved.set(checked)
            boolean viewModelApprovedGet = mboundView3.isChecked();
            // localize variables for thread safety
            boolean viewModelApprovedJavaLangObjectNull = false;
            // viewModel.approved
            androidx.databinding.ObservableBoolean viewModelApproved = null;
            // value written back to viewModel.approved
            boolean viewModelApprovedSetViewModelApprovedGet = false;
            // viewModel
            com.zalmevik.syxs.hiedu.activity.LoginMainViewModel viewModel = mViewModel;



            viewModelApprovedSetViewModelApprovedGet = viewModelApprovedGet;
            // viewModel != null
            viewModelApprovedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelApprovedJavaLangObjectNull) {




                // read viewModel.approved
                viewModelApproved = viewModel.approved;


                if (viewModelApproved != null) {

                    // This set notifies the observer registered at id 0, so bit 0x1 is marked and
                    // a rebind follows.
                    viewModelApproved.set(viewModelApprovedSetViewModelApprovedGet);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
