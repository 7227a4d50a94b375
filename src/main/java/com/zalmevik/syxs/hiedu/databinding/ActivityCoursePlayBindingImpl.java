/*
 * Binds a course-playback screen to CoursePlayViewModel by pushing the view model's page list,
 * page text, course name, selected item and previous/next flags onto views of the layout. Pending
 * work is tracked as bits in mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits,
 * and executeBindings takes and clears them. It then rereads only the affected view-model fields,
 * re-registers their observers and updates the matching views. The constructor resolves views from
 * the bindings array by index, clears their tags and starts with a full rebind.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel;

public class ActivityCoursePlayBindingImpl extends ActivityCoursePlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.btn_end_course, 12);
        sViewsWithIds.put(R.id.btn_change_screen, 13);
        sViewsWithIds.put(R.id.btn_spot_light, 14);
        sViewsWithIds.put(R.id.btn_magnifier, 15);
        sViewsWithIds.put(R.id.btn_high_beat_meter, 16);
        sViewsWithIds.put(R.id.btn_upload_file, 17);
    }
    /**
     * Starts with every bit set so a check made before the first invalidateAll already reports
     * pending work; the constructor then narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityCoursePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 10 hold views found by their binding
        // tags, and slots 11 to 17 hold the ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can watch, matching local field ids 0 to
        // 5 in onFieldChange; the casts hand each slot to the superclass fields in their declared
        // order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings located these views through their tags, so once each view is held in a field
        // the tag is reset to null.
        this.btnBackStep.setTag(null);
        this.btnNextStep.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.pageCount.setTag(null);
        this.rvCourse.setTag(null);
        this.title.setTag(null);
        this.tvBack.setTag(null);
        this.tvNext.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, which every mask in executeBindings includes (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0 and 0x80 itself), so a full invalidation refreshes every view.
                // The plain assignment drops other bits, but those blocks run anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the view model, is accepted; any other id returns false so the
        // caller learns this layout does not declare it. A value of another type fails at the cast
        // with ClassCastException.
        if (9 == variableId) {
            setViewModel((CoursePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CoursePlayViewModel ViewModel) {
        // Sets bit 6 (0x40), which every field mask includes, so the next pass rereads every
        // observable from the new model and moves each observer registration onto it. A null model
        // is accepted and leads to null text, null image input and false flags on the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 page list, 1
        // page text, 2 hasPrev, 3 course name, 4 selected item, 5 hasNext. Unknown slots return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoursePageList((androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.CourseItem>) object, fieldId);
            case 1 :
                return onChangeViewModelPageNoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasPrev((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedItem((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem>) object, fieldId);
            case 5 :
                return onChangeViewModelHasNext((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoursePageList(androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.CourseItem> ViewModelCoursePageList, int fieldId) {
        // fieldId 0 means the observed object as a whole changed; only then is its bit set and
        // true returned so a rebind is requested, and other property ids are ignored. The five
        // handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageNoText(androidx.databinding.ObservableField<java.lang.String> ViewModelPageNoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrev(androidx.databinding.ObservableBoolean ViewModelHasPrev, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNext(androidx.databinding.ObservableBoolean ViewModelHasNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoursePlayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelCoursePageList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageNoText = null;
        boolean viewModelHasPrevGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseName = null;
        com.zalmevik.syxs.hiedu.model.CourseItem viewModelSelectedItemGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelCourseItemBinding = null;
        boolean viewModelHasNext1Get = false;
        java.lang.String viewModelPageNoTextGet = null;
        androidx.databinding.ObservableBoolean viewModelHasPrev = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelSelectedItem = null;
        int viewModelHasPrevViewAndroidColorTextDisableViewViewTvBackAndroidColorWhiteViewViewTvBack = 0;
        int viewModelHasNextViewAndroidColorTextDisableViewViewTvNextAndroidColorWhiteViewViewTvNext = 0;
        androidx.databinding.ObservableBoolean viewModelHasNext1 = null;
        int viewModelHasPrevBtnBackStepAndroidDrawableIcBackPageWhiteBtnBackStepAndroidDrawableIcBackPageGrey = 0;
        int viewModelHasNextBtnNextStepAndroidDrawableIcNextPageWhiteBtnNextStepAndroidDrawableIcNextPageGrey = 0;
        java.lang.String viewModelCourseNameGet = null;

        // 0xff covers bits 0 to 7, the only bits set from outside; when none is set every
        // view-model read is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask combines the field's own bit with bit 6 (model replaced) and bit 7 (full
            // refresh); for example, 0xc1 = 0x80 | 0x40 | 0x01.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coursePageList
                        viewModelCoursePageList = viewModel.coursePageList;
                        // read viewModel.courseItemBinding
                        viewModelCourseItemBinding = viewModel.courseItemBinding;
                    }
                    // Moves the observer in slot 0 onto the current list, or drops it when the
                    // list is null, so later changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelCoursePageList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageNoText
                        viewModelPageNoText = viewModel.pageNoText;
                    }
                    updateRegistration(1, viewModelPageNoText);


                    // When the observable or the model is null, the text stays null and that null
                    // is what pageCount receives.
                    if (viewModelPageNoText != null) {
                        // read viewModel.pageNoText.get()
                        viewModelPageNoTextGet = viewModelPageNoText.get();
                    }
            }
            // hasPrev drives three views. When it is false, btnBackStep stops being clickable,
            // mboundView5 gets R.mipmap.ic_back_page_grey and tvBack takes the text_disable
            // colour; when it is true, they get the white icon and white text instead.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPrev
                        viewModelHasPrev = viewModel.hasPrev;
                    }
                    updateRegistration(2, viewModelHasPrev);


                    if (viewModelHasPrev != null) {
                        // read viewModel.hasPrev.get()
                        viewModelHasPrevGet = viewModelHasPrev.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelHasPrevGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.hasPrev.get() ? @mipmap/ic_back_page_white : @mipmap/ic_back_page_grey
                    viewModelHasPrevBtnBackStepAndroidDrawableIcBackPageWhiteBtnBackStepAndroidDrawableIcBackPageGrey = ((viewModelHasPrevGet) ? (R.mipmap.ic_back_page_white) : (R.mipmap.ic_back_page_grey));
                    // read viewModel.hasPrev.get() ? @color/white : @color/text_disable
                    viewModelHasPrevViewAndroidColorTextDisableViewViewTvBackAndroidColorWhiteViewViewTvBack = ((viewModelHasPrevGet) ? (getColorFromResource(tvBack, R.color.white)) : (getColorFromResource(tvBack, R.color.text_disable)));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseName
                        viewModelCourseName = viewModel.courseName;
                    }
                    updateRegistration(3, viewModelCourseName);


                    if (viewModelCourseName != null) {
                        // read viewModel.courseName.get()
                        viewModelCourseNameGet = viewModelCourseName.get();
                    }
            }
            // The selected item is read as a value, so setCourseImage receives null when the
            // field, its value or the model is null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.selectedItem;
                    }
                    updateRegistration(4, viewModelSelectedItem);


                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.get()
                        viewModelSelectedItemGet = viewModelSelectedItem.get();
                    }
            }
            // Mirrors the hasPrev block for the next step. For example, hasNext true gives a
            // clickable btnNextStep, ic_next_page_white on mboundView10 and white text on tvNext.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNext
                        viewModelHasNext1 = viewModel.hasNext;
                    }
                    updateRegistration(5, viewModelHasNext1);


                    if (viewModelHasNext1 != null) {
                        // read viewModel.hasNext.get()
                        viewModelHasNext1Get = viewModelHasNext1.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelHasNext1Get) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasNext.get() ? @color/white : @color/text_disable
                    viewModelHasNextViewAndroidColorTextDisableViewViewTvNextAndroidColorWhiteViewViewTvNext = ((viewModelHasNext1Get) ? (getColorFromResource(tvNext, R.color.white)) : (getColorFromResource(tvNext, R.color.text_disable)));
                    // read viewModel.hasNext.get() ? @mipmap/ic_next_page_white : @mipmap/ic_next_page_grey
                    viewModelHasNextBtnNextStepAndroidDrawableIcNextPageWhiteBtnNextStepAndroidDrawableIcNextPageGrey = ((viewModelHasNext1Get) ? (R.mipmap.ic_next_page_white) : (R.mipmap.ic_next_page_grey));
            }
        }
        // All view writes come after all reads, and each is guarded by the same mask as its read
        // block, so a view changes only when its source changed, the model was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0xc4L) != 0) {

            // With hasPrev false, taps on btnBackStep are no longer accepted as clicks.
            this.btnBackStep.setClickable(viewModelHasPrevGet);
                com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView5, viewModelHasPrevBtnBackStepAndroidDrawableIcBackPageWhiteBtnBackStepAndroidDrawableIcBackPageGrey);
                this.tvBack.setTextColor(viewModelHasPrevViewAndroidColorTextDisableViewViewTvBackAndroidColorWhiteViewViewTvBack);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnNextStep.setClickable(viewModelHasNext1Get);
                com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView10, viewModelHasNextBtnNextStepAndroidDrawableIcNextPageWhiteBtnNextStepAndroidDrawableIcNextPageGrey);
                this.tvNext.setTextColor(viewModelHasNextViewAndroidColorTextDisableViewViewTvNextAndroidColorWhiteViewViewTvNext);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The course image is set through the app's own setCourseImage adapter on mboundView2.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setCourseImage(this.mboundView2, viewModelSelectedItemGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCount, viewModelPageNoTextGet);
        }
        // Guarded by bit 7 alone, so the horizontal, non-reversed linear layout manager is set on
        // a full invalidation but not when only the model or the list changes.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvCourse, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Binds the list with the view model's item binding; the remaining adapter, item id,
            // view holder factory and diff options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCourse, (me.tatarka.bindingcollectionadapter2.ItemBinding)viewModelCourseItemBinding, (java.util.List)viewModelCoursePageList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title shows the course name read from viewModel.courseName, or null when it is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCourseNameGet);
        }
    }



    /* flag mapping
        flag 0 (0x1L): viewModel.coursePageList
        flag 1 (0x2L): viewModel.pageNoText
        flag 2 (0x4L): viewModel.hasPrev
        flag 3 (0x8L): viewModel.courseName
        flag 4 (0x10L): viewModel.selectedItem
        flag 5 (0x20L): viewModel.hasNext
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L), flag 12 (0x1000L): viewModel.hasNext.get() false
        flag 9 (0x200L), flag 13 (0x2000L): viewModel.hasNext.get() true
        flag 10 (0x400L), flag 14 (0x4000L): viewModel.hasPrev.get() false
        flag 11 (0x800L), flag 15 (0x8000L): viewModel.hasPrev.get() true
    flag mapping end*/
}
