/*
 * Declares the binding for the activity_login_phone layout. It holds final references to the
 * layout's seven ID'd views and a bindable LoginPhoneViewModel, and leaves setViewModel to a
 * concrete subclass. The static inflate and bind methods either create the layout through
 * ViewDataBinding.inflateInternal or attach to an existing view. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.LoginPhoneViewModel;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextInputEditText inputPwd;

  @NonNull
  public final TextInputLayout inputSms;

  @NonNull
  public final TextInputLayout inputUsername;

  @NonNull
  public final FrameLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutSms;

  @NonNull
  public final TextView pwdTip;

  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * The subclass passes the views it found while mapping the layout. _localFieldCount is how many
   * observable slots it will watch. The references are fixed for the binding's lifetime.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextInputEditText inputPwd, TextInputLayout inputSms,
      TextInputLayout inputUsername, FrameLayout layoutPwd, LinearLayout layoutSms,
      TextView pwdTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.inputPwd = inputPwd;
    this.inputSms = inputSms;
    this.inputUsername = inputUsername;
    this.layoutPwd = layoutPwd;
    this.layoutSms = layoutSms;
    this.pwdTip = pwdTip;
  }

  /**
   * The subclass stores the model and schedules a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null before any is set.
   */
  @Nullable
  public LoginPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityLoginPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone,
        null, false, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityLoginPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_login_phone rather than inflating a new one.
    return (ActivityLoginPhoneBinding) bind(component, view, R.layout.activity_login_phone);
  }
}
