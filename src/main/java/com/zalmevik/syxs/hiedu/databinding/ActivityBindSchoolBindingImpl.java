/*
 * Keeps the bind-school screen and its view model in step in both directions. Model to view: the
 * three observable fields set bits 0 to 2 of mDirtyFlags through onFieldChange, setViewModel sets
 * bit 3 and invalidateAll bit 4. executeBindings clears the bits under lock and updates only the
 * views whose masks match. View to model: a text watcher installed on the first pass calls
 * editSearchandroidTextAttrChanged, which writes the typed text into searchInput; that field's
 * change then sets bit 0 and sends the text back through the same path.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds activity_bind_school: the search text two-way, the school list, and the approve button with its enabled state.
 */
public class ActivityBindSchoolBindingImpl extends ActivityBindSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that the layout gives an android:id, with their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Four views found by id fill slots 1 to 4; slots 0, 5 and 6 hold the root, the school
        // list and the approve view.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.input_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does nothing when the model or its searchInput is null, so text typed then stays only in
        // the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchInput.get(): the edited text goes back into viewModel.searchInput.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            com.zalmevik.syxs.hiedu.activity.BindSchoolViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchInput = viewModel.searchInput;
                if (viewModelSearchInput != null) {
                    viewModelSearchInput.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set and is overwritten with 0x10 by invalidateAll in the constructor;
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityBindSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches observable slots 0 to 2 used below; the casts take slot 1 for btnBack, 4 for
        // btnSearch, 3 for editSearch and 2 for inputSearch, as sViewsWithIds assigns them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 remains, and every mask in executeBindings contains 0x10, so the next
                // pass rebuilds everything, including the one-time text watcher and layout
                // manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 9 is the viewModel variable id that setViewModel also announces; other ids return false,
        // and a value of another type fails the cast.
        if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.BindSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.BindSchoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every field-reading mask (0x18, 0x19, 0x1a, 0x1c) but not in 0x10, so a
            // new model re-reads and re-registers all three fields and the command without adding
            // a second text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration below: 0 searchInput, 1 schoolList, 2 approveAble; in
        // each handler only fieldId 0, the whole-value notice sent on set, marks a bit and returns
        // true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSchoolList((androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.SchoolBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelApproveAble((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchInput(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolList(androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.SchoolBean>> ViewModelSchoolList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproveAble(androidx.databinding.ObservableBoolean ViewModelApproveAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so changes made during the pass leave bits
            // for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchInput = null;
        java.lang.String viewModelSearchInputGet = null;
        androidx.databinding.ObservableField<java.util.List<com.zalmevik.syxs.hiedu.model.SchoolBean>> viewModelSchoolList = null;
        java.util.List<com.zalmevik.syxs.hiedu.model.SchoolBean> viewModelSchoolListGet = null;
        androidx.databinding.ObservableBoolean viewModelApproveAble = null;
        boolean viewModelApproveAbleGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApproveClick = null;
        // Locals keep their defaults when the model is null; viewModelApproveAbleGet stays false,
        // so the approve view is disabled whenever its branch runs without a model or without
        // approveAble.
        com.zalmevik.syxs.hiedu.activity.BindSchoolViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands are plain fields, read again only for a new view model; an item binding is read
            // with its list, since setAdapter needs both each time the list changes.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelApproveClick = viewModel.approveClick;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelSearchInput = viewModel.searchInput;
                }
                // Slot 0's listener follows whichever searchInput is current; a null field leaves
                // the slot unwatched.
                updateRegistration(0, viewModelSearchInput);
                if (viewModelSearchInput != null) {
                    viewModelSearchInputGet = viewModelSearchInput.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelSchoolList = viewModel.schoolList;
                }
                updateRegistration(1, viewModelSchoolList);
                if (viewModelSchoolList != null) {
                    viewModelSchoolListGet = viewModelSchoolList.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelApproveAble = viewModel.approveAble;
                }
                updateRegistration(2, viewModelApproveAble);
                if (viewModelApproveAble != null) {
                    viewModelApproveAbleGet = viewModelApproveAble.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Can also run after typing, since the inverse listener's set marks bit 0; the string
            // written back is then the one just read from editSearch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelSearchInputGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a pass that follows invalidateAll, so editSearch keeps a single
            // watcher that calls the inverse listener; the three plain text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView5, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelSchoolListGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Worked case: approveAble.set(true) marks 0x4, which matches 0x1c at the read and
            // here but not 0x18, 0x19, 0x1a or 0x10, so enabling the view is the only write and
            // its click command is left as it was.
            this.mboundView6.setEnabled(viewModelApproveAbleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The command is a plain field with no listener of its own, so it is re-attached only
            // for a new model or the first pass.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelApproveClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchInput
        flag 1 (0x2L): viewModel.schoolList
        flag 2 (0x4L): viewModel.approveAble
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
