/*
 * Binds a CourseBean row made of a thumbnail, four text fields, a check box, an "opened" indicator
 * view, a frame shown for the course that is playing, and a clickable text view. Four setters each
 * set one dirty bit and request a rebind, and so does a change listener on the view model's
 * playingId field. executeBindings takes a snapshot of the bits, clears them, and tests them
 * against masks so that each view is refreshed only when one of its inputs changed. The check box
 * works both ways: toggling it writes back through item.setChecked. The frame's visibility
 * compares item.getId() with viewModel.playingId and is recomputed when the item, the view model
 * or the field's value changes.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.activity.MyCourseViewModel;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.view.adapter.ViewAdapter;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemCheckCourseBindingImpl extends ItemCheckCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The check box at index 6, the indicator view at 7, the frame at 8 and the clickable text at 9
   * are held privately because the base class has no public field for them.
   */
  @NonNull
  private final CheckBox mboundView6;

  @NonNull
  private final View mboundView7;

  @NonNull
  private final FrameLayout mboundView8;

  @NonNull
  private final TextView mboundView9;

  // 0x1: viewModel.playingId, 0x2: item, 0x4: itemCheckCommand,
  // 0x8: itemClickCommand, 0x10: viewModel, 0x20: rebind everything
  private long mDirtyFlags = -1L;

  // Writes the check box state back into item.setChecked(...)
  private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
    // Fires on check box changes once setListeners has attached it; if mItem is null, the change
    // is dropped because there is nothing to write to.
    @Override
    public void onChange() {
      boolean isItemChecked = mboundView6.isChecked();
      // item != null
      boolean itemJavaLangObjectNull = false;
      CourseBean item = mItem;

      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {

        item.setChecked(((boolean) (isItemChecked)));
      }
    }
  };

  public ItemCheckCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 covers the root at index 0 and the nine bound children at indexes 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemCheckCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, is reserved for viewModel.playingId. The children arrive in
    // layout order, so the title is index 2 and the page count index 5, which differs from the
    // order of the superclass parameters.
    super(bindingComponent, root, 1
      , (ShapeableImageView) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.courseIcon.setTag(null);
    this.coursePageCount.setTag(null);
    this.courseSize.setTag(null);
    this.courseTime.setTag(null);
    this.courseTitle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (CheckBox) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x20, so this bit alone rebinds every view on the
        // next pass.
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
    boolean variableSet = true;
    // Ids 3, 5, 6 and 9 route to the four setters; any other id returns false and the value is
    // ignored. A value of the wrong type for a matched id throws ClassCastException at the cast.
    if (3 == variableId) {
      setItem((CourseBean) variable);
    }
    else if (5 == variableId) {
      setItemCheckCommand((ClickCommand) variable);
    }
    else if (6 == variableId) {
      setItemClickCommand((BindingCommand) variable);
    }
    else if (9 == variableId) {
      setViewModel((MyCourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CourseBean Item) {
    // Each setter follows the same steps: store the field, OR in its own bit (item 0x2, check
    // command 0x4, click command 0x8, view model 0x10), notify observers with the id it accepts in
    // setVariable, and schedule a rebind.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setItemCheckCommand(@Nullable ClickCommand ItemCheckCommand) {
    this.mItemCheckCommand = ItemCheckCommand;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setItemClickCommand(@Nullable BindingCommand ItemClickCommand) {
    this.mItemClickCommand = ItemClickCommand;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MyCourseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable: the playingId field attached by
        // updateRegistration in executeBindings.
        return onChangeViewModelPlayingId((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPlayingId(ObservableField<String> ViewModelPlayingId, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true, after
    // setting bit 0x1, marks the binding for a rebind.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is taken under the lock so that a setter or field change during this pass
      // sets a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    String itemThumbnail = null;
    String itemId = null;
    ObservableField<String> viewModelPlayingId = null;
    boolean itemIdEqualsViewModelPlayingId = false;
    boolean itemIsOpened = false;
    String itemResSize = null;
    String itemResPages = null;
    String itemResName = null;
    CourseBean item = mItem;
    boolean itemIsChecked = false;
    ClickCommand itemCheckCommand = mItemCheckCommand;
    BindingCommand itemClickCommand = mItemClickCommand;
    String itemUpdatedTime = null;
    MyCourseViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3fL) != 0) {
        // Item fields are read only when the item changed or a full rebind is due. Otherwise the
        // locals keep their defaults, and the matching 0x22 block below is skipped too.
        if ((dirtyFlags & 0x22L) != 0) {
                if (item != null) {
                    // read item.getThumbnail()
                    itemThumbnail = item.getThumbnail();
                    // read item.getResName()
                    itemResName = item.getResName();
                    // read item.isOpened()
                    itemIsOpened = item.isOpened();
                    // read item.getResSize()
                    itemResSize = item.getResSize();
                    // read item.getResPages()
                    itemResPages = item.getResPages();
                    // read item.isChecked()
                    itemIsChecked = item.isChecked();
                    // read item.getUpdatedTime()
                    itemUpdatedTime = item.getUpdatedTime();
                }
        }
        // The item id is also needed when only playingId or the view model changed, so this mask
        // adds 0x1 and 0x10 to the item bits.
        if ((dirtyFlags & 0x33L) != 0) {
                if (item != null) {
                    // read item.getId()
                    itemId = item.getId();
                }
        }
    }
        if ((dirtyFlags & 0x33L) != 0) {

                // A null view model leaves the field null, and updateRegistration(0, null) then
                // drops the listener on the old field. Registering inside this block moves the
                // listener whenever the view model is replaced.
                if (viewModel != null) {
                    // read viewModel.playingId
                    viewModelPlayingId = viewModel.playingId;
                }
                updateRegistration(0, viewModelPlayingId);

                // read TextUtils.equals(itemId, viewModel.playingId.get())
                itemIdEqualsViewModelPlayingId = TextUtils.equals(itemId, viewModelPlayingId != null ? viewModelPlayingId.get() : null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewAdapter.setUrl(this.courseIcon, itemThumbnail, 0);
            TextViewBindingAdapter.setText(this.coursePageCount, itemResPages);
            TextViewBindingAdapter.setText(this.courseSize, itemResSize);
            TextViewBindingAdapter.setText(this.courseTime, itemUpdatedTime);
            TextViewBindingAdapter.setText(this.courseTitle, itemResName);
            // On the first pass this runs before the inverse listener is attached below, so the
            // initial state is not written back. On later passes, any change it triggers writes
            // back the value just read from the same item.
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, itemIsChecked);
            // Visibility of the indicator view uses the mvvmhabit ViewAdapter, not the app's own
            // ViewAdapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, itemIsOpened);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // This re-runs when the item or the check command changes, so onItemCheck always
            // receives the current command and item together.
            ViewAdapter.onItemCheck(this.mboundView6, itemCheckCommand, item);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full rebind, because the listener object never
            // changes and reads mItem itself when it fires.
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The frame visibility uses the 0x33 mask, the same inputs as the playingId comparison
            // above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, itemIdEqualsViewModelPlayingId);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The click binding is refreshed when the item, the click command or a full rebind bit
            // is set (mask 0x2a).
            ViewAdapter.onClickCommand(this.mboundView9, itemClickCommand, item, true);
        }
    }
}
