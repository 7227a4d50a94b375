/*
 * Abstract binding for the tip popup layout, exposing its one TextView as the public tip field.
 * Every inflate overload ends in inflateInternal with R.layout.popup_tip, and both bind overloads
 * go through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). PopupTipBindingImpl extends this class and hands the
 * found TextView to the protected constructor.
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

/**
 * Abstract binding for R.layout.popup_tip: the tip text that TipPopupView sets.
 */
public abstract class PopupTipBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TextView tip;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; PopupTipBindingImpl
   * passes 0.
   */
  protected PopupTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
  }

  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, but root still supplies its layout
    // params.
    return ViewDataBinding.<PopupTipBinding>inflateInternal(inflater, R.layout.popup_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_* attributes of the inflated root get no layout params until it
    // is added to a parent.
    return ViewDataBinding.<PopupTipBinding>inflateInternal(inflater, R.layout.popup_tip, null, false, component);
  }

  @NonNull
  public static PopupTipBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so the view must be the root of an inflated popup_tip
    // layout.
    return (PopupTipBinding)bind(component, view, R.layout.popup_tip);
  }
}
