/*
 * Binds a drawing-board screen to a DrawBoardViewModel: three PointView width choices, three
 * ColorView color choices, two ImageView tool buttons tagged "pencil" and "erase", and the
 * inherited remarkDrawBoard. Setting the view model, or a change in any of its five registered
 * ObservableInt fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only what the bits cover and pushes it
 * through ViewAdapter static setters. Three reusable listener holders forward clicks to the view
 * model's onWidthViewClick, onClick and onColorViewClick.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel;
import com.zalmevik.syxs.hiedu.view.ColorView;
import com.zalmevik.syxs.hiedu.view.PointView;
import com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter;

/**
 * Concrete binding for the remark layout; remarkDrawBoard and mViewModel come from the abstract
 * parent, while mDirtyFlags is declared at the bottom of this class.
 */
public class ActivityRemoteRemarkBindingImpl extends ActivityRemoteRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings locates all ten views (slots 0 to 9) by their
        // binding tags alone, with no include or id-only lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * Slots 2 to 4 each show the stroke width from getWidthByIndex(0), (1) and (2), and each is
     * marked selected when widthIndex equals its position.
     */
    private final PointView mboundView2;
    private final PointView mboundView3;
    private final PointView mboundView4;
    /**
     * Slots 5 to 7 each show the color from getColorByIndex(0), (1) and (2), and each is marked
     * selected when colorIndex equals its position.
     */
    private final ColorView mboundView5;
    private final ColorView mboundView6;
    private final ColorView mboundView7;
    /**
     * Both tool buttons get the same onClick listener; the "pencil" and "erase" tags set in the
     * constructor are the only thing that tells them apart.
     */
    private final ImageView mboundView8;
    private final ImageView mboundView9;

    /**
     * Created lazily in executeBindings and kept across rebinds; each later pass only swaps the
     * view model they forward to through setValue.
     */
    private OnClickListenerImpl1 mClickListener;
    private OnClickListenerImpl mColorViewClickListener;
    private OnClickListenerImpl2 mWidthViewClickListener;

    public ActivityRemoteRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array that mapBindings fills with the root's tagged views, one
        // per slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable slots, matching the ids 0 to 4 used by
        // updateRegistration and onFieldChange; slot 1 of the array is the drawing board.
        super(bindingComponent, root, 5
            , (com.zalmevik.syxs.hiedu.view.DrawBoardView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the binding tags after mapping leaves the root as the only view that still
        // holds a tag pointing at this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zalmevik.syxs.hiedu.view.PointView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zalmevik.syxs.hiedu.view.PointView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zalmevik.syxs.hiedu.view.PointView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zalmevik.syxs.hiedu.view.ColorView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zalmevik.syxs.hiedu.view.ColorView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zalmevik.syxs.hiedu.view.ColorView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        // These two views keep a real tag instead of null, and it replaces the binding tag used
        // during mapping.
        this.mboundView8.setTag("pencil");
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag("erase");
        this.remarkDrawBoard.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which is part of every mask in executeBindings (0x60, 0x61,
                // 0x62, 0x64, 0x68, 0x70, 0x7f), so this one value makes every branch run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a pass is still owed; this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled, and it goes to setViewModel, which notifies with the same id; any
        // other id returns false.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of every branch mask, so a new view model makes the next pass
            // re-read every value and move all five registrations to its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 widthIndex, 1 paintType, 2
        // paintColor, 3 paintWidth, 4 colorIndex. Each handler sets the matching bit 0x1 to 0x10,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidthIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPaintType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPaintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPaintWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelColorIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWidthIndex(androidx.databinding.ObservableInt ViewModelWidthIndex, int fieldId) {
        // ObservableInt reports a whole-value change with field id 0; any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaintType(androidx.databinding.ObservableInt ViewModelPaintType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaintColor(androidx.databinding.ObservableInt ViewModelPaintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaintWidth(androidx.databinding.ObservableInt ViewModelPaintWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorIndex(androidx.databinding.ObservableInt ViewModelColorIndex, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paintColorValue = 0;
        Bitmap viewModelCurrentPicture = null;
        ObservableInt viewModelPaintWidth = null;
        int paintWidthValue = 0;
        boolean viewModelWidthIndexInt1 = false;
        int viewModelColorByIndex0 = 0;
        boolean viewModelColorIndexInt0 = false;
        int viewModelWidthByIndex = 0;
        ObservableInt viewModelColorIndex = null;
        int colorIndexValue = 0;
        boolean viewModelWidthIndexInt2 = false;
        DrawBoardViewModel viewModel = mViewModel;
        int viewModelWidthByIndex2 = 0;
        OnClickListenerImpl1 viewModelOnClickAndroidViewViewOnClickListener = null;
        int viewModelColorByIndex2 = 0;
        boolean viewModelColorIndexInt2 = false;
        ObservableInt viewModelWidthIndex = null;
        int widthIndexValue = 0;
        OnClickListenerImpl viewModelOnColorViewClickAndroidViewViewOnClickListener = null;
        int viewModelColorByIndex1 = 0;
        boolean viewModelWidthIndexInt0 = false;
        int viewModelWidthByIndex0 = 0;
        boolean viewModelColorIndexInt1 = false;
        ObservableInt viewModelPaintType = null;
        int paintTypeValue = 0;
        OnClickListenerImpl2 viewModelOnWidthViewClickAndroidViewViewOnClickListener = null;
        ObservableInt viewModelPaintColor = null;

        // 0x7f covers all seven flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The palette values, listeners and current picture come from plain getters rather
                // than observables, so they are re-read only when the view model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getColorByIndex(0)
                            viewModelColorByIndex0 = viewModel.getColorByIndex(0);
                            // read viewModel.getWidthByIndex(1)
                            viewModelWidthByIndex = viewModel.getWidthByIndex(1);
                            // read viewModel.onColorViewClick(android.view.View)
                            viewModelOnColorViewClickAndroidViewViewOnClickListener = ((mColorViewClickListener == null) ? (mColorViewClickListener = new OnClickListenerImpl()) : mColorViewClickListener).setValue(viewModel);
                            // read viewModel.getWidthByIndex(0)
                            viewModelWidthByIndex0 = viewModel.getWidthByIndex(0);
                            // read viewModel.onClick(android.view.View)
                            viewModelOnClickAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl1()) : mClickListener).setValue(viewModel);
                            // read viewModel.onWidthViewClick(android.view.View)
                            viewModelOnWidthViewClickAndroidViewViewOnClickListener = ((mWidthViewClickListener == null) ? (mWidthViewClickListener = new OnClickListenerImpl2()) : mWidthViewClickListener).setValue(viewModel);
                            // read viewModel.getWidthByIndex(2)
                            viewModelWidthByIndex2 = viewModel.getWidthByIndex(2);
                            // read viewModel::getCurrentPicture
                            viewModelCurrentPicture = viewModel.getCurrentPicture();
                            // read viewModel.getColorByIndex(1)
                            viewModelColorByIndex1 = viewModel.getColorByIndex(1);
                            // read viewModel.getColorByIndex(2)
                            viewModelColorByIndex2 = viewModel.getColorByIndex(2);
                        }
                }

                // Runs on widthIndex's own bit 0x1 or on a new view model or full invalidation.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::getWidthIndex
                            viewModelWidthIndex = viewModel.getWidthIndex();
                        }
                        // Moves slot 0's listener to the current ObservableInt; a null value drops
                        // the registration.
                        updateRegistration(0, viewModelWidthIndex);


                        if (viewModelWidthIndex != null) {
                            // read viewModel.getWidthIndex()::get()
                            widthIndexValue = viewModelWidthIndex.get();
                        }
                        // Exactly one flag is true for values 0 to 2. For example, 1 selects only
                        // mboundView3; 5 selects none; a null view model leaves the value at 0, so
                        // mboundView2 is selected.
                        viewModelWidthIndexInt1 = widthIndexValue == 1;
                        viewModelWidthIndexInt2 = widthIndexValue == 2;
                        viewModelWidthIndexInt0 = widthIndexValue == 0;
                }

                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::getPaintType
                            viewModelPaintType = viewModel.getPaintType();
                        }
                        // Slot 1 follows paintType, and its value reaches the board unchanged
                        // through setDrawBoardViewPaintType.
                        updateRegistration(1, viewModelPaintType);


                        if (viewModelPaintType != null) {
                            // read viewModel.getPaintType()::get()
                            paintTypeValue = viewModelPaintType.get();
                        }
                }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::getPaintColor
                            viewModelPaintColor = viewModel.getPaintColor();
                        }
                        // Slot 2 follows paintColor; with no view model the board is given color
                        // 0.
                        updateRegistration(2, viewModelPaintColor);


                        if (viewModelPaintColor != null) {
                            // read viewModel.getPaintColor()::get()
                            paintColorValue = viewModelPaintColor.get();
                        }
                }

                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::getPaintWidth
                            viewModelPaintWidth = viewModel.getPaintWidth();
                        }
                        // Slot 3 follows paintWidth; with no view model the board is given width
                        // 0.
                        updateRegistration(3, viewModelPaintWidth);


                        if (viewModelPaintWidth != null) {
                            // read viewModel.getPaintWidth()::get()
                            paintWidthValue = viewModelPaintWidth.get();
                        }
                }

                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::getColorIndex
                            viewModelColorIndex = viewModel.getColorIndex();
                        }
                        updateRegistration(4, viewModelColorIndex);


                        if (viewModelColorIndex != null) {
                            // read viewModel.getColorIndex()::get()
                            colorIndexValue = viewModelColorIndex.get();
                        }
                        // Same pattern as the width flags. For example, colorIndex 2 selects only
                        // mboundView7, and a null view model selects mboundView5.
                        viewModelColorIndexInt1 = colorIndexValue == 1;
                        viewModelColorIndexInt2 = colorIndexValue == 2;
                        viewModelColorIndexInt0 = colorIndexValue == 0;
                }
        }
        // Each apply block uses the same mask as its read block, so it only uses locals that were
        // filled in this pass; with no view model the null listeners clear the views' click
        // handlers.
        if ((dirtyFlags & 0x60L) != 0) {

            // All three width views share one listener, and onWidthViewClick receives the view
            // that was clicked.
            this.mboundView2.setOnClickListener(viewModelOnWidthViewClickAndroidViewViewOnClickListener);
            ViewAdapter.setPointSize(this.mboundView2, viewModelWidthByIndex0);
            this.mboundView3.setOnClickListener(viewModelOnWidthViewClickAndroidViewViewOnClickListener);
            ViewAdapter.setPointSize(this.mboundView3, viewModelWidthByIndex);
            this.mboundView4.setOnClickListener(viewModelOnWidthViewClickAndroidViewViewOnClickListener);
            ViewAdapter.setPointSize(this.mboundView4, viewModelWidthByIndex2);
            ViewAdapter.setColorViewColor(this.mboundView5, viewModelColorByIndex0);
            this.mboundView5.setOnClickListener(viewModelOnColorViewClickAndroidViewViewOnClickListener);
            ViewAdapter.setColorViewColor(this.mboundView6, viewModelColorByIndex1);
            this.mboundView6.setOnClickListener(viewModelOnColorViewClickAndroidViewViewOnClickListener);
            ViewAdapter.setColorViewColor(this.mboundView7, viewModelColorByIndex2);
            this.mboundView7.setOnClickListener(viewModelOnColorViewClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // The bitmap is pushed only under 0x60, so a new picture in the view model shows only
            // after setViewModel or invalidateAll.
            ViewAdapter.setDrawBoardBitmap(this.remarkDrawBoard, viewModelCurrentPicture);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewAdapter.setPointViewSelected(this.mboundView2, viewModelWidthIndexInt0);
            ViewAdapter.setPointViewSelected(this.mboundView3, viewModelWidthIndexInt1);
            ViewAdapter.setPointViewSelected(this.mboundView4, viewModelWidthIndexInt2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewAdapter.setColorViewSelected(this.mboundView5, viewModelColorIndexInt0);
            ViewAdapter.setColorViewSelected(this.mboundView6, viewModelColorIndexInt1);
            ViewAdapter.setColorViewSelected(this.mboundView7, viewModelColorIndexInt2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewAdapter.setDrawBoardViewPaintColor(this.remarkDrawBoard, paintColorValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewAdapter.setDrawBoardViewPaintType(this.remarkDrawBoard, paintTypeValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewAdapter.setDrawBoardViewPaintWidth(this.remarkDrawBoard, paintWidthValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Reusable holder that forwards clicks on the width views to the stored view model.
         */
        private com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel value;
        public OnClickListenerImpl2 setValue(com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the views get no listener instead of one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWidthViewClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the two tool buttons to the view model's onClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel value;
        public OnClickListenerImpl1 setValue(com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the three color views to onColorViewClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel value;
        public OnClickListenerImpl setValue(com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onColorViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.widthIndex
        flag 1 (0x2L): viewModel.paintType
        flag 2 (0x4L): viewModel.paintColor
        flag 3 (0x8L): viewModel.paintWidth
        flag 4 (0x10L): viewModel.colorIndex
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
