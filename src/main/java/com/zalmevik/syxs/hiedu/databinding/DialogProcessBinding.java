/*
 * Typed access to the dialog_process layout: a title, a ProgressBar and the btnDownloadBackground
 * text view, set once by the subclass constructor and read directly by callers. Each static
 * factory inflates the layout, or binds an existing view, through ViewDataBinding and casts the
 * result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public abstract class DialogProcessBinding extends ViewDataBinding {
    public final TextView btnDownloadBackground;
    public final ProgressBar progressBar;
    public final TextView title;

    /**
     * _localFieldCount counts the observable fields being watched; the implementation passes 0.
     */
    protected DialogProcessBinding(Object _bindingComponent, View view, int _localFieldCount, TextView btnDownloadBackground, ProgressBar progressBar, TextView title) {
        super(_bindingComponent, view, _localFieldCount);
        this.btnDownloadBackground = btnDownloadBackground;
        this.progressBar = progressBar;
        this.title = title;
    }

    @Deprecated
    public static DialogProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (DialogProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_process, viewGroup, attachToRoot, bindingComponent);
    }

    public static DialogProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProcessBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and attachToRoot false the returned view tree is detached and gets no
        // parent layout params.
        return (DialogProcessBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_process, (ViewGroup)null, false, bindingComponent);
    }

    public static DialogProcessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProcessBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an inflated dialog_process layout.
        return (DialogProcessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_process);
    }

    public static DialogProcessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
