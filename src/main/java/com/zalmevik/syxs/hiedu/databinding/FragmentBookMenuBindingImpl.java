/*
 * Binds a BookMenuFragmentViewModel to the two RecyclerViews through a bit mask of pending work.
 * 0x1 means the first menu list changed, 0x2 the second list changed, 0x4 a new view model was
 * set, and 0x8 everything is invalid. setViewModel and the list listeners OR bits into the mask
 * and request a rebind. executeBindings takes the mask and clears it under the lock, then reruns
 * only the groups whose bits are set. The two observable lists are tracked as local fields 0 and 1
 * through updateRegistration.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.fragments.BookMenuFragmentViewModel;
import com.zalmevik.syxs.hiedu.model.FirstMenuBean;
import com.zalmevik.syxs.hiedu.model.SecondMenuBean;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentBookMenuBindingImpl extends FragmentBookMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentBookMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views by index: 0 is the root LinearLayout and 1 and 2 are the first
    // and second RecyclerViews, as the private constructor casts them. There are no includes and
    // no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBookMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields are tracked: slot 0 for firstMenuList and slot 1 for secondMenuList.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.content.setTag(null);
    this.firstMenu.setTag(null);
    this.secondMenu.setTag(null);
    // The three views are cleared of their tags and the root is tagged with this binding, so
    // bind(view) can find the binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 instead of ORing it is enough, because every mask tested in
        // executeBindings (0xc, 0xd, 0xe, 0x8) contains 0x8, so a full rebind reruns every group.
        mDirtyFlags = 0x8L;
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
    // 9 is the variable id this binding uses for its view model, the same id sent by
    // notifyPropertyChanged. Any other id is left unhandled and returns false.
    if (9 == variableId) {
      setViewModel((BookMenuFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookMenuFragmentViewModel ViewModel) {
    // The field is stored before the bit is raised, so the next executeBindings reads the new
    // model. Bit 0x4 matches the 0xc, 0xd and 0xe masks and rebinds the adapters and both lists.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration. Any other slot returns false, which
    // means nothing was marked dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstMenuList((ObservableList<FirstMenuBean>) object, fieldId);
      case 1 :
        return onChangeViewModelSecondMenuList((ObservableList<SecondMenuBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFirstMenuList(ObservableList<FirstMenuBean> ViewModelFirstMenuList,
      int fieldId) {
    // Only field id 0 marks the list dirty. For example, an item added to firstMenuList sets 0x1,
    // so 0x1 & 0xd is nonzero while 0x1 & 0xe is 0, and only the first RecyclerView's list is
    // rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondMenuList(ObservableList<SecondMenuBean> ViewModelSecondMenuList,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is read and zeroed atomically. A change that arrives while bindings run sets fresh
    // bits and requests another pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter<com.zalmevik.syxs.hiedu.model.FirstMenuBean> viewModelFirstAdapter = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.SecondMenuBean> viewModelSecondMenuBinding = null;
    com.zalmevik.syxs.hiedu.fragments.BookMenuFragmentViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.FirstMenuBean> viewModelFirstMenuBinding = null;
    com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter<com.zalmevik.syxs.hiedu.model.SecondMenuBean> viewModelSecondAdapter = null;
    androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.SecondMenuBean> viewModelSecondMenuList = null;
    androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.FirstMenuBean> viewModelFirstMenuList = null;

    // The adapters depend only on which view model is set, so they are reread on 0x4 or 0x8 but
    // not when the lists change.
    if ((dirtyFlags & 0xcL) != 0) {


      // With a null view model the locals stay null, and the views are then given null adapters,
      // item bindings and lists.
      if (viewModel != null) {
        // read viewModel.firstAdapter
        viewModelFirstAdapter = viewModel.firstAdapter;
        // read viewModel.secondAdapter
        viewModelSecondAdapter = viewModel.secondAdapter;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {



      if (viewModel != null) {
        // read viewModel.firstMenuList
        viewModelFirstMenuList = viewModel.firstMenuList;
        // read viewModel.firstMenuBinding
        viewModelFirstMenuBinding = viewModel.firstMenuBinding;
      }
      // Moves the slot 0 listener from the previously registered list to this one, or drops it
      // when the list is null. Later changes to the list then arrive through onFieldChange case 0.
      updateRegistration(0, viewModelFirstMenuList);
    }
    if ((dirtyFlags & 0xeL) != 0) {



      if (viewModel != null) {
        // read viewModel.secondMenuList
        viewModelSecondMenuList = viewModel.secondMenuList;
        // read viewModel.secondMenuBinding
        viewModelSecondMenuBinding = viewModel.secondMenuBinding;
      }
      updateRegistration(1, viewModelSecondMenuList);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Both custom adapters are applied in the same pass, before the setAdapter calls for the
      // item lists further down.
      com.zalmevik.syxs.android.core.ui.binding.ViewAdapter.bindNoAnimAdapter(this.firstMenu, viewModelFirstAdapter);
      com.zalmevik.syxs.android.core.ui.binding.ViewAdapter.bindNoAnimAdapter(this.secondMenu, viewModelSecondAdapter);
    }
    // The layout managers do not depend on the view model, so they are set only on a full
    // invalidate, such as the first bind after construction.
    if ((dirtyFlags & 0x8L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.firstMenu, LayoutManagers.linear());
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.secondMenu, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The trailing nulls leave setAdapter's optional arguments unset. Only the item binding and
      // the list come from the view model.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.firstMenu, viewModelFirstMenuBinding, viewModelFirstMenuList, null, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondMenu, viewModelSecondMenuBinding, viewModelSecondMenuList, null, null, null, null);
    }
  }
}
