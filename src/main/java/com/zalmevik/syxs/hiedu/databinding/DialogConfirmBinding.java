/*
 * Typed access to the dialog_confirm layout: the title, the content text and the cancel and
 * confirm buttons, set once by the subclass constructor and read directly by callers. Each static
 * factory inflates the layout, or binds an already-inflated view, through ViewDataBinding and
 * casts the result to this type. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * _localFieldCount is how many observable fields the binding watches; the implementation
     * passes 0.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View view, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, view, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static DialogConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (DialogConfirmBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_confirm, viewGroup, attachToRoot, bindingComponent);
    }

    public static DialogConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree, so no parent layout
        // params are applied before the caller attaches it somewhere.
        return (DialogConfirmBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_confirm, (ViewGroup)null, false, bindingComponent);
    }

    public static DialogConfirmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an inflated dialog_confirm layout.
        return (DialogConfirmBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_confirm);
    }

    public static DialogConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
