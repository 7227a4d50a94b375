/*
 * Keeps the new-login screen's views in step with a LoginNewViewModel. The username, password,
 * phone and SMS-code inputs are two-way: model values are written into the views, and user edits
 * are written back into the model's ObservableFields. The login mode decides which of two input
 * groups is visible and which of two labels is coloured, and smsEnable decides the colour and
 * clickability of the SMS-request text. Model changes arrive through onFieldChange or
 * setViewModel, which only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then re-reads and re-applies only the groups whose
 * bits are set.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.LoginNewViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    /**
     * Always null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that take part in no expression to fixed slots 12–17 of the bindings
     * array, so the constructor can hand them to the superclass by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_logo, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.edit_user, 14);
        sViewsWithIds.put(R.id.edit_pwd, 15);
        sViewsWithIds.put(R.id.edit_phone, 16);
        sViewsWithIds.put(R.id.edit_code, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Label whose colour is highlighted when loginMode is 0 and whose click runs pwdModeCommand.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    /**
     * Clicking this view runs loginBySmsCommand. Its command is rebound only when the view model
     * changes or on a full invalidate.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Label highlighted when loginMode is 1. Its click runs smsModeCommand.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shown only while loginMode is 0.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Two-way bound to viewModel.username through mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final TextInputEditText mboundView4;
    /**
     * Two-way bound to viewModel.pwd.
     */
    @NonNull
    private final TextInputEditText mboundView5;
    /**
     * Clicking this view runs loginByPwdCommand.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Shown only while loginMode is 1.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Two-way bound to viewModel.phoneNo.
     */
    @NonNull
    private final TextInputEditText mboundView8;
    /**
     * Two-way bound to viewModel.smsCode.
     */
    @NonNull
    private final TextInputEditText mboundView9;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView4's current text into viewModel.username. If no view model is set, or
        // its username field is null, the edit is dropped, so typing before setViewModel changes
        // nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.username
            ObservableField<String> viewModelUsername = null;
            // viewModel
            LoginNewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    // Setting the field makes it notify its observers. Because executeBindings
                    // registered it as local field 2, this reaches onChangeViewModelUsername, sets
                    // bit 0x4, and schedules a rebind that writes the text back into mboundView4.
                    viewModelUsername.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into viewModel.pwd. It is skipped when the view model or its pwd
     * field is null, and the resulting notification sets bit 0x20.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.pwd
            ObservableField<String> viewModelPwd = null;
            // viewModel
            LoginNewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into viewModel.phoneNo. It is skipped when either is null, and the
     * notification sets bit 0x8.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.get()
            //         is viewModel.phoneNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.phoneNo
            ObservableField<String> viewModelPhoneNo = null;
            // viewModel
            LoginNewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull) {




                    viewModelPhoneNo.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into viewModel.smsCode. It is skipped when either is null, and the
     * notification sets bit 0x1.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            LoginNewViewModel viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            ObservableField<String> viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an 18-slot array. Slots 0–11 hold the views the
     * expressions touch, and slots 12–17 come from sViewsWithIds.
     */
    public ActivityLoginNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can watch. It matches localFieldIds
        // 0–6 used in updateRegistration and onFieldChange. The ID'd views follow in the order the
        // superclass constructor expects: divider, edit_code, edit_phone, edit_pwd, edit_user,
        // then ic_logo.
        super(bindingComponent, root, 7
            , (View) bindings[13]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[14]
            , (ShapeableImageView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind. Nothing is read from a view model before this pass runs.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100 alone, which overwrites the all-ones initial value of
     * mDirtyFlags. That single bit is enough for a full pass because every group mask in
     * executeBindings contains it. For example, 0x100 & 0x184 = 0x100, which is not 0. It is also
     * the only bit that attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, the same id setViewModel announces. Any other id returns
     * false and leaves state alone. A non-null value of another type throws ClassCastException on
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((LoginNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every group mask also contains. The next pass therefore re-reads all
     * fields and commands of the new model and moves the observer registrations onto its fields.
     * The text watchers are not re-attached, but they read mViewModel on each edit, so they follow
     * the new model.
     */
    @Override
    public void setViewModel(@Nullable LoginNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot the field was registered under in executeBindings, from 0 to 6. Any
     * other slot returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNo((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginMode((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelGetSmsText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField, ObservableBoolean and
     * ObservableInt report from set. Only that sets the dirty bit. Returning true tells the base
     * class to rebind.
     */
    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which reruns the smsEnable group: the colour and clickability of mboundView10.
     */
    private boolean onChangeViewModelSmsEnable(ObservableBoolean ViewModelSmsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(ObservableField<String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which reruns the loginMode group: label colours and group visibility.
     */
    private boolean onChangeViewModelLoginMode(ObservableInt ViewModelLoginMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(ObservableField<String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which only re-reads getSmsText into mboundView10.
     */
    private boolean onChangeViewModelGetSmsText(ObservableField<String> ViewModelGetSmsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared inside the lock. A change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelSmsCode = null;
        LoginNewViewModel viewModel = mViewModel;
        String viewModelUsernameGet = null;
        String viewModelSmsCodeGet = null;
        BindingCommand viewModelLoginBySmsCommand = null;
        BindingCommand viewModelGetSmsCommand = null;
        ObservableField<String> viewModelGetSmsText = null;
        String viewModelPhoneNoGet = null;
        BindingCommand viewModelPwdModeCommand = null;
        String viewModelPwdGet = null;
        ObservableBoolean viewModelSmsEnable = null;
        String viewModelGetSmsTextGet = null;
        BindingCommand viewModelSmsModeCommand = null;
        ObservableField<String> viewModelPhoneNo = null;
        ObservableField<String> viewModelUsername = null;
        BindingCommand viewModelLoginByPwdCommand = null;
        ObservableInt viewModelLoginMode = null;
        ObservableField<String> viewModelPwd = null;
        boolean viewModelSmsEnableGet = false;
        int viewModelLoginModeGet = 0;
        boolean viewModelLoginModeGetInt0 = false;
        boolean viewModelLoginModeGetInt1 = false;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView10TextColor = 0;

        // 0x1ff covers bits 0–8, every bit that can be set from outside. Bits 9–14 are only set on
        // the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Commands are plain fields, not observables. They are read only when the view model
            // was replaced or on a full invalidate, so reassigning a command on the same model
            // does not reach the views until then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdModeCommand
                        viewModelPwdModeCommand = viewModel.pwdModeCommand;
                        // read viewModel.getSmsCommand
                        viewModelGetSmsCommand = viewModel.getSmsCommand;
                        // read viewModel.loginBySmsCommand
                        viewModelLoginBySmsCommand = viewModel.loginBySmsCommand;
                        // read viewModel.loginByPwdCommand
                        viewModelLoginByPwdCommand = viewModel.loginByPwdCommand;
                        // read viewModel.smsModeCommand
                        viewModelSmsModeCommand = viewModel.smsModeCommand;
                    }
            }
            // Worked case: after only smsCode changes, the bits are 0x1. Then 0x1 & 0x181 is not 0
            // while the other masks give 0, so only this group and the setText on mboundView9 run.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    // Runs even when the model or field is null. Registering null removes any
                    // listener left on a previous model's field.
                    updateRegistration(0, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.smsEnable
                        viewModelSmsEnable = viewModel.smsEnable;
                    }
                    updateRegistration(1, viewModelSmsEnable);


                    if (viewModelSmsEnable != null) {
                        // read viewModel.smsEnable.get()
                        viewModelSmsEnableGet = viewModelSmsEnable.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelSmsEnableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.smsEnable.get() ? @color/md_blue_800 : @color/text_black
                    if (viewModelSmsEnableGet) {
                        mboundView10TextColor = getColorFromResource(mboundView10, R.color.md_blue_800);
                    }
                    else {
                        mboundView10TextColor = getColorFromResource(mboundView10, R.color.text_black);
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    updateRegistration(2, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneNo
                        viewModelPhoneNo = viewModel.phoneNo;
                    }
                    updateRegistration(3, viewModelPhoneNo);


                    if (viewModelPhoneNo != null) {
                        // read viewModel.phoneNo.get()
                        viewModelPhoneNoGet = viewModelPhoneNo.get();
                    }
            }
            // Any loginMode other than 0 or 1 leaves both flags false. For example, with 2 both
            // groups are hidden and both labels are text_black. With no view model,
            // viewModelLoginModeGet stays 0, so the mode-0 group is shown.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginMode
                        viewModelLoginMode = viewModel.loginMode;
                    }
                    updateRegistration(4, viewModelLoginMode);


                    if (viewModelLoginMode != null) {
                        // read viewModel.loginMode.get()
                        viewModelLoginModeGet = viewModelLoginMode.get();
                    }


                    // read viewModel.loginMode.get() == 0
                    viewModelLoginModeGetInt0 = (viewModelLoginModeGet) == (0);
                    // read viewModel.loginMode.get() == 1
                    viewModelLoginModeGetInt1 = (viewModelLoginModeGet) == (1);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelLoginModeGetInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelLoginModeGetInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.loginMode.get() == 0 ? @color/md_blue_800 : @color/text_black
                    mboundView1TextColor = viewModelLoginModeGetInt0 ? getColorFromResource(mboundView1, R.color.md_blue_800)
                            : getColorFromResource(mboundView1, R.color.text_black);
                    // read viewModel.loginMode.get() == 1 ? @color/md_blue_800 : @color/text_black
                    if (viewModelLoginModeGetInt1) {
                        mboundView2TextColor = getColorFromResource(mboundView2, R.color.md_blue_800);
                    }
                    else {
                        mboundView2TextColor = getColorFromResource(mboundView2, R.color.text_black);
                    }
            }
            // Password group: registers viewModel.pwd as local field 5 and reads its current text.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.pwd;
                    }
                    updateRegistration(5, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }
            // Registers getSmsText as local field 6. A null field or value leaves
            // viewModelGetSmsTextGet null for setText.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getSmsText
                        viewModelGetSmsText = viewModel.getSmsText;
                    }
                    updateRegistration(6, viewModelGetSmsText);


                    if (viewModelGetSmsText != null) {
                        // read viewModel.getSmsText.get()
                        viewModelGetSmsTextGet = viewModelGetSmsText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            // Visibility uses the same comparisons as the colours, so the highlighted label always
            // matches the visible group.
            ViewAdapter.isVisible(this.mboundView3, viewModelLoginModeGetInt0);
            ViewAdapter.isVisible(this.mboundView7, viewModelLoginModeGetInt1);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null command, such as when no view model is set, is passed on as is. The trailing
            // false is the same for every view.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelPwdModeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelGetSmsCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelLoginBySmsCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSmsModeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelLoginByPwdCommand, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelGetSmsTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView10.setTextColor(mboundView10TextColor);
            // Clickability follows smsEnable in the same pass as the colour, so the SMS-request
            // text looks active only when it is.
            this.mboundView10.setClickable(viewModelSmsEnableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUsernameGet);
        }
        // The watchers are attached only on a pass carrying 0x100, so each edit field gets its
        // inverse listener once rather than on every rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneNoGet);
        }
        // Writes the SMS code last. It uses the value read under mask 0x181, so it runs exactly
        // when that group did.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelSmsCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsCode
        flag 1 (0x2L): viewModel.smsEnable
        flag 2 (0x4L): viewModel.username
        flag 3 (0x8L): viewModel.phoneNo
        flag 4 (0x10L): viewModel.loginMode
        flag 5 (0x20L): viewModel.pwd
        flag 6 (0x40L): viewModel.getSmsText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.loginMode != 1
        flag 10 (0x400L): viewModel.loginMode == 1
        flag 11 (0x800L): !viewModel.smsEnable
        flag 12 (0x1000L): viewModel.smsEnable
        flag 13 (0x2000L): viewModel.loginMode != 0
        flag 14 (0x4000L): viewModel.loginMode == 0
    flag mapping end*/
}
