/*
 * Wraps the picture-tile layout item_picture so that a caller can bind a PictureBean and a delete
 * command to it. The static factories inflate or attach the layout and return a subclass that
 * holds the delete icon and the root frame. Values go in through the abstract setters and are kept
 * in the protected @Bindable fields that the getters return. The overloads without a component use
 * DataBindingUtil's default component and then defer to the deprecated versions.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.PictureBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemPictureBinding extends ViewDataBinding {
  /**
   * Delete icon; the subclass attaches the delete command and the current item to its click.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Root FrameLayout of the layout, which the subclass takes from slot 0 of its view array.
   */
  @NonNull
  public final FrameLayout rlAddImage;

  @Bindable
  protected PictureBean mItem;

  /**
   * Command bound to the delete icon; it stays null until a subclass assigns it.
   */
  @Bindable
  protected BindingCommand mDeleteCommand;

  /**
   * The order of the view parameters must match the order in which subclasses pass the located
   * views.
   */
  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, FrameLayout rlAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rlAddImage = rlAddImage;
  }

  public abstract void setItem(@Nullable PictureBean item);

  @Nullable
  public PictureBean getItem() {
    return mItem;
  }

  public abstract void setDeleteCommand(@Nullable BindingCommand deleteCommand);

  @Nullable
  public BindingCommand getDeleteCommand() {
    return mDeleteCommand;
  }

  /**
   * With attachToRoot true the tile joins root at once; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, component);
  }

  /**
   * The tile is inflated without a parent and is not attached anywhere.
   */
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  public static ItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_picture, because the lookup uses that layout id.
   */
  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
