/*
 * Binds a CoursePlayViewModel to a course-play screen, keeping the title, page counter, course
 * image, course list and the back/next step controls in step with the view model's observable
 * fields. Each observable has a local slot (0–5) and a dirty bit. onFieldChange and setViewModel
 * set bits and schedule a rebind. executeBindings takes a snapshot of the bits, clears them,
 * rereads only the affected values and pushes them to the views. Bit 0x40 marks a new view model
 * and 0x80 a full invalidation; one of them is in each section's mask, so either refreshes every
 * bound value, and the constructor ends with invalidateAll so the first pass fills all views.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.R;

public class ActivityCoursePlayBindingLandImpl extends ActivityCoursePlayBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 11–17 of the bindings array; the views read from slots 0–10 are
     * the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_spot_light, 11);
        sViewsWithIds.put(R.id.btn_magnifier, 12);
        sViewsWithIds.put(R.id.btn_high_beat_meter, 13);
        sViewsWithIds.put(R.id.btn_upload_file, 14);
        sViewsWithIds.put(R.id.btn_change_screen, 15);
        sViewsWithIds.put(R.id.btn_back, 16);
        sViewsWithIds.put(R.id.btn_end_course, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have no public field and are set only by this class: slot 1 shows the selected
     * course image, and slots 3 and 8 show the back and next page icons.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the root view and fills an 18-element array (slots 0–17), which the
     * private constructor then casts into the typed fields.
     */
    public ActivityCoursePlayBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePlayBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0–5 in onFieldChange; the
        // remaining arguments pass views in slot order to the superclass fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used while mapping, so the bound views carry no tag afterwards.
        this.btnBackStep.setTag(null);
        this.btnNextStep.setTag(null);
        // Slot 0 is the root FrameLayout itself.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.pageCount.setTag(null);
        this.rvCourse.setTag(null);
        this.title.setTag(null);
        this.tvBack.setTag(null);
        this.tvNext.setTag(null);
        // Links the root view back to this binding, so a later lookup or bind on the same root
        // finds it.
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings runs every section, including the layout
        // manager setup that only 0x80 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending bits; this loses nothing because 0x80
        // is part of every section mask.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and is stored through setViewModel; any other id returns
        // false. An object of the wrong type passed with id 9 fails the cast with a
        // ClassCastException.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel ViewModel) {
        // The field is set before bit 0x40 is raised, so the next pass reads the new model; 0x40
        // is in every section mask except the layout-manager one, so all six observables are
        // reread and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 9 changed, then schedules the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 course list,
        // 1 page text, 2 hasPrev, 3 course name, 4 selected item, 5 hasNext. Unknown slots return
        // false and cause no rebind.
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
        // Only fieldId 0, a change of the whole object, sets the bit; returning true lets the base
        // class schedule a rebind. The five handlers below follow the same pattern with bits 0x2
        // through 0x20.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageNoTextGet = null;
        boolean viewModelHasPrev = false;
        int viewModelHasPrevViewColorTextPrimaryViewColorTextGrayLight = 0;
        // Read once per pass. A null view model leaves every value at its default below: null
        // texts and list, and false for both flags, so both step buttons become unclickable with
        // grey icons and gray text.
        com.zalmevik.syxs.hiedu.activity.CoursePlayViewModel viewModel = mViewModel;
        boolean viewModelHasNext1 = false;
        androidx.databinding.ObservableBoolean viewModelHasPrevViewModel = null;
        int viewModelHasNextViewColorTextPrimaryViewColorTextGrayLight = 0;
        java.lang.String viewModelCourseNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelCourseItemBinding = null;
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelCoursePageList = null;
        int viewModelHasPrevViewMipmapIcBackPageDarkViewMipmapIcBackPageGreyDark = 0;
        int viewModelHasNextViewMipmapIcNextPageDarkViewMipmapIcNextPageGreyDark = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseName = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelSelectedItem = null;
        com.zalmevik.syxs.hiedu.model.CourseItem viewModelSelectedItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageNoText = null;
        androidx.databinding.ObservableBoolean viewModelHasNext = null;

        // 0xff covers bits 0x1 through 0x80; higher bits are only set locally further down.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a course list change sets 0x1, and 0xc1 = 0x80 | 0x40 | 0x1, so this block
            // runs for that change, for a new view model, or for a full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coursePageList
                        viewModelCoursePageList = viewModel.coursePageList;
                        // read viewModel.courseItemBinding
                        viewModelCourseItemBinding = viewModel.courseItemBinding;
                    }
                    // Moves the slot 0 listener to the current list, or drops it when the list is
                    // null, so later list changes reach onFieldChange.
                    updateRegistration(0, viewModelCoursePageList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageNoText
                        viewModelPageNoText = viewModel.pageNoText;
                    }
                    updateRegistration(1, viewModelPageNoText);


                    // get() is called only when the field exists; otherwise the counter text stays
                    // null.
                    if (viewModelPageNoText != null) {
                        // read viewModel.pageNoText.get()
                        viewModelPageNoTextGet = viewModelPageNoText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPrev
                        viewModelHasPrevViewModel = viewModel.hasPrev;
                    }
                    updateRegistration(2, viewModelHasPrevViewModel);


                    if (viewModelHasPrevViewModel != null) {
                        // read viewModel.hasPrev.get()
                        viewModelHasPrev = viewModelHasPrevViewModel.get();
                    }
                // Records in the local flags which branch hasPrev took; the view updates below use
                // only the computed icon and color values.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelHasPrev) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.hasPrev.get() ? @mipmap/ic_back_page_dark : @mipmap/ic_back_page_grey_dark
                    viewModelHasPrevViewMipmapIcBackPageDarkViewMipmapIcBackPageGreyDark = viewModelHasPrev ? R.mipmap.ic_back_page_dark : R.mipmap.ic_back_page_grey_dark;


                    // read viewModel.hasPrev.get() ? @color/text_primary : @color/text_gray_light
                    viewModelHasPrevViewColorTextPrimaryViewColorTextGrayLight = viewModelHasPrev ? getColorFromResource(tvBack, R.color.text_primary) : getColorFromResource(tvBack, R.color.text_gray_light);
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
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.selectedItem;
                    }
                    // Registers slot 4 so a new selected item sets bit 0x10 and refreshes the
                    // course image.
                    updateRegistration(4, viewModelSelectedItem);


                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.get()
                        viewModelSelectedItemGet = viewModelSelectedItem.get();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, the hasNext bit.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNext
                        viewModelHasNext = viewModel.hasNext;
                    }
                    updateRegistration(5, viewModelHasNext);


                    if (viewModelHasNext != null) {
                        // read viewModel.hasNext.get()
                        viewModelHasNext1 = viewModelHasNext.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelHasNext1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasNext.get() ? @mipmap/ic_next_page_dark : @mipmap/ic_next_page_grey_dark
                    viewModelHasNextViewMipmapIcNextPageDarkViewMipmapIcNextPageGreyDark = viewModelHasNext1 ? R.mipmap.ic_next_page_dark : R.mipmap.ic_next_page_grey_dark;


                    // read viewModel.hasNext.get() ? @color/text_primary : @color/text_gray_light
                    viewModelHasNextViewColorTextPrimaryViewColorTextGrayLight = viewModelHasNext1 ? getColorFromResource(tvNext, R.color.text_primary) : getColorFromResource(tvNext, R.color.text_gray_light);
            }
        }
        // Example: hasPrev going from true to false sets 0x4; this block then makes btnBackStep
        // unclickable, shows ic_back_page_grey_dark in mboundView3 and colors tvBack with
        // text_gray_light.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnBackStep.setClickable(viewModelHasPrev);
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView3, viewModelHasPrevViewMipmapIcBackPageDarkViewMipmapIcBackPageGreyDark);
            this.tvBack.setTextColor(viewModelHasPrevViewColorTextPrimaryViewColorTextGrayLight);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnNextStep.setClickable(viewModelHasNext1);
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setSrc(this.mboundView8, viewModelHasNextViewMipmapIcNextPageDarkViewMipmapIcNextPageGreyDark);
            this.tvNext.setTextColor(viewModelHasNextViewColorTextPrimaryViewColorTextGrayLight);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setCourseImage receives the selected CourseItem, which is null when nothing is
            // selected or the field is missing.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setCourseImage(this.mboundView1, viewModelSelectedItemGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCount, viewModelPageNoTextGet);
        }
        // Only bit 0x80 matches here, so the linear layout manager is set on the first pass and on
        // invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvCourse, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Rebinds the list with the current item binding and items; the null arguments supply
            // no preset adapter, item ids, view holder factory or diff configuration.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCourse, viewModelCourseItemBinding, viewModelCoursePageList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title is the course name, or null when the field or view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCourseNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
