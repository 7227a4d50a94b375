/*
 * Wraps the option-row layout item_option so that code can push data into it as typed fields
 * instead of looking views up. The static factories inflate or attach that layout and return a
 * subclass instance that already holds the image and text views. Callers then pass an OptionBean
 * and a click command through the abstract setters. The subclass stores them in the protected
 * @Bindable fields, which the getters read back. The overloads without a component pass
 * DataBindingUtil's default component into the deprecated ones, so every route ends in the same
 * inflate or bind call.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.OptionBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemOptionBinding extends ViewDataBinding {
  /**
   * Image view of the row; the subclass fills it from the item's resource id.
   */
  @NonNull
  public final ImageView mvActivityMain;

  @NonNull
  public final TextView tvTag;

  /**
   * Row data set through setItem; it stays null until a subclass assigns it.
   */
  @Bindable
  protected OptionBean mItem;

  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * Only subclasses call this, after they have located the views; the local field count is the
   * number of observable fields they watch.
   */
  protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mvActivityMain, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvActivityMain = mvActivityMain;
    this.tvTag = tvTag;
  }

  public abstract void setItem(@Nullable OptionBean item);

  @Nullable
  public OptionBean getItem() {
    return mItem;
  }

  public abstract void setItemClickCommand(@Nullable BindingCommand itemClickCommand);

  @Nullable
  public BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root layout parameters are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
  }

  public static ItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_option, because the lookup is keyed by that
   * layout id.
   */
  @Deprecated
  public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptionBinding)bind(component, view, R.layout.item_option);
  }
}
