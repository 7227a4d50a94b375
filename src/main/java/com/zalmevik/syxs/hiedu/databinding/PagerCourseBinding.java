/*
 * Typed binding for the course pager layout, which has no variables or named views. The class
 * therefore only offers the factory methods that create or attach the binding for
 * R.layout.pager_course. The short inflate and bind forms pass DataBindingUtil's default component
 * to the longer forms, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Abstract binding for R.layout.pager_course. It has no bound views and no variables.
 */
public abstract class PagerCourseBinding extends ViewDataBinding {
  protected PagerCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PagerCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PagerCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerCourseBinding>inflateInternal(inflater, R.layout.pager_course, root, attachToRoot, component);
  }

  @NonNull
  public static PagerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PagerCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<PagerCourseBinding>inflateInternal(inflater, R.layout.pager_course, null, false, component);
  }

  @NonNull
  public static PagerCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static PagerCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for the view.
    return (PagerCourseBinding)bind(component, view, R.layout.pager_course);
  }
}
