/*
 * Connects the screen layout's finish, close and two direction views to a ScreenViewModel, so that
 * tapping any of them calls the view model's onClick with the tapped view. setViewModel or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, then installs or removes the click listeners. One
 * OnClickListenerImpl instance is shared by all four views, so each rebind points it at the
 * current view model. The layout observes no fields, so only a new view model or a full refresh
 * causes rebinding.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_screen: the close buttons and both direction choices call viewModel.onClick(view).
 */
public class ActivityScreenBindingImpl extends ActivityScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, which is why ids start at 1 and mapBindings is
        // asked for 11 slots.
        sViewsWithIds.put(R.id.iv_finish, 1);
        sViewsWithIds.put(R.id.screen_sync, 2);
        sViewsWithIds.put(R.id.screen_pc, 3);
        sViewsWithIds.put(R.id.ll_screen_pc, 4);
        sViewsWithIds.put(R.id.ll_screen_phone, 5);
        sViewsWithIds.put(R.id.live_video, 6);
        sViewsWithIds.put(R.id.surface_view, 7);
        sViewsWithIds.put(R.id.live_play, 8);
        sViewsWithIds.put(R.id.live_text, 9);
        sViewsWithIds.put(R.id.close, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Listener objects reused across rebinds
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x2L; bit 0x1L
     * stands for the view model and 0x2L for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed; the casts follow the base
        // constructor's parameter order, not slot order, so slot 10 (close) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.SurfaceView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind so the listeners are applied even if no view model is ever
        // assigned; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 9 is the id of this layout's view model variable; any other id leaves the binding
        // unchanged and returns false.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.ScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model variable changed, before the
        // rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.activity.ScreenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model removes the listener; otherwise the shared listener is created if
            // needed and repointed. After setViewModel(vm) the flags are 0x1L, and 0x1L & 0x3L is
            // non-zero, so all four views get the listener for vm.
            this.ivFinish.setOnClickListener(viewModel == null ? null : (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.close.setOnClickListener(viewModel == null ? null : (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llScreenPc.setOnClickListener(viewModel == null ? null : (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llScreenPhone.setOnClickListener(viewModel == null ? null : (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel)));
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalmevik.syxs.hiedu.activity.ScreenViewModel value;
        public OnClickListenerImpl setValue(com.zalmevik.syxs.hiedu.activity.ScreenViewModel value) {
            this.value = value;
            // Returning null for a null value means a missing view model clears the view's
            // listener, rather than installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
