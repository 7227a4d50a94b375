/*
 * Abstract binding for the item_date row: it holds one date TextView and two bindable inputs, a
 * DateBean item and a BindingCommand. Both inputs are protected so the subclass setters can store
 * them, and the getters return the last value stored, or null before any set. The static inflate
 * and bind methods reach the concrete class through R.layout.item_date, and the overloads without
 * a component use DataBindingUtil's default one.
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
import com.zalmevik.syxs.hiedu.model.DateBean;

public abstract class ItemDateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;
  @Bindable
  protected me.goldze.mvvmhabit.binding.command.BindingCommand mItemClickCommand;
  @Bindable
  protected DateBean mItem;
  /**
   * _localFieldCount is forwarded as the number of observable slots; the subclass passes 0.
   */
  protected ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
      this.tvDate = tvDate;
  }

  /**
   * Left abstract so the subclass decides which setters mark the binding dirty and schedule a
   * rebind.
   */
  public abstract void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand);
  public abstract void setItem(@Nullable DateBean Item);

  @Nullable
  public me.goldze.mvvmhabit.binding.command.BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  @Nullable
  public DateBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
          boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the row is added to root or only uses root for its layout
    // parameters.
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent the row is inflated without being attached to any container.
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Applies the binding registered for item_date to an already inflated view.
    return (ItemDateBinding)bind(bindingComponent, view, R.layout.item_date);
  }
}
