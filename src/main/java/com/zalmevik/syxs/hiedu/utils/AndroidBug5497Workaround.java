/*
 * Shrinks the activity's content view to the visible window height while something, such as the
 * soft keyboard, hides more than a quarter of the root view, and restores full height otherwise.
 * assistActivity builds an instance whose global-layout listener reruns the check on every layout
 * pass. The instance is reached afterwards only through that listener.
 */
package com.zalmevik.syxs.hiedu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;

    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);

        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The view acts only when the visible height has changed, so its own requestLayout does
        // not resize again in a loop.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();//获取界面全部的高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;//通过(全部高度-有效可视高度)获得键盘的高度
            // Example: root 2000 px and visible 1200 px give a difference of 800 > 500, so the
            // height becomes 1200. Visible 1950 px gives 50, so the height stays 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 计算屏幕的可见高度
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);// 全屏模式下：直接返回r.bottom
    }
}
