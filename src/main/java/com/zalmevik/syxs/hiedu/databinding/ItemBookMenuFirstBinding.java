/*
 * Abstract binding for item_book_menu_first that exposes the row's label as the public final field
 * text and the FirstMenuBean as a bindable item, along with the inflate and bind factories. The
 * concrete subclass hands the label view to the constructor and implements setItem, so a new item
 * marks the row dirty. getItem just returns the stored field. The non-deprecated factories fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that name
 * R.layout.item_book_menu_first.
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
import com.zalmevik.syxs.hiedu.model.FirstMenuBean;

/**
 * Abstract binding for R.layout.item_book_menu_first: one label and the FirstMenuBean item.
 */
public abstract class ItemBookMenuFirstBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, so callers reach the label without a view
   * lookup.
   */
  @NonNull
  public final TextView text;

  /**
   * ItemBookMenuFirstBindingImpl uses id 3 for this property in setVariable and
   * notifyPropertyChanged.
   */
  @Bindable
  protected FirstMenuBean mItem;

  protected ItemBookMenuFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned right after super, before any subclass constructor code reads text.
    this.text = text;
  }

  /**
   * Implementations must set the dirty bit and request a rebind, because changing mItem alone
   * would not refresh the row.
   */
  public abstract void setItem(@Nullable FirstMenuBean item);

  @Nullable
  public FirstMenuBean getItem() {
    // Returns null until an item is set.
    return mItem;
  }

  @NonNull
  public static ItemBookMenuFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemBookMenuFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes its layout params.
    return ViewDataBinding.<ItemBookMenuFirstBinding>inflateInternal(inflater, R.layout.item_book_menu_first, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookMenuFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemBookMenuFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemBookMenuFirstBinding>inflateInternal(inflater, R.layout.item_book_menu_first, null, false, component);
  }

  @NonNull
  public static ItemBookMenuFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemBookMenuFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_book_menu_first.
    return (ItemBookMenuFirstBinding)bind(component, view, R.layout.item_book_menu_first);
  }
}
