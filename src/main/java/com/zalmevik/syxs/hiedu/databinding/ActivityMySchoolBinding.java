/*
 * Abstract handle for activity_my_school that exposes the back ImageView by id and holds the
 * MySchoolViewModel variable for the subclass to bind. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.activity_my_school, using DataBindingUtil's default component when
 * none is passed.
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

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.MySchoolViewModel;

/**
 * Base binding for R.layout.activity_my_school: the back button by id.
 */
public abstract class ActivityMySchoolBinding extends ViewDataBinding {
  /**
   * Filled once from slot 1 of the mapped views; it is final, so it cannot be swapped later.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected MySchoolViewModel mViewModel;

  protected ActivityMySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack) {
    // _localFieldCount sizes the base class's observable slots; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  public abstract void setViewModel(@Nullable MySchoolViewModel viewModel);

  @Nullable
  public MySchoolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySchoolBinding>inflateInternal(inflater, R.layout.activity_my_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params on the root are not resolved
    // against a container.
    return ViewDataBinding.<ActivityMySchoolBinding>inflateInternal(inflater, R.layout.activity_my_school, null, false, component);
  }

  public static ActivityMySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_my_school layout.
    return (ActivityMySchoolBinding)bind(component, view, R.layout.activity_my_school);
  }
}
