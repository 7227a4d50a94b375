/*
 * Binds one grade row: a GradeBean's name, selected flag and state set the row background, the
 * text colour and the ImageView icon, and two commands are wired to clicks on the row and on the
 * icon. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 is the item, 0x2 the check command, 0x4 the click command and 0x8 means
 * everything, so a mask such as 0x9 means "item or all".
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ItemSelectGradeBindingImpl extends ItemSelectGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSelectGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array by index: 0 is the root
        // LinearLayout, 1 the ImageView, and 2 the TextView handed to the parent as tvClassName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvClassName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x8 bit and
        // schedules the first pass, so every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending item or command bits are dropped,
                // because 0x8 alone makes every branch of executeBindings run.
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
        // An unknown id changes nothing and returns false. A value of the wrong type for a known
        // id fails at the cast.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.GradeBean) variable);
        }
        else if (5 == variableId) {
            setItemCheckCommand((com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.GradeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The rebind is only requested, not run here, so several setters called in a row are
            // served by one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemCheckCommand(@Nullable com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand ItemCheckCommand) {
        this.mItemCheckCommand = ItemCheckCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so changes made inside a GradeBean show only
        // after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.GradeBean item = mItem;
        com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand itemCheckCommand = mItemCheckCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        boolean itemIsSelected = false;
        java.lang.String itemName = null;
        int itemState = 0;
        int tvClassNameAndroidColorBlueTvClassNameAndroidColorBlackMboundView0AndroidColorTransparentMboundView0AndroidColorBackground_blue = 0;
        int androidColorOrange = 0;
        boolean itemStateEmpty = false;
        boolean itemStateEmptyItemState2 = false;
        int itemStateEmptyItemState2ItemIcSelectAllItemIcSelectPart = 0;

        // The first test is implied by the second, so this runs only on an item change or a full
        // invalidation. A null item leaves selected false, name null and state 0.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.state
                    itemState = item.getState();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read item.selected ? @color/text_blue : @color/text_black
                tvClassNameAndroidColorBlueTvClassNameAndroidColorBlackMboundView0AndroidColorTransparentMboundView0AndroidColorBackground_blue = ((itemIsSelected) ? (getColorFromResource(tvClassName, R.color.text_blue)) : (getColorFromResource(tvClassName, R.color.text_black)));
                // read item.selected ? @color/background_blue : @color/transparent
                androidColorOrange = ((itemIsSelected) ? (getColorFromResource(mboundView0, R.color.background_blue)) : (getColorFromResource(mboundView0, R.color.transparent)));
                // read item.state == 0
                itemStateEmpty = ((itemState) == (0));
            // Example: state 0 sets 0x80, skips the 0x40 block and shows ic_select_no. State 2
            // sets 0x40 and gives ic_select_all. State 1 or any other nonzero value gives
            // ic_select_part.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemStateEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.state == 2
                itemStateEmptyItemState2 = ((itemState) == (2));
        }
        if ((dirtyFlags & 0x40L) != 0) {



                // read item.state == 2 ? @mipmap/ic_select_all : @mipmap/ic_select_part
                itemStateEmptyItemState2ItemIcSelectAllItemIcSelectPart = ((itemStateEmptyItemState2) ? (R.mipmap.ic_select_all) :(R.mipmap.ic_select_part));
        }
        int viewAdapterSetSrcMboundView1ItemStateEmptyItemIcNoOrViewAdapterSetSrcMboundView1ItemState2ItemIcAllOrItemIcPart = 0;
        if ((dirtyFlags & 0x9L) != 0) {



                // read item.state == 0 ? @mipmap/ic_select_no : item.state == 2 ? @mipmap/ic_select_all : @mipmap/ic_select_part
                viewAdapterSetSrcMboundView1ItemStateEmptyItemIcNoOrViewAdapterSetSrcMboundView1ItemState2ItemIcAllOrItemIcPart = ((itemStateEmpty) ? (R.mipmap.ic_select_no) : (itemStateEmptyItemState2ItemIcSelectAllItemIcSelectPart));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The background colour (background_blue when selected, else transparent) is wrapped
            // as a drawable. The text is text_blue when selected, else text_black.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorOrange));
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView1, viewAdapterSetSrcMboundView1ItemStateEmptyItemIcNoOrViewAdapterSetSrcMboundView1ItemState2ItemIcAllOrItemIcPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemName);
            this.tvClassName.setTextColor(tvClassNameAndroidColorBlueTvClassNameAndroidColorBlackMboundView0AndroidColorTransparentMboundView0AndroidColorBackground_blue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd refreshes the row handler on an item, click command or full change, passing
            // the item and false.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, item, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xb refreshes the icon handler on an item, check command or full change,
            // passing the check command and the item.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onItemCheck(this.mboundView1, itemCheckCommand, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
