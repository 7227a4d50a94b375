/*
 * Wraps the course-search result row item_search_course: an icon, a title, a time, a size and a
 * page count. The row takes four bindable inputs: a CourseBean, a click command, a separate check
 * command and the search screen's view model. A subclass created by the static factories
 * implements the four abstract setters and receives the located views through the constructor. The
 * getters return the protected fields directly. The overloads without a component supply
 * DataBindingUtil's default component and then call the deprecated inflate or bind.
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
import com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemSearchCourseBinding extends ViewDataBinding {
  /**
   * Course icon; it is a ShapeableImageView rather than a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView courseIcon;

  /**
   * The four text views follow; the constructor assigns them in the order page count, size, time,
   * title.
   */
  @NonNull
  public final TextView coursePageCount;

  @NonNull
  public final TextView courseSize;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  /**
   * Course shown in the row; it stays null until a subclass assigns it.
   */
  @Bindable
  protected CourseBean mItem;

  /**
   * Row click command, of the mvvmhabit BindingCommand type.
   */
  @Bindable
  protected BindingCommand mItemClickCommand;

  /**
   * Check command, of the app's own ClickCommand type, so it cannot be passed where the click
   * command is expected or the reverse.
   */
  @Bindable
  protected ClickCommand mItemCheckCommand;

  /**
   * View model of the search screen, which the row can reach alongside its own item.
   */
  @Bindable
  protected MyCourseSearchViewModel mViewModel;

  /**
   * The five views arrive in the order of the parameters; a subclass that passes them in another
   * order would mix up the fields.
   */
  protected ItemSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView courseIcon, TextView coursePageCount, TextView courseSize,
      TextView courseTime, TextView courseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIcon = courseIcon;
    this.coursePageCount = coursePageCount;
    this.courseSize = courseSize;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
  }

  /**
   * Each abstract setter is paired with a getter that returns the protected field as it stands.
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

  public abstract void setItemCheckCommand(@Nullable ClickCommand itemCheckCommand);

  @Nullable
  public ClickCommand getItemCheckCommand() {
    return mItemCheckCommand;
  }

  public abstract void setViewModel(@Nullable MyCourseSearchViewModel viewModel);

  @Nullable
  public MyCourseSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the row to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCourseBinding>inflateInternal(inflater, R.layout.item_search_course, root, attachToRoot, component);
  }

  /**
   * The row is inflated without a parent and is not attached to anything.
   */
  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCourseBinding>inflateInternal(inflater, R.layout.item_search_course, null, false, component);
  }

  public static ItemSearchCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_search_course, because the lookup is keyed by
   * that layout id.
   */
  @Deprecated
  public static ItemSearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchCourseBinding)bind(component, view, R.layout.item_search_course);
  }
}
