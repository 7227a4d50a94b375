/*
 * Holds the view references and the view model slot for the course resource search layout. Its
 * static inflate and bind methods all resolve R.layout.activity_course_resource_search and return
 * an instance of a concrete subclass. That subclass supplies setViewModel and the binding work.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CourseResourceSearchViewModel;

public abstract class ActivityCourseResourceSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextInputLayout inputSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Read by getViewModel and assigned through the subclass's setViewModel; stays null until one is
   * set.
   */
  @Bindable
  protected CourseResourceSearchViewModel mViewModel;

  /**
   * View references are supplied once by the subclass constructor and are final afterwards.
   * _localFieldCount reserves that many observable listener slots in the base class.
   */
  protected ActivityCourseResourceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, ImageView clearHistory,
      TextInputEditText editSearch, ImageView icBack, TextInputLayout inputSearch,
      RecyclerView recyclerView, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.clearHistory = clearHistory;
    this.editSearch = editSearch;
    this.icBack = icBack;
    this.inputSearch = inputSearch;
    this.recyclerView = recyclerView;
    this.rvHistory = rvHistory;
  }

  public abstract void setViewModel(@Nullable CourseResourceSearchViewModel viewModel);

  @Nullable
  public CourseResourceSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseResourceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseResourceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCourseResourceSearchBinding>inflateInternal(inflater, R.layout.activity_course_resource_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseResourceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseResourceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityCourseResourceSearchBinding>inflateInternal(inflater, R.layout.activity_course_resource_search, null, false, component);
  }

  public static ActivityCourseResourceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseResourceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (ActivityCourseResourceSearchBinding)bind(component, view, R.layout.activity_course_resource_search);
  }
}
