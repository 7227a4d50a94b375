/*
 * Callback that a ClickCommand invokes with the clicked view and its bound data.
 */
package com.zalmevik.syxs.hiedu.view.binding.command;

import android.view.View;

/**
 * 点击动作，接收被点击的 View 和绑定的数据，执行具体的点击逻辑
 */
public interface ClickAction<T> {
    void onAction(View view, T data);
}
