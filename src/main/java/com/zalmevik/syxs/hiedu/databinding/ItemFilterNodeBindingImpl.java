/*
 * Binds a FilterNode to item_filter_node: tvDate shows the node's text and turns text_blue when
 * the node is selected, text_black otherwise. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each is followed by a requested rebind. executeBindings snapshots and clears the bits
 * and, when either is set, reads text and selection and writes both. With a null item the text is
 * null and selection stays false, so the color falls back to text_black.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ItemFilterNodeBindingImpl extends ItemFilterNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFilterNodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is tvDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterNodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first pass writes text and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, and it falls inside the 0x3 mask used by
                // executeBindings.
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
        // 3: item
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.FilterNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.FilterNode Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is scheduled, not run inline, so several setItem calls before the next pass
        // collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; toggling selected inside the
        // same FilterNode does not recolor tvDate until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Holds the item's text, which ends up in tvDate; it stays null when the item is null.
        java.lang.String tvDateSelectedboolean0 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.model.FilterNode item = mItem;
        // Holds item.isSelected(); the false default makes a null item pick the black color.
        boolean tvDateSelectedboolean1 = false;
        // Resolved color int for tvDate, assigned below whenever the 0x3 mask matches.
        int javaLangObjectTvDateAndroidColorTextBlueAndroidColorTextBlack = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (item != null) {
                        // read item.text
                        tvDateSelectedboolean0 = item.getText();
                        // read item.selected
                        tvDateSelectedboolean1 = item.isSelected();
                    }
                // Records the chosen branch in the local copy only, 0x8 for selected and 0x4 for
                // not; mDirtyFlags is not touched.
                if((dirtyFlags & 0x3L) != 0) {
                    if(tvDateSelectedboolean1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                        // read item.selected ? @color/text_blue : @color/text_black
                        javaLangObjectTvDateAndroidColorTextBlueAndroidColorTextBlack = ((tvDateSelectedboolean1) ? (getColorFromResource(tvDate, R.color.text_blue)) : (getColorFromResource(tvDate, R.color.text_black)));
        }
        // Text and color are always written together here, so both stay in step with the same
        // FilterNode.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateSelectedboolean0);
            // Example: selected true gives the text_blue color int, while selected false or a null
            // item gives text_black; getColorFromResource resolves it from tvDate.
            this.tvDate.setTextColor(javaLangObjectTvDateAndroidColorTextBlueAndroidColorTextBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
