/*
 * Fills a resource list row from a CourseResourceBean: the author avatar, thumbnail and type icon
 * images, the text for name, counts, size, time and owner, a click handler on the overflow icon
 * and a click handler on the whole row. Each of the three setters stores its value, sets its own
 * bit in mDirtyFlags under the lock and requests a rebind. executeBindings snapshots and clears
 * the bits. It reads the item's fields only when the item bit or the full bit is set, then runs
 * just the groups of view updates whose masks match.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

public class ItemCourseResourceBindingImpl extends ItemCourseResourceBinding {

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
    private final android.widget.ImageView resTypeIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCourseResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots; with no id table every view is found through its binding tag, and the private
        // constructor treats slot 0 as the root and slot 3 as the type icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCourseResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: avatar 7, name 8,
        // course icon 1, page count 6, size 5, title 4, more icon 10, time 9, download 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;


        this.authorAvatar.setTag(null);
        this.authorName.setTag(null);
        this.courseIcon.setTag(null);
        this.coursePageCount.setTag(null);
        this.courseSize.setTag(null);
        this.courseTitle.setTag(null);
        this.icMore.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resTypeIcon = (android.widget.ImageView) bindings[3];
        this.resTypeIcon.setTag(null);
        this.time.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies in all three masks (0x9, 0xb, 0xd), so every
                // view is refreshed on the next pass.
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

    // variable ids: 3 = item, 1 = clickCommand, 6 = itemClickCommand
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException at its
        // cast.
        if (3 == variableId) {
            setItem((CourseResourceBean) variable);
        }
        else if (1 == variableId) {
            setClickCommand((ClickCommand) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CourseResourceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in all three masks, because both click handlers receive the item as
            // well as the text and image updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClickCommand(@Nullable ClickCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            // Bit 0x2 only matches mask 0xb, so only the more icon's click handler is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // Bit 0x4 only matches mask 0xd, so only the whole-row click handler is rebound.
            mDirtyFlags |= 0x4L;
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
        // The locked copy-and-clear lets a setter called during the updates queue another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIconRes = 0;
        CourseResourceBean item = mItem;
        java.lang.String itemOwnerPicture = null;
        ClickCommand clickCommand = mClickCommand;
        java.lang.String itemDownloadCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        java.lang.String itemThumbnail = null;
        java.lang.String itemResName = null;
        java.lang.String itemResSize = null;
        java.lang.String itemPreViewCount = null;
        java.lang.String itemCreatedTime = null;
        java.lang.String itemOwnerNickName = null;

        if (((dirtyFlags & 0xfL) != 0)) {


            // Item fields are read only for the item or full bit; with a null item every string
            // stays null and itemIconRes stays 0.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (item != null) {
                        // read item.iconRes
                        itemIconRes = item.getIconRes();
                        // read item.downloadCount
                        itemDownloadCount = item.getDownloadCount();
                        // read item.thumbnail
                        itemThumbnail = item.getThumbnail();
                        // read item.resName
                        itemResName = item.getResName();
                        // read item.ownerPicture
                        itemOwnerPicture = item.getOwnerPicture();
                        // read item.resSize
                        itemResSize = item.getResSize();
                        // read item.preViewCount
                        itemPreViewCount = item.getPreViewCount();
                        // read item.createdTime
                        itemCreatedTime = item.getCreatedTime();
                        // read item.ownerNickName
                        itemOwnerNickName = item.getOwnerNickName();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Values from a null item are passed on as they are: setText gets null, and the avatar
            // adapter gets a null URL together with the default avatar resource.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.authorAvatar, itemOwnerPicture, R.drawable.resource_avatar_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, itemOwnerNickName);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.courseIcon, itemThumbnail, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursePageCount, itemDownloadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseSize, itemPreViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, itemResName);
            // The type icon receives no URL, only itemIconRes as its resource argument, and that
            // value is 0 when the item is null.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.resTypeIcon, (java.lang.String) null, itemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, itemResSize);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs when the item, clickCommand or full bit is set; the item is handed to
            // onViewClick together with the command.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onViewClick(this.icMore, clickCommand, item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when the item, itemClickCommand or full bit is set; the flag true is passed to
            // onClickCommand unchanged.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.rootLayout, itemClickCommand, item, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickCommand
        flag 2 (0x4L): itemClickCommand
        flag 3 (0x8L): null
    flag mapping end*/
}
