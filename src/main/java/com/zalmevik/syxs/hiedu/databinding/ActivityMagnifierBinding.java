/*
 * Declares the typed binding for the magnifier layout: it holds the DragScaleView and the
 * MagnifierViewModel variable, and leaves setViewModel to a subclass. Each inflate overload ends
 * in inflateInternal with R.layout.activity_magnifier, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); bind wraps a view of that layout that is already
 * inflated.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.MagnifierViewModel;
import com.zalmevik.syxs.hiedu.view.DragScaleView;

/**
 * Base binding for R.layout.activity_magnifier: the DragScaleView magnifier.
 */
public abstract class ActivityMagnifierBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view passed in.
   */
  @NonNull
  public final DragScaleView MagView;

  /**
   * Returned by getViewModel; null until a view model is set.
   */
  @Bindable
  protected MagnifierViewModel mViewModel;

  protected ActivityMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragScaleView MagView) {
    // _localFieldCount is the number of observable registration slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.MagView = MagView;
  }

  public abstract void setViewModel(@Nullable MagnifierViewModel viewModel);

  @Nullable
  public MagnifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMagnifierBinding>inflateInternal(inflater, R.layout.activity_magnifier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the layout with no parent and does not attach it.
    return ViewDataBinding.<ActivityMagnifierBinding>inflateInternal(inflater, R.layout.activity_magnifier, null, false, component);
  }

  public static ActivityMagnifierBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagnifierBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMagnifierBinding)bind(component, view, R.layout.activity_magnifier);
  }
}
