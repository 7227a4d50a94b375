/*
 * Defines the binding type for the share item layout. It exposes the image view and the tag text
 * view, and it holds the ShareBean and click command that a subclass binds to them. Its inflate
 * and bind factories all end in the shared ViewDataBinding routines with R.layout.item_share. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import com.zalmevik.syxs.hiedu.model.ShareBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mvActivityMain;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected ShareBean mItem;

  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * The subclass passes the views it found by index. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mvActivityMain, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvActivityMain = mvActivityMain;
    this.tvTag = tvTag;
  }

  /**
   * The subclass stores the item and decides what is refreshed. getItem returns the last stored
   * value, which may be null.
   */
  public abstract void setItem(@Nullable ShareBean Item);

  @Nullable
  public ShareBean getItem() {
    return mItem;
  }

  public abstract void setItemClickCommand(@Nullable BindingCommand ItemClickCommand);

  @Nullable
  public BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_share, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.<ItemShareBinding>inflate(inflater, R.layout.item_share, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from item_share and casts it to this type.
    return (ItemShareBinding)bind(component, view, R.layout.item_share);
  }
}
