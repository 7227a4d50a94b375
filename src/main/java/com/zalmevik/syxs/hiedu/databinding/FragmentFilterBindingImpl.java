/*
 * Binds a FilterFragmentViewModel to a RecyclerView and to an untagged TextView that receives the
 * view model's done click command. Only two dirty bits exist: 0x1 when a view model is set and 0x2
 * for a full invalidate. Both groups test 0x3, so either bit rereads all four view model members
 * and reapplies them. The binding registers no observable fields, so it rebinds only when
 * setViewModel or invalidateAll runs.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.fragments.FilterFragmentViewModel;
import com.zalmevik.syxs.hiedu.model.BaseItem;

import java.util.List;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The third mapped view (bindings[2]) has no public field. It is kept here only so the click
   * command can be attached to it.
   */
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 3 views: 0 is the root RelativeLayout, 1 the RecyclerView and 2 the
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, so no observable members of the view model are watched.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.content.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is part of the 0x3 mask, so the full invalidate in the constructor runs every
        // binding once.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the view model variable id, the same one passed to notifyPropertyChanged below. Any
    // other id returns false.
    if (9 == variableId) {
      setViewModel((FilterFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 matches the 0x3 mask, so the next pass rereads the adapter, the command, the item
      // binding and the items.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing was registered with updateRegistration, so no field change can make the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter<com.zalmevik.syxs.hiedu.model.BaseItem> viewModelAdapter = null;
    // items is read as a plain List with no listener registered here, so changing its contents
    // does not trigger a rebind from this binding.
    List<BaseItem> viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.BaseItem> viewModelItemBinding = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoneClickCommand = null;
    com.zalmevik.syxs.hiedu.fragments.FilterFragmentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null view model leaves every local null, and the setters below then receive nulls.
      if (viewModel != null) {
        // read viewModel.adapter
        viewModelAdapter = viewModel.adapter;
        // read viewModel.doneClickCommand
        viewModelDoneClickCommand = viewModel.doneClickCommand;
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
        // read viewModel.items
        viewModelItems = viewModel.items;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The done command is attached to the TextView, and the adapter is set before the item
      // binding and list are given to the same RecyclerView.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDoneClickCommand, false);
      com.zalmevik.syxs.android.core.ui.binding.ViewAdapter.bindNoAnimAdapter(this.recyclerView, viewModelAdapter);
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
  }
}
