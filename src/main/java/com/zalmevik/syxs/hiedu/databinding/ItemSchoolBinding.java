/*
 * Wraps the school-row layout item_school so that a caller can bind a SchoolBean and a click
 * command to it. The static factories inflate or attach the layout and return a subclass holding
 * the class-name text view. The abstract setters hand values to that subclass, and the getters
 * return the protected @Bindable fields. The overloads without a component use DataBindingUtil's
 * default component and route to the deprecated ones.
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
import com.zalmevik.syxs.hiedu.model.SchoolBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemSchoolBinding extends ViewDataBinding {
  /**
   * Text view for the name; the subclass also colours it by the item's selected state.
   */
  @NonNull
  public final TextView tvClassName;

  /**
   * School shown in this row; it stays null until a subclass assigns it.
   */
  @Bindable
  protected SchoolBean mItem;

  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * Only subclasses call this, passing the text view they located.
   */
  protected ItemSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassName = tvClassName;
  }

  public abstract void setItem(@Nullable SchoolBean item);

  @Nullable
  public SchoolBean getItem() {
    return mItem;
  }

  public abstract void setItemClickCommand(@Nullable BindingCommand itemClickCommand);

  @Nullable
  public BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  /**
   * attachToRoot decides whether the row is added to root or whether root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolBinding>inflateInternal(inflater, R.layout.item_school, root, attachToRoot, component);
  }

  /**
   * The row is inflated with no parent, so the root layout parameters of the XML are not applied.
   */
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolBinding>inflateInternal(inflater, R.layout.item_school, null, false, component);
  }

  public static ItemSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_school, because the lookup is keyed by that
   * layout id.
   */
  @Deprecated
  public static ItemSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolBinding)bind(component, view, R.layout.item_school);
  }
}
