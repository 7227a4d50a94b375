/*
 * Abstract binding base for the activity_course_play layout. It holds final references to the
 * layout's views and the bindable CoursePlayViewModel, and leaves setViewModel to a concrete
 * subclass. The static inflate and bind methods build an instance through ViewDataBinding for that
 * layout id, with or without an explicit binding component.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel;

public abstract class ActivityCoursePlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout btnBackStep;
    @NonNull
    public final ImageView btnChangeScreen;
    @NonNull
    public final TextView btnEndCourse;
    @NonNull
    public final ImageView btnHighBeatMeter;
    @NonNull
    public final ImageView btnMagnifier;
    @NonNull
    public final RelativeLayout btnNextStep;
    @NonNull
    public final ImageView btnSpotLight;
    @NonNull
    public final ImageView btnUploadFile;
    @NonNull
    public final TextView pageCount;
    @NonNull
    public final RecyclerView rvCourse;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvNext;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected CoursePlayViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots for the subclass. The views arrive already
     * resolved from the mapped view tree and are only stored here.
     */
    protected ActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , RelativeLayout btnBackStep
            , ImageView btnChangeScreen
            , TextView btnEndCourse
            , ImageView btnHighBeatMeter
            , ImageView btnMagnifier
            , RelativeLayout btnNextStep
            , ImageView btnSpotLight
            , ImageView btnUploadFile
            , TextView pageCount
            , RecyclerView rvCourse
            , TextView title
            , TextView tvBack
            , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnBackStep = btnBackStep;
        this.btnChangeScreen = btnChangeScreen;
        this.btnEndCourse = btnEndCourse;
        this.btnHighBeatMeter = btnHighBeatMeter;
        this.btnMagnifier = btnMagnifier;
        this.btnNextStep = btnNextStep;
        this.btnSpotLight = btnSpotLight;
        this.btnUploadFile = btnUploadFile;
        this.pageCount = pageCount;
        this.rvCourse = rvCourse;
        this.title = title;
        this.tvBack = tvBack;
        this.tvNext = tvNext;
    }

    /**
     * A concrete subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CoursePlayViewModel viewModel);

    @Nullable
    public CoursePlayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component. attachToRoot decides whether the inflated
     * layout is added to root.
     */
    @NonNull
    public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_course_play instead of inflating a new one.
     */
    public static ActivityCoursePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_course_play.
        return (ActivityCoursePlayBinding) bind(component, view, R.layout.activity_course_play);
    }
}
