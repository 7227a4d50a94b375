/*
 * Abstract binding for the item_course_play layout: it holds the layout's icon, title and info
 * views as public final fields and declares no bindable variables. The static factories either
 * inflate the layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.item_course_play to get the concrete subclass for that
 * layout.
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

public abstract class ItemCoursePlayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView courseIcon;
    @NonNull
    public final android.widget.TextView courseTitle;
    @NonNull
    public final android.widget.TextView tvInfo;
  /**
   * Only stores views the subclass has already found; _localFieldCount is the number of observable
   * slots reserved in the base class.
   */
  protected ItemCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView courseIcon, android.widget.TextView courseTitle, android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
      this.courseIcon = courseIcon;
      this.courseTitle = courseTitle;
      this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
          boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ItemCoursePlayBinding>inflateInternal(inflater, R.layout.item_course_play, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the row is inflated without being attached to any
    // container.
    return ViewDataBinding.<ItemCoursePlayBinding>inflateInternal(inflater, R.layout.item_course_play, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCoursePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding registered for item_course_play and applies it to the given view.
    return (ItemCoursePlayBinding)bind(bindingComponent, view, R.layout.item_course_play);
  }
}
