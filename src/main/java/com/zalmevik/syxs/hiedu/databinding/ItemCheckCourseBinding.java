/*
 * Declares the abstract binding for the item_check_course layout. It exposes five child views as
 * final fields and holds four bindable variables: a CourseBean, a BindingCommand, a ClickCommand
 * and a MyCourseViewModel. Subclasses such as ItemCheckCourseBindingImpl implement the setters.
 * Each getter returns whatever the last setter stored, and that is what the subclass reads in
 * executeBindings. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_check_course layout id;
 * the shorter forms supply DataBindingUtil's default component.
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
import com.zalmevik.syxs.hiedu.activity.MyCourseViewModel;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemCheckCourseBinding extends ViewDataBinding {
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

  /**
   * The bindable fields are protected so the implementing subclass can assign them in its setters
   * and read them while binding.
   */
  @Bindable
  protected CourseBean mItem;

  @Bindable
  protected BindingCommand mItemClickCommand;

  @Bindable
  protected ClickCommand mItemCheckCommand;

  @Bindable
  protected MyCourseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve;
   * ItemCheckCourseBindingImpl passes 1.
   */
  protected ItemCheckCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView courseIcon, TextView coursePageCount, TextView courseSize,
      TextView courseTime, TextView courseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIcon = courseIcon;
    this.coursePageCount = coursePageCount;
    this.courseSize = courseSize;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
  }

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

  public abstract void setItemCheckCommand(@Nullable ClickCommand itemCheckCommand);

  @Nullable
  public ClickCommand getItemCheckCommand() {
    return mItemCheckCommand;
  }

  public abstract void setViewModel(@Nullable MyCourseViewModel viewModel);

  @Nullable
  public MyCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCheckCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckCourseBinding>inflateInternal(inflater, R.layout.item_check_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root parameters are not resolved against a container, and the
    // view stays detached.
    return ViewDataBinding.<ItemCheckCourseBinding>inflateInternal(inflater, R.layout.item_check_course, null, false, component);
  }

  public static ItemCheckCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_check_course layout.
    return (ItemCheckCourseBinding)bind(component, view, R.layout.item_check_course);
  }
}
