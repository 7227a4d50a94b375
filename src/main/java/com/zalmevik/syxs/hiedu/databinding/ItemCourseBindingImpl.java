/*
 * Binds a CourseBean and a click command to a course row: a thumbnail image, four text fields, two
 * visibility toggles and a click handler on the root. Bit 0x1 of mDirtyFlags means the item
 * changed, 0x2 the click command, and 0x4 everything. executeBindings writes the item's fields
 * only under mask 0x5, so a new command alone leaves the texts and image untouched, and rewires
 * the click under mask 0x7, because the handler depends on both the command and the item. All flag
 * access happens under the object's lock, so setters may run while a pass is being prepared.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemCourseBindingImpl extends ItemCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A plain View whose visibility follows the item's needDivider value.
     */
    @NonNull
    private final android.view.View mboundView7;

    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 root, 1 icon, 2 title, 3 time, 4 size, 5 page count, 6
        // startClass, 7 the divider view; the parent call below passes them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.courseIcon.setTag(null);
        this.coursePageCount.setTag(null);
        this.courseSize.setTag(null);
        this.courseTime.setTag(null);
        this.courseTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.startClass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit alone passes both the 0x5 and the 0x7 checks, so the first
                // pass after construction writes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 6 match the ids each setter reports through notifyPropertyChanged; any other
        // id returns false.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.CourseBean) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.CourseBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // Only bit 0x2 is added, so the next pass redoes the click wiring but not the texts or
            // the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemResPages = null;
        com.zalmevik.syxs.hiedu.model.CourseBean Item = mItem;
        java.lang.String itemThumbnail = null;
        boolean itemOpened = false;
        java.lang.String itemResSize = null;
        java.lang.String itemUpdatedTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        java.lang.String itemResName = null;
        boolean itemNeedDivider = false;

        // Example: after only setItemClickCommand, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the
        // view writes are skipped, while 0x2 & 0x7 is nonzero and the click is rewired.
        if ((dirtyFlags & 0x7L) != 0) {



                // When the item is null the texts stay null and both booleans stay false, so the
                // divider and startClass receive false.
                if ((dirtyFlags & 0x5L) != 0 && Item != null) {
                    // read item.resPages
                    itemResPages = Item.getResPages();
                    // read item.thumbnail
                    itemThumbnail = Item.getThumbnail();
                    // read item.opened
                    itemOpened = Item.isOpened();
                    // read item.resSize
                    itemResSize = Item.getResSize();
                    // read item.updatedTime
                    itemUpdatedTime = Item.getUpdatedTime();
                    // read item.resName
                    itemResName = Item.getResName();
                    // read item.needDivider
                    itemNeedDivider = Item.isNeedDivider();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.setImageUri(this.courseIcon, itemThumbnail, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursePageCount, itemResPages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseSize, itemResSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTime, itemUpdatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, itemResName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, itemNeedDivider);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.startClass, itemOpened);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The handler receives the command and the item together, which is why it runs when
            // either one changes.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView0, (me.goldze.mvvmhabit.binding.command.BindingCommand)itemClickCommand, (com.zalmevik.syxs.hiedu.model.CourseBean)Item, (boolean)true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
