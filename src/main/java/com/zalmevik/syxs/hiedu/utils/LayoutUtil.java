package com.zalmevik.syxs.hiedu.utils;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Layout params from sizes and margins in dp. MATCH_PARENT and WRAP_CONTENT pass through.
 */
public class LayoutUtil {

    private LayoutUtil() {
    }

    private static int size(int value) {
        return value < 0 ? value : AppUtils.dp(value);
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height) {
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height, int gravity,
                                                       int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size(width), size(height), gravity);
        params.setMargins(AppUtils.dp(leftMargin), AppUtils.dp(topMargin), AppUtils.dp(rightMargin), AppUtils.dp(bottomMargin));
        return params;
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height) {
        return new LinearLayout.LayoutParams(size(width), size(height));
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height, float weight, int gravity) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width), size(height), weight);
        params.gravity = gravity;
        return params;
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height,
                                                         int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width), size(height));
        params.setMargins(AppUtils.dp(leftMargin), AppUtils.dp(topMargin), AppUtils.dp(rightMargin), AppUtils.dp(bottomMargin));
        return params;
    }
}
