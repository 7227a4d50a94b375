/*
 * Binds one CommonMenuBean to a menu row made of a RelativeLayout root and a TextView, colouring
 * the row and its text by whether the item is selected. Setting the item through setItem, or
 * through setVariable with id 3, sets bit 0x1 in mDirtyFlags and asks for a rebind; invalidateAll
 * sets bit 0x2 instead. The next executeBindings takes the flags, clears them and, when either bit
 * is set, writes the background colour, the click handling, the text and the text colour. Setters
 * and the binding pass share mDirtyFlags, so each read or write of it is done under the object's
 * lock.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ItemCommonMenuBindingImpl extends ItemCommonMenuBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the views tagged
     * for binding in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommonMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout: slot 0 is the root RelativeLayout
        // and slot 1 is the TextView handed up to the parent as text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass write every view even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with just the
                // invalidate bit, which the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the same id setItem reports through notifyPropertyChanged; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.CommonMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.CommonMenuBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so one later pass covers both causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable is ever registered and there is
        // nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.CommonMenuBean Item = mItem;
        java.lang.String itemText = null;
        boolean itemIsSelected = false;
        int drawableBackgroundColor = 0;
        int textViewTextColorColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null and selection false, so the row gets the white
                // background and black text.
                if (Item != null) {
                    // read item.selected
                    itemIsSelected = Item.isSelected();
                    // read item.text
                    itemText = Item.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.selected ? @color/background_blue : @color/white
                drawableBackgroundColor = ((itemIsSelected) ? (getColorFromResource(mboundView0, R.color.background_blue)) : (getColorFromResource(mboundView0, R.color.white)));

                // read item.selected ? @color/text_blue : @color/text_black
                textViewTextColorColor = ((itemIsSelected) ? (getColorFromResource(text, R.color.text_blue)) : (getColorFromResource(text, R.color.text_black)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(drawableBackgroundColor));
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView0, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, (com.zalmevik.syxs.hiedu.model.CommonMenuBean)Item, (boolean)true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemText);
            this.text.setTextColor(textViewTextColorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
