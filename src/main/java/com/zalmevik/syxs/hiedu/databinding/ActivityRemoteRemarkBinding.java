/*
 * Exposes the drawing board view of the remote remark screen and holds a DrawBoardViewModel for
 * the layout to read. Every static inflate and bind method ends in ViewDataBinding, which builds
 * the concrete subclass for R.layout.activity_remote_remark. That subclass implements setViewModel
 * and stores the value into mViewModel, which getViewModel then returns.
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
import com.zalmevik.syxs.hiedu.activity.DrawBoardViewModel;
import com.zalmevik.syxs.hiedu.view.DrawBoardView;

/**
 * Base binding for R.layout.activity_remote_remark: the drawing board the remark screen draws on.
 */
public abstract class ActivityRemoteRemarkBinding extends ViewDataBinding {
  @NonNull
  public final DrawBoardView remarkDrawBoard;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected DrawBoardViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots the
   * subclass tracks.
   */
  protected ActivityRemoteRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawBoardView remarkDrawBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkDrawBoard = remarkDrawBoard;
  }

  public abstract void setViewModel(@Nullable DrawBoardViewModel viewModel);

  @Nullable
  public DrawBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteRemarkBinding>inflateInternal(inflater, R.layout.activity_remote_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteRemarkBinding>inflateInternal(inflater, R.layout.activity_remote_remark, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_remote_remark instead of inflating a new one.
   */
  public static ActivityRemoteRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteRemarkBinding)bind(component, view, R.layout.activity_remote_remark);
  }
}
