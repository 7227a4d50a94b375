/*
 * Horizontal scroll row that settles at one of two offsets when a touch ends or is cancelled:
 * closed at 0, or open at twice a 36 dp threshold. Every constructor calls init, which converts
 * the threshold to pixels once.
 */
package com.zalmevik.syxs.hiedu.view.recycler.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ScrollItemView extends HorizontalScrollView {
    private int range;

    public ScrollItemView(Context context) {
        super(context);
        init(context);
    }

    public ScrollItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        range = AutoSizeUtils.dp2px(context, 36);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            // Beyond the threshold the row opens to double it, otherwise it snaps back. For
            // example, releasing at 40 dp goes to 72 dp and releasing at 30 dp goes to 0. The
            // event is still passed to super afterwards.
            if (getScrollX() > range) {
                smoothScrollTo(range * 2, 0);
            } else {
                smoothScrollTo(0, 0);
            }
        }
        return super.onTouchEvent(ev);
    }
}
