/*
 * Declares the typed handle for the item_course_page layout, which exposes no view fields and
 * holds three bindable variables: a CourseItem, a CoursePreviewViewModel and a click command.
 * Getters return the stored fields, while the abstract setters leave storage and rebinding to the
 * concrete class. The inflate and bind overloads all resolve R.layout.item_course_page, using the
 * default component when none is supplied.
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
import com.zalmevik.syxs.hiedu.activity.CoursePreviewViewModel;
import com.zalmevik.syxs.hiedu.model.CourseItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemCoursePageBinding extends ViewDataBinding {
  @Bindable
  protected CourseItem mItem;

  /**
   * Carries the preview screen's view model, so page items can be bound against it.
   */
  @Bindable
  protected CoursePreviewViewModel mViewModel;

  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * No views are passed up because the layout gives none of them ids; _localFieldCount is the
   * concrete class's number of observable slots.
   */
  protected ItemCoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable CourseItem item);

  @Nullable
  public CourseItem getItem() {
    return mItem;
  }

  /**
   * The concrete class decides which of this view model's values it reads and observes.
   */
  public abstract void setViewModel(@Nullable CoursePreviewViewModel viewModel);

  @Nullable
  public CoursePreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The command is stored for the click handling that the concrete class wires up.
   */
  public abstract void setItemClickCommand(@Nullable BindingCommand itemClickCommand);

  @Nullable
  public BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  @NonNull
  public static ItemCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated page item is added to root.
    return ViewDataBinding.<ItemCoursePageBinding>inflateInternal(inflater, R.layout.item_course_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ItemCoursePageBinding>inflateInternal(inflater, R.layout.item_course_page, null, false, component);
  }

  @NonNull
  public static ItemCoursePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCoursePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from item_course_page.
    return (ItemCoursePageBinding)bind(component, view, R.layout.item_course_page);
  }
}
