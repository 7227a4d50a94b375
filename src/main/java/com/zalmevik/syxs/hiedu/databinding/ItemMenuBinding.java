/*
 * Declares the binding for a menu row. It holds a ShapeableImageView icon and a TextView, plus two
 * bindable values: a MenuBean item and an item click command. Subclasses store the values through
 * the abstract setters, and the getters return the stored fields. The static inflate and bind
 * methods create or attach a binding for R.layout.item_menu. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.MenuBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView icMenu;
    @NonNull
    public final TextView tvTag;
    @Bindable
    protected MenuBean mItem;
    @Bindable
    protected BindingCommand mItemClickCommand;

    /**
     * The subclass supplies both views from its mapped slots. The item and command are set
     * afterwards through the setters.
     */
    protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView icMenu
        , TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icMenu = icMenu;
        this.tvTag = tvTag;
    }

    public abstract void setItem(@Nullable MenuBean Item);

    @Nullable
    public MenuBean getItem() {
        return mItem;
    }

    public abstract void setItemClickCommand(@Nullable BindingCommand ItemClickCommand);

    @Nullable
    public BindingCommand getItemClickCommand() {
        return mItemClickCommand;
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component and the caller's parent
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal builds the binding for item_menu. The cast expects it to extend this
        // class.
        return (ItemMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and no attachment, the row is returned detached for the caller to place.
        return (ItemMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, null, false, _bindingComponent);
    }
    public static ItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMenuBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view. The cast requires that the view came from item_menu.
        return (ItemMenuBinding) bind(_bindingComponent, view, R.layout.item_menu);
    }
}
