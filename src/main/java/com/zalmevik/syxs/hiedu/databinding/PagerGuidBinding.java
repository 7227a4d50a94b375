/*
 * Typed binding for one guide pager page. It exposes the page image view as the public final
 * guidContent and holds the GuidFragmentViewModel that PagerGuidBindingImpl binds to the title
 * text. Callers get an instance from inflate or bind, then call setViewModel; getViewModel returns
 * null until then. The short factory forms use the default binding component.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.fragments.GuidFragmentViewModel;

/**
 * Abstract binding for R.layout.pager_guid: one guide page. GuidFragment puts the page image into
 * guidContent; the title follows viewModel.title.
 */
public abstract class PagerGuidBinding extends ViewDataBinding {
  /**
   * Found by id in the layout and fixed for the binding's lifetime. The binding's own passes never
   * write to it.
   */
  @NonNull
  public final ImageView guidContent;

  /**
   * Read in the subclass's executeBindings, where its title field is registered for change
   * tracking.
   */
  @Bindable
  protected GuidFragmentViewModel mViewModel;

  /**
   * PagerGuidBindingImpl passes 1: it observes viewModel.title.
   */
  protected PagerGuidBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView guidContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidContent = guidContent;
  }

  public abstract void setViewModel(@Nullable GuidFragmentViewModel viewModel);

  @Nullable
  public GuidFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PagerGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PagerGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerGuidBinding>inflateInternal(inflater, R.layout.pager_guid, root, attachToRoot, component);
  }

  @NonNull
  public static PagerGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PagerGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<PagerGuidBinding>inflateInternal(inflater, R.layout.pager_guid, null, false, component);
  }

  @NonNull
  public static PagerGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static PagerGuidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view.
    return (PagerGuidBinding)bind(component, view, R.layout.pager_guid);
  }
}
