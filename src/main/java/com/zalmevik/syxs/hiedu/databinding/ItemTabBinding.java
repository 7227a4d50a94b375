/*
 * Defines the binding type for the tab layout. It holds a CourseResourceViewModel, a ResTabBean
 * item and a click command as bindable state, and it offers inflate and bind factories for
 * R.layout.item_tab. The overloads without a component argument forward DataBindingUtil's default
 * component to the matching overload, and all of them reach the shared ViewDataBinding routines.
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
import com.zalmevik.syxs.hiedu.activity.CourseResourceViewModel;
import com.zalmevik.syxs.hiedu.model.ResTabBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemTabBinding extends ViewDataBinding {
  @Bindable
  protected CourseResourceViewModel mViewModel;

  @Bindable
  protected ResTabBean mItem;

  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * Only the root and the observed-field count go to the parent, so no child views are exposed
   * here.
   */
  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseResourceViewModel ViewModel);

  @Nullable
  public CourseResourceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides how a new item refreshes the views. getItem returns the last stored
   * value, which may be null.
   */
  public abstract void setItem(@Nullable ResTabBean Item);

  @Nullable
  public ResTabBean getItem() {
    return mItem;
  }

  public abstract void setItemClickCommand(@Nullable BindingCommand ItemClickCommand);

  @Nullable
  public BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tab, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent. The binding is
    // returned either way.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.<ItemTabBinding>inflate(inflater, R.layout.item_tab, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from item_tab and casts it to this type.
    return (ItemTabBinding)bind(component, view, R.layout.item_tab);
  }
}
