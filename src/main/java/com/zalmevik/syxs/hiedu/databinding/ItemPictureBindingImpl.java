/*
 * Keeps a picture tile in step with a PictureBean and a delete command through a mask of dirty
 * bits. The setters store their value, set a bit and request a rebind. executeBindings swaps the
 * mask for zero under the lock, reads the file path when the item or a full refresh is pending,
 * loads it into the image view, and rebinds the delete click. Here the bits are assigned the other
 * way round from the option row: the command is 0x1 and the item 0x2, so the image check uses the
 * mask 0x6.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter;

public class ItemPictureBindingImpl extends ItemPictureBinding  {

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
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three array slots are the root frame (0), the image (1) and the delete icon (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Removes the tags that mapBindings used to locate each view.
        this.ivDelete.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlAddImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x4, which both the 0x7 and the 0x6 checks match.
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
        // The ids checked here are the same ones that setDeleteCommand and setItem notify with;
        // any other id returns false.
        if (2 == variableId) {
            setDeleteCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.PictureBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeleteCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand DeleteCommand) {
        this.mDeleteCommand = DeleteCommand;
        synchronized(this) {
            // The command bit 0x1 lies outside 0x6, so swapping the command rebinds only the click
            // and leaves the image as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.PictureBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing under one lock means a setter that runs mid-bind leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand deleteCommand = mDeleteCommand;
        java.lang.String itemFilePath = null;
        com.zalmevik.syxs.hiedu.model.PictureBean item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves the path null, and setUrl is still called with that null.
                if (item != null) {
                    // read item.filePath
                    itemFilePath = item.getFilePath();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The click takes both the command and the item, so the 0x7 check covers both bits and
            // the full refresh.
            ViewAdapter.onClickCommand(this.ivDelete, deleteCommand, item, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setItem alone the mask is 0x2: 0x2 & 0x6 is nonzero, so the path
            // is reapplied, and 0x2 & 0x7 is nonzero, so the delete click is rebound too.
            ViewAdapter.setUrl(this.mboundView1, itemFilePath, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteCommand
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
