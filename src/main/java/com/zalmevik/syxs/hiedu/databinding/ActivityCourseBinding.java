/*
 * Declares the binding for the activity_course layout: fifteen views kept as public final fields,
 * a bindable MyCourseViewModel, and static factories. A subclass that implements setViewModel
 * supplies the views through the constructor. inflate builds the view tree from the layout, while
 * bind wraps a tree that already exists.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.MyCourseViewModel;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final ShapeableImageView icMenu;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final LinearLayout selectMenu;

  @NonNull
  public final LinearLayout selectSort;

  @NonNull
  public final TextView tvTag;

  /**
   * Holds the model that the subclass's setViewModel stores. getViewModel returns null until a
   * model is set.
   */
  @Bindable
  protected MyCourseViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots. The view arguments
   * are stored exactly as given, so the caller must pass them in this order.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, DrawerLayout drawerLayout, LinearLayout filterBar,
      FragmentContainerView fragmentFilter, ImageView icBack, ImageView icFilter,
      ShapeableImageView icMenu, ImageView icSearch, RecyclerView recyclerView,
      RecyclerView rvOption, TextView selectAll, TextView selectCancel, LinearLayout selectMenu,
      LinearLayout selectSort, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.drawerLayout = drawerLayout;
    this.filterBar = filterBar;
    this.fragmentFilter = fragmentFilter;
    this.icBack = icBack;
    this.icFilter = icFilter;
    this.icMenu = icMenu;
    this.icSearch = icSearch;
    this.recyclerView = recyclerView;
    this.rvOption = rvOption;
    this.selectAll = selectAll;
    this.selectCancel = selectCancel;
    this.selectMenu = selectMenu;
    this.selectSort = selectSort;
    this.tvTag = tvTag;
  }

  public abstract void setViewModel(@Nullable MyCourseViewModel viewModel);

  @Nullable
  public MyCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_course under parent. The root is added to parent only when
    // attachToParent is true.
    return (ActivityCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is inflated unattached and its layout params are not
    // resolved against any container.
    return (ActivityCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  /**
   * For a view already inflated from activity_course, this wraps it in a binding using the default
   * component.
   */
  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view given must come from this
    // layout.
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
