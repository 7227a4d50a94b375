/*
 * Binds one course row of a search list: a CourseBean's thumbnail, name, page count, size, time,
 * checked and opened flags go into the views, a frame is shown when the item's id matches the view
 * model's playingId, and check and click commands are wired to the checkbox and a text view. Each
 * setter stores its variable, sets one dirty bit and requests a rebind; executeBindings later
 * takes and clears the bits under the lock and refreshes only the views whose inputs changed. The
 * checkbox writes its state back into the item through an inverse listener. viewModel.playingId is
 * observed in local slot 0, so a change to it sets bit 0x1 and re-evaluates the frame's
 * visibility.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemSearchCourseBindingImpl extends ItemSearchCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BindingAdapter: public static void setChecked(CompoundButton view, boolean value)
            //         is view.isChecked()
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            com.zalmevik.syxs.hiedu.model.CourseBean item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    public ItemSearchCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views from the layout into indices 0 to 9, which the private
        // constructor casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, that executeBindings
        // uses for viewModel.playingId.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null, and setRootTag then records this binding on the
        // root view.
        this.courseIcon.setTag(null);
        this.coursePageCount.setTag(null);
        this.courseSize.setTag(null);
        this.courseTime.setTag(null);
        this.courseTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so a full invalidate
                // refreshes every view. It is also the only bit that reaches the setListeners
                // call.
                mDirtyFlags = 0x20L;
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
        // Ids 3, 5, 6 and 9 select item, itemCheckCommand, itemClickCommand and viewModel; any
        // other id returns false to tell the caller this layout has no such variable. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.zalmevik.syxs.hiedu.model.CourseBean) variable);
        }
        else if (5 == variableId) {
            setItemCheckCommand((com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand) variable);
        }
        else if (6 == variableId) {
            setItemClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0x22, 0x33, 0x26 and 0x2a, so a new item alone refreshes the texts and
     * flags, the playingId comparison, and both commands, because onItemCheck and onClickCommand
     * both receive the item.
     */
    public void setItem(@Nullable com.zalmevik.syxs.hiedu.model.CourseBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0x26, so only the checkbox's onItemCheck binding is re-run.
     */
    public void setItemCheckCommand(@Nullable com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand ItemCheckCommand) {
        this.mItemCheckCommand = ItemCheckCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x2a, so only the click binding on mboundView9 is redone.
     */
    public void setItemClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand) {
        this.mItemClickCommand = ItemClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in mask 0x33: a new view model re-reads playingId, moves the
     * observation to it and recomputes the frame's visibility.
     */
    public void setViewModel(@Nullable com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the playingId field registered in executeBindings; changes from any other slot
        // return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayingId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayingId(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayingId, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true lets the base class schedule a rebind,
        // while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during the bind
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemThumbnail = null;
        boolean ItemOpened = false;
        boolean ViewModelPlayingIdItemequalsItemGet = false;
        java.lang.String ItemResSize = null;
        com.zalmevik.syxs.hiedu.model.CourseBean Item = mItem;
        java.lang.String ItemResPages = null;
        com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand ItemCheckCommand = mItemCheckCommand;
        java.lang.String ViewModelPlayingIdGet = null;
        com.zalmevik.syxs.hiedu.activity.MyCourseSearchViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand = mItemClickCommand;
        boolean ItemChecked = false;
        java.lang.String ItemResName = null;
        java.lang.String ItemId = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPlayingId = null;
        java.lang.String ItemUpdatedTime = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // With a null item, the defaults stay in place: null texts, an unchecked box, and
            // false passed to isVisible for mboundView7.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (Item != null) {
                        // read item.thumbnail
                        ItemThumbnail = Item.getThumbnail();
                        // read item.resName
                        ItemResName = Item.getResName();
                        // read item.opened
                        ItemOpened = Item.isOpened();
                        // read item.resSize
                        ItemResSize = Item.getResSize();
                        // read item.resPages
                        ItemResPages = Item.getResPages();
                        // read item.checked
                        ItemChecked = Item.isChecked();
                        // read item.updatedTime
                        ItemUpdatedTime = Item.getUpdatedTime();
                    }
            }
            // The id is read under the wider mask 0x33 because the playingId comparison must also
            // rerun when only playingId (0x1) or the view model (0x10) changed.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (Item != null) {
                        // read item.id
                        ItemId = Item.getId();
                    }
            }
        }

        if ((dirtyFlags & 0x33L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.playingId
                    ViewModelPlayingId = ViewModel.playingId;
                }
                // The observed slot is pointed at the current playingId field, or at null when no
                // view model is set, so a later change to an old view model's field no longer
                // marks this row dirty.
                updateRegistration(0, ViewModelPlayingId);


                if (ViewModelPlayingId != null) {
                    // read viewModel.playingId.get()
                    ViewModelPlayingIdGet = ViewModelPlayingId.get();
                }

                // read item.id equals viewModel.playingId.get()
                ViewModelPlayingIdItemequalsItemGet = TextUtils.equals(ItemId, ViewModelPlayingIdGet);
        }

        if ((dirtyFlags & 0x22L) != 0) {

            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.setUrl(this.courseIcon, ItemThumbnail, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursePageCount, ItemResPages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseSize, ItemResSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTime, ItemUpdatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, ItemResName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, ItemChecked);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, ItemOpened);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onItemCheck(this.mboundView6, ItemCheckCommand, Item);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when bit 0x20 is set, after setChecked above in the same pass, so the
            // first checked state is applied before the inverse listener exists. The plain
            // OnCheckedChangeListener argument is null, so the inverse listener is the one
            // registered here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, ViewModelPlayingIdItemequalsItemGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Re-bound when the item, the click command or everything changes (mask 0x2a), so the
            // command is given the current item.
            com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter.onClickCommand(this.mboundView9, ItemClickCommand, Item, true);
        }
    }
}
