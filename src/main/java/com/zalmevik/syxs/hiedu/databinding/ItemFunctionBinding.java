/*
 * Declares the view references icFunc, tvFunc and tvTag and two bindable variables for the
 * item_function layout: a FunctionBean and a click BindingCommand. Static inflate overloads
 * without a component substitute DataBindingUtil's default component. They end in
 * ViewDataBinding.inflateInternal with R.layout.item_function, while the bind overloads attach to
 * an existing view of that layout. Both variables are written through abstract setters that the
 * subclass implements, and the getters return what was last stored.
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
import com.zalmevik.syxs.hiedu.model.FunctionBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemFunctionBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView icFunc;
    @NonNull
    public final TextView tvFunc;
    @NonNull
    public final TextView tvTag;
    @Bindable
    protected BindingCommand mItemClickCommand;
    /**
     * Item field read by getItem; its title and info feed the two text views in the subclass.
     */
    @Bindable
    protected FunctionBean mItem;

    /**
     * The three views arrive already cast by the subclass and are kept final, so they cannot be
     * swapped after construction.
     */
    protected ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView icFunc, TextView tvFunc, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icFunc = icFunc;
        this.tvFunc = tvFunc;
        this.tvTag = tvTag;
    }

    public abstract void setItemClickCommand(@Nullable BindingCommand itemClickCommand);

    @Nullable
    public BindingCommand getItemClickCommand() {
        return mItemClickCommand;
    }

    public abstract void setItem(@Nullable FunctionBean item);

    @Nullable
    public FunctionBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root now; with false, root only lends layout
        // params.
        return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so the returned root must be added to a hierarchy by the caller.
        return ViewDataBinding.<ItemFunctionBinding>inflateInternal(inflater, R.layout.item_function, null, false, component);
    }

    public static ItemFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_function; the cast would fail for a binding
        // made from another layout.
        return (ItemFunctionBinding)bind(component, view, R.layout.item_function);
    }
}
