/*
 * Typed access to the dialog_update layout: the skip and update buttons and the tvInfo text, plus
 * a bindable UpdateManager variable that the layout reads. The view fields are set once by the
 * subclass constructor; the variable starts null and is changed only through setUpdateManager,
 * whose implementation schedules a rebind. Each static factory inflates the layout, or binds an
 * existing view, through ViewDataBinding and casts to this type, with the shorter overloads
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.manager.UpdateManager;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    public final TextView btnSkip;
    public final TextView btnUpdate;
    public final TextView tvInfo;
    @Bindable
    protected UpdateManager mUpdateManager;

    protected DialogUpdateBinding(Object _bindingComponent, View view, int _localFieldCount, TextView btnSkip, TextView btnUpdate, TextView tvInfo) {
        super(_bindingComponent, view, _localFieldCount);
        this.btnSkip = btnSkip;
        this.btnUpdate = btnUpdate;
        this.tvInfo = tvInfo;
    }

    /**
     * Returns null until setUpdateManager has been called.
     */
    public UpdateManager getUpdateManager() {
        return this.mUpdateManager;
    }

    /**
     * Abstract so the implementation can mark itself dirty and rebind after storing the value.
     */
    public abstract void setUpdateManager(UpdateManager updateManager);

    @Deprecated
    public static DialogUpdateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (DialogUpdateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_update, viewGroup, attachToRoot, bindingComponent);
    }

    public static DialogUpdateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (DialogUpdateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_update, (ViewGroup) null, false, bindingComponent);
    }

    public static DialogUpdateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding bind(View view, Object bindingComponent) {
        return (DialogUpdateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_update);
    }

    public static DialogUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
