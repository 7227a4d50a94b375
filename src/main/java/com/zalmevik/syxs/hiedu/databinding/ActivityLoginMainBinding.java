/*
 * Declares the public side of the main login screen's binding: four view fields filled through the
 * protected constructor, a bindable view model slot, and static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_login_main. Both bind overloads
 * cast the result of ViewDataBinding.bind for that layout. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.LoginMainViewModel;

/**
 * Base binding for R.layout.activity_login_main: logo, phone-login button and the two agreement links.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView loginByPhone;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView serviceAgreement;

  /**
   * Stays null until a subclass's setViewModel stores one; getViewModel just returns this field.
   */
  @Bindable
  protected LoginMainViewModel mViewModel;

  /**
   * Receives the four id-bearing views already cast, in the order icon, phone button, privacy
   * link, agreement link, which the subclass must follow.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icon,
      TextView loginByPhone,
      TextView privacyPolicy,
      TextView serviceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.loginByPhone = loginByPhone;
    this.privacyPolicy = privacyPolicy;
    this.serviceAgreement = serviceAgreement;
  }

  public abstract void setViewModel(@Nullable LoginMainViewModel viewModel);

  @Nullable
  public LoginMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever component was set with DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a view tree that is not attached to anything.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  public static ActivityLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for activity_login_main and casts the result to this
    // type.
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
