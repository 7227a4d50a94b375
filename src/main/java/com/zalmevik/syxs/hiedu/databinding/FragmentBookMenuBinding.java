/*
 * Abstract data-binding holder for the fragment_book_menu layout: it exposes the root LinearLayout
 * and two RecyclerViews as final view fields and keeps the bindable view model that a concrete
 * subclass supplies through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_book_menu. The overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.fragments.BookMenuFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBookMenuBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView firstMenu;

  @NonNull
  public final RecyclerView secondMenu;

  /**
   * Only subclasses write this field, inside setViewModel; getViewModel returns it, and it stays
   * null until a model is set.
   */
  @Bindable
  protected BookMenuFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will register listeners for. The
   * three views are assigned once here and never reassigned.
   */
  protected FragmentBookMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RecyclerView firstMenu, RecyclerView secondMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firstMenu = firstMenu;
    this.secondMenu = secondMenu;
  }

  /**
   * The implementation must store the model, mark its bindings dirty and request a rebind so that
   * the views pick up the new state.
   */
  public abstract void setViewModel(@Nullable BookMenuFragmentViewModel viewModel);

  @Nullable
  public BookMenuFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal build the binding that matches this layout and
    // cast it to this type.
    return ViewDataBinding.<FragmentBookMenuBinding>inflateInternal(inflater, R.layout.fragment_book_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view tree, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentBookMenuBinding>inflateInternal(inflater, R.layout.fragment_book_menu, null, false, component);
  }

  public static FragmentBookMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts the result to
    // this type.
    return (FragmentBookMenuBinding)bind(component, view, R.layout.fragment_book_menu);
  }
}
