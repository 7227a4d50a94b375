/*
 * Binds the subject/stage screen's layout to a SubjectStageViewModel. Clicks on the back button
 * and the right-hand text go to the model's commands, and two RecyclerViews show its stage and
 * subject lists. Setters and list listeners only set bits in mDirtyFlags and then ask for a
 * rebind. executeBindings later reads and clears those bits and pushes just the affected values
 * into the views. The flags are guarded by synchronized(this) because they can be set while a bind
 * pass runs. Both lists are observed as local fields 0 and 1, so replacing a list moves its
 * listener to the new one.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.android.core.ui.binding.BindingRecyclerAdapter;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.SubjectStageViewModel;
import com.zalmevik.syxs.hiedu.model.FirstMenuBean;
import com.zalmevik.syxs.hiedu.model.SecondMenuBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySubjectstageBindingImpl extends ActivitySubjectstageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySubjectstageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the root, the four bound views and the three id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectstageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields (subjectList and stageList). The array casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnBack.setTag(null);
        this.firstMenu.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondMenu.setTag(null);
        this.tvClickRight.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set, yet it is part of every mask tested in
                // executeBindings (0xf, 0xd, 0xc, 0xe and 0x8), so the next pass refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((SubjectStageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubjectStageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xc and 0xe, so a new model makes the next pass
            // re-read its lists, item bindings, adapters and commands.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 for subjectList
        // and 1 for stageList. Any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubjectList((ObservableList<SecondMenuBean>) object, fieldId);
            case 1 :
                return onChangeViewModelStageList((ObservableList<FirstMenuBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 so the next pass re-binds secondMenu. The stage list handler below does the
     * same with 0x2 for firstMenu.
     */
    private boolean onChangeViewModelSubjectList(ObservableList<SecondMenuBean> ViewModelSubjectList, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStageList(ObservableList<FirstMenuBean> ViewModelStageList, int fieldId) {
        // Same rule as the subject list: only a field id of 0 marks the stage bit, and other ids
        // return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A change arriving during this pass then
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses one instance. When it is null, every value
        // below stays null and the views are bound to null commands, adapters and lists.
        SubjectStageViewModel viewModel = mViewModel;
        ItemBinding viewModelSubjectBinding = null;
        ObservableList viewModelSubjectList = null;
        BindingRecyclerAdapter<FirstMenuBean> viewModelStageAdapter = null;
        BindingRecyclerAdapter<SecondMenuBean> viewModelSubjectAdapter = null;
        BindingCommand viewModelSaveCommand = null;
        BindingCommand viewModelBackCommand = null;
        ObservableList viewModelStageList = null;
        ItemBinding viewModelStageBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is subjectList plus viewModel plus initial binding. For example, after
            // setViewModel (0x4) or a subjectList change (0x1), the subject list and its item
            // binding are read again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSubjectBinding = viewModel.subjectBinding;
                    viewModelSubjectList = viewModel.subjectList;
                }
                // Moves the list listener from the old subject list to the new one, or drops it
                // when the list is null, so later list changes reach onChangeViewModelSubjectList.
                updateRegistration(0, viewModelSubjectList);
            }
            // 0xc is viewModel plus initial binding. Adapters and commands are plain fields here,
            // so only a new model or the first pass reloads them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelStageAdapter = viewModel.stageAdapter;
                    viewModelSubjectAdapter = viewModel.subjectAdapter;
                    viewModelSaveCommand = viewModel.saveCommand;
                    viewModelBackCommand = viewModel.backCommand;
                }
            }
            // 0xe covers stageList, viewModel and initial binding, mirroring the subject case for
            // the stage list.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelStageBinding = viewModel.stageBinding;
                    viewModelStageList = viewModel.stageList;
                }
                // Slot 1 matches case 1 in onFieldChange.
                updateRegistration(1, viewModelStageList);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.btnBack, viewModelBackCommand, false);
            com.zalmevik.syxs.android.core.ui.binding.ViewAdapter.bindNoAnimAdapter(this.firstMenu, viewModelStageAdapter);
            com.zalmevik.syxs.android.core.ui.binding.ViewAdapter.bindNoAnimAdapter(this.secondMenu, viewModelSubjectAdapter);
            ViewAdapter.onClickCommand(this.tvClickRight, viewModelSaveCommand, false);
        }
        // The layout managers depend on nothing in the model, so they are set only on the initial
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.firstMenu, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.secondMenu, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // firstMenu shows stageList items laid out by stageBinding. No custom adapter, item
            // ids, view-holder factory or differ config is passed.
            BindingRecyclerViewAdapters.setAdapter(this.firstMenu, viewModelStageBinding, viewModelStageList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // secondMenu gets subjectList with subjectBinding under mask 0xd, the same bits that
        // reloaded those values above.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.secondMenu, viewModelSubjectBinding, viewModelSubjectList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subjectList
        flag 1 (0x2L): viewModel.stageList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
