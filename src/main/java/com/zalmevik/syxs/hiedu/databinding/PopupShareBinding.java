/*
 * Typed binding for the share popup. It exposes the cancel button as a public final field and
 * holds the share list plus the ItemBinding that the bindingcollectionadapter2 library uses to lay
 * out each ShareBean in the grid. Values reach the layout through the abstract setters, which a
 * subclass implements. The getters return what was last set, or null before any set. The short
 * inflate and bind forms pass DataBindingUtil's default component to the longer forms with
 * R.layout.popup_share.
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
import com.zalmevik.syxs.hiedu.model.ShareBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Abstract binding for R.layout.popup_share: a grid of share options (items bound with
 * itemBinding) and a cancel button. SharePopupView sets both variables by id (4 and 7).
 */
public abstract class PopupShareBinding extends ViewDataBinding {
  /**
   * Mapped by the subclass from the layout and set once in the constructor.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * Tells the list adapter which layout and variable to use for each ShareBean.
   */
  @Bindable
  protected ItemBinding<ShareBean> mItemBinding;

  /**
   * The share options to show. The setter stores whichever list it is given.
   */
  @Bindable
  protected List<ShareBean> mItems;

  protected PopupShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
  }

  public abstract void setItemBinding(@Nullable ItemBinding<ShareBean> itemBinding);

  @Nullable
  public ItemBinding<ShareBean> getItemBinding() {
    return mItemBinding;
  }

  public abstract void setItems(@Nullable List<ShareBean> items);

  @Nullable
  public List<ShareBean> getItems() {
    return mItems;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShareBinding>inflateInternal(inflater, R.layout.popup_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<PopupShareBinding>inflateInternal(inflater, R.layout.popup_share, null, false, component);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static PopupShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view.
    return (PopupShareBinding)bind(component, view, R.layout.popup_share);
  }
}
