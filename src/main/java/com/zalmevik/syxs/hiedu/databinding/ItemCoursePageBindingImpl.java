/*
 * Binds one course page cell: the FrameLayout root gets a blue or white rounded background
 * depending on whether this item's index matches the index of the view model's selected item, and
 * the ShapeableImageView shows the item's image and carries a click command. Each setter stores
 * its value, sets its own bit in mDirtyFlags under this object's lock and requests a rebind. A
 * change to the view model's observable selectedItem sets bit 0x1 through onFieldChange.
 * executeBindings later snapshots and clears the bits in one locked step, then runs only the view
 * updates whose masks include a set bit.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CoursePreviewViewModel;
import com.zalmevik.syxs.hiedu.model.CourseItem;

public class ItemCoursePageBindingImpl extends ItemCoursePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView courseImage;

    public ItemCoursePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, and the private constructor expects slot 0 to be the root
        // layout and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCoursePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, the one updateRegistration(0, ...)
        // later fills with viewModel.selectedItem.
        super(bindingComponent, root, 1
            );
        // Every bit is set until invalidateAll below narrows the value to 0x10; setters,
        // invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags under this
        // object's lock.
        this.mDirtyFlags = -1L;


        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.courseImage.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the background, image and click handler are applied even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside every mask tested in executeBindings
                // (0x1b, 0x12, 0x16), so each view update runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still queued, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 3 = item, 6 = itemClickCommand, 9 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((CourseItem) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (9 == variableId) {
            setViewModel((CoursePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in all three masks, because the background test, the image and the
            // click handler all read the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x16, so a new command rebinds the click handler and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CoursePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1b, so a new view model re-reads selectedItem, moves the
            // observer to it and recomputes the background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this binding registers, so every other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((ObservableField<CourseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(ObservableField<CourseItem> ViewModelSelectedItem, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x1b, so a new selection recomputes only the
                    // background; returning true tells the base class a rebind is needed.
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
            // Copying and clearing in one locked step means a setter called during the view
            // updates sets a fresh bit and schedules another pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseItem item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        int ItemIndex = 0;
        CoursePreviewViewModel viewModel = mViewModel;
        ObservableField<CourseItem> viewModelSelectedItem = null;
        android.graphics.drawable.Drawable drawableToSetToBackgroundOfRootLayout = null;
        int ViewModelSelectedItemIndex = 0;
        boolean viewModelSelectedItemInt0Item2 = false;
        CourseItem viewModelSelectedItemGet = null;

        if (((dirtyFlags & 0x1fL) != 0)) {



                // When the item is null, ItemIndex stays 0.
                if (((dirtyFlags & 0x1bL) != 0) && item != null) {
                    // read item.index
                    ItemIndex = item.getIndex();
                }
        }
        // A null view model, a null selectedItem field or a null selected value each leave
        // ViewModelSelectedItemIndex at 0. For example, an item with index 0 and nothing selected
        // compares 0 == 0 and gets the blue background.
        if (((dirtyFlags & 0x1bL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.selectedItem;
                }
                // Moves the observer in slot 0 to the current selectedItem field, or drops it when
                // the field is null, so later set() calls on that field reach onFieldChange.
                updateRegistration(0, viewModelSelectedItem);
                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.get()
                    viewModelSelectedItemGet = viewModelSelectedItem.get();
                }


                if (viewModelSelectedItemGet != null) {
                    // read viewModel.selectedItem.get().index
                    ViewModelSelectedItemIndex = viewModelSelectedItemGet.getIndex();
                }


                // read item.index == viewModel.selectedItem.get().index
                viewModelSelectedItemInt0Item2 = (ItemIndex) == (ViewModelSelectedItemIndex);
            // Bits 0x40 and 0x20 record in the local copy which drawable branch was taken; they
            // are not written back to mDirtyFlags.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelSelectedItemInt0Item2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read item.index == viewModel.selectedItem.get().index ? @drawable/shape_blue_select_radius_12 : @drawable/shape_white_radius_12
            drawableToSetToBackgroundOfRootLayout = viewModelSelectedItemInt0Item2 ? getDrawableFromResource(rootLayout, R.drawable.shape_blue_select_radius_12) : getDrawableFromResource(rootLayout, R.drawable.shape_white_radius_12);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The background is set only when the item, the view model, the selection or the full
            // bit changed.
            ViewBindingAdapter.setBackground(this.rootLayout, drawableToSetToBackgroundOfRootLayout);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs when the item changed or on a full pass; a null item is still handed to the
            // adapter.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setCourseImage(this.courseImage, item);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The command, the item and the flag false are handed to onClickCommand together; the
            // resource row passes true for the same call.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.courseImage, itemClickCommand, item, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItem
        flag 1 (0x2L): item
        flag 2 (0x4L): itemClickCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): item.index == viewModel.selectedItem.get().index is false, @drawable/shape_white_radius_12
        flag 6 (0x40L): item.index == viewModel.selectedItem.get().index is true, @drawable/shape_blue_select_radius_12
    flag mapping end*/
}
