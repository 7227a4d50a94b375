/*
 * Renders one ClassBean row: the name goes into tvClassName, and the selected flag chooses the
 * text color, the check icon and the row background, while the click command is attached to the
 * whole row with the item. Bits 0x1, 0x2 and 0x4 stand for item, click command and full
 * invalidate. executeBindings takes and clears them under the lock and skips the visual update
 * when only the command changed.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.ClassBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSelectClassBindingImpl extends ItemSelectClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Starts as all ones, so hasPendingBindings is true until the first bind, and invalidateAll
     * then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 views into indices 0 to 2: the root layout, the icon and
        // tvClassName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x5 and 0x7, so a full invalidate redraws the row and
                // rebinds the click.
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
        // Ids 3 and 6 are accepted; any other id returns false.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.ClassBean) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ClassBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in mask 0x7 but not 0x5, so a new command only rebinds the click, without
     * recomputing colors or icon.
     */
    public void setItemClickCommand(@Nullable BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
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
            // The bits are copied and cleared under the lock so setter calls that race with this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        com.zalmevik.syxs.hiedu.model.ClassBean item = mItem;
        int tvandroidColorClassItemIsSelectedMboundView1anro1dColorTextBlueAndroidColorTextBlack = 0;
        int rootItemIsSelectedLongMipmapIcSelectAllLongMipmapIcSelectNo = 0;
        java.lang.String itemName = null;
        BindingCommand itemClickCommand = mItemClickCommand;
        int rootItemIsSelectedAndroidColorBackgroundBlueAndroidColorTransparent = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // A null item leaves isSelected false and name null, giving a text_black label
                    // with no text, the ic_select_no icon and a transparent background.
                    if (item != null) {
                        // read item.isSelected
                        itemIsSelected = item.isSelected();
                        // read item.name
                        itemName = item.getName();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.isSelected ? @color/text_blue : @color/text_black
                    tvandroidColorClassItemIsSelectedMboundView1anro1dColorTextBlueAndroidColorTextBlack = itemIsSelected ? getColorFromResource(tvClassName, R.color.text_blue) : getColorFromResource(tvClassName, R.color.text_black);
                    // read item.isSelected ? @mipmap/ic_select_all : @mipmap/ic_select_no
                    rootItemIsSelectedLongMipmapIcSelectAllLongMipmapIcSelectNo = itemIsSelected ? R.mipmap.ic_select_all : R.mipmap.ic_select_no;
                    // read item.isSelected ? @color/background_blue : @color/transparent
                    rootItemIsSelectedAndroidColorBackgroundBlueAndroidColorTransparent = itemIsSelected ? getColorFromResource(mboundView0, R.color.background_blue) : getColorFromResource(mboundView0, R.color.transparent);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // The chosen color is wrapped as a drawable before being set as the root
                // background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rootItemIsSelectedAndroidColorBackgroundBlueAndroidColorTransparent));
                com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView1, rootItemIsSelectedLongMipmapIcSelectAllLongMipmapIcSelectNo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemName);
                this.tvClassName.setTextColor(tvandroidColorClassItemIsSelectedMboundView1anro1dColorTextBlueAndroidColorTextBlack);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under mask 0x7, so any change rebinds the row click with the current item.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, item, false);
        }
    }
}
