/*
 * Declares the binding for a load-more row that has one TextView, text, and one bindable
 * LoadMoreItem. The concrete subclass implements setItem, and getItem returns the stored field.
 * The inflate and bind factories target R.layout.item_load. Those without a component argument
 * fall back to DataBindingUtil's default component.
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

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.LoadMoreItem;

public abstract class ItemLoadBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    @Bindable
    protected LoadMoreItem mItem;

    /**
     * Only stores the view. The item arrives later through setItem.
     */
    protected ItemLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setItem(@Nullable LoadMoreItem Item);

    @Nullable
    public LoadMoreItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards the parent and attach choice
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_load, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null root and attachToRoot false, the row is returned detached for the caller to
        // add.
        return (ItemLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_load, null, false, _bindingComponent);
    }
    public static ItemLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLoadBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from item_load.
        return (ItemLoadBinding) bind(_bindingComponent, view, R.layout.item_load);
    }
}
