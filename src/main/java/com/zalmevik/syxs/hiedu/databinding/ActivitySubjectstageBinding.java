/*
 * Declares the view fields and a SubjectStageViewModel slot for R.layout.activity_subjectstage,
 * along with the static entry points that create the binding. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with the layout id. The bind overloads follow the same path through
 * ViewDataBinding.bind, casting the result to this type. Subclasses fill the final fields through
 * the constructor and implement setViewModel, which is what stores mViewModel for getViewModel to
 * return.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.SubjectStageViewModel;

/**
 * Base binding for R.layout.activity_subjectstage: title bar, save button and the stage and subject lists.
 */
public abstract class ActivitySubjectstageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView firstMenu;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RecyclerView secondMenu;

  @NonNull
  public final TextView tvClickRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SubjectStageViewModel mViewModel;

  protected ActivitySubjectstageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      LinearLayout content,
      RecyclerView firstMenu,
      RelativeLayout navigationBar,
      RecyclerView secondMenu,
      TextView tvClickRight,
      TextView tvTitle) {
    // _localFieldCount is the number of observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.content = content;
    this.firstMenu = firstMenu;
    this.navigationBar = navigationBar;
    this.secondMenu = secondMenu;
    this.tvClickRight = tvClickRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SubjectStageViewModel viewModel);

  @Nullable
  public SubjectStageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubjectstageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectstageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectstageBinding>inflateInternal(inflater, R.layout.activity_subjectstage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectstageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectstageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated unattached.
    return ViewDataBinding.<ActivitySubjectstageBinding>inflateInternal(inflater, R.layout.activity_subjectstage, null, false, component);
  }

  public static ActivitySubjectstageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectstageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_subjectstage and casts it
    // to this type.
    return (ActivitySubjectstageBinding)bind(component, view, R.layout.activity_subjectstage);
  }
}
