package com.zalmevik.syxs.android.core.ui.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    /**
     * Sets the adapter with stable ids (while it has no observers yet), no item animator and no
     * over-scroll glow, as hiedu.view.adapter.ViewAdapter does for its adapter type.
     */
    @BindingAdapter(value = {"bindNoAnimAdapter"}, requireAll = false)
    public static void bindNoAnimAdapter(RecyclerView recyclerView, final BindingRecyclerAdapter adapter) {
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true);
        }
        recyclerView.setItemAnimator(null);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(adapter);
    }
}
