/*
 * Declares the public side of the login-confirm screen's binding: three view fields filled through
 * the protected constructor, a bindable view model slot, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login_confirm. Both bind
 * overloads cast the result of ViewDataBinding.bind for that layout. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
import com.zalmevik.syxs.hiedu.activity.LoginConfirmViewModel;

/**
 * Base binding for R.layout.activity_login_confirm: close, cancel and login buttons.
 */
public abstract class ActivityLoginConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView icClose;

  /**
   * Stays null until a subclass's setViewModel stores one; getViewModel just returns this field.
   */
  @Bindable
  protected LoginConfirmViewModel mViewModel;

  /**
   * The three views arrive already cast, in the order cancel, login, close, which the subclass
   * must follow.
   */
  protected ActivityLoginConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnLogin,
      ImageView icClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.icClose = icClose;
  }

  public abstract void setViewModel(@Nullable LoginConfirmViewModel viewModel);

  @Nullable
  public LoginConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever component was set with DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginConfirmBinding>inflateInternal(inflater, R.layout.activity_login_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a view tree that is not attached to anything.
    return ViewDataBinding.<ActivityLoginConfirmBinding>inflateInternal(inflater, R.layout.activity_login_confirm, null, false, component);
  }

  public static ActivityLoginConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for activity_login_confirm and casts the result to
    // this type.
    return (ActivityLoginConfirmBinding)bind(component, view, R.layout.activity_login_confirm);
  }
}
