/*
 * Abstract data-binding holder for the fragment_filter layout: it exposes the root RelativeLayout
 * and a RecyclerView as final fields and keeps the bindable FilterFragmentViewModel. A subclass
 * supplies setViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_filter. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.fragments.FilterFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFilterBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field. Only setViewModel in a subclass assigns it, and it is null
   * until then.
   */
  @Bindable
  protected FilterFragmentViewModel mViewModel;

  /**
   * The two views are set once from what the subclass maps out of the inflated layout.
   * _localFieldCount tells the base class how many observable fields may be registered.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views follow it.
   */
  public abstract void setViewModel(@Nullable FilterFragmentViewModel viewModel);

  @Nullable
  public FilterFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding that inflateInternal creates for it,
    // cast to this type.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // place it in a container.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding of a view inflated from fragment_filter, using the layout id, and casts
    // it to this type.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
