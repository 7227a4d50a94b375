/*
 * Holds one ClickAction. ViewAdapter's onViewClick and onItemCheck call execute with the clicked
 * view and the bound data, and execute passes both straight to the action.
 */
package com.zalmevik.syxs.hiedu.view.binding.command;

import android.view.View;

/**
 * 点击命令，V层绑定该命令，execute 时把被点击的 View 和数据交给 ClickAction 处理
 */
public class ClickCommand<T> {

    private ClickAction<T> clickAction;

    public ClickCommand(ClickAction<T> clickAction) {
        this.clickAction = clickAction;
    }

    public void execute(View view, T data) {
        clickAction.onAction(view, data);
    }
}
