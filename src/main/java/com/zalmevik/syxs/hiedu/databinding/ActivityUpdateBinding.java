/*
 * Abstract data-binding class for the activity_update layout. It exposes the layout's views as
 * final fields, filled once by the constructor from the arguments a subclass passes. The bound
 * UpdateViewModel is kept in a @Bindable field that getViewModel reads, and setViewModel is left
 * abstract. Static inflate and bind factories create the binding or attach it to an existing view.
 * They use either DataBindingUtil's default component or a given one.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.UpdateViewModel;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is annotated as never null.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final RelativeLayout checking;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView nameVersion;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView updateTip;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final TextView version;

  @Bindable
  protected UpdateViewModel mViewModel;

  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView appName, @NonNull ImageView btnBack, @NonNull TextView btnUpdate,
      @NonNull RelativeLayout checking, @NonNull ImageView loading,
      @NonNull ShapeableImageView logo, @NonNull TextView nameVersion,
      @NonNull RelativeLayout navigationBar, @NonNull TextView updateTip,
      @NonNull TextView updateTitle, @NonNull TextView version) {
    // The base class receives the local field count first. The view parameters that follow must
    // come in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.btnBack = btnBack;
    this.btnUpdate = btnUpdate;
    this.checking = checking;
    this.loading = loading;
    this.logo = logo;
    this.nameVersion = nameVersion;
    this.navigationBar = navigationBar;
    this.updateTip = updateTip;
    this.updateTitle = updateTitle;
    this.version = version;
  }

  /**
   * getViewModel only reads mViewModel, so it returns null until something assigns that field.
   */
  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);

  @Nullable
  public UpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_update and builds the matching binding through the base class, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_update view and casts the result to this type.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
