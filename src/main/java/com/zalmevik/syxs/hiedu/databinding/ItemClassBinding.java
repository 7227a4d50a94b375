/*
 * Declares the abstract binding for the item_class layout. It exposes the tvDate text view and one
 * bindable ClassBean item, whose setter ItemClassBindingImpl implements, and getItem returns the
 * last value set. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with the item_class layout id; the shorter forms use DataBindingUtil's default component.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.ClassBean;

public abstract class ItemClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @Bindable
  protected ClassBean mItem;

  protected ItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setItem(@Nullable ClassBean item);

  @Nullable
  public ClassBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, R.layout.item_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the view is left to the caller.
    return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, R.layout.item_class, null, false, component);
  }

  public static ItemClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_class layout.
    return (ItemClassBinding)bind(component, view, R.layout.item_class);
  }
}
