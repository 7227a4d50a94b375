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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.fragments.TodoFragmentViewModel;

public abstract class FragmentTodoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView icMenu;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTag;

  /**
   * Protected so that the subclass's setViewModel can write it. getViewModel returns null until a
   * model is set.
   */
  @Bindable
  protected TodoFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners on.
   */
  protected FragmentTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icMenu, SwipeRefreshLayout refresh, RecyclerView rvTodo, TextView title,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMenu = icMenu;
    this.refresh = refresh;
    this.rvTodo = rvTodo;
    this.title = title;
    this.tvTag = tvTag;
  }

  public abstract void setViewModel(@Nullable TodoFragmentViewModel viewModel);

  @Nullable
  public TodoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, R.layout.fragment_todo, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated layout starts detached.
   */
  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, R.layout.fragment_todo, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_todo layout for the lookup and the cast below to
   * succeed.
   */
  @NonNull
  public static FragmentTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodoBinding)bind(component, view, R.layout.fragment_todo);
  }
}
