/*
 * Defines the binding type for the stage tab layout. It holds a BindClassViewModel, a StageBean
 * item and a click command as bindable state, and it offers inflate and bind factories for
 * R.layout.item_stage_tab. No views are exposed, so the subclass keeps its own references. The
 * factories without a component argument pass DataBindingUtil's default component on to the
 * matching overload.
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
import com.zalmevik.syxs.hiedu.activity.BindClassViewModel;
import com.zalmevik.syxs.hiedu.model.StageBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemStageTabBinding extends ViewDataBinding {
  @Bindable
  protected BindClassViewModel mViewModel;

  @Bindable
  protected StageBean mItem;

  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * Only the root and the observed-field count go to the parent; there are no view arguments.
   */
  protected ItemStageTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting the view model triggers any refresh. getViewModel returns
   * the last stored value, which may be null.
   */
  public abstract void setViewModel(@Nullable BindClassViewModel ViewModel);

  @Nullable
  public BindClassViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable StageBean Item);

  @Nullable
  public StageBean getItem() {
    return mItem;
  }

  public abstract void setItemClickCommand(@Nullable BindingCommand ItemClickCommand);

  @Nullable
  public BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  @NonNull
  public static ItemStageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_stage_tab, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent. The binding is
    // returned either way.
    return ViewDataBinding.<ItemStageTabBinding>inflateInternal(inflater, R.layout.item_stage_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.<ItemStageTabBinding>inflate(inflater,
   * R.layout.item_stage_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ItemStageTabBinding>inflateInternal(inflater, R.layout.item_stage_tab, null, false, component);
  }

  @NonNull
  public static ItemStageTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemStageTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from item_stage_tab and casts it to this type.
    return (ItemStageTabBinding)bind(component, view, R.layout.item_stage_tab);
  }
}
