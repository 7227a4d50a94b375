/*
 * Holds a list row's item view for a RecyclerView. The constructor only passes the view to the
 * base holder.
 */
package com.zalmevik.syxs.hiedu.view.recycler.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    private TextView textView;

    public CustomViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    
    public void setImageAndText() {
    }
}
