/*
 * Abstract binding for the activity_login_new layout. It holds the layout's id-bearing views as
 * final fields plus a bindable LoginNewViewModel, and leaves setViewModel to a subclass. The
 * static inflate and bind methods either inflate the layout or attach to an existing view, and
 * they pass DataBindingUtil's default component when none is given.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.LoginNewViewModel;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputLayout editCode;
    @NonNull
    public final TextInputLayout editPhone;
    @NonNull
    public final TextInputLayout editPwd;
    @NonNull
    public final TextInputLayout editUser;
    @NonNull
    public final ShapeableImageView icLogo;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns it and gives null before
     * one is set.
     */
    @Bindable
    protected LoginNewViewModel mViewModel;

    protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View divider, TextInputLayout editCode, TextInputLayout editPhone,
                                      TextInputLayout editPwd, TextInputLayout editUser, ShapeableImageView icLogo) {
        // The local field count tells the base class how many observables the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.editPwd = editPwd;
        this.editUser = editUser;
        this.icLogo = icLogo;
    }

    public abstract void setViewModel(@Nullable LoginNewViewModel viewModel);

    @Nullable
    public LoginNewViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; the forms without a
        // component use the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
    }

    public static ActivityLoginNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from activity_login_new, looked up by
        // that layout id.
        return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
    }
}
