/*
 * Shows a ClassBean's name in tvDate inside a RelativeLayout row. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings takes a snapshot of the bits
 * and clears them under the lock; when either bit is set, it reads item.getName() and writes it to
 * tvDate. Nothing observable is registered, so the text changes only through these two calls.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmevik.syxs.hiedu.model.ClassBean;

public class ItemClassBindingImpl extends ItemClassBinding {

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

  public ItemClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bindings: the root at index 0 and tvDate at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x2 so the first pass binds the text even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 3 is the only accepted variable; any other id returns false and the value is ignored.
    if (3 == variableId) {
      setItem((ClassBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ClassBean Item) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setItem call during this pass leaves a fresh bit for the
      // next one.
      mDirtyFlags = 0;
    }
    String itemName = null;
    ClassBean item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemName null, so tvDate is cleared. An item named "Class 2"
                // shows that text.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, itemName);
        }
  }
}
