/*
 * Binds a help-and-feedback screen's views to a HelpFeedbackViewModel through the data binding
 * framework. Two MaterialEditText fields are two-way bound to the view model's suggestionText and
 * phoneText, the RecyclerView shows the items list in a four-column grid, and the last TextView
 * runs submitClick when clicked. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * observable callbacks routed through onFieldChange, or by invalidateAll. executeBindings later
 * reads and clears those bits under the object lock and pushes only the affected values into the
 * views, while the inverse listeners carry user edits back into the view model.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.HelpFeedbackViewModel;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityHelpFeedbackBindingImpl extends ActivityHelpFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the bindings array: 5
        // to 7 go to the superclass constructor, and slots 0 to 4 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.navigationBar, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MaterialEditText mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final MaterialEditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever the suggestion field is
        // edited, and copies the field's text into viewModel.suggestionText; it does nothing if
        // the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.suggestionText.get()
            //         is viewModel.suggestionText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.suggestionText != null
            boolean viewModelSuggestionTextJavaLangObjectNull = false;
            // viewModel
            HelpFeedbackViewModel viewModel = mViewModel;
            // viewModel.suggestionText
            ObservableField<String> viewModelSuggestionText = null;

            // The same boolean is reused for both null checks, first on the view model and then on
            // its field.
            viewModelSuggestionTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSuggestionTextJavaLangObjectNull) {

                viewModelSuggestionText = viewModel.suggestionText;

                viewModelSuggestionTextJavaLangObjectNull = (viewModelSuggestionText) != (null);
                if (viewModelSuggestionTextJavaLangObjectNull) {

                    viewModelSuggestionText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the suggestion listener, but from the second edit field into
        // viewModel.phoneText.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.get()
            //         is viewModel.phoneText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel.phoneText
            ObservableField<String> viewModelPhoneText = null;
            // viewModel
            HelpFeedbackViewModel viewModel = mViewModel;

            viewModelPhoneTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneTextJavaLangObjectNull) {

                viewModelPhoneText = viewModel.phoneText;

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {

                    viewModelPhoneText.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityHelpFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 8 slots, one per bound or
        // id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: phoneText (0), suggestionText (1) and items
        // (2), matching the ids used in updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view holds view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) alone triggers the one-time setup of text watchers and the grid
                // layout manager. Every mask tested in executeBindings contains 0x10, so a full
                // invalidate also refreshes every value binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the first
            // bind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this layout uses for viewModel; any other id is ignored and
        // reported as not set by returning false.
        if (9 == variableId) {
            setViewModel((HelpFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of masks 0x19, 0x1a, 0x1c and 0x18, so replacing the view model
            // rereads all four value bindings and moves the observers to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts to the type
        // registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestionText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<BaseItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(ObservableField<String> ViewModelPhoneText, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, marks phoneText dirty (0x1); any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionText(ObservableField<String> ViewModelSuggestionText, int fieldId) {
        // Marks suggestionText dirty (0x2) under the same fieldId rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<BaseItem> ViewModelItems, int fieldId) {
        // Marks the items list dirty (0x4) under the same fieldId rule.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneTextGet = null;
        boolean viewModelPhoneTextJavaLangObjectNull = false;
        BindingCommand viewModelSubmitClick = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelPhoneText = null;
        String viewModelSuggestionTextGet = null;
        HelpFeedbackViewModel viewModel = mViewModel;
        ObservableField<String> viewModelSuggestionText = null;
        ObservableList<BaseItem> viewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers phoneText, viewModel and full invalidate. Example: if only
            // suggestionText changed, dirtyFlags is 0x2, 0x2 & 0x19 is 0, and the phone field is
            // left alone, while 0x2 & 0x1a is nonzero, so only the suggestion field is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.phoneText
                    viewModelPhoneText = (viewModel != null) ? viewModel.phoneText : null;
                    // Moves the slot 0 listener from any previous phoneText to the current one, or
                    // drops it when null, so later set() calls reach onFieldChange case 0.
                    updateRegistration(0, viewModelPhoneText);

                    // read viewModel.phoneText != null
                    viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);

                    // read viewModel.phoneText.get()
                    viewModelPhoneTextGet = ((viewModelPhoneTextJavaLangObjectNull) ? (viewModelPhoneText.get()) : null);
            }
            // itemBinding is read here with items, but only items is registered. A new itemBinding
            // on the same view model is therefore picked up only when items, viewModel or a full
            // invalidate triggers this branch.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.itemBinding
                    viewModelItemBinding = (viewModel != null) ? viewModel.itemBinding : null;

                    // read viewModel.items
                    viewModelItems = (viewModel != null) ? viewModel.items : null;
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.suggestionText
                    viewModelSuggestionText = (viewModel != null) ? viewModel.suggestionText : null;
                    updateRegistration(1, viewModelSuggestionText);

                    // read viewModel.suggestionText.get()
                    viewModelSuggestionTextGet = (viewModelSuggestionText != null) ? viewModelSuggestionText.get() : null;
            }
            // submitClick is not observed, so only a view model swap (0x8) or a full invalidate
            // (0x10) reads it again.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.submitClick
                    viewModelSubmitClick = (viewModel != null) ? viewModel.submitClick : null;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSuggestionTextGet);
        }
        // Runs only on invalidateAll, since setViewModel sets 0x8 and never 0x10. The watchers
        // installed here are what call the two inverse listeners, and the grid has 4 columns.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagers.grid(4));
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passing null for the adapter, item ids, view holder factory and differ config leaves
            // those to the library's defaults; a null view model passes null item binding and
            // list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null submitClick, as when no view model is set, is passed through as well.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneText
        flag 1 (0x2L): viewModel.suggestionText
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
