/*
 * Abstract binding for the activity_scanner_result layout that exposes its one TextView,
 * scannerResult. The static inflate and bind overloads either use the default binding component or
 * take one explicitly, then call ViewDataBinding with this layout's resource id and cast the
 * result to this type.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public abstract class ActivityScannerResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView scannerResult;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the concrete class
   * passes 0.
   */
  protected ActivityScannerResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView scannerResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerResult = scannerResult;
  }

  public static ActivityScannerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The generic call selects the binding class registered for activity_scanner_result, and the
    // cast relies on that being a subclass of this type.
    return (ActivityScannerResultBinding)ViewDataBinding.<ActivityScannerResultBinding>inflateInternal(inflater, R.layout.activity_scanner_result, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityScannerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent and false inflates a detached view tree that the caller must attach.
    return (ActivityScannerResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scanner_result, null, false, _bindingComponent);
  }

  public static ActivityScannerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerResultBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view of this layout, reusing a binding that is already tagged on
    // that view if one exists.
    return (ActivityScannerResultBinding)bind(_bindingComponent, view, R.layout.activity_scanner_result);
  }
}
