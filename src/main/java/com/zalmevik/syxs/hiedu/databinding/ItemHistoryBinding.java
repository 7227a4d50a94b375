/*
 * Declares the tvDate view reference and two bindable variables for the item_history layout: a
 * HistoryBean item and a BindingCommand for clicks. Static inflate overloads supply
 * DataBindingUtil's default component when none is passed. They end in
 * ViewDataBinding.inflateInternal with R.layout.item_history, while the bind overloads wrap a view
 * already inflated from that layout. Both variables are written through abstract setters left to a
 * subclass, and the getters return the stored fields.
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
import com.zalmevik.syxs.hiedu.model.HistoryBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @Bindable
    protected BindingCommand mItemClickCommand;
    @Bindable
    protected HistoryBean mItem;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and tvDate is kept as a final
     * typed reference.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

    public abstract void setItemClickCommand(@Nullable BindingCommand itemClickCommand);

    @Nullable
    public BindingCommand getItemClickCommand() {
        return mItemClickCommand;
    }

    public abstract void setItem(@Nullable HistoryBean item);

    @Nullable
    public HistoryBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root at once; false only uses root for layout params.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view came from item_history, since the binding is
        // resolved by that layout id.
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }
}
