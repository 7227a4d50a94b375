/*
 * Declares tvDate and a bindable FilterNode for item_filter_node, plus factories that inflate that
 * layout or bind an existing view of it. Overloads lacking a component pass DataBindingUtil's
 * default component. They converge on ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_filter_node. The abstract setItem is the path by which a FilterNode reaches the
 * view, and getItem returns the last one stored.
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
import com.zalmevik.syxs.hiedu.model.FilterNode;

public abstract class ItemFilterNodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @Bindable
    protected FilterNode mItem;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * tracked.
     */
    protected ItemFilterNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

    public abstract void setItem(@Nullable FilterNode item);

    @Nullable
    public FilterNode getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFilterNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root now or root only supplies
        // layout params.
        return ViewDataBinding.<ItemFilterNodeBinding>inflateInternal(inflater, R.layout.item_filter_node, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root in a hierarchy.
        return ViewDataBinding.<ItemFilterNodeBinding>inflateInternal(inflater, R.layout.item_filter_node, null, false, component);
    }

    public static ItemFilterNodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterNodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_filter_node, because the binding is
        // chosen by that layout id.
        return (ItemFilterNodeBinding)bind(component, view, R.layout.item_filter_node);
    }
}
