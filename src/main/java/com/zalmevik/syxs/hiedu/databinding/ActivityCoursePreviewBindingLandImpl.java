/*
 * Binds the landscape course-preview screen to a CoursePreviewViewModel. The constructor collects
 * the inflated layout's views into an array, passes most of them to the superclass fields and
 * forces a first full bind. Changes to the view model or to any of its five ObservableFields set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits to
 * decide which views to refresh. Each ObservableField is registered under a local id from 0 to 4
 * inside executeBindings, and onFieldChange maps that id back to its dirty bit, so a field's
 * changes are seen only after a pass has registered it.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ActivityCoursePreviewBindingLandImpl extends ActivityCoursePreviewBinding {

    /**
     * Null, so no included layouts are bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 19 of the bindings array, for views that carry an id but no
     * binding expression; slots 0 to 10 are the views that have bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views that binding expressions write to but that have no field in the superclass, kept here
     * so executeBindings can set them.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * One bit per source: 0x1 pageIndex, 0x2 currentRes, 0x4 coursePreviewBean, 0x8 selectedItem,
     * 0x10 items, 0x20 the view model itself, 0x40 a full invalidate. The starting value -1L has
     * every bit set, so the first pass treats everything as changed. Every read and write goes
     * through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_change_screen, 11);
        sViewsWithIds.put(R.id.ic_date, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.next, 14);
        sViewsWithIds.put(R.id.btn_back, 15);
        sViewsWithIds.put(R.id.layout_info, 16);
        sViewsWithIds.put(R.id.ic_get, 17);
        sViewsWithIds.put(R.id.ic_page, 18);
        sViewsWithIds.put(R.id.ic_size, 19);
    }

    /**
     * The array size of 20 covers slots 0 to 19, and 19 is the highest index in sViewsWithIds.
     */
    public ActivityCoursePreviewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots, matching ids 0 to 4 in
     * onFieldChange. The array slots go to the superclass by position. The three null arguments
     * leave those superclass view fields null in this binding, so code reaching views through it
     * must not assume they are set.
     */
    private ActivityCoursePreviewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , null
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the bound views once their slots have been read from the bindings
        // array.
        this.authorAvatar.setTag(null);
        this.authorName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pageCount.setTag(null);
        this.rvCourse.setTag(null);
        this.title.setTag(null);
        this.tvGet.setTag(null);
        this.tvPage.setTag(null);
        this.tvSize.setTag(null);
        // The root is linked to this binding first, then invalidateAll schedules a full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in. Every mask tested in executeBindings
     * includes 0x40, so every view refreshes, including the layout manager that is set only on
     * this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, and it is treated as the view model. Any other id leaves the
     * binding unchanged and returns false, so the caller knows it was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.CoursePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every field mask also includes. The next pass therefore re-reads all
     * five observables from the new view model and moves the registrations onto them. Passing null
     * blanks the bound texts and images on that pass.
     */
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.CoursePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings and selects which
     * dirty bit to set. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndex((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentRes((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseResourceBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCoursePreviewBean((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CoursePreviewBean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedItem((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id ObservableField reports for a whole-value
     * change. Returning true asks the base class for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelPageIndex(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as pageIndex, using bit 0x2.
     */
    private boolean onChangeViewModelCurrentRes(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseResourceBean> ViewModelCurrentRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeViewModelCoursePreviewBean(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CoursePreviewBean> ViewModelCoursePreviewBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeViewModelSelectedItem(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseItem>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every value needed by the dirty groups, re-registering
     * each observable it touches. Then it writes those values into the views, using the same
     * masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelPageIndexGet = null;
        java.lang.String viewModelCurrentResResName = null;
        com.zalmevik.syxs.hiedu.activity.CoursePreviewViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentResOwnerPicture = null;
        java.lang.String viewModelCoursePreviewBeanResPages = null;
        java.lang.String viewModelCurrentResCreatedTime = null;
        java.lang.String viewModelCoursePreviewBeanResName = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelItemsGet = null;
        com.zalmevik.syxs.hiedu.model.CoursePreviewBean viewModelCoursePreviewBeanGet = null;
        com.zalmevik.syxs.hiedu.model.CourseItem viewModelSelectedItemGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelItemBinding = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CoursePreviewBean> viewModelCoursePreviewBean = null;
        com.zalmevik.syxs.hiedu.model.CourseResourceBean viewModelCurrentResGet = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelSelectedItem = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseResourceBean> viewModelCurrentRes = null;
        java.lang.String viewModelCurrentResResSize1 = null;
        java.lang.String viewModelCurrentResDownloadCount = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseItem>> viewModelItems1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPageIndex = null;

        // 0x7f covers all seven bits, so the reads run only when at least one bit is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is pageIndex 0x1 plus the view model 0x20 plus the full bind 0x40. For example,
            // a pageIndex.set gives flags 0x1, and 0x1 & 0x61 is nonzero, so only this read and
            // the pageCount write run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageIndex
                        viewModelPageIndex = viewModel.pageIndex;
                    }
                    // Puts the local id 0 listener on the current field, replacing any earlier
                    // one. With a null view model the argument is null and the old registration is
                    // dropped.
                    updateRegistration(0, viewModelPageIndex);


                    if (viewModelPageIndex != null) {
                        // read viewModel.pageIndex.get()
                        viewModelPageIndexGet = viewModelPageIndex.get();
                    }
            }
            // 0x70 is items 0x10 plus the view model and the full-bind bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems1 = viewModel.items;
                    }
                    // Only items is observed. itemBinding is read as a plain field, so replacing
                    // it refreshes the adapter only when a pass runs with one of these bits set.
                    updateRegistration(4, viewModelItems1);


                    if (viewModelItems1 != null) {
                        // read viewModel.items.get()
                        viewModelItemsGet = viewModelItems1.get();
                    }
            }
            // 0x62 is currentRes 0x2 plus the view model and the full-bind bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentRes
                        viewModelCurrentRes = viewModel.currentRes;
                    }
                    updateRegistration(1, viewModelCurrentRes);


                    if (viewModelCurrentRes != null) {
                        // read viewModel.currentRes.get()
                        viewModelCurrentResGet = viewModelCurrentRes.get();
                    }


                    // A null resource leaves all five strings null. That blanks the four texts and
                    // gives setUrl a null picture.
                    if (viewModelCurrentResGet != null) {
                        // read viewModel.currentRes.get().resSize
                        viewModelCurrentResResSize1 = viewModelCurrentResGet.getResSize();
                        // read viewModel.currentRes.get().resName
                        viewModelCurrentResResName = viewModelCurrentResGet.getResName();
                        // read viewModel.currentRes.get().createdTime
                        viewModelCurrentResCreatedTime = viewModelCurrentResGet.getCreatedTime();
                        // read viewModel.currentRes.get().downloadCount
                        viewModelCurrentResDownloadCount = viewModelCurrentResGet.getDownloadCount();
                        // read viewModel.currentRes.get().ownerPicture
                        viewModelCurrentResOwnerPicture = viewModelCurrentResGet.getOwnerPicture();
                    }
            }
            // 0x64 is coursePreviewBean 0x4 plus the view model and the full-bind bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coursePreviewBean
                        viewModelCoursePreviewBean = viewModel.coursePreviewBean;
                    }
                    updateRegistration(2, viewModelCoursePreviewBean);


                    if (viewModelCoursePreviewBean != null) {
                        // read viewModel.coursePreviewBean.get()
                        viewModelCoursePreviewBeanGet = viewModelCoursePreviewBean.get();
                    }


                    if (viewModelCoursePreviewBeanGet != null) {
                        // read viewModel.coursePreviewBean.get().resPages
                        viewModelCoursePreviewBeanResPages = viewModelCoursePreviewBeanGet.getResPages();
                        // read viewModel.coursePreviewBean.get().resName
                        viewModelCoursePreviewBeanResName = viewModelCoursePreviewBeanGet.getResName();
                    }
            }
            // 0x68 is selectedItem 0x8 plus the view model and the full-bind bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.selectedItem;
                    }
                    updateRegistration(3, viewModelSelectedItem);


                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.get()
                        viewModelSelectedItemGet = viewModelSelectedItem.get();
                    }
            }
        }
        // The writes run after all the reads, and each write block uses the same mask as its read
        // block, so a view is only touched when its values were just read.
        if ((dirtyFlags & 0x62L) != 0) {

            // R.drawable.resource_avatar_default is passed to setUrl along with the owner's
            // picture URL.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.authorAvatar, viewModelCurrentResOwnerPicture, R.drawable.resource_avatar_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelCurrentResResName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentResCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGet, viewModelCurrentResDownloadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, viewModelCurrentResResSize1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setCourseImage(this.mboundView1, viewModelSelectedItemGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCount, viewModelPageIndexGet);
        }
        // Runs only on a full bind, meaning the first pass or invalidateAll, not when the view
        // model is swapped.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvCourse, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The four null arguments supply no custom adapter, item ids, view holder factory or
            // diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCourse, viewModelItemBinding, viewModelItemsGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Title and page texts come from coursePreviewBean, while the author and size texts come
        // from currentRes.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCoursePreviewBeanResName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPage, viewModelCoursePreviewBeanResPages);
        }
    }
}
