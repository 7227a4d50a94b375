/*
 * Connects the activity_guid views to GuidViewModel.isLast and GuidViewModel.startClick. Changes
 * to isLast set bit 0x1 through onFieldChange, setViewModel sets bit 0x2, and invalidateAll sets
 * bit 0x4. executeBindings then shows btnSkip while isLast is false and mboundView2 while it is
 * true, and binds startClick to clicks on both views.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.R;

public class ActivityGuidBindingImpl extends ActivityGuidBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ViewPager2 and the TabLayout are located by id into slots 3 and 4; slots 0 to 2 hold
        // tagged views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ActivityGuidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, holds the isLast ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4, which lies inside both masks tested by executeBindings, so the next pass
     * rereads isLast and startClick.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 9 is accepted, and it goes to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.GuidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both masks 0x7 and 0x6, so a new or null view model refreshes the visibility
     * and the click commands.
     */
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.GuidViewModel ViewModel) {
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
                return onChangeViewModelIsLast((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks bit 0x1 and returns true; any other value is ignored.
     */
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableBoolean ViewModelIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: isLast turns true, so the flags hold 0x1; 0x1 & 0x7 rereads isLast as true,
     * giving viewModelIsLastExt0 false; 0x1 & 0x6 is zero, so the commands are not rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelIsLast
        boolean currentViewModelIsLast = false;
        // field viewModelIsLast
        androidx.databinding.ObservableBoolean viewModelIsLast = null;
        // field viewModelStartClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartClick = null;
        // field viewModelIsLastExt0
        boolean viewModelIsLastExt0 = false;
        // field viewModel
        com.zalmevik.syxs.hiedu.activity.GuidViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The inner mask repeats the outer one, so isLast is reread for any pending bit.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.getIsLast();
                    }
                    // Registers slot 0 even when the observable is null, so isLast from a replaced
                    // view model stops marking bits.
                    updateRegistration(0, viewModelIsLast);


                    if (viewModelIsLast != null) {
                        // read viewModel.isLast.get()
                        currentViewModelIsLast = viewModelIsLast.get();
                    }


                    // read !viewModel.isLast.get()
                    viewModelIsLastExt0 = !currentViewModelIsLast;
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startClick
                        viewModelStartClick = viewModel.startClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views get opposite values, so with a null view model btnSkip is passed true
            // and mboundView2 false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.btnSkip, viewModelIsLastExt0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, currentViewModelIsLast);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views trigger the same startClick command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSkip, viewModelStartClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelStartClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLast
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
