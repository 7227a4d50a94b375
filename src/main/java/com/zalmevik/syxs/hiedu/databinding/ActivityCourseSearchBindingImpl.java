/*
 * Keeps the views of a course search screen in step with a MyCourseSearchViewModel, redrawing only
 * the views whose model data changed. setViewModel and the observable callbacks routed through
 * onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads the affected model fields, re-registers their
 * observables and pushes the values into the views. Typed search text flows the other way, through
 * editSearchandroidTextAttrChanged into viewModel.searchInput. Bit 0x100, set by invalidateAll,
 * selects every branch of executeBindings and is the only bit that installs the text watcher and
 * the three layout managers.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

public class ActivityCourseSearchBindingImpl extends ActivityCourseSearchBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array:
     * ic_back to 11 and input_search to 12. The private constructor then reads those slots as the
     * back icon and the search input layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 11);
        sViewsWithIds.put(R.id.input_search, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * In executeBindings, mboundView3 shows the list heading and mboundView4 shows the result
     * count. mboundView7 is shown only while showHistory is true, and mboundView9 only while
     * showOptions is true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 13 slots, numbered 0 to 12.
     * The private constructor unpacks that array by index, so the count and the slot numbers must
     * match.
     */
    public ActivityCourseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots. They are registered as slots 0 to 6 in
        // executeBindings and dispatched by the same numbers in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Each view's tag is reset to null once mapBindings has placed the view in its slot.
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
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.rvHistory.setTag(null);
        this.rvOption.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup by that view finds
        // this instance.
        setRootTag(root);
        // Requests the first pass. invalidateAll sets only 0x100, and every mask tested in
        // executeBindings contains 0x100, so that pass runs all branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
                // 0x100 alone already selects every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 before the first pass, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller knows this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask except the 0x100-only one. Setting it makes the next
            // pass re-read each model field and move all seven registrations onto the new model's
            // observables. For example, 0x80 & 0x184 is nonzero, so showOptions is read again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave each observable: 0 options, 1
        // courseList, 2 showOptions, 3 showHistory, 4 resultCount, 5 historyItems, 6 searchInput.
        // An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptions((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.OptionBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseList((androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem>) object, fieldId);
            case 2 :
                return onChangeViewModelShowOptions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelResultCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHistoryItems((androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.HistoryBean>) object, fieldId);
            case 6 :
                return onChangeViewModelSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, ORs its own bit into mDirtyFlags under the lock and
     * returns true. For any other fieldId it returns false. The bit numbers match the flag mapping
     * at the bottom of the class.
     */
    private boolean onChangeViewModelOptions(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.OptionBean>> ViewModelOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseList(androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem> ViewModelCourseList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOptions(androidx.databinding.ObservableBoolean ViewModelShowOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHistory(androidx.databinding.ObservableBoolean ViewModelShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(androidx.databinding.ObservableField<java.lang.String> ViewModelResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryItems(androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.HistoryBean> ViewModelHistoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them in one locked step means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being wiped by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchInputGet = null;
        com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchClick = null;
        boolean viewModelShowOptionsGet = false;
        java.lang.String viewModelResultCountGet = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.OptionBean> viewModelOptionsGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.BaseItem> viewModelCourseBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.HistoryBean> viewModelHistoryBinding = null;
        boolean viewModelShowHistoryGet = false;
        boolean viewModelShowHistoryGetInverse = false;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.OptionBean>> viewModelOptions = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchInput = null;
        java.lang.String viewModelShowHistoryGetViewModelSearchHistoryViewModelSearchResult = null;
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.BaseItem> viewModelCourseList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zalmevik.syxs.hiedu.model.OptionBean> viewModelOptionBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultCount = null;
        androidx.databinding.ObservableBoolean viewModelShowOptions = null;
        androidx.databinding.ObservableBoolean viewModelShowHistory = null;
        androidx.databinding.ObservableList<com.zalmevik.syxs.hiedu.model.HistoryBean> viewModelHistoryItems = null;

        // Each mask is one field bit plus 0x80 (model replaced) and 0x100 (initial pass). For
        // example, 0x181 = 0x1 | 0x80 | 0x100, so options is refreshed when it changes, when the
        // model is swapped, or on the first pass.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.options;
                    // read viewModel.optionBinding
                    viewModelOptionBinding = viewModel.optionBinding;
                }
                // Registration happens even when the model is null; passing null releases whatever
                // slot 0 was observing before.
                updateRegistration(0, viewModelOptions);


                // With no model or no options field, viewModelOptionsGet stays null, and null is
                // what rvOption's adapter receives.
                if (viewModelOptions != null) {
                    // read viewModel.options.get()
                    viewModelOptionsGet = viewModelOptions.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.courseList
                    viewModelCourseList = viewModel.courseList;
                    // read viewModel.courseBinding
                    viewModelCourseBinding = viewModel.courseBinding;
                }
                // courseList is registered as a list and handed to the adapter itself; no get() is
                // involved.
                updateRegistration(1, viewModelCourseList);
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showOptions
                    viewModelShowOptions = viewModel.showOptions;
                }
                updateRegistration(2, viewModelShowOptions);


                if (viewModelShowOptions != null) {
                    // read viewModel.showOptions.get()
                    viewModelShowOptionsGet = viewModelShowOptions.get();
                }
        }
        // showHistory drives four views at once. When it is true, the heading reads search_history
        // and clearHistory and mboundView7 are shown while recyclerView is hidden; when it is
        // false, all of these are reversed. With no model the value defaults to false, so the
        // search result side is shown.
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showHistory
                    viewModelShowHistory = viewModel.showHistory;
                }
                updateRegistration(3, viewModelShowHistory);


                if (viewModelShowHistory != null) {
                    // read viewModel.showHistory.get()
                    viewModelShowHistoryGet = viewModelShowHistory.get();
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelShowHistoryGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !viewModel.showHistory.get()
                viewModelShowHistoryGetInverse = !viewModelShowHistoryGet;
                // title: search history while history is shown, search result otherwise
                viewModelShowHistoryGetViewModelSearchHistoryViewModelSearchResult = ((viewModelShowHistoryGet) ? (mboundView3.getResources().getString(R.string.search_history)) : (mboundView3.getResources().getString(R.string.search_result)));
        }
        // A null model or null resultCount leaves viewModelResultCountGet null, and mboundView4 is
        // then given null text.
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultCount
                    viewModelResultCount = viewModel.resultCount;
                }
                updateRegistration(4, viewModelResultCount);


                if (viewModelResultCount != null) {
                    // read viewModel.resultCount.get()
                    viewModelResultCountGet = viewModelResultCount.get();
                }
        }
        // historyBinding is read alongside historyItems because both feed the single setAdapter
        // call for rvHistory.
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.historyBinding
                    viewModelHistoryBinding = viewModel.historyBinding;
                    // read viewModel.historyItems
                    viewModelHistoryItems = viewModel.historyItems;
                }
                updateRegistration(5, viewModelHistoryItems);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchInput
                    viewModelSearchInput = viewModel.searchInput;
                }
                updateRegistration(6, viewModelSearchInput);


                if (viewModelSearchInput != null) {
                    // read viewModel.searchInput.get()
                    viewModelSearchInputGet = viewModelSearchInput.get();
                }
        }
        // searchClick is a plain field with no observable slot, so it is re-read only when the
        // model is replaced or on the initial pass.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchClick
                    viewModelSearchClick = viewModel.searchClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Binds btnSearch's click to viewModelSearchClick, which is null when there is no
            // model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSearch, viewModelSearchClick, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.clearHistory, viewModelShowHistoryGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShowHistoryGetViewModelSearchHistoryViewModelSearchResult);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelShowHistoryGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelShowHistoryGetInverse);
        }
        // editSearch is written only when searchInput changes, the model is swapped, or on the
        // initial pass. TextViewBindingAdapter.setText leaves the text alone when it already
        // matches, so a value just written back by the watcher does not trigger another set.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelSearchInputGet);
        }
        // These setups run only on passes carrying 0x100, as after invalidateAll. The watcher
        // feeds typed text back through editSearchandroidTextAttrChanged; recyclerView gets a
        // vertical list, rvHistory a four-column grid, and rvOption a list with orientation 0,
        // which is RecyclerView's horizontal, not reversed.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvHistory, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvOption, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // resultCount is shown as given, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelResultCountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView9 follows showOptions, which defaults to false when the model or the field
            // is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, viewModelShowOptionsGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The null arguments leave the adapter instance, item ids, view holder factory and
            // diff config to BindingRecyclerViewAdapters' own handling.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCourseBinding, viewModelCourseList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHistory, viewModelHistoryBinding, viewModelHistoryItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // rvOption receives the list currently held by options.get(). Storing a new list with
            // set() marks bit 0x1 and leads to another setAdapter call with that list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvOption, viewModelOptionBinding, viewModelOptionsGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }

    // writes the edited search text back into viewModel.searchInput
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editSearch's text changes. It copies the current text into
        // viewModel.searchInput, which in turn marks bit 0x40 through
        // onChangeViewModelSearchInput.
        @Override
        public void onChange() {
            // getTextString reads the view's current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel viewModel = mViewModel;
            // viewModel.searchInput != null
            boolean viewModelSearchInputJavaLangObjectNull = false;

            // If the model or its searchInput is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchInputJavaLangObjectNull = (viewModel.searchInput) != (null);
                if (viewModelSearchInputJavaLangObjectNull) {

                    viewModel.searchInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.options
        flag 1 (0x2L): viewModel.courseList
        flag 2 (0x4L): viewModel.showOptions
        flag 3 (0x8L): viewModel.showHistory
        flag 4 (0x10L): viewModel.resultCount
        flag 5 (0x20L): viewModel.historyItems
        flag 6 (0x40L): viewModel.searchInput
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial bind
        flag 9 (0x200L): !viewModel.showHistory.get()
        flag 10 (0x400L): viewModel.showHistory.get()
    flag mapping end*/
}
