/*
 * Declares the typed handle for the item_course_navigation layout, which exposes no view fields
 * and carries three bindable variables: a CourseItem, a CoursePlayViewModel and a click command.
 * The getters return the stored fields, while the abstract setters leave storing and rebinding to
 * the concrete class. The inflate and bind overloads all resolve R.layout.item_course_navigation,
 * falling back to the default component when none is passed.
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
import com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel;
import com.zalmevik.syxs.hiedu.model.CourseItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemCourseNavigationBinding extends ViewDataBinding {
  @Bindable
  protected CourseItem mItem;

  /**
   * The concrete binding reads this view model's selectedItem to decide whether this tile is
   * highlighted.
   */
  @Bindable
  protected CoursePlayViewModel mViewModel;

  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * No views are passed up because the layout gives none of them ids; the concrete class keeps its
   * own private references.
   */
  protected ItemCourseNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the item dirty and schedule a rebind, which redraws the image, click
   * handling and highlight.
   */
  public abstract void setItem(@Nullable CourseItem item);

  @Nullable
  public CourseItem getItem() {
    return mItem;
  }

  /**
   * Replacing the view model lets the concrete class move its listener to the new model's
   * selectedItem.
   */
  public abstract void setViewModel(@Nullable CoursePlayViewModel viewModel);

  @Nullable
  public CoursePlayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemClickCommand(@Nullable BindingCommand itemClickCommand);

  @Nullable
  public BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  @NonNull
  public static ItemCourseNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tile is added to root.
    return ViewDataBinding.<ItemCourseNavigationBinding>inflateInternal(inflater, R.layout.item_course_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tile is inflated without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemCourseNavigationBinding>inflateInternal(inflater, R.layout.item_course_navigation, null, false, component);
  }

  @NonNull
  public static ItemCourseNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout inflated from item_course_navigation.
    return (ItemCourseNavigationBinding)bind(component, view, R.layout.item_course_navigation);
  }
}
