/*
 * Declares the binding for the forced password reset layout: it holds the back button, the new and
 * confirm password inputs, and the username layout, and keeps the ForceResetPwdViewModel. The
 * parameterless inflate and bind forms pass DataBindingUtil's default component to their
 * deprecated counterparts, which inflate or bind R.layout.activity_force_reset_pwd. A concrete
 * subclass supplies setViewModel.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.ForceResetPwdViewModel;

public abstract class ActivityForceResetPwdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextInputEditText confirmPwd;

    @NonNull
    public final TextInputEditText inputNewPwd;

    @NonNull
    public final TextInputLayout inputUsername;

    /**
     * Filled in only through a subclass's setViewModel; until then getViewModel returns null.
     */
    @Bindable
    protected ForceResetPwdViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * will register.
     */
    protected ActivityForceResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, TextInputEditText confirmPwd, TextInputEditText inputNewPwd,
        TextInputLayout inputUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.confirmPwd = confirmPwd;
        this.inputNewPwd = inputNewPwd;
        this.inputUsername = inputUsername;
    }

    public abstract void setViewModel(@Nullable ForceResetPwdViewModel viewModel);

    @Nullable
    public ForceResetPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityForceResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForceResetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated view is not added to any
        // parent.
        return ViewDataBinding.<ActivityForceResetPwdBinding>inflateInternal(inflater, R.layout.activity_force_reset_pwd, null, false, component);
    }

    @NonNull
    public static ActivityForceResetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForceResetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<ActivityForceResetPwdBinding>inflateInternal(inflater, R.layout.activity_force_reset_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForceResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForceResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the superclass bind returns for this layout
        // id.
        return (ActivityForceResetPwdBinding)bind(component, view, R.layout.activity_force_reset_pwd);
    }
}
