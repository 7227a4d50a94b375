/*
 * Draws one round dot at the centre of the view, in selectedColor when selected and in normalColor
 * otherwise. The constructors that take attributes chain to the four-argument one, which reads the
 * size, colours, index and selection state from the PointView styleable. The one-argument
 * constructor leaves both colours at 0, which is fully transparent. The setters store their value
 * and redraw; index is only stored for callers.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

/**
 * 自定义绘制圆点View
 */

public class PointView extends View {


    /**
     * 半径
     */
    private int size = 5;

    /**
     * 未选中时圆点颜色
     */
    private int normalColor;

    /**
     * 选中时圆点的颜色
     */
    private int selectedColor;

    private int index;

    private Paint paint;
    public PointView(Context context) {
        super(context);
        init();
    }


    public PointView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes are read by position in the styleable array: 3 is the size, 4 the selected
        // colour, 0 the normal colour, 1 the index and 2 the selected flag. Each second argument
        // is the default.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.PointView);
        size = a.getInteger(3,5);
        selectedColor = a.getColor(4,Color.WHITE);
        normalColor = a.getColor(0, Color.LTGRAY);
        index = a.getInteger(1,0);
        boolean isSelect = a.getBoolean(2,false);
        setSelected(isSelect);
        a.recycle();
        init();
    }

    public PointView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PointView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context,attrs,defStyleAttr,0);
    }

    private void init() {
        paint = new Paint();
        //表示绘制的是点，由Cap属性决定点的形状
        paint.setStrokeWidth(AppUtils.dp(size));
        paint.setColor(normalColor);
        //表示绘制填充区域
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //表示点的形状，这里为圆形
        paint.setStrokeCap(Paint.Cap.ROUND);
        //不设置的话收不到触摸事件
        setFocusable(true);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A point drawn with a round cap has a diameter equal to the stroke width, so doubling the
        // converted size makes size act as the radius. This overrides the width set in init.
        paint.setStrokeWidth(AppUtils.dp(size)*2);
        paint.setColor(isSelected()?selectedColor:normalColor);
        canvas.drawPoint(getWidth()/2f,getHeight()/2f,paint);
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

    /**
     * This only redraws; no new layout is requested, so the view's own size stays as it was.
     */
    public void setSize(int size) {
        this.size = size;
        invalidate();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }
}
