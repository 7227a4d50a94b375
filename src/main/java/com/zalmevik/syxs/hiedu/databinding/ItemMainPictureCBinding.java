/*
 * Declares the binding for a picture course-ware tile. It holds a FrameLayout, an ImageView and a
 * TextView, plus one bindable PictureCourseWare item. The subclass implements setItem, and getItem
 * returns the stored field. The inflate and bind factories produce a binding for
 * R.layout.item_main_picture_c, using DataBindingUtil's default component when none is given.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.socket.msg.PictureCourseWare;

public abstract class ItemMainPictureCBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llIsChoose;
    @NonNull
    public final ImageView mvActivityMain;
    @NonNull
    public final TextView tvTag;
    @Bindable
    protected PictureCourseWare mItem;

    /**
     * The three views arrive from the subclass's id-based mapping. The root layout is held by the
     * subclass, not here.
     */
    protected ItemMainPictureCBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout llIsChoose
        , ImageView mvActivityMain
        , TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llIsChoose = llIsChoose;
        this.mvActivityMain = mvActivityMain;
        this.tvTag = tvTag;
    }

    public abstract void setItem(@Nullable PictureCourseWare Item);

    @Nullable
    public PictureCourseWare getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMainPictureCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMainPictureCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal builds the binding for item_main_picture_c. The cast expects it to
        // extend this class.
        return (ItemMainPictureCBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_picture_c, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemMainPictureCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMainPictureCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent or attachment, so the tile comes back detached.
        return (ItemMainPictureCBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_picture_c, null, false, _bindingComponent);
    }
    public static ItemMainPictureCBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainPictureCBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view. The cast requires that the view came from item_main_picture_c.
        return (ItemMainPictureCBinding) bind(_bindingComponent, view, R.layout.item_main_picture_c);
    }
}
