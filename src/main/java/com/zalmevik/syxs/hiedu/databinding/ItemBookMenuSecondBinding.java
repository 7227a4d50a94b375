/*
 * Abstract binding for item_book_menu_second that exposes the row's label as the public final
 * field text and keeps a bindable SecondMenuBean. Subclasses supply the label view through the
 * constructor and implement setItem, and getItem reads the protected field. The static factories
 * inflate or bind R.layout.item_book_menu_second. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import com.zalmevik.syxs.hiedu.model.SecondMenuBean;

/**
 * Abstract binding for R.layout.item_book_menu_second: one label and the SecondMenuBean item.
 */
public abstract class ItemBookMenuSecondBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it always refers to the label view that was mapped for
   * this row.
   */
  @NonNull
  public final TextView text;

  @Bindable
  protected SecondMenuBean mItem;

  /**
   * ItemBookMenuSecondBindingImpl passes 0: nothing inside the bean is observed.
   */
  protected ItemBookMenuSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after super returns, so the field is ready before subclass code runs.
    this.text = text;
  }

  /**
   * Implementations are expected to set a dirty bit and request a rebind, since assigning mItem
   * directly would not update the view.
   */
  public abstract void setItem(@Nullable SecondMenuBean item);

  @Nullable
  public SecondMenuBean getItem() {
    // Returns null until setItem has run.
    return mItem;
  }

  @NonNull
  public static ItemBookMenuSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemBookMenuSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the row to root and only borrowing its layout params.
    return ViewDataBinding.<ItemBookMenuSecondBinding>inflateInternal(inflater, R.layout.item_book_menu_second, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookMenuSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemBookMenuSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the row unattached, so the caller adds it.
    return ViewDataBinding.<ItemBookMenuSecondBinding>inflateInternal(inflater, R.layout.item_book_menu_second, null, false, component);
  }

  @NonNull
  public static ItemBookMenuSecondBinding bind(@NonNull View view) {
    // Uses the same default component as inflate(LayoutInflater).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemBookMenuSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is item_book_menu_second.
    return (ItemBookMenuSecondBinding)bind(component, view, R.layout.item_book_menu_second);
  }
}
