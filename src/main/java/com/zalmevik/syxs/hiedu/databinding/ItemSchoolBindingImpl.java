/*
 * Draws one school row whose look follows the item's selected flag: the flag picks the row
 * background colour, the icon and the text colour, and the item's name fills the text. The setters
 * store the item or the click command, set bit 0x1 or 0x2 and request a rebind, and invalidateAll
 * sets 0x4. executeBindings reads the mask and, when the item or a full refresh is pending,
 * resolves the colours and the icon before applying them. It then rebinds the click whenever any
 * of the three bits is set.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter;

public class ItemSchoolBindingImpl extends ItemSchoolBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row icon; executeBindings swaps it between two mipmaps according to the selected flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are the root row (0), the icon (1) and the name text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the lookup tags of all three views once they have been stored.
        this.tvClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 matches both the 0x5 and the 0x7 checks, so every property
                // is reapplied.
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
        // 3 and 6 match the ids that setItem and setItemClickCommand notify with; any other id
        // returns false.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.SchoolBean) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.SchoolBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x1 is inside 0x5, so a new item recomputes the colours, the icon and
            // the text, and rebinds the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // The command bit 0x2 is outside 0x5, so changing only the command leaves the row's
            // look untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing together keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.SchoolBean item = mItem;
        int javaLangBooleanItemIsSelectedViewR1colorTextBlueViewR1colorTextBlack = 0;
        // These defaults stand when the item is null: unselected, with no name.
        boolean itemIsSelected = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanItemIsSelectedInt0 = 0;
        int itemIsSelectedInt1McistSchoolPrimaryMcistSchoolNormal = 0;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, selected stays false, so the row gets the unselected
                // background, icon and text colour and an empty name.
                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                }
                // These bits go only into the local copy of the mask; the checks below test only
                // 0x1 to 0x4, so the bits do not change which views are updated.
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

                // read item.selected ? @color/text_blue : @color/text_black
                javaLangBooleanItemIsSelectedViewR1colorTextBlueViewR1colorTextBlack = ((itemIsSelected) ? (getColorFromResource(tvClassName, R.color.text_blue)) : (getColorFromResource(tvClassName, R.color.text_black)));
                // read item.selected ? @color/background_blue : @color/transparent
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanItemIsSelectedInt0 = ((itemIsSelected) ? (getColorFromResource(mboundView0, R.color.background_blue)) : (getColorFromResource(mboundView0, R.color.transparent)));
                // read item.selected ? @mipmap/ic_school_primary : @mipmap/ic_school_normal
                itemIsSelectedInt1McistSchoolPrimaryMcistSchoolNormal = ((itemIsSelected) ? (R.mipmap.ic_school_primary) : (R.mipmap.ic_school_normal));
            }
        }
        // For example, a selected item with the item bit 0x1 set matches 0x5, so the row gets
        // background_blue, ic_school_primary and text_blue.
        if ((dirtyFlags & 0x5L) != 0) {
            // The background takes a Drawable, so the resolved colour int is wrapped into one
            // first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanItemIsSelectedInt0));
            ViewAdapter.setSrc(this.mboundView1, itemIsSelectedInt1McistSchoolPrimaryMcistSchoolNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemName);
            // The colour is already resolved, so it is set on the text view directly.
            this.tvClassName.setTextColor(javaLangBooleanItemIsSelectedViewR1colorTextBlueViewR1colorTextBlack);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs after the look is applied and passes the current item along with the
            // command.
            ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, item, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickCommand
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of the item.selected ternaries
    flag mapping end*/
}
