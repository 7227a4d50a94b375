/*
 * Declares the abstract binding for the fragment_mine layout: six exposed views with ids, a
 * bindable MineFragmentViewModel, and static factories. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_mine, and every bind overload ends in the base bind with
 * the same layout id. A subclass supplies setViewModel and the work of pushing model values into
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.fragments.MineFragmentViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ImageView icHat;
    @NonNull
    public final ImageView icHelp;
    @NonNull
    public final ImageView icOur;
    @NonNull
    public final ImageView icSetting;
    @NonNull
    public final RecyclerView rvClass;
    /**
     * Left protected so the subclass's setViewModel can store the model; it stays null until that
     * runs.
     */
    @Bindable
    protected MineFragmentViewModel mViewModel;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar, ImageView icHat, ImageView icHelp, ImageView icOur,
            ImageView icSetting, RecyclerView rvClass) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.icHat = icHat;
        this.icHelp = icHelp;
        this.icOur = icOur;
        this.icSetting = icSetting;
        this.rvClass = rvClass;
    }

    public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

    @Nullable
    public MineFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's result for this layout id to the fragment_mine binding type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
