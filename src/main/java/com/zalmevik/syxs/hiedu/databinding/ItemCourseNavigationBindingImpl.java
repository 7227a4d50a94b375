/*
 * Shows a course thumbnail tile, highlighted when its item's index equals the index of the view
 * model's selected item, with click handling on the image. mDirtyFlags bits are 0x1 for a change
 * inside selectedItem, 0x2 item, 0x4 click command, 0x8 view model and 0x10 everything.
 * executeBindings redraws the background under 0x1b, the image under 0x12 and the click wiring
 * under 0x16, so each view is written only when one of its inputs changed. selectedItem is
 * registered as observable slot 0, so calling set on it reaches onFieldChange, sets 0x1 and
 * redraws the highlight without any setter being called.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ItemCourseNavigationBindingImpl extends ItemCourseNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemCourseNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: the FrameLayout root at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCourseNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the view model's selectedItem.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit alone falls inside all three masks used in executeBindings.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3, 6 and 9 match the ids reported by setItem, setItemClickCommand and setViewModel;
        // any other id returns false.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.CourseItem) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.CourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x1b, so the next pass re-reads selectedItem and
            // re-registers the listener on the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot falls through to
                // false.
                return onChangeViewModelSelectedItem((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> ViewModelSelectedItem, int fieldId) {
        // 0 means all properties changed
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
        int mboundView0BackgroundRes = 0;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelSelectedItem = null;
        com.zalmevik.syxs.hiedu.model.CourseItem Item = mItem;
        int itemIndex = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel viewModel = mViewModel;
        boolean itemSelected = false;
        com.zalmevik.syxs.hiedu.model.CourseItem viewModelSelectedItemGet = null;
        int viewModelSelectedItemGetIndex = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                // With no item, itemIndex stays 0 for the comparison below.
                if (Item != null) {
                    // read item.index
                    itemIndex = Item.getIndex();
                }

                // Mask 0x1b leaves out the click command bit, so changing only the command does
                // not redraw the highlight.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedItem
                            viewModelSelectedItem = viewModel.selectedItem;
                        }
                        // This runs in every highlight pass, so swapping the view model moves the
                        // listener to the new field; a null field clears slot 0.
                        updateRegistration(0, viewModelSelectedItem);


                        if (viewModelSelectedItem != null) {
                            // read viewModel.selectedItem.get()
                            viewModelSelectedItemGet = viewModelSelectedItem.get();
                        }


                        if (viewModelSelectedItemGet != null) {
                            // read viewModel.selectedItem.get().index
                            viewModelSelectedItemGetIndex = viewModelSelectedItemGet.getIndex();
                        }


                        // read (item.index) == (viewModel.selectedItem.get().index)
                        itemSelected = itemIndex == viewModelSelectedItemGetIndex;
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(itemSelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read (item.index) == (viewModel.selectedItem.get().index) ? @drawable/shape_blue_select_radius_8 : @drawable/shape_white_radius_8
                        mboundView0BackgroundRes = ((itemSelected) ? (R.drawable.shape_blue_select_radius_8) : (R.drawable.shape_white_radius_8));
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The background is looked up by drawable resource id against the root view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, getDrawableFromResource(mboundView0, mboundView0BackgroundRes));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The image adapter receives the whole item, which may be null.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setCourseImage(this.mboundView1, Item);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Unlike the course list rows, this passes false as the last argument, with the
            // command and item attached to the image rather than the root.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView1, (me.goldze.mvvmhabit.binding.command.BindingCommand)itemClickCommand, (com.zalmevik.syxs.hiedu.model.CourseItem)Item, (boolean)false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
