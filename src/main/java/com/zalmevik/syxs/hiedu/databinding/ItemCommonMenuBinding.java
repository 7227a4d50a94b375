/*
 * Declares the abstract binding for the item_common_menu layout. It exposes one TextView and one
 * bindable CommonMenuBean item, whose setter a subclass must supply, and getItem returns the last
 * value stored in mItem. The inflate and bind overloads all resolve to the item_common_menu layout
 * id. The shorter forms pass DataBindingUtil's default component; the deprecated forms take an
 * explicit component.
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
import com.zalmevik.syxs.hiedu.model.CommonMenuBean;

public abstract class ItemCommonMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected CommonMenuBean mItem;

  /**
   * The base class reserves _localFieldCount observable slots; text is the child view located by
   * mapBindings.
   */
  protected ItemCommonMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setItem(@Nullable CommonMenuBean item);

  @Nullable
  public CommonMenuBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonMenuBinding>inflateInternal(inflater, R.layout.item_common_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the layout's root parameters against.
    return ViewDataBinding.<ItemCommonMenuBinding>inflateInternal(inflater, R.layout.item_common_menu, null, false, component);
  }

  public static ItemCommonMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_common_menu layout.
    return (ItemCommonMenuBinding)bind(component, view, R.layout.item_common_menu);
  }
}
