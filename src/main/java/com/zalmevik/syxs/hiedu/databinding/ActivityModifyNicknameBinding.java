/*
 * Abstract handle for activity_modify_nickname that exposes no views by id, only the view model
 * slot, which the subclass fills and binds. The static inflate and bind methods all reach
 * ViewDataBinding with R.layout.activity_modify_nickname, using the default component unless one
 * is given.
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
import com.zalmevik.syxs.hiedu.activity.ModifyNickNameViewModel;

/**
 * Base binding for R.layout.activity_modify_nickname, holding only the view model variable.
 */
public abstract class ActivityModifyNicknameBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs; the subclass reads it in each binding pass and in its text
   * listener.
   */
  @Bindable
  protected ModifyNickNameViewModel mViewModel;

  /**
   * The subclass passes 1 here, the number of observables it can register.
   */
  protected ActivityModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ModifyNickNameViewModel viewModel);

  @Nullable
  public ModifyNickNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNicknameBinding>inflateInternal(inflater, R.layout.activity_modify_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityModifyNicknameBinding>inflateInternal(inflater, R.layout.activity_modify_nickname, null, false, component);
  }

  public static ActivityModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing, already inflated view; the cast holds only if that view is the root of
    // this layout.
    return (ActivityModifyNicknameBinding)bind(component, view, R.layout.activity_modify_nickname);
  }
}
