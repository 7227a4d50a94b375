/*
 * Declares the three views and the bindable HelpFeedbackViewModel for the activity_help_feedback
 * layout, plus static factories that inflate or bind that layout. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads cast the result of
 * ViewDataBinding.bind to this type. Subclasses supply setViewModel.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.HelpFeedbackViewModel;

public abstract class ActivityHelpFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ImageView top;

  /**
   * Set only through setViewModel in a subclass; getViewModel returns it unchanged and may return
   * null.
   */
  @Bindable
  protected HelpFeedbackViewModel mViewModel;

  /**
   * The three views are stored exactly as passed, and the count goes to ViewDataBinding unchanged.
   */
  protected ActivityHelpFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout navigationBar, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.navigationBar = navigationBar;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable HelpFeedbackViewModel viewModel);

  @Nullable
  public HelpFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, null, false, component);
  }

  public static ActivityHelpFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_help_feedback.
   */
  @Deprecated
  public static ActivityHelpFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpFeedbackBinding)bind(component, view, R.layout.activity_help_feedback);
  }
}
