/*
 * Horizontal bar of navigation cells in which at most one cell is selected. addItem numbers each
 * cell by its insertion position and routes its clicks to select, which updates every child's
 * state and notifies the delegate for the matching cell. onDraw can add a thin line along the top
 * edge.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalmevik.syxs.hiedu.utils.LayoutUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

/**
 * 底部导航
 */
public class HomeNavigationBar extends LinearLayout {

    /**
     * Starts at -1 so the first select call, even select(0), always goes through.
     */
    private int selectedPosition = -1;
    private Context context;

    public HomeNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public HomeNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        // 设置此为false，才能调用onDraw
        setWillNotDraw(false);
    }

    public void addItem(final BaseNavigationItemCell itemCell) {
        // Read before addView, so the first cell gets 0, the second 1, and each index equals the
        // child's position.
        itemCell.setIndex(getChildCount());
        addView(itemCell, LayoutUtil.createLinear(0, FrameLayout.LayoutParams.MATCH_PARENT, 1, Gravity.CENTER | Gravity.BOTTOM));
        RxView.clicks(itemCell).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reads the index at click time and goes through select, so clicking the already
                // selected cell notifies nobody.
                select(itemCell.getIndex());
            }
        });
    }

    public void addItem(int defaultIcon, int activeIcon, String name) {
        NavigationItemCell itemCell = new NavigationItemCell(context);
        itemCell.setValue(defaultIcon, activeIcon, name);
        addItem(itemCell);
    }

    public void addBigItem(int defaultIcon, int activeIcon, String name) {
        BaseNavigationItemCell itemCell = new NavigationBigItemCell(context);
        ((NavigationBigItemCell) itemCell).setValue(defaultIcon, activeIcon, name);
        addItem(itemCell);
    }

    public void select(int position) {
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            // Every child must be a BaseNavigationItemCell; any other view added to this bar makes
            // this cast throw.
            BaseNavigationItemCell itemCell = (BaseNavigationItemCell) getChildAt(i);
            // A position with no matching cell, such as 5 in a three-item bar, still becomes
            // selectedPosition, deselects all cells and fires no callback.
            boolean isSelected = itemCell.getIndex() == position;
            itemCell.select(isSelected);
            if (isSelected && onItemClickDelegate != null) {
                onItemClickDelegate.onClick(itemCell, position);
            }
        }
    }

    public interface OnItemClickDelegate {
        void onClick(View view, int position);
    }

    private OnItemClickDelegate onItemClickDelegate;

    public void setOnItemClickDelegate(OnItemClickDelegate onItemClickDelegate) {
        this.onItemClickDelegate = onItemClickDelegate;
    }

    public int size() {
        return getChildCount();
    }

    private boolean needDivider = false;

    public void setNeedDivider(boolean needDivider) {
        this.needDivider = needDivider;
    }

    private final Paint paint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needDivider) {
            // The paint is reconfigured on each draw; a 1-pixel stroke on y 0 is centered on the
            // top edge, so only part of it is visible.
            paint.setColor(0xffd9d9d9);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.STROKE);
            // 画顶部的线
            canvas.drawLine(0, 0, getWidth(), 0, paint);
        }
    }
}
