/*
 * Declares the views and the bindable GuidViewModel for the activity_guid layout, plus static
 * factories that inflate or bind that layout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. The bind overloads follow the same route through
 * ViewDataBinding.bind. Subclasses supply setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.GuidViewModel;

public abstract class ActivityGuidBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Set only through setViewModel in a subclass; getViewModel returns it as it stands and may
   * return null.
   */
  @Bindable
  protected GuidViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass registers; the three views are
   * stored exactly as passed.
   */
  protected ActivityGuidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkip, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable GuidViewModel viewModel);

  @Nullable
  public GuidViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidBinding>inflateInternal(inflater, R.layout.activity_guid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidBinding>inflateInternal(inflater, R.layout.activity_guid, null, false, component);
  }

  /**
   * Binds an already inflated view of activity_guid instead of inflating a new one.
   */
  public static ActivityGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuidBinding)bind(component, view, R.layout.activity_guid);
  }
}
