/*
 * Declares the views of R.layout.activity_video plus a VideoRecordViewModel slot. The views are
 * the CameraSurfaceView preview, the back, play and camera-switch images, and the recording-state
 * frame. The static inflate and bind overloads resolve to inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_video, and the shorter overloads supply DataBindingUtil's default
 * component. A subclass passes the views into the constructor and implements setViewModel to fill
 * mViewModel.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.VideoRecordViewModel;
import com.zalmevik.syxs.hiedu.view.CameraSurfaceView;

/**
 * Base binding for R.layout.activity_video: the camera preview surface and the record controls.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final CameraSurfaceView camerasurfaceview;

  @NonNull
  public final ImageView cameraswitch;

  @NonNull
  public final FrameLayout flRecordingstate;

  @NonNull
  public final ImageView videoplay;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected VideoRecordViewModel mViewModel;

  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbutton,
      CameraSurfaceView camerasurfaceview,
      ImageView cameraswitch,
      FrameLayout flRecordingstate,
      ImageView videoplay) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backbutton = backbutton;
    this.camerasurfaceview = camerasurfaceview;
    this.cameraswitch = cameraswitch;
    this.flRecordingstate = flRecordingstate;
    this.videoplay = videoplay;
  }

  public abstract void setViewModel(@Nullable VideoRecordViewModel viewModel);

  @Nullable
  public VideoRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, and the result is not attached.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_video.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
