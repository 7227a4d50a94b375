/*
 * Keeps the views of a course-resource search screen in step with a CourseResourceSearchViewModel.
 * When the view model is set, or one of its observable fields changes, a bit is set in mDirtyFlags
 * and a rebind is requested. executeBindings then takes and clears those bits. It rereads only the
 * view model fields whose bits are set, moves its listeners onto them, and pushes their values
 * into the views. Text typed into editSearch flows the other way, through
 * editSearchTextAttrChanged into viewModel.searchInput.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ActivityCourseResourceSearchBindingImpl extends ActivityCourseResourceSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries put the ic_back and input_search views into slots 9 and 10 of the bindings
        // array, and the constructor casts those slots to icBack and inputSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 9);
        sViewsWithIds.put(R.id.input_search, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView3 shows a heading that is picked from string resources by showHistory. mboundView4
     * shows the resultCount text. mboundView7 is visible only while history is shown.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores editSearch's current text in viewModel.searchInput, and does nothing when either
        // is null. The set fires onChangeViewModelSearchInput, which marks bit 0x8, so the next
        // pass writes the same text back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput.get()
            //         is viewModelSearchInputGet((java.lang.String)  callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // viewModel.searchInput
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchInput.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelSearchInputJavaLangObjectNull = false;
            // viewModel
            com.zalmevik.syxs.hiedu.activity.CourseResourceSearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchInput = viewModel.searchInput;

                viewModelSearchInputJavaLangObjectNull = (viewModelSearchInput) != (null);
                if (viewModelSearchInputJavaLangObjectNull) {




                    viewModelSearchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x40. The bits
     * are 0x1 showHistory, 0x2 resultCount, 0x4 historyItems, 0x8 searchInput, 0x10 items, 0x20
     * viewModel and 0x40 full invalidate. Every read and write is made under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseResourceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, which holds slots 0 to 10 for views taken from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCourseResourceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, and it matches registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.btnSearch.setTag(null);
        this.clearHistory.setTag(null);
        this.editSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.rvHistory.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view gets its initial state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but every mask tested in executeBindings includes
                // 0x40, so a full invalidate runs every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from any change until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.CourseResourceSearchViewModel) variable);
        }
        else {
            // Any id other than 9 is rejected with false, so a caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.CourseResourceSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the 0x40-only block, so a new view model rereads all
            // its fields but does not reinstall the text watcher or the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 showHistory, 1
        // resultCount, 2 historyItems, 3 searchInput, 4 items. A true result means a bit was
        // marked and a rebind follows. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelResultCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryItems((androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.HistoryBean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.BaseItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowHistory(androidx.databinding.ObservableBoolean ViewModelShowHistory, int fieldId) {
        // Only fieldId 0, which a whole-value change reports, marks the bit. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(androidx.databinding.ObservableField<java.lang.String> ViewModelResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryItems(androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.HistoryBean> ViewModelHistoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.BaseItem>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelResultCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultCount = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.BaseItem> viewModelItemsGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.HistoryBean> viewModelHistoryBinding = null;
        com.zalmevik.syxs.hiedu.activity.CourseResourceSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchInputGetViewModelSearchInputJavaLangObjectNullJavaLangStringViewModelSearchInputGet = null;
        java.lang.String mboundView3AndroidStringSearchHistoryViewModelShowHistoryGetMboundView3AndroidStringSearchResult = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.BaseItem> viewModelResourceBinding = null;
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.HistoryBean> viewModelHistoryItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchInput = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.BaseItem>> viewModelItems = null;
        // This defaults to false, so with a null view model the heading shows search_result and
        // recyclerView stays visible.
        boolean viewModelShowHistoryGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchClick = null;

        // 0x7f covers bits 0x1 to 0x40. When none are set, no field is read and only the
        // view-updating blocks below are tested.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, if only showHistory changed, dirtyFlags is 0x1. 0x1 & 0x61 is not zero,
            // so this block and the visibility block run, while 0x1 & 0x62 is zero and resultCount
            // is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.showHistory
                    androidx.databinding.ObservableBoolean viewModelShowHistory = null;
                    if (viewModel != null) {
                        // read viewModel.showHistory
                        viewModelShowHistory = viewModel.showHistory;
                    }
                    // Moves listener slot 0 onto the current showHistory object, or clears it when
                    // that object is null, so a replaced view model's old field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelShowHistory);


                    if (viewModelShowHistory != null) {
                        // read viewModel.showHistory.get()
                        viewModelShowHistoryGet = viewModelShowHistory.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowHistoryGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showHistory.get() ? @string/search_history : @string/search_result
                    mboundView3AndroidStringSearchHistoryViewModelShowHistoryGetMboundView3AndroidStringSearchResult = ((viewModelShowHistoryGet) ? (mboundView3.getResources().getString(R.string.search_history)) : (mboundView3.getResources().getString(R.string.search_result)));
            }
            // A null view model or a null resultCount leaves the text null, and that null is what
            // mboundView4 receives.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultCount
                        viewModelResultCount = viewModel.resultCount;
                    }
                    updateRegistration(1, viewModelResultCount);


                    if (viewModelResultCount != null) {
                        // read viewModel.resultCount.get()
                        javaLangStringViewModelResultCountGet = viewModelResultCount.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.historyBinding
                        viewModelHistoryBinding = viewModel.historyBinding;
                        // read viewModel.historyItems
                        viewModelHistoryItems = viewModel.historyItems;
                    }
                    // The list itself is registered, so a change reported by historyItems marks
                    // 0x4 and rebinds the rvHistory adapter.
                    updateRegistration(2, viewModelHistoryItems);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchInput
                        viewModelSearchInput = viewModel.searchInput;
                    }
                    updateRegistration(3, viewModelSearchInput);


                    if (viewModelSearchInput != null) {
                        // read viewModel.searchInput.get()
                        viewModelSearchInputGetViewModelSearchInputJavaLangObjectNullJavaLangStringViewModelSearchInputGet = viewModelSearchInput.get();
                    }
            }
            // The ObservableField is what gets registered, so calling set with a new list marks
            // 0x10 and rebinds recyclerView.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resourceBinding
                        viewModelResourceBinding = viewModel.resourceBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.get()
                        viewModelItemsGet = viewModelItems.get();
                    }
            }
            // searchClick is not observed, so it is reread only when the view model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchClick
                        viewModelSearchClick = viewModel.searchClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // btnSearch runs the view model's searchClick command when clicked, and this binding
            // is redone only on bits 0x20 or 0x40.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSearch, viewModelSearchClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When showHistory is true, clearHistory and mboundView7 are shown and recyclerView is
            // hidden. When it is false, the reverse holds.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.clearHistory, viewModelShowHistoryGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringSearchHistoryViewModelShowHistoryGetMboundView3AndroidStringSearchResult);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelShowHistoryGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, !viewModelShowHistoryGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps
            // the inverse listener's write-back from looping or resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelSearchInputGetViewModelSearchInputJavaLangObjectNullJavaLangStringViewModelSearchInputGet);
        }
        // Only invalidateAll sets 0x40, so the text watcher and the four-span grid layout manager
        // are installed on a full invalidate and not on each view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvHistory, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelResultCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The null adapter, item ids, view holder factory and diff config leave those choices
            // to BindingRecyclerViewAdapters' defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, (me.tatarka.bindingcollectionadapter2.ItemBinding)viewModelResourceBinding, viewModelItemsGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // rvHistory gets historyBinding and historyItems. A null view model passes nulls for
            // both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHistory, (me.tatarka.bindingcollectionadapter2.ItemBinding)viewModelHistoryBinding, viewModelHistoryItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
