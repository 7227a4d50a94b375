/*
 * Abstract data-binding holder for the fragment_main layout. It keeps thirteen views as final
 * non-null fields, including a SwipeRefreshLayout, a NestedScrollView and a RecyclerView, and
 * keeps a bindable MainFragmentViewModel. A subclass implements setViewModel. The static inflate
 * and bind overloads all resolve R.layout.fragment_main through ViewDataBinding.inflateInternal or
 * bind. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.fragments.MainFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMainBinding extends ViewDataBinding {

  /**
   * Every view field is assigned exactly once, in the constructor, from views supplied by the
   * concrete binding, so none of them changes after construction.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView avatarFloat;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout courseMore;

  @NonNull
  public final ImageView icScanner;

  @NonNull
  public final ImageView icScannerFloat;

  @NonNull
  public final ShapeableImageView iconCourse;

  @NonNull
  public final RelativeLayout paizhaoshangchuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout suitangzhibo;

  @NonNull
  public final FrameLayout topFloat;

  /**
   * getViewModel returns this value. It is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected MainFragmentViewModel mViewModel;

  /**
   * Parameters run in the same order as the fields. Several share a type (avatar, avatarFloat and
   * iconCourse are all ShapeableImageView; icScanner and icScannerFloat are both ImageView;
   * courseMore, paizhaoshangchuan and suitangzhibo are all RelativeLayout), so swapping two
   * arguments would compile but attach fields to the wrong views.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ShapeableImageView avatarFloat, FrameLayout content,
      RelativeLayout courseMore, ImageView icScanner, ImageView icScannerFloat,
      ShapeableImageView iconCourse, RelativeLayout paizhaoshangchuan, RecyclerView recyclerView,
      SwipeRefreshLayout refresh, NestedScrollView scrollView, RelativeLayout suitangzhibo,
      FrameLayout topFloat) {
    // _localFieldCount fixes how many observable fields the subclass may register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarFloat = avatarFloat;
    this.content = content;
    this.courseMore = courseMore;
    this.icScanner = icScanner;
    this.icScannerFloat = icScannerFloat;
    this.iconCourse = iconCourse;
    this.paizhaoshangchuan = paizhaoshangchuan;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.suitangzhibo = suitangzhibo;
    this.topFloat = topFloat;
  }

  /**
   * Implementations must store the model and request a rebind so the bound views reflect it.
   */
  public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

  @Nullable
  public MainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main and returns the binding created for it. attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to
    // the hierarchy itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_main by its layout id and
    // casts it to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
