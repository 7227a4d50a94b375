/*
 * Declares the typed binding for the activity_forget_pwd layout. It exposes the back button, both
 * password fields and the two input layouts as final fields, and holds a ForgetPasswordViewModel
 * as a bindable variable that a concrete subclass binds. Each static inflate and bind overload
 * goes through the data-binding runtime with this layout's resource id and casts the result to
 * this type. Overloads without a component parameter pass the default component from
 * DataBindingUtil.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.ForgetPasswordViewModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextInputEditText confirmPwd;

  @NonNull
  public final TextInputEditText inputNewPwd;

  @NonNull
  public final TextInputLayout inputSms;

  @NonNull
  public final TextInputLayout inputUsername;

  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * Subclasses pass the views they found in the layout. _localFieldCount is the number of
   * observable fields that the subclass will register.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextInputEditText confirmPwd, TextInputEditText inputNewPwd,
      TextInputLayout inputSms, TextInputLayout inputUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.confirmPwd = confirmPwd;
    this.inputNewPwd = inputNewPwd;
    this.inputSms = inputSms;
    this.inputUsername = inputUsername;
  }

  /**
   * The subclass stores the model in mViewModel and marks its dependent views for rebinding.
   */
  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_forget_pwd and returns the binding registered for
    // that layout, typed as this class.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_forget_pwd layout, because the runtime
    // looks up the binding by this layout id.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
