/*
 * Holds the typed view references and the bindable NoDataBean for the item_empty layout. It also
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil's default component. They then delegate to
 * a form that calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_empty. The abstract setItem is where the subclass stores mItem and schedules the
 * view refresh.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.NoDataBean;

public abstract class ItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView icMenu;
    @NonNull
    public final TextView tvTag;
    @Bindable
    protected NoDataBean mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight
     * through to ViewDataBinding.
     */
    protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView icMenu, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icMenu = icMenu;
        this.tvTag = tvTag;
    }

    public abstract void setItem(@Nullable NoDataBean item);

    @Nullable
    public NoDataBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the view gets no parent layout params, and
        // the caller must add it to a hierarchy itself.
        return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, null, false, component);
    }

    public static ItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from item_empty, because the binding is
        // resolved by that layout id.
        return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
    }
}
