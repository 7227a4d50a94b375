/*
 * Holds typed references to the views of the activity_usercenter layout and the
 * UserCenterViewModel bound to it. The static inflate methods create the views from that layout
 * resource, while bind wraps a view tree that already exists; the ones without a component pass
 * DataBindingUtil's default component. setViewModel is abstract, so a concrete subclass supplies
 * the work of pushing view model values into these views.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.UserCenterViewModel;

/**
 * mViewModel is protected and marked Bindable so a subclass's setViewModel can store it and raise
 * change notices for it.
 */
public abstract class ActivityUsercenterBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected UserCenterViewModel mViewModel;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout changeAvatar;

  @NonNull
  public final ImageView ivArrowPsd;

  @NonNull
  public final ImageView ivArrowWx;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlPsd;

  @NonNull
  public final LinearLayout rlSchool;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount sizes the observable registration slots kept by ViewDataBinding; the view
   * arguments are stored unchanged in the public final fields.
   */
  protected ActivityUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ImageView btnBack, RelativeLayout changeAvatar, ImageView ivArrowPsd,
      ImageView ivArrowWx, RelativeLayout layoutName, RelativeLayout navigationBar,
      RelativeLayout rlClass, RelativeLayout rlPsd, LinearLayout rlSchool, RelativeLayout rlSubject,
      RelativeLayout rlWechat, TextView tvNickName, TextView tvPhone, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.changeAvatar = changeAvatar;
    this.ivArrowPsd = ivArrowPsd;
    this.ivArrowWx = ivArrowWx;
    this.layoutName = layoutName;
    this.navigationBar = navigationBar;
    this.rlClass = rlClass;
    this.rlPsd = rlPsd;
    this.rlSchool = rlSchool;
    this.rlSubject = rlSubject;
    this.rlWechat = rlWechat;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * A subclass stores the model in mViewModel and schedules the views to refresh from it.
   */
  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root; attachToRoot decides whether the new views are added to it or root only
    // supplies layout parameters.
    return inflateInternal(inflater, R.layout.activity_usercenter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned binding's root view to the hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, matching the overload above.
    return inflateInternal(inflater, R.layout.activity_usercenter, null, false, component);
  }

  public static ActivityUsercenterBinding bind(@NonNull View view) {
    // The view must come from activity_usercenter; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout is an ActivityUsercenterBinding; any
    // other type would throw ClassCastException.
    return (ActivityUsercenterBinding)bind(component, view, R.layout.activity_usercenter);
  }
}
