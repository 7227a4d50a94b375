/*
 * Declares the binding type for the item_select_grade layout: a GradeBean item, a click command
 * and a check command held as @Bindable fields, plus the tvClassName view. The static inflate and
 * bind helpers resolve to ViewDataBinding.inflateInternal or bind with the item_select_grade
 * layout id. A concrete subclass must supply the three setters and the rebinding logic.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.model.GradeBean;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemSelectGradeBinding extends ViewDataBinding {

  // variables
  @Bindable
    protected GradeBean mItem;
  @Bindable
     protected BindingCommand mItemClickCommand;
  /**
   * The check command is typed as ClickCommand, unlike the click command, which uses
   * BindingCommand.
   */
  @Bindable
     protected ClickCommand mItemCheckCommand;
  // views
    @NonNull
    public final android.widget.TextView tvClassName;
  // methods
  public abstract void setItem(@Nullable GradeBean Item) ;
    @Nullable
    public GradeBean getItem() {
        return mItem;
    }
  public abstract void setItemClickCommand(@Nullable BindingCommand ItemClickCommand) ;
    @Nullable
    public BindingCommand getItemClickCommand() {
        return mItemClickCommand;
    }
  public abstract void setItemCheckCommand(@Nullable ClickCommand ItemCheckCommand) ;
    @Nullable
    public ClickCommand getItemCheckCommand() {
        return mItemCheckCommand;
    }

    @NonNull
    public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
            // Uses DataBindingUtil's default component, so adapters come from that global setting.
            return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
  @NonNull
    @Deprecated
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup parent,
    boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast relies on the item_select_grade layout producing this binding type.
    return (ItemSelectGradeBinding) ViewDataBinding.inflateInternal(inflater, com.zalmevik.syxs.hiedu.R.layout.item_select_grade, parent, attachToParent, bindingComponent);
  }
    @NonNull
   public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    @Deprecated
   public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Inflates a detached view: the parent is null and attachToParent is false, so no
        // container supplies layout params.
        return (ItemSelectGradeBinding) ViewDataBinding.inflateInternal(inflater,
                com.zalmevik.syxs.hiedu.R.layout.item_select_grade, null, false, bindingComponent);
   }
  @NonNull
    public static ItemSelectGradeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
  public static ItemSelectGradeBinding bind(@NonNull View view,
    @Nullable Object bindingComponent) {
        // Binds an existing view that was inflated from item_select_grade.
        return (ItemSelectGradeBinding)bind(bindingComponent, view, com.zalmevik.syxs.hiedu.R.layout.item_select_grade);
  }
    protected ItemSelectGradeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull android.widget.TextView tvClassName
    ) {
        // The subclass passes its observable-slot count to the base class before the view
        // reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.tvClassName = tvClassName;
    }
}
