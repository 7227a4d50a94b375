/*
 * Concrete binding for a resource tab row, driven by three variables (a ResTabBean item, a click
 * command and a CourseResourceViewModel) plus the view model's observable selectedTab. The setters
 * OR in their dirty bit, notify the property id and request a rebind. A change inside selectedTab
 * arrives in onFieldChange as local field 0 and sets bit 0x1. executeBindings snapshots and clears
 * the mask, re-registers selectedTab and updates only the parts whose inputs changed: the text on
 * item bits, the color and weight on any selection input, and the click handler on item or command
 * bits.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Binds one resource tab. The label is item.text; the tab is drawn as selected while
 * viewModel.selectedTab holds a tab with the item's id. A tap runs itemClickCommand with the item.
 * Dirty bits: 0x1 viewModel.selectedTab, 0x2 viewModel, 0x4 item, 0x8 click command, 0x10
 * invalidate-all.
 */
public class ItemTabBindingImpl extends ItemTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This label is the only child whose text, color and weight change.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: 0 is the root RelativeLayout, 1 the tab label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.selectedTab.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both marker tags are cleared after the views are captured, and setRootTag then stores
        // this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // 0x10 lies inside the 0x17, 0x14 and 0x1c masks, so the first pass sets the text, the
        // style and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, but 0x10 alone still passes all three masks.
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
        // Id 3 is item, 6 is click command, 9 is view model. Others return false.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.ResTabBean) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (9 == variableId) {
            // Going through setViewModel sets bit 0x2, and the registration of the new selectedTab
            // happens only in executeBindings.
            setViewModel((com.zalmevik.syxs.hiedu.activity.CourseResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.CourseResourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in 0x17 but not in 0x14 or 0x1c, so a new view model restyles the tab without
            // resetting the text or the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.ResTabBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in all three masks, so a new item updates the text, the style and the click
            // handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            // 0x8 is only in 0x1c, so a new command reinstalls the click handler and leaves the
            // text and style alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one registered through updateRegistration(0, ...), which is
                // why the cast to ObservableField holds.
                return onChangeViewModelSelectedTab((androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.ResTabBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.ResTabBean> ViewModelSelectedTab, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change, and any other property
        // id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear share one lock, so a change during the pass leaves a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmevik.syxs.hiedu.activity.CourseResourceViewModel viewModel = mViewModel;
        com.zalmevik.syxs.hiedu.model.ResTabBean item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = mItemClickCommand;
        // These defaults cover a null view model, a null field or an empty selection, giving black
        // text in normal weight.
        androidx.databinding.ObservableField<com.zalmevik.syxs.hiedu.model.ResTabBean> viewModelSelectedTab = null;
        com.zalmevik.syxs.hiedu.model.ResTabBean viewModelSelectedTabGet = null;
        java.lang.String itemText = null;
        boolean selected = false;
        int mboundView1TextColor = 0;

        // 0x17 means selectedTab, view model, item or invalidate-all, so a command change (0x8)
        // alone skips this block.
        if ((dirtyFlags & 0x17L) != 0) {

            // itemText is read only on the item or invalidate-all bits. On a selection-only pass
            // it stays null but is not applied, because the setText step also requires 0x14.
            if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
            }

                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab;
                }
                // Runs even when the field is null, and that drops the listener on a previous view
                // model's selectedTab.
                updateRegistration(0, viewModelSelectedTab);

                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.get()
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }

                // read viewModel.selectedTab.get().id == item.id (a null item or an empty
                // selection counts as not selected)
                selected = item != null && viewModelSelectedTabGet != null && viewModelSelectedTabGet.getId() == item.getId();

                // read selected ? @color/text_blue : @color/text_black
                mboundView1TextColor = ((selected) ? (getColorFromResource(mboundView1, R.color.text_blue)) : (getColorFromResource(mboundView1, R.color.text_black)));
        }
        // 0x14 means item or invalidate-all.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
        }
        // Color and weight are set together. When the selected tab's id equals the item's id, the
        // label becomes text_blue and bold; otherwise it becomes text_black and normal.
        if ((dirtyFlags & 0x17L) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
            // A null typeface makes TextView take the face from the default family for the given
            // style.
            this.mboundView1.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
        // 0x1c is item, click command or invalidate-all: the click handler gets the current pair.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, item, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item
        flag 3 (0x8L): itemClickCommand
        flag 4 (0x10L): null
    flag mapping end*/
}
