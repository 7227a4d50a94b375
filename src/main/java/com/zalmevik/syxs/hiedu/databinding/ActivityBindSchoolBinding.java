/*
 * Gives R.layout.activity_bind_school a typed binding: the static inflate and bind methods create
 * or attach it for that layout id, and the forms without a component pass DataBindingUtil's
 * default on. The constructor keeps four views found in the layout: the back and search buttons,
 * the search text field and a text input layout. The view model sits in mViewModel for a subclass
 * to set through setViewModel.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.BindSchoolViewModel;

/**
 * Base binding for R.layout.activity_bind_school: back and search buttons and the search input.
 */
public abstract class ActivityBindSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final TextInputLayout inputSearch;

  @Bindable
  protected BindSchoolViewModel mViewModel;

  /**
   * All four views are final and set once; a subclass must pass them in this order: back button,
   * search button, edit field, input layout.
   */
  protected ActivityBindSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      TextView btnSearch,
      TextInputEditText editSearch,
      TextInputLayout inputSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.inputSearch = inputSearch;
  }

  /**
   * A subclass must store the model in mViewModel and schedule a rebind; this class does neither.
   */
  public abstract void setViewModel(@Nullable BindSchoolViewModel viewModel);

  @Nullable
  public BindSchoolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are handed on unchanged, so with attachToRoot true the inflated view
    // joins root immediately.
    return ViewDataBinding.<ActivityBindSchoolBinding>inflateInternal(inflater, R.layout.activity_bind_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityBindSchoolBinding>inflateInternal(inflater, R.layout.activity_bind_school, null, false, component);
  }

  public static ActivityBindSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties a binding to a view already inflated from this layout; the result is cast to this type.
    return (ActivityBindSchoolBinding)bind(component, view, R.layout.activity_bind_school);
  }
}
