/*
 * Binds activity_video to a VideoRecordViewModel so that one id-less text view follows the model's
 * timerCount string. Setting the model or changing timerCount only marks dirty bits and requests a
 * rebind. executeBindings then re-registers the timerCount observable and writes its current
 * value. The five id views go to the base class and receive no values here.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_video: the recording clock shows viewModel.timerCount.
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camerasurfaceview, 1);
        sViewsWithIds.put(R.id.backbutton, 2);
        sViewsWithIds.put(R.id.fl_recordingstate, 3);
        sViewsWithIds.put(R.id.videoplay, 4);
        sViewsWithIds.put(R.id.cameraswitch, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 6 holds the text view without an id that shows timerCount.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * All bits stay set until the constructor's call to invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five id views and the timer text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, for viewModel.timerCount.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.zalmevik.syxs.hiedu.view.CameraSurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x7 mask in executeBindings, so a full invalidate rewrites the
                // timer text.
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
        // Id 9 is also the property id that setViewModel notifies; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.VideoRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.VideoRecordViewModel ViewModel) {
        // Bit 0x2 forces timerCount to be read from the new model. With a null model, the text is
        // set to null and the old field is unregistered.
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
                return onChangeViewModelTimerCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimerCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerCount, int fieldId) {
        // ObservableField sends field id 0 when its value is set; returning true makes the base
        // class request a rebind.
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerCount = null;
        java.lang.String viewModelTimerCountGet = null;
        com.zalmevik.syxs.hiedu.activity.VideoRecordViewModel viewModel = mViewModel;

        // All three bits share the 0x7 mask, so any change takes the full path. For example, a
        // timerCount change alone (0x1) still fetches the field, re-registers it, reads it and
        // sets the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTimerCount = viewModel.timerCount;
                }
                // Moves the slot-0 listener to the current field; passing null drops it, so a
                // replaced model's timer no longer triggers rebinds.
                updateRegistration(0, viewModelTimerCount);
                if (viewModelTimerCount != null) {
                    viewModelTimerCountGet = viewModelTimerCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTimerCountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timerCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
