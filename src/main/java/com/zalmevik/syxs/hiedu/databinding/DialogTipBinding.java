/*
 * Typed access to the dialog_tip layout: the tip text and a single confirm button, set once by the
 * subclass constructor and read directly by callers. Each static factory inflates the layout, or
 * binds an existing view, through ViewDataBinding and casts the result to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the one that takes
 * it.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public abstract class DialogTipBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final TextView tvTip;

    /**
     * _localFieldCount counts the observable fields being watched; the implementation passes 0.
     */
    protected DialogTipBinding(Object _bindingComponent, View view, int _localFieldCount, TextView confirmButton, TextView tvTip) {
        super(_bindingComponent, view, _localFieldCount);
        this.confirmButton = confirmButton;
        this.tvTip = tvTip;
    }

    @Deprecated
    public static DialogTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (DialogTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_tip, viewGroup, attachToRoot, bindingComponent);
    }

    public static DialogTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and attachToRoot false the returned view tree is detached and gets no
        // parent layout params.
        return (DialogTipBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_tip, (ViewGroup)null, false, bindingComponent);
    }

    public static DialogTipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipBinding bind(View view, Object bindingComponent) {
        return (DialogTipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_tip);
    }

    public static DialogTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
