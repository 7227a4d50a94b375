/*
 * Declares the binding type for the item_select_class layout: a ClassBean item and a click command
 * held as @Bindable fields, plus the tvClassName view. The static inflate and bind helpers resolve
 * to ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass supplies
 * the setters and the rebinding.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.model.ClassBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemSelectClassBinding extends ViewDataBinding {

  // variables
  @Bindable
    protected ClassBean mItem;
  @Bindable
     protected BindingCommand mItemClickCommand;
  // views
    @NonNull
    public final android.widget.TextView tvClassName;
  // methods
  public abstract void setItem(@Nullable ClassBean Item) ;
    @Nullable
    public ClassBean getItem() {
        return mItem;
    }
  public abstract void setItemClickCommand(@Nullable BindingCommand ItemClickCommand) ;
    @Nullable
    public BindingCommand getItemClickCommand() {
        return mItemClickCommand;
    }

    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
            // Uses DataBindingUtil's default component, so custom adapters come from that global
            // setting.
            return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
  @NonNull
    @Deprecated
  public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup parent,
    boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast relies on the item_select_class layout producing this binding type.
    return (ItemSelectClassBinding) ViewDataBinding.inflateInternal(inflater, com.zalmevik.syxs.hiedu.R.layout.item_select_class, parent, attachToParent, bindingComponent);
  }
    @NonNull
   public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    @Deprecated
   public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // A null parent with attachToParent false inflates a detached view whose layout params are
        // not taken from any container.
        return (ItemSelectClassBinding) ViewDataBinding.inflateInternal(inflater,
                com.zalmevik.syxs.hiedu.R.layout.item_select_class, null, false, bindingComponent);
   }
  @NonNull
    public static ItemSelectClassBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
    @Deprecated
  public static ItemSelectClassBinding bind(@NonNull View view,
    @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ItemSelectClassBinding)bind(bindingComponent, view, com.zalmevik.syxs.hiedu.R.layout.item_select_class);
  }
    protected ItemSelectClassBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull android.widget.TextView tvClassName
    ) {
        // The subclass passes its observable-slot count through to the base class.
        super(bindingComponent, root, localFieldCount);
        this.tvClassName = tvClassName;
    }
}
