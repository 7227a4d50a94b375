/*
 * Abstract binding for the item_course_resource row: it exposes the row's nine views as public
 * final fields and holds three bindable inputs, a CourseResourceBean for the row, a ClickCommand
 * and a BindingCommand. The setters are abstract, and the subclass implements each one to store
 * the value and schedule a rebind. The getters here only return the stored field, so they give the
 * last value set, or null before any set. The static inflate and bind methods reach the concrete
 * class through R.layout.item_course_resource, and the shorter overloads supply DataBindingUtil's
 * default component.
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
import com.zalmevik.syxs.hiedu.model.CourseResourceBean;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

public abstract class ItemCourseResourceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView authorAvatar;
  @NonNull
  public final android.widget.TextView authorName;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView courseIcon;
  @NonNull
  public final android.widget.TextView coursePageCount;
  @NonNull
  public final android.widget.TextView courseSize;
  @NonNull
  public final android.widget.TextView courseTitle;
  @NonNull
  public final android.widget.ImageView icMore;
  @NonNull
  public final android.widget.TextView time;
  @NonNull
  public final android.widget.TextView tvDownload;
  @Bindable
  protected me.goldze.mvvmhabit.binding.command.BindingCommand mItemClickCommand;
  @Bindable
  protected ClickCommand mClickCommand;
  @Bindable
  protected CourseResourceBean mItem;
  /**
   * The parameter order must match the order in which the subclass casts views from its bindings
   * array; swapping two TextView arguments would still compile but bind the text to the wrong
   * view.
   */
  protected ItemCourseResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView authorAvatar,
      android.widget.TextView authorName,
      com.google.android.material.imageview.ShapeableImageView courseIcon,
      android.widget.TextView coursePageCount, android.widget.TextView courseSize,
      android.widget.TextView courseTitle, android.widget.ImageView icMore, android.widget.TextView time,
      android.widget.TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
      this.authorAvatar = authorAvatar;
      this.authorName = authorName;
      this.courseIcon = courseIcon;
      this.coursePageCount = coursePageCount;
      this.courseSize = courseSize;
      this.courseTitle = courseTitle;
      this.icMore = icMore;
      this.time = time;
      this.tvDownload = tvDownload;
  }

  /**
   * The subclass sets the field and a dirty bit here, and the new value only reaches the views on
   * the next binding pass.
   */
  public abstract void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand);
  public abstract void setClickCommand(@Nullable ClickCommand ClickCommand);
  public abstract void setItem(@Nullable CourseResourceBean Item);

  @Nullable
  public me.goldze.mvvmhabit.binding.command.BindingCommand getItemClickCommand() {
    return mItemClickCommand;
  }

  @Nullable
  public ClickCommand getClickCommand() {
    return mClickCommand;
  }

  @Nullable
  public CourseResourceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCourseResourceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseResourceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
          boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the row is added to root or only uses root for its layout
    // parameters.
    return ViewDataBinding.<ItemCourseResourceBinding>inflateInternal(inflater, R.layout.item_course_resource, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent the row is inflated without being attached to any container.
    return ViewDataBinding.<ItemCourseResourceBinding>inflateInternal(inflater, R.layout.item_course_resource, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCourseResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseResourceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Applies the binding registered for item_course_resource to an already inflated view.
    return (ItemCourseResourceBinding)bind(bindingComponent, view, R.layout.item_course_resource);
  }
}
