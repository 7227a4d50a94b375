/*
 * Declares the binding type for the activity_log_off layout, holding its id'd views and a
 * LogOffViewModel variable, with static inflate and bind factories. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one, and
 * those inflate or bind R.layout.activity_log_off. setViewModel is left to a subclass.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.LogOffViewModel;

public abstract class ActivityLogOffBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView info1;
    @NonNull
    public final TextView info2;
    @NonNull
    public final TextView logOff;
    @NonNull
    public final RelativeLayout navigationBar;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;
    @Bindable
    protected LogOffViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks, and the view references
     * are stored once and never reassigned.
     */
    protected ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, TextView info1, TextView info2, TextView logOff
        , RelativeLayout navigationBar, TextView tip, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.info1 = info1;
        this.info2 = info2;
        this.logOff = logOff;
        this.navigationBar = navigationBar;
        this.tip = tip;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable LogOffViewModel viewModel);

    @Nullable
    public LogOffViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout params, and the view is attached to it only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // container.
        return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
    }

    public static ActivityLogOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_log_off instead of inflating a new
        // one.
        return (ActivityLogOffBinding)bind(component, view, R.layout.activity_log_off);
    }
}
