/*
 * Declares the tvDate view reference and two bindable variables for the item_filter_group layout:
 * a FilterGroup item and a BindingCommand for clicks. Static inflate overloads pass
 * DataBindingUtil's default component when none is given. They end in
 * ViewDataBinding.inflateInternal with R.layout.item_filter_group, while the bind overloads wrap
 * an already inflated view of that layout. Values reach the views only through the abstract
 * setters, which the subclass implements; the getters just return the stored fields.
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
import com.zalmevik.syxs.hiedu.model.FilterGroup;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemFilterGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @Bindable
    protected BindingCommand mItemClickCommand;
    @Bindable
    protected FilterGroup mItem;

    /**
     * Only tvDate is handed up as a typed reference; the root view is held by ViewDataBinding
     * through _root.
     */
    protected ItemFilterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

    public abstract void setItemClickCommand(@Nullable BindingCommand itemClickCommand);

    @Nullable
    public BindingCommand getItemClickCommand() {
        return mItemClickCommand;
    }

    public abstract void setItem(@Nullable FilterGroup item);

    @Nullable
    public FilterGroup getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root at once; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemFilterGroupBinding>inflateInternal(inflater, R.layout.item_filter_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned binding's root view itself.
        return ViewDataBinding.<ItemFilterGroupBinding>inflateInternal(inflater, R.layout.item_filter_group, null, false, component);
    }

    public static ItemFilterGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_filter_group, since the binding is
        // looked up by that layout id.
        return (ItemFilterGroupBinding)bind(component, view, R.layout.item_filter_group);
    }
}
