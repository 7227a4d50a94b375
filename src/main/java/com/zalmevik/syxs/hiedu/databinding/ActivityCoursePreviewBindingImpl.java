/*
 * Binds the course preview screen's views to a CoursePreviewViewModel through a bit mask of
 * pending changes. The constructor looks up the views, then calls invalidateAll to request a full
 * first bind. setViewModel and the per-observable change callbacks each set one bit in
 * mDirtyFlags. executeBindings takes and clears that mask under the object lock. It then re-reads
 * only the view model values whose bits are set, registers listeners on the current observables,
 * and pushes the values into the matching views. The shared mask links the setters, the change
 * callbacks and the rebind pass.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ActivityCoursePreviewBindingImpl extends ActivityCoursePreviewBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to slots 16 to 21 of the bindings
        // array, after the slots used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.next, 18);
        sViewsWithIds.put(R.id.btn_change_screen, 19);
        sViewsWithIds.put(R.id.ic_size, 20);
        sViewsWithIds.put(R.id.ic_page, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Plain View at slot 10 whose visibility is the inverse of isRes.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Text view at slot 15 that carries the getCourseResClick command and is shown only when isRes
     * is true.
     */
    @NonNull
    private final android.widget.TextView mboundView15;

    public ActivityCoursePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 covers slots 0 to 21: the bound views and the six id-only views
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding listens to, matching localFieldId 0
        // to 5 in onFieldChange. Two view arguments are passed as null, so those superclass fields
        // stay null in this binding.
        super(bindingComponent, root, 6
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) null
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each view tag removes the markers mapBindings used to find the views, so the
        // tags are free for other uses.
        this.authorAvatar.setTag(null);
        this.authorName.setTag(null);
        this.icGet.setTag(null);
        this.icPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.pageCount.setTag(null);
        this.rvCourse.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvGet.setTag(null);
        this.tvPage.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings fills every view, including the one-time
        // layout manager setup.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, replacing any other pending bits. Every mask tested in executeBindings
     * includes 0x80, so all views rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which means a change has been recorded but
     * executeBindings has not yet applied it.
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
     * Only variable id 9, the view model, is accepted. Any other id returns false so the caller
     * knows this binding does not declare it. A value that is not a CoursePreviewViewModel would
     * fail the cast.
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
     * Bit 0x40 appears in every field mask, so swapping the view model makes the next pass re-read
     * all six observables and move the listener registrations to the new model's fields. The click
     * command is also read again.
     */
    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.CoursePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. For example, slot 3
     * is the items list and maps to bit 0x8. Returning true tells the framework to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndex((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentRes((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseResourceBean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelCoursePreviewBean((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CoursePreviewBean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedItem((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports from set, marks bit 0x1.
     * Any other property id is ignored and returns false.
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
     * A new currentRes value sets bit 0x2. That refreshes the avatar, author name, time, download
     * and preview counts, and size.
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
     * A flip of isRes sets bit 0x4, which re-evaluates the visibility of six views.
     */
    private boolean onChangeViewModelIsRes(androidx.databinding.ObservableBoolean ViewModelIsRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A replaced list sets bit 0x8. The adapter then gets the new list, paired with the item
     * binding read in the same block.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseItem>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes the title and page-count text drawn from coursePreviewBean.
     */
    private boolean onChangeViewModelCoursePreviewBean(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CoursePreviewBean> ViewModelCoursePreviewBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which reloads the course image from the selected item.
     */
    private boolean onChangeViewModelSelectedItem(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is one field bit plus 0xc0 (view model swap or full invalidation). For example, a
     * pageIndex change alone leaves flags at 0x1. Then 0x1 & 0xc1 is non-zero, so only pageIndex
     * is read and pageCount updated. Tests such as 0x1 & 0xc2 are zero, so the other blocks are
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change arriving during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null view model or a null observable value
        // leads to null text and hidden views instead of an exception.
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPageIndex = null;
        java.lang.String viewModelCurrentResResSize = null;
        androidx.databinding.ObservableBoolean viewModelIsRes = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.CourseItem>> viewModelItems = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseResourceBean> viewModelCurrentRes = null;
        java.lang.String viewModelCoursePreviewBeanResName = null;
        com.zalmevik.syxs.hiedu.activity.CoursePreviewViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentResDownloadCount = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CoursePreviewBean> viewModelCoursePreviewBean = null;
        java.lang.CharSequence viewModelPageIndexGet = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelSelectedItem = null;
        java.lang.String viewModelCurrentResOwnerPicture = null;
        com.zalmevik.syxs.hiedu.model.CoursePreviewBean coursePreviewBeanGet = null;
        boolean viewModelIsResGet = false;
        java.lang.String viewModelCurrentResCreatedTime = null;
        java.lang.String viewModelCurrentResOwnerNickName = null;
        java.lang.String viewModelCoursePreviewBeanResPages = null;
        java.lang.String viewModelCurrentResPreViewCount = null;
        com.zalmevik.syxs.hiedu.model.CourseItem selectedItemGet = null;
        boolean viewModelNotIsRes = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetCourseResClick = null;
        com.zalmevik.syxs.hiedu.model.CourseResourceBean currentResGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.CourseItem> viewModelItemBinding = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.CourseItem> itemsGet = null;

        // 0xff covers all eight dirty bits. With none set, the whole read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pageIndex
                        viewModelPageIndex = viewModel.pageIndex;
                    }
                    // Registers slot 0 on the current pageIndex observable. Passing null when
                    // there is no view model removes any earlier listener.
                    updateRegistration(0, viewModelPageIndex);


                    if (viewModelPageIndex != null) {
                        // read viewModel.pageIndex.get()
                        viewModelPageIndexGet = viewModelPageIndex.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentRes
                        viewModelCurrentRes = viewModel.currentRes;
                    }
                    updateRegistration(1, viewModelCurrentRes);


                    if (viewModelCurrentRes != null) {
                        // read viewModel.currentRes.get()
                        currentResGet = viewModelCurrentRes.get();
                    }


                    // When currentRes holds null, all six strings stay null and the views bound to
                    // them are cleared.
                    if (currentResGet != null) {
                        // read viewModel.currentRes.get().resSize
                        viewModelCurrentResResSize = currentResGet.getResSize();
                        // read viewModel.currentRes.get().downloadCount
                        viewModelCurrentResDownloadCount = currentResGet.getDownloadCount();
                        // read viewModel.currentRes.get().createdTime
                        viewModelCurrentResCreatedTime = currentResGet.getCreatedTime();
                        // read viewModel.currentRes.get().ownerNickName
                        viewModelCurrentResOwnerNickName = currentResGet.getOwnerNickName();
                        // read viewModel.currentRes.get().preViewCount
                        viewModelCurrentResPreViewCount = currentResGet.getPreViewCount();
                        // read viewModel.currentRes.get().ownerPicture
                        viewModelCurrentResOwnerPicture = currentResGet.getOwnerPicture();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRes
                        viewModelIsRes = viewModel.isRes;
                    }
                    updateRegistration(2, viewModelIsRes);


                    if (viewModelIsRes != null) {
                        // read viewModel.isRes.get()
                        viewModelIsResGet = viewModelIsRes.get();
                    }


                    // read !viewModel.isRes.get()
                    viewModelNotIsRes = !(viewModelIsResGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(3, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.get()
                        itemsGet = viewModelItems.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.coursePreviewBean
                        viewModelCoursePreviewBean = viewModel.coursePreviewBean;
                    }
                    updateRegistration(4, viewModelCoursePreviewBean);


                    if (viewModelCoursePreviewBean != null) {
                        // read viewModel.coursePreviewBean.get()
                        coursePreviewBeanGet = viewModelCoursePreviewBean.get();
                    }


                    if (coursePreviewBeanGet != null) {
                        // read viewModel.coursePreviewBean.get().resName
                        viewModelCoursePreviewBeanResName = coursePreviewBeanGet.getResName();
                        // read viewModel.coursePreviewBean.get().resPages
                        viewModelCoursePreviewBeanResPages = coursePreviewBeanGet.getResPages();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.selectedItem;
                    }
                    updateRegistration(5, viewModelSelectedItem);


                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.get()
                        selectedItemGet = viewModelSelectedItem.get();
                    }
            }
            // getCourseResClick is a plain field, not an observable. It is re-read only on a view
            // model swap or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCourseResClick
                        viewModelGetCourseResClick = viewModel.getCourseResClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // The avatar adapter also receives a default avatar drawable along with the owner
            // picture URL, which is null when currentRes is unset.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.authorAvatar, viewModelCurrentResOwnerPicture, R.drawable.resource_avatar_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelCurrentResOwnerNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelCurrentResCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGet, viewModelCurrentResDownloadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreview, viewModelCurrentResPreViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, viewModelCurrentResResSize);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The download and preview icons and counts, and the click text, follow isRes.
            // mboundView10 takes the negated value.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.icGet, viewModelIsResGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.icPreview, viewModelIsResGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelNotIsRes);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, viewModelIsResGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvGet, viewModelIsResGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPreview, viewModelIsResGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The selected item is passed as is and may be null.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setCourseImage(this.mboundView1, selectedItemGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The trailing false is passed unchanged with the command to the click adapter for
            // mboundView15.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelGetCourseResClick, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCount, viewModelPageIndexGet);
        }
        // Runs only on a full invalidation, not on view model swaps, so the layout manager is
        // built once per invalidateAll. Orientation 0 is RecyclerView's horizontal constant, and
        // false means no reversed layout.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvCourse, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The nulls leave the adapter instance, item ids, view holder factory and diff config
            // unspecified in the call. Only the item binding and the list come from the view
            // model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCourse, viewModelItemBinding, itemsGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null coursePreviewBean value clears both the title and the page text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCoursePreviewBeanResName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPage, viewModelCoursePreviewBeanResPages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
