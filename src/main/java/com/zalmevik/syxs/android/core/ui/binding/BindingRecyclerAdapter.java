package com.zalmevik.syxs.android.core.ui.binding;

import android.view.View;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapter (position ids, see the hiedu one it extends) that reports taps on an item view
 * to the listener the view model sets, with the item's position at the time of the tap.
 *
 * @param <T>
 */
public class BindingRecyclerAdapter<T> extends com.zalmevik.syxs.hiedu.view.recycler.adapter.BindingRecyclerAdapter<T> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutId, final int position, final T item) {
        super.onBindBinding(binding, bindingVariable, layoutId, position, item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) {
                    return;
                }
                ViewParent parent = v.getParent();
                if (parent instanceof RecyclerView) {
                    int current = ((RecyclerView) parent).getChildAdapterPosition(v);
                    if (current != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(getAdapterItem(current), current);
                        return;
                    }
                }
                onItemClickListener.onItemClick(item, position);
            }
        });
    }
}
