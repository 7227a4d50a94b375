/*
 * Declares the typed view fields and the view-model slot for the activity_course_preview layout,
 * and provides static inflate and bind entry points that return a binding for it. The constructor
 * receives each view already found in the layout and stores it in a final field. Subclasses must
 * implement setViewModel. Callers either inflate the layout through these methods or bind an
 * existing view, then assign a CoursePreviewViewModel.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CoursePreviewViewModel;

public abstract class ActivityCoursePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnChangeScreen;

  @NonNull
  public final ImageView icDate;

  @NonNull
  public final ImageView icGet;

  @NonNull
  public final ImageView icPage;

  @NonNull
  public final ImageView icPreview;

  @NonNull
  public final ImageView icSize;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected CoursePreviewViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots a subclass tracks; the views
   * arrive already looked up and are only stored.
   */
  protected ActivityCoursePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView authorAvatar, TextView authorName, ImageView back, ImageView btnBack,
      ImageView btnChangeScreen, ImageView icDate, ImageView icGet, ImageView icPage,
      ImageView icPreview, ImageView icSize, RelativeLayout layoutInfo, ImageView next,
      TextView pageCount, RecyclerView rvCourse, TextView time, TextView title, TextView tvGet,
      TextView tvPage, TextView tvPreview, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.back = back;
    this.btnBack = btnBack;
    this.btnChangeScreen = btnChangeScreen;
    this.icDate = icDate;
    this.icGet = icGet;
    this.icPage = icPage;
    this.icPreview = icPreview;
    this.icSize = icSize;
    this.layoutInfo = layoutInfo;
    this.next = next;
    this.pageCount = pageCount;
    this.rvCourse = rvCourse;
    this.time = time;
    this.title = title;
    this.tvGet = tvGet;
    this.tvPage = tvPage;
    this.tvPreview = tvPreview;
    this.tvSize = tvSize;
  }

  public abstract void setViewModel(@Nullable CoursePreviewViewModel viewModel);

  @Nullable
  public CoursePreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil; as with LayoutInflater, when
   * attachToRoot is false the parent supplies only layout parameters.
   */
  @NonNull
  public static ActivityCoursePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_course_preview and creates the matching binding
    // for it.
    return ViewDataBinding.<ActivityCoursePreviewBinding>inflateInternal(inflater, R.layout.activity_course_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursePreviewBinding>inflateInternal(inflater, R.layout.activity_course_preview, null, false, component);
  }

  public static ActivityCoursePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_course_preview, looked up by that layout id, and
    // casts the result to this type.
    return (ActivityCoursePreviewBinding)bind(component, view, R.layout.activity_course_preview);
  }
}
