/*
 * Declares typed handles for the views of the activity_course_search layout, along with a bindable
 * MyCourseSearchViewModel slot and static helpers that create or attach a binding. The inflate
 * overloads create views from R.layout.activity_course_search and bind them. The bind overloads
 * wrap a view that was already inflated. The non-deprecated overloads pass DataBindingUtil's
 * default component. setViewModel is abstract and left to a concrete subclass.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel;

/**
 * Each view field is final and non-null, and the constructor sets it once from views found in the
 * layout.
 */
public abstract class ActivityCourseSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ImageView clearHistory;

    @NonNull
    public final TextInputEditText editSearch;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final TextInputLayout inputSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvOption;

    @Bindable
    protected MyCourseSearchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and it is passed
     * unchanged to ViewDataBinding.
     */
    protected ActivityCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch, ImageView clearHistory, TextInputEditText editSearch, ImageView icBack, TextInputLayout inputSearch, RecyclerView recyclerView, RecyclerView rvHistory, RecyclerView rvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.clearHistory = clearHistory;
        this.editSearch = editSearch;
        this.icBack = icBack;
        this.inputSearch = inputSearch;
        this.recyclerView = recyclerView;
        this.rvHistory = rvHistory;
        this.rvOption = rvOption;
    }

    /**
     * An implementation is expected to store the view model in mViewModel and schedule a rebind,
     * because getViewModel returns that field.
     */
    public abstract void setViewModel(@Nullable MyCourseSearchViewModel viewModel);

    @Nullable
    public MyCourseSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated views are added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object is used to avoid the
     * dependencies to DataBindingComponent in the BindingAdapters.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseSearchBinding>inflateInternal(inflater, R.layout.activity_course_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object is used to avoid the
     * dependencies to DataBindingComponent in the BindingAdapters.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent is passed, so the views are neither attached nor given layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityCourseSearchBinding>inflateInternal(inflater, R.layout.activity_course_search, null, false, component);
    }

    /**
     * The view must be the root of an activity_course_search layout, and the result is cast to
     * this type.
     */
    public static ActivityCourseSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object is used to avoid the
     * dependencies to DataBindingComponent in the BindingAdapters.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityCourseSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that ViewDataBinding can check the view against
        // activity_course_search before binding.
        return (ActivityCourseSearchBinding)bind(component, view, R.layout.activity_course_search);
    }
}
