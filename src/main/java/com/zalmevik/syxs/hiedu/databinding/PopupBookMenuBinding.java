/*
 * Typed binding for the book-menu popup layout. It binds no variables and only exposes the
 * layout's container frame as a public final field. Callers create it with inflate or attach it to
 * an existing view with bind. The short forms pass DataBindingUtil's default component to the
 * deprecated forms, which call the library with R.layout.popup_book_menu.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Abstract binding for R.layout.popup_book_menu. container is the frame the book-menu popup puts
 * its content (the book menu fragment) into.
 */
public abstract class PopupBookMenuBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps by id.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes 0 local fields, since nothing is observed.
   */
  protected PopupBookMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static PopupBookMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupBookMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupBookMenuBinding>inflateInternal(inflater, R.layout.popup_book_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupBookMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned view itself.
    return ViewDataBinding.<PopupBookMenuBinding>inflateInternal(inflater, R.layout.popup_book_menu, null, false, component);
  }

  @NonNull
  public static PopupBookMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupBookMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (PopupBookMenuBinding)bind(component, view, R.layout.popup_book_menu);
  }
}
