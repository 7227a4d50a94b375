/*
 * Abstract binding for the activity_screen layout that exposes ten views and holds a @Bindable
 * ScreenViewModel. The concrete subclass supplies setViewModel and the constructor values, while
 * this class stores the views and offers static inflate and bind overloads that go through
 * ViewDataBinding with the activity_screen resource id.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.ScreenViewModel;

public abstract class ActivityScreenBinding extends ViewDataBinding {
  public final ImageView close;

  public final ImageView ivFinish;

  public final ImageView livePlay;

  public final TextView liveText;

  public final FrameLayout liveVideo;

  public final LinearLayout llScreenPc;

  public final LinearLayout llScreenPhone;

  public final LinearLayout screenPc;

  public final LinearLayout screenSync;

  public final SurfaceView surfaceView;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until a view model has
   * been set.
   */
  @Bindable
  protected ScreenViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped array and are stored as given.
   */
  protected ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView ivFinish, ImageView livePlay, TextView liveText,
      FrameLayout liveVideo, LinearLayout llScreenPc, LinearLayout llScreenPhone,
      LinearLayout screenPc, LinearLayout screenSync, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivFinish = ivFinish;
    this.livePlay = livePlay;
    this.liveText = liveText;
    this.liveVideo = liveVideo;
    this.llScreenPc = llScreenPc;
    this.llScreenPhone = llScreenPhone;
    this.screenPc = screenPc;
    this.screenSync = screenSync;
    this.surfaceView = surfaceView;
  }

  /**
   * The implementation is expected to store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ScreenViewModel viewModel);

  @Nullable
  public ScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the four-argument overload does the actual inflation.
   */
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast relies on the binding class registered for activity_screen being a subclass of this
    // type.
    return (ActivityScreenBinding)ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false give a detached tree that the caller must attach.
    return (ActivityScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen, null, false, _bindingComponent);
  }

  public static ActivityScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a view that already holds this layout, reusing a binding that is already tagged on
    // that view if one exists.
    return (ActivityScreenBinding)bind(_bindingComponent, view, R.layout.activity_screen);
  }
}
