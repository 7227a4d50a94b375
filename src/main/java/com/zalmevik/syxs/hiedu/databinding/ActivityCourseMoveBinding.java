/*
 * Declares the binding for the activity_course_move layout: five view fields, the bindable
 * CourseMoveViewModel, and static factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_course_move. The overloads without a component pass DataBindingUtil's default
 * component. bind wraps a view that is already inflated. A generated subclass implements
 * setViewModel.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CourseMoveViewModel;

public abstract class ActivityCourseMoveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView firstMenu;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RecyclerView secondMenu;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CourseMoveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * come from the subclass in this parameter order.
   */
  protected ActivityCourseMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, RecyclerView firstMenu, RelativeLayout navigationBar,
      RecyclerView secondMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firstMenu = firstMenu;
    this.navigationBar = navigationBar;
    this.secondMenu = secondMenu;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CourseMoveViewModel viewModel);

  @Nullable
  public CourseMoveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseMoveBinding>inflateInternal(inflater, R.layout.activity_course_move, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view is created without layout params from a
    // container.
    return ViewDataBinding.<ActivityCourseMoveBinding>inflateInternal(inflater, R.layout.activity_course_move, null, false, component);
  }

  public static ActivityCourseMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityCourseMoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_course_move, or the cast or
    // lookup does not yield this binding.
    return (ActivityCourseMoveBinding)bind(component, view, R.layout.activity_course_move);
  }
}
