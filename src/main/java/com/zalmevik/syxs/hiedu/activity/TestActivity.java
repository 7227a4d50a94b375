/*
 * Test screen that shows a popup list of 30 labels below whatever view triggers onTestClick.
 * onCreate builds the popup's content in code: a frame holding a fixed-size RecyclerView, fed from
 * titles through the inner Adapter and ViewHolder. onDestroy dismisses the popup.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {

    private PopupWindow popupWindow;
    private List<String> titles = new ArrayList<>();
    private Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // This frame serves only as the popup's content and is never added to the activity's own
        // layout.
        FrameLayout contentView = new FrameLayout(this);

        RecyclerView recyclerView = new RecyclerView(this);
        // Width and height are in pixels, and so are the 20-pixel margins around the list.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(360, 600);
        params.setMargins(20, 20, 20, 20);
        contentView.addView(recyclerView, params);

        for (int i = 0; i < 30; i++) {
            // Produces the labels 测试0 through 测试29, one row each.
            titles.add("测试" + i);
        }

        recyclerView.setAdapter(adapter = new Adapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView);
    }

    public void onTestClick(View v) {
        // Takes a View so it can serve as a click handler; the popup opens anchored below that
        // view.
        popupWindow.showAsDropDown(v);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction removes the popup's window, so it isn't left attached to a
        // finished activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            this.textView = itemView;
        }

        public void setText(CharSequence text) {
            textView.setText(text);
        }
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView built in code. It fills the width and is as tall as its
            // text, with 16 sp text and 8-pixel padding.
            TextView textView = new TextView(parent.getContext());
            textView.setTextSize(16);
            textView.setPadding(8, 8, 8, 8);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.setText(titles.get(position));
        }

        @Override
        public int getItemCount() {
            // The count comes from titles, which is filled once in onCreate.
            return titles.size();
        }
    }

}
