/*
 * Keeps the change-password screen's views and a ChangePasswordViewModel in step, in both
 * directions. Setting the view model, or a change in one of its three observable string fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, reads only the view-model values they cover, moves the field registrations, and pushes
 * text and the click command into the views. Going the other way, text watchers installed on the
 * first full pass call the three inverse listeners, which copy each edit text back into its field.
 * Access to mDirtyFlags is guarded by synchronizing on the binding itself.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.ChangePasswordViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_back takes slot 6 of the bindings array, which the private constructor hands to the
        // superclass as its ImageView. It has an id but no expression bound to it.
        sViewsWithIds.put(R.id.btn_back, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final MaterialEditText mboundView3;
    @NonNull
    private final MaterialEditText mboundView4;
    @NonNull
    private final MaterialEditText mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            // Copying mViewModel into a local first means the null check and the set act on the
            // same object, even if setViewModel swaps the model between them.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPwdJavaLangObjectNull = (viewModel.oldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {

                    viewModel.oldPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does for mboundView4 and newPwd what the first listener does for oldPwd, with the same null
     * checks.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPwdJavaLangObjectNull = (viewModel.newPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {

                    viewModel.newPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does for mboundView5 and confirmPwd what the first listener does for oldPwd.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPwdJavaLangObjectNull = (viewModel.confirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {

                    viewModel.confirmPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangePwdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 7 views into slots 0 to 6. Slots 0 to 5 are the tagged views, and
        // slot 6 is btn_back, found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register. Their local ids 0 to
        // 2 are the ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialEditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings both fills the views and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than OR-ing it in, and dropping the other bits loses
                // nothing. Every mask tested in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c,
                // 0x10) contains 0x10, so this one bit makes a pass refresh everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever a rebind has been requested but executeBindings has not yet
            // taken and cleared the flags.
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
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            // Any other variable id is refused with false, and the binding is left as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is part of every field mask, so a new view model makes the next pass re-read
            // all three fields, doneClick and the phone, and move each registration onto the new
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is confirmPwd, 1 is oldPwd and 2
        // is newPwd. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwd((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPwd((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties of the field changed
    private boolean onChangeViewModelConfirmPwd(ObservableField<String> ViewModelConfirmPwd, int fieldId) {
        // For a whole-field change this sets bit 0 and returns true, and the base class then
        // requests a rebind. Any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(ObservableField<String> ViewModelOldPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(ObservableField<String> ViewModelNewPwd, int fieldId) {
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
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets new bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelConfirmPwd = null;
        String viewModelUserPhone = null;
        ChangePasswordViewModel viewModel = mViewModel;
        BindingCommand viewModelDoneClick = null;
        ObservableField<String> viewModelOldPwd = null;
        String viewModelConfirmPwdGet = null;
        ObservableField<String> viewModelNewPwd = null;
        String viewModelOldPwdGet = null;
        String viewModelNewPwdGet = null;

        // 0x1f covers all five bits, so if no flag is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. As an example, if only confirmPwd changed, dirtyFlags is
            // 0x1: 0x1 & 0x19 is nonzero, while 0x1 & 0x18, 0x1 & 0x1a and 0x1 & 0x1c are all 0.
            // So only mboundView5's text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPwd
                            viewModelConfirmPwd = viewModel.confirmPwd;
                        }
                        // This runs even when the field is null. Passing null drops the listener
                        // on slot 0's old field, and passing a new field moves the listener onto
                        // it.
                        updateRegistration(0, viewModelConfirmPwd);

                        if (viewModelConfirmPwd != null) {
                            // read viewModel.confirmPwd.get()
                            viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                        }
            }
            // doneClick and userPhone are not observable. They are re-read only when the view
            // model is replaced or all is invalidated, so changes made to them later do not reach
            // the views until then.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doneClick
                            viewModelDoneClick = viewModel.doneClick;
                            // read viewModel.userPhone
                            viewModelUserPhone = viewModel.getUserPhone();
                        }
            }
            // 0x1a is bits 1, 3 and 4: oldPwd changed, the view model was replaced, or a full
            // refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oldPwd
                            viewModelOldPwd = viewModel.oldPwd;
                        }
                        updateRegistration(1, viewModelOldPwd);

                        if (viewModelOldPwd != null) {
                            // read viewModel.oldPwd.get()
                            viewModelOldPwdGet = viewModelOldPwd.get();
                        }
            }
            // 0x1c is bits 2, 3 and 4: newPwd changed, the view model was replaced, or a full
            // refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPwd
                            viewModelNewPwd = viewModel.newPwd;
                        }
                        updateRegistration(2, viewModelNewPwd);

                        if (viewModelNewPwd != null) {
                            // read viewModel.newPwd.get()
                            viewModelNewPwdGet = viewModelNewPwd.get();
                        }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1's click runs doneClick. With a null view model, a null command is
            // passed.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelDoneClick, false);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserPhone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // That stops the watcher's write-back into oldPwd from causing an endless loop.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOldPwdGet);
        }
        // Watchers are installed only on passes that carry bit 4. Replacing the view model does
        // not reinstall them, and it does not need to, because the listeners read mViewModel each
        // time they run.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelConfirmPwdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPwd
        flag 1 (0x2L): viewModel.oldPwd
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
