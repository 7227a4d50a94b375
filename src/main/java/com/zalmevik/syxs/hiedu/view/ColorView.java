/*
 * View that fills itself with a background color and strokes a rectangular border whose color
 * follows the selected state. Styled attributes are read by index in the four-argument
 * constructor, and then init builds a stroke paint. onDraw reapplies the current width and color
 * to that paint on every frame, so the setters only store a value and invalidate.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zalmevik.syxs.hiedu.R;

/**
 * 带有颜色和边框的View
 */
public class ColorView extends View {

    /**
     * 点中颜色
     */
    private int selectedBorderColor;
    /**
     * 非点中色
     */
    private int normalBorderColor;
    /**
     * 边框线宽
     */
    private int borderSize;
    /**
     * 背景色
     */
    private int color;
    /**
     * 画笔
     */
    private Paint paint;
    /**
     * index
     */
    private int index;

    /**
     * Skips attribute reading, so borderSize and both border colors stay 0 until a setter changes
     * them.
     */
    public ColorView(Context context) {
        super(context);
        init();
    }

    public ColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Lookups use raw indices into the styleable array; the background is applied only when
        // index 1 has a value, so an unset color leaves any existing background alone.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ColorView);
        selectedBorderColor = arr.getColor(5, 0xffffffff);
        normalBorderColor = arr.getColor(4, 0);
        borderSize = arr.getInteger(0, 10);
        color = arr.getColor(1, 0);
        if (arr.hasValue(1)) {
            setBackgroundColor(color);
        }
        index = arr.getInteger(2, 0);
        // Runs before init creates the paint, which is harmless because setSelected only
        // invalidates and drawing happens later.
        setSelected(arr.getBoolean(3, false));
        arr.recycle();
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStrokeWidth(borderSize);
        paint.setColor(normalBorderColor);
        paint.setStyle(Paint.Style.STROKE);
        setFocusable(true);
        setClickable(true);
    }

    /**
     * 设置颜色
     *
     * @param color color
     */
    public void setColor(int color) {
        this.color = color;
        // setBackgroundColor triggers its own redraw, so no invalidate is needed here.
        setBackgroundColor(color);
    }

    /**
     * 获取颜色
     *
     * @return color
     */
    public int getColor() {
        return color;
    }

    /**
     * 设置边框宽度
     *
     * @param borderSize borderSize
     */
    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
        invalidate();
    }

    /**
     * 选中时的边框颜色
     *
     * @param selectedBorderColor selectedBorderColor
     */
    public void setSelectedBorderColor(int selectedBorderColor) {
        this.selectedBorderColor = selectedBorderColor;
        invalidate();
    }

    /**
     * 未选中时的边框颜色
     *
     * @param normalBorderColor normalBorderColor
     */
    public void setNormalBorderColor(int normalBorderColor) {
        this.normalBorderColor = normalBorderColor;
        invalidate();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(borderSize);
        paint.setColor(isSelected() ? selectedBorderColor : normalBorderColor);
        // The stroke is centered on the view's edges, so about half of borderSize falls outside
        // the canvas; with borderSize 10, roughly 5 pixels of border show.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
