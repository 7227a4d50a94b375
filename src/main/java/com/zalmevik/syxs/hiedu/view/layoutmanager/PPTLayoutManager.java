/*
 * Makes smooth scrolling in a RecyclerView end with the target item aligned to the start edge.
 * Each smoothScrollToPosition call builds a new scroller, gives it the target position and hands
 * it to startSmoothScroll. The nested scroller asks for start snapping on both axes, so it works
 * in either orientation.
 */
package com.zalmevik.syxs.hiedu.view.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class PPTLayoutManager extends LinearLayoutManager {
    public PPTLayoutManager(Context context) {
        super(context);
    }

    public PPTLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public PPTLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // The scroller takes the RecyclerView's context, which it needs to compute scroll speed
        // from display metrics.
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }

    private static class TopSmoothScroller extends LinearSmoothScroller {
        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // SNAP_TO_START lines the child's start edge up with the parent's.
            // LinearSmoothScroller's default picks start or end from the scroll direction.
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
