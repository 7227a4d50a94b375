/*
 * Generated data binding for a two-view menu row. The constructor maps the row layout and its text
 * view, marks everything dirty and asks for a rebind. setItem, or setVariable with id 3, stores
 * the bean and raises the item flag. executeBindings later takes and clears the flags under the
 * object lock, then writes the bean's values to the views. The bean itself is not observed, so a
 * later change to it shows only after another setItem or invalidateAll.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.FirstMenuBean;

/**
 * Binds a FirstMenuBean to one menu row: background and text color follow isSelected(), and the
 * label follows getText(). A tap on the row is reported by the list's adapter (its item click
 * listener), so no click handler is set here.
 */
public class ItemBookMenuFirstBindingImpl extends ItemBookMenuFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    // 0x1: item changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ItemBookMenuFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bound-view array: index 0 is the root RelativeLayout and index 1 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBookMenuFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // With everything dirty, the first pass writes the views even if no item is set yet. A
        // null item gives a null label and the unselected colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the full-rebind bit already covers a pending
                // item change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the item variable's id. Any other id returns false, so the caller learns that this
        // layout has no such variable.
        if (3 == variableId) {
            setItem((FirstMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FirstMenuBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setItem that arrives
            // during the pass then raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstMenuBean item = mItem;
        boolean itemIsSelected = false;
        String itemGetText = null;
        int itemIsSelectedColorBackgroundBlueColorWhite = 0;
        int itemIsSelectedColorTextBlueColorTextBlack = 0;

        // Either bit triggers the update. For example, after setItem the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.getText()
                    itemGetText = item.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These higher bits mark which side of each selected color choice applies. They
                // live only in the local copy.
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.isSelected() ? @color/background_blue : @color/white
                itemIsSelectedColorBackgroundBlueColorWhite = ((itemIsSelected) ? (getColorFromResource(mboundView0, R.color.background_blue)) : (getColorFromResource(mboundView0, R.color.white)));

                // read item.isSelected() ? @color/text_blue : @color/text_black
                itemIsSelectedColorTextBlueColorTextBlack = ((itemIsSelected) ? (getColorFromResource(text, R.color.text_blue)) : (getColorFromResource(text, R.color.text_black)));
        }
        // A selected item gives a background_blue row with text_blue text; an unselected or null
        // item gives white with text_black. The background color int is wrapped as a drawable
        // before it is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemIsSelectedColorBackgroundBlueColorWhite));
            TextViewBindingAdapter.setText(this.text, itemGetText);
            this.text.setTextColor(itemIsSelectedColorTextBlueColorTextBlack);
        }
    }
}
