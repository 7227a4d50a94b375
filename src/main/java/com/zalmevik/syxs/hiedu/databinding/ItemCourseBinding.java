/*
 * Declares the typed handle for the item_course layout: final references to its image view and
 * five text views, plus two bindable variables, the CourseBean item and a click command. Getters
 * only return the stored field; the setters are abstract, so the concrete class decides how a new
 * value is stored and when views are redrawn. Every inflate overload ends in inflateInternal with
 * R.layout.item_course, and every bind overload in the library's bind for that same layout, each
 * using the default component when none is given.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.CourseBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView courseIcon;

  @NonNull
  public final TextView coursePageCount;

  @NonNull
  public final TextView courseSize;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView startClass;

  @Bindable
  protected CourseBean mItem;

  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * The view arguments must arrive in the order the concrete class maps them, and _localFieldCount
   * is the number of observable slots it will register.
   */
  protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView courseIcon, TextView coursePageCount, TextView courseSize,
      TextView courseTime, TextView courseTitle, TextView startClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIcon = courseIcon;
    this.coursePageCount = coursePageCount;
    this.courseSize = courseSize;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.startClass = startClass;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind; calling getItem
   * afterwards does not trigger anything.
   */
  public abstract void setItem(@Nullable CourseBean item);

  @Nullable
  public CourseBean getItem() {
    return mItem;
  }

  public abstract void setItemClickCommand(@Nullable BindingCommand itemClickCommand);

  @Nullable
  public BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated without parent-supplied layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from item_course.
    return (ItemCourseBinding)bind(component, view, R.layout.item_course);
  }
}
