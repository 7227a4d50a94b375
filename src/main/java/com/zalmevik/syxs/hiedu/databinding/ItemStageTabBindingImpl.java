/*
 * Binds one stage tab: the StageBean's name is shown in a text view whose background shape and
 * text colour switch on the item's selected flag, and the root layout gets the click command. The
 * item and click command setters set dirty bits 0x1 and 0x2 and request a rebind, and 0x8 means
 * all. executeBindings consumes the bits and refreshes only what changed. The view model is
 * stored, but it sets no bit and is not read by any binding.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ItemStageTabBindingImpl extends ItemStageTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemStageTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root RelativeLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStageTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to the single 0x8 bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 6 and 9 go to the item, the click command and the view model; any other id
        // returns false.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.StageBean) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.BindClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.StageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.BindClassViewModel ViewModel) {
        // Only stores the reference, with no dirty bit, no notifyPropertyChanged and no rebind. A
        // new view model therefore does not refresh the tab by itself.
        this.mViewModel = ViewModel;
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
            // Copying and clearing under the lock lets a setter called during this pass mark bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.StageBean item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        boolean itemIsSelected = false;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableMboundView1R_drawableShape_bg_light_blue_radius_24 = null;
        int mboundView1AndroidColorWhiteMboundView1AndroidColorText_blue = 0;

        // Equivalent to testing 0x9 alone, meaning an item change or a full invalidation. A null
        // item keeps selected false and name null, so the tab shows the unselected look with no
        // text.
        if ((dirtyFlags & 0xbL) != 0 && (dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                }
            // The high bits set here only record which branch was taken; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.selected ? @drawable/shape_bg_blue_radius_24 : @drawable/shape_bg_light_blue_radius_24
                mboundView1AndroidDrawableMboundView1R_drawableShape_bg_light_blue_radius_24 = ((itemIsSelected) ? (getDrawableFromResource(mboundView1, R.drawable.shape_bg_blue_radius_24)) : (getDrawableFromResource(mboundView1, R.drawable.shape_bg_light_blue_radius_24)));
                // read item.selected ? @color/white : @color/text_blue
                mboundView1AndroidColorWhiteMboundView1AndroidColorText_blue = ((itemIsSelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.text_blue)));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xb refreshes the click handler on an item, click command or full change,
            // passing the item and false.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, item, false);
        }
        // Example: a selected item gets shape_bg_blue_radius_24 with white text, and an unselected
        // one gets shape_bg_light_blue_radius_24 with text_blue.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableMboundView1R_drawableShape_bg_light_blue_radius_24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            this.mboundView1.setTextColor(mboundView1AndroidColorWhiteMboundView1AndroidColorText_blue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
