/*
 * View that holds state for a magnifier: a shape type, scale, radius, source bitmap and tool
 * rectangle. Drawing and touch handling defer entirely to View, and only the shape methods
 * invalidate.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MagnifierView extends View{

    public static final int SHAPE_CIRCLE     = 0;    //圆形
    public static final int SHAPE_SQUARE     = 1;    //正方形

    private Bitmap bitmap;
    private float scale;
    private float radius;
    private Rect toolRect = new Rect();
    private int shapeType;

    public MagnifierView(Context context) {
        super(context);
    }

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagnifierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MagnifierView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 改变放大镜的形状
     *
     * @return 新的形状
     */
    public int changeShape() {
        // Any value other than SHAPE_CIRCLE, including an unknown one like 7, switches to circle;
        // circle switches to square.
        shapeType = shapeType == SHAPE_CIRCLE ? SHAPE_SQUARE : SHAPE_CIRCLE;
        invalidate();
        return shapeType;
    }

    /**
     * 设置放大镜的形状
     *
     * @param shape 形状
     */
    public void changeShape(int shape) {
        // Stores the value unchecked, so numbers other than the two constants are kept as they
        // are.
        shapeType = shape;
        invalidate();
    }

    public void setScale(float scale) {
        // Stores the scale without invalidating, unlike the shape methods.
        this.scale = scale;
    }

    /**
     * Callbacks for radius, scale, shape and position changes; this class keeps no reference to a
     * listener.
     */
    public interface OnEventListener {

        //放大镜半径发生改变
        void onChangedRadius(float radius);

        //放大镜缩放比例发生变化
        void onChangedScale(float scale);

        //放大镜形状发生改变
        void onChangedShape(int type);

        //放大镜移动的监听器
        void onMoved(float toX, float toY);
    }

}
