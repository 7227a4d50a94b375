/*
 * List adapter for data-bound items. Creation and binding pass straight to the parent unchanged.
 * Only the item id is redefined, as the adapter position, so ids follow slots rather than items.
 */
package com.zalmevik.syxs.hiedu.view.recycler.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding adapter whose item ids are the item positions.
 *
 * @param <T>
 */
public class BindingRecyclerAdapter<T> extends BindingRecyclerViewAdapter<T> {
    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutId, int position, T item) {
        super.onBindBinding(binding, bindingVariable, layoutId, position, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so the third row has id 2. After an insert or removal, the
        // same item can get a different id.
        return position;
    }
}
