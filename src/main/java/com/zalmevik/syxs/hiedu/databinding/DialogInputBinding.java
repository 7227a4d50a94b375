/*
 * Typed access to the dialog_input layout: a title, a MaterialEditText for the entered text, and
 * the cancel and confirm buttons, all set once by the subclass constructor and read directly by
 * callers. Each static factory inflates the layout, or binds an existing view, through
 * ViewDataBinding and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class DialogInputBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final MaterialEditText input;
    public final TextView tvTitle;

    /**
     * _localFieldCount counts the observable fields the binding watches; the implementation passes
     * 0.
     */
    protected DialogInputBinding(Object _bindingComponent, View view, int _localFieldCount, TextView cancelButton, TextView confirmButton, MaterialEditText input, TextView tvTitle) {
        super(_bindingComponent, view, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.input = input;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static DialogInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (DialogInputBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_input, viewGroup, attachToRoot, bindingComponent);
    }

    public static DialogInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and attachToRoot false the returned view tree is detached and gets no
        // parent layout params.
        return (DialogInputBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_input, (ViewGroup)null, false, bindingComponent);
    }

    public static DialogInputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an inflated dialog_input layout.
        return (DialogInputBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_input);
    }

    public static DialogInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
