/*
 * Declares the binding for a class-list row. It holds the delete button and class-name TextViews
 * and two bindable values: a ClassBean item and a delete command. Subclasses store those values
 * through the abstract setters, and the getters only return the stored fields. The static inflate
 * and bind methods create or attach a binding for R.layout.item_list_class. The overloads without
 * a component argument use DataBindingUtil's default component.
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

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.ClassBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListClassBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView tvClassName;
    @Bindable
    protected ClassBean mItem;
    @Bindable
    protected BindingCommand mDeleteCommand;

    /**
     * The view references come from the subclass's mapped binding slots. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ItemListClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDelete
        , TextView tvClassName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.tvClassName = tvClassName;
    }

    public abstract void setItem(@Nullable ClassBean Item);

    @Nullable
    public ClassBean getItem() {
        return mItem;
    }

    public abstract void setDeleteCommand(@Nullable BindingCommand DeleteCommand);

    @Nullable
    public BindingCommand getDeleteCommand() {
        return mDeleteCommand;
    }

    @NonNull
    public static ItemListClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, passing the default component so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal builds the binding for item_list_class. The cast assumes that binding
        // extends this class.
        return (ItemListClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_class, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemListClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the row comes back detached for the
        // caller to place.
        return (ItemListClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_class, null, false, _bindingComponent);
    }
    public static ItemListClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListClassBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view that is already inflated. The cast requires that the view came from
        // item_list_class.
        return (ItemListClassBinding) bind(_bindingComponent, view, R.layout.item_list_class);
    }
}
