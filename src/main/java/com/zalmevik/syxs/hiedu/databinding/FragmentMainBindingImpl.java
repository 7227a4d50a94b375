/*
 * Binds a MainFragmentViewModel to the views of the main fragment layout through Android data
 * binding. The constructor gathers the layout's 24 views into an array, hands the exposed ones to
 * the superclass and keeps the rest as private fields, then marks everything dirty. setViewModel
 * and the observable-change callbacks OR bits into the shared mDirtyFlags word under a lock.
 * executeBindings takes and clears that word, reads only the view-model members whose bits are
 * set, re-registers listeners on them and pushes the values into the views. The flag mapping
 * beside the field gives each bit's meaning.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include
     * description.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding tag are given the array slots 16 through 23, after the
        // tagged views that occupy slots 0 to 15; mapBindings uses this table to place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.ic_scanner, 19);
        sViewsWithIds.put(R.id.suitangzhibo, 20);
        sViewsWithIds.put(R.id.course_more, 21);
        sViewsWithIds.put(R.id.top_float, 22);
        sViewsWithIds.put(R.id.ic_scanner_float, 23);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each of these views is cast in the constructor from the bindings slot whose index matches
     * its name, so mboundView10 comes from bindings[10]; they are bound here but not exposed to
     * callers.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * The array size of 24 covers the 16 tagged slots plus the 8 id-only slots from sViewsWithIds.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding registers, matching local field ids
        // 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[23]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[22]
        );
        // Clears the tags mapBindings used to find each bound view once it has been captured in
        // the array.
        this.avatar.setTag(null);
        this.avatarFloat.setTag(null);
        this.iconCourse.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.paizhaoshangchuan.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so later lookups on that view can return this
        // instance.
        setRootTag(root);
        // Sets only the invalidate-all bit, which is enough for the first executeBindings pass to
        // run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits; 0x100 is part of every mask
            // tested in executeBindings (0x181, 0x182 and so on), so the next pass rereads and
            // rewrites all views.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for any id other than 9 lets the caller know this binding has no such
        // variable.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            // A value that is not a MainFragmentViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.zalmevik.syxs.hiedu.fragments.MainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.fragments.MainFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every mask from 0x181 to 0x1c0, so a new view model causes every
            // member to be reread and every view to be rewritten.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners observing this binding that its viewModel property (id 9) changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example,
        // greetings is registered at slot 1, so its changes arrive as case 1 and set bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGreetings((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem>) object, fieldId);
            case 4 :
                return onChangeViewModelCurId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurThumbnail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPaired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelCurName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurName, int fieldId) {
        // Only fieldId 0, which signals that the whole observable changed, marks the field dirty;
        // any other property id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreetings(androidx.databinding.ObservableField<java.lang.String> ViewModelGreetings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reruns only the greetings read block and the two text views fed from it.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 re-reads items and itemBinding and reassigns the RecyclerView adapter.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurId(androidx.databinding.ObservableField<java.lang.String> ViewModelCurId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurThumbnail(androidx.databinding.ObservableField<java.lang.String> ViewModelCurThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaired(androidx.databinding.ObservableBoolean ViewModelIsPaired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 re-reads isPaired and updates only mboundView4's visibility.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass uses one consistent instance
        // even if setViewModel runs concurrently.
        com.zalmevik.syxs.hiedu.fragments.MainFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem> viewModelItems = null;
        java.lang.String viewModelGreetingsGet = null;
        com.zalmevik.syxs.hiedu.model.UserInfoBean viewModelUserInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCoursePlayClick = null;
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.UserInfoBean> viewModelUserInfo = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCourseResourceClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExamClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPaizhaoshangchuanClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurThumbnail = null;
        java.lang.String viewModelUserInfoGetPicture = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyCourseClick = null;
        java.lang.String viewModelCurThumbnailGet = null;
        java.lang.String viewModelCurNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHomeworkClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGreetings = null;
        // Despite its name, this holds whether curId's value is non-null, not the value itself; it
        // drives mboundView5's visibility.
        boolean viewModelCurIdGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurId1 = null;
        java.lang.String viewModelCurId2 = null;
        androidx.databinding.ObservableBoolean viewModelIsPaired = null;
        boolean viewModelIsPairedGet = false;

        // 0x1ff covers bits 0 to 8, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 combines the curName bit, the viewModel bit and the invalidate-all bit; if
                // only greetings changed (0x2), 0x2 & 0x181 is 0 and this block is skipped.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.curName
                            viewModelCurName = viewModel.curName;
                        }
                        // Attaches a listener to the current curName in slot 0, replacing one on
                        // any previous object; with a null view model, null is passed and the slot
                        // stays without a listener.
                        updateRegistration(0, viewModelCurName);


                        if (viewModelCurName != null) {
                            // read viewModel.curName.get()
                            viewModelCurNameGet = viewModelCurName.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.greetings
                            viewModelGreetings = viewModel.greetings;
                        }
                        updateRegistration(1, viewModelGreetings);


                        if (viewModelGreetings != null) {
                            // read viewModel.greetings.get()
                            viewModelGreetingsGet = viewModelGreetings.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.userInfo;
                        }
                        updateRegistration(2, viewModelUserInfo);


                        // A null userInfo field or a null bean inside it leaves the picture null,
                        // which setUrl receives together with the default avatar resource.
                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.get()
                            viewModelUserInfoGet = viewModelUserInfo.get();
                        }


                        if (viewModelUserInfoGet != null) {
                            // read viewModel.userInfo.get().picture
                            viewModelUserInfoGetPicture = viewModelUserInfoGet.getPicture();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Only items is observed; itemBinding has no slot of its own and is reread
                        // only when items, the view model or invalidate-all marks this block.
                        updateRegistration(3, viewModelItems);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.curId
                            viewModelCurId1 = viewModel.curId;
                        }
                        updateRegistration(4, viewModelCurId1);


                        if (viewModelCurId1 != null) {
                            // read viewModel.curId.get()
                            viewModelCurId2 = viewModelCurId1.get();
                        }


                        // read viewModel.curId.get() != null
                        viewModelCurIdGet = (viewModelCurId2) != (null);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.curThumbnail
                            viewModelCurThumbnail = viewModel.curThumbnail;
                        }
                        updateRegistration(5, viewModelCurThumbnail);


                        if (viewModelCurThumbnail != null) {
                            // read viewModel.curThumbnail.get()
                            viewModelCurThumbnailGet = viewModelCurThumbnail.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPaired
                            viewModelIsPaired = viewModel.isPaired;
                        }
                        updateRegistration(6, viewModelIsPaired);


                        if (viewModelIsPaired != null) {
                            // read viewModel.isPaired.get()
                            viewModelIsPairedGet = viewModelIsPaired.get();
                        }
                }
                // The click commands have no observable of their own, so they are reread only when
                // the view model is replaced or everything is invalidated (0x180).
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.examClick
                            viewModelExamClick = viewModel.examClick;
                            // read viewModel.coursePlayClick
                            viewModelCoursePlayClick = viewModel.coursePlayClick;
                            // read viewModel.paizhaoshangchuanClick
                            viewModelPaizhaoshangchuanClick = viewModel.paizhaoshangchuanClick;
                            // read viewModel.myCourseClick
                            viewModelMyCourseClick = viewModel.myCourseClick;
                            // read viewModel.courseResourceClick
                            viewModelCourseResourceClick = viewModel.courseResourceClick;
                            // read viewModel.homeworkClick
                            viewModelHomeworkClick = viewModel.homeworkClick;
                        }
                }
        }
        // Each write branch below uses the same mask as its read block, so only views whose inputs
        // were just read are touched; a greetings change (0x2) reaches the block at 275 and the
        // write at 401 only.
        if ((dirtyFlags & 0x184L) != 0) {

                // Both the avatar and its floating copy receive the same picture URL and fall back
                // to the same default resource.
                com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.avatar, viewModelUserInfoGetPicture, R.mipmap.default_avatar);
                com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.avatarFloat, viewModelUserInfoGetPicture, R.mipmap.default_avatar);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setThumbnail(this.iconCourse, viewModelCurThumbnailGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // All six click targets are rebound together because their commands are read
                // together under 0x180.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelCourseResourceClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelHomeworkClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelExamClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelCoursePlayClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelMyCourseClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.paizhaoshangchuan, viewModelPaizhaoshangchuanClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // The same greetings text is written to two text views.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelGreetingsGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGreetingsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // mboundView4's visibility follows isPaired, which is false when the view model or
                // its isPaired field is null.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelIsPairedGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelCurIdGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // Passes null for the optional adapter, item ids, view-holder factory and diff
                // config, supplying only the item binding and the item list.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.curName
        flag 1 (0x2L): viewModel.greetings
        flag 2 (0x4L): viewModel.userInfo
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.curId
        flag 5 (0x20L): viewModel.curThumbnail
        flag 6 (0x40L): viewModel.isPaired
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
