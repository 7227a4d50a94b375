/*
 * Keeps an option row's container, image and text in step with an OptionBean and a click command
 * by using a bit mask of pending changes. Each setter stores its value, sets its bit and asks for
 * a rebind. executeBindings later takes and clears the mask under the lock, then reapplies only
 * the view properties whose inputs changed. invalidateAll sets a third bit that every mask in
 * executeBindings matches, and the constructor calls it so that the first pass binds everything.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter;

public class ItemOptionBindingImpl extends ItemOptionBinding  {

    /**
     * Both tables are null: the layout includes no other layouts and has no views that are found
     * only by id.
     */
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
    private final LinearLayout mboundView0;

    public ItemOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array: slot 0 is the root row,
        // slot 1 the image and slot 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mvActivityMain.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x4 alone matches both the 0x7 and the
                // 0x5 checks, so every view is rebound.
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
        // An unknown id returns false, so the caller can tell the layout has no such variable; 3
        // and 6 are the same ids that the setters notify with.
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.OptionBean) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.OptionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x1 lies inside both masks, so setting the item reapplies the image and
            // the text as well as the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setter that runs during
            // the bind sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int javaLangIntegerItemRes = 0;
        com.zalmevik.syxs.hiedu.model.OptionBean item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the title stays null and the resource id stays 0, and these
                // defaults are still pushed to the views below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.res
                    javaLangIntegerItemRes = item.getRes();
                }
            }
        }
        // The click uses both the command and the item, hence the 0x7 mask. For example, after
        // only setItemClickCommand the mask is 0x2: 0x2 & 0x7 is nonzero, so the click is rebound,
        // while 0x2 & 0x5 is zero, so the image and text are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, item, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setSrc(this.mvActivityMain, javaLangIntegerItemRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickCommand
        flag 2 (0x4L): null
    flag mapping end*/
}
