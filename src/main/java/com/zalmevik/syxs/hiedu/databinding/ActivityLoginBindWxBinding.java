/*
 * Declares the binding type for the activity_login_bind_wx layout. It holds references to its back
 * button, password field, SMS and username input layouts, their containers and the password tip,
 * plus a LoginBindWxViewModel variable. Static inflate and bind factories fill in
 * DataBindingUtil's default component when none is given and hand off to overloads that inflate or
 * bind R.layout.activity_login_bind_wx. setViewModel is left to a subclass.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.LoginBindWxViewModel;

public abstract class ActivityLoginBindWxBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextInputEditText inputPwd;
    @NonNull
    public final TextInputLayout inputSms;
    @NonNull
    public final TextInputLayout inputUsername;
    @NonNull
    public final FrameLayout layoutPwd;
    @NonNull
    public final LinearLayout layoutSms;
    @NonNull
    public final TextView pwdTip;
    @Bindable
    protected LoginBindWxViewModel mViewModel;

    protected ActivityLoginBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, TextInputEditText inputPwd, TextInputLayout inputSms
        , TextInputLayout inputUsername, FrameLayout layoutPwd, LinearLayout layoutSms
        , TextView pwdTip) {
        // _localFieldCount is how many observables the subclass registers. The seven view
        // references are fixed here and never reassigned, so they stay valid for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.inputPwd = inputPwd;
        this.inputSms = inputSms;
        this.inputUsername = inputUsername;
        this.layoutPwd = layoutPwd;
        this.layoutSms = layoutSms;
        this.pwdTip = pwdTip;
    }

    public abstract void setViewModel(@Nullable LoginBindWxViewModel viewModel);

    @Nullable
    public LoginBindWxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBindWxBinding>inflateInternal(inflater, R.layout.activity_login_bind_wx, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBindWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view to a container itself.
        return ViewDataBinding.<ActivityLoginBindWxBinding>inflateInternal(inflater, R.layout.activity_login_bind_wx, null, false, component);
    }

    public static ActivityLoginBindWxBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from activity_login_bind_wx rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBindWxBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, so the view passed in must come from this
        // layout.
        return (ActivityLoginBindWxBinding)bind(component, view, R.layout.activity_login_bind_wx);
    }
}
