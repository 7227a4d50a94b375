/*
 * Declares the abstract binding for the activity_course_resource layout. It holds final references
 * to the layout's views and the bindable CourseResourceViewModel, and offers static factories that
 * inflate or bind through ViewDataBinding. A concrete subclass must supply setViewModel and pass
 * the located views into the constructor.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CourseResourceViewModel;

public abstract class ActivityCourseResourceBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBarTitle;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout filterBar;
    @NonNull
    public final FragmentContainerView fragmentFilter;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icFilter;
    @NonNull
    public final ShapeableImageView icMenu;
    @NonNull
    public final ImageView icSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout selectMenu;
    @NonNull
    public final LinearLayout selectSort;
    @NonNull
    public final RecyclerView tabView;
    @NonNull
    public final TextView tvTag;
    /**
     * Read back by getViewModel. It stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected CourseResourceViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
     * Each view argument is stored unchanged in its matching final field.
     */
    protected ActivityCourseResourceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView actionBarTitle, DrawerLayout drawerLayout,
        LinearLayout filterBar, FragmentContainerView fragmentFilter, ImageView icBack,
        ImageView icFilter, ShapeableImageView icMenu, ImageView icSearch,
        RecyclerView recyclerView, LinearLayout selectMenu, LinearLayout selectSort,
        RecyclerView tabView, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarTitle = actionBarTitle;
        this.drawerLayout = drawerLayout;
        this.filterBar = filterBar;
        this.fragmentFilter = fragmentFilter;
        this.icBack = icBack;
        this.icFilter = icFilter;
        this.icMenu = icMenu;
        this.icSearch = icSearch;
        this.recyclerView = recyclerView;
        this.selectMenu = selectMenu;
        this.selectSort = selectSort;
        this.tabView = tabView;
        this.tvTag = tvTag;
    }

    @Nullable
    public CourseResourceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to subclasses; getViewModel only returns what they store in mViewModel.
     */
    public abstract void setViewModel(@Nullable CourseResourceViewModel viewModel);

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityCourseResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component; each inflate variant ends here or at the
     * other component overload, passing R.layout.activity_course_resource.
     */
    @NonNull
    @Deprecated
    public static ActivityCourseResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseResourceBinding>inflateInternal(inflater, R.layout.activity_course_resource, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated view is not attached anywhere and the caller must add it.
     */
    @NonNull
    public static ActivityCourseResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root stands alone.
        return ViewDataBinding.<ActivityCourseResourceBinding>inflateInternal(inflater, R.layout.activity_course_resource, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ActivityCourseResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseResourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_course_resource, since that layout id is
        // what bind is given.
        return (ActivityCourseResourceBinding)bind(component, view, R.layout.activity_course_resource);
    }
}
