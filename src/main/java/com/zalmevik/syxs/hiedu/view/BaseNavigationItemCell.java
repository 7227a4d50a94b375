/*
 * Abstract navigation cell that tracks a selected flag and an index, and hands its visual states
 * to subclasses: every constructor calls init, and select(boolean) calls onActive or onDefault
 * only when the flag actually changes.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 底部导航栏基类
 */
public abstract class BaseNavigationItemCell extends FrameLayout {

    protected boolean isSelected = false;
    protected int index;

    public BaseNavigationItemCell(Context context) {
        super(context);
        init(context);
    }

    public BaseNavigationItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseNavigationItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs inside the superclass constructor, before subclass field initializers, so a subclass
     * field that has an initializer is reset after init assigns it.
     */
    protected abstract void init(Context context);

    public void select(boolean isSelected) {
        if (this.isSelected != isSelected) {
            this.isSelected = isSelected;
            if (isSelected) {
                onActive();
            } else {
                onDefault();
            }
        }
    }

    protected abstract void onActive();

    protected abstract void onDefault();

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
