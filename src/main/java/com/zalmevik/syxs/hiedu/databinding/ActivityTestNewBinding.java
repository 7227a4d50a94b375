/*
 * Abstract data-binding class for the activity_test_new layout. It declares no views or variables
 * and only offers static factories that inflate the layout or bind an existing view through
 * ViewDataBinding.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public abstract class ActivityTestNewBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observables the subclass tracks.
   */
  protected ActivityTestNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestNewBinding>inflateInternal(inflater, R.layout.activity_test_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached for the caller to add.
    return ViewDataBinding.<ActivityTestNewBinding>inflateInternal(inflater, R.layout.activity_test_new, null, false, component);
  }

  @NonNull
  public static ActivityTestNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the activity_test_new layout id and casts it to this
    // type.
    return (ActivityTestNewBinding)bind(component, view, R.layout.activity_test_new);
  }
}
