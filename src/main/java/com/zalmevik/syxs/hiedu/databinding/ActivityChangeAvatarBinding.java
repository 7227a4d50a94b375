/*
 * Gives R.layout.activity_change_avatar a typed binding that holds no views, only the view model.
 * The static inflate and bind methods create or attach it for that layout id, and the forms
 * without a component pass DataBindingUtil's default on. The result is cast to this type.
 * mViewModel is written through a subclass's setViewModel and read by getViewModel.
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
import com.zalmevik.syxs.hiedu.activity.ChangeAvatarViewModel;

/**
 * Base binding for R.layout.activity_change_avatar, holding only the view model variable.
 */
public abstract class ActivityChangeAvatarBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected ChangeAvatarViewModel mViewModel;

  /**
   * No view arguments: this base class keeps none of the layout's views, only the component, root
   * and observable-slot count.
   */
  protected ActivityChangeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass must store the model in mViewModel and request a rebind; nothing here does either.
   */
  public abstract void setViewModel(@Nullable ChangeAvatarViewModel viewModel);

  @Nullable
  public ChangeAvatarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are handed on unchanged, so with attachToRoot true the inflated view
    // joins root immediately.
    return ViewDataBinding.<ActivityChangeAvatarBinding>inflateInternal(inflater, R.layout.activity_change_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent; the caller must attach it to a hierarchy itself.
    return ViewDataBinding.<ActivityChangeAvatarBinding>inflateInternal(inflater, R.layout.activity_change_avatar, null, false, component);
  }

  public static ActivityChangeAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the binding found is cast to this type.
    return (ActivityChangeAvatarBinding)bind(component, view, R.layout.activity_change_avatar);
  }
}
