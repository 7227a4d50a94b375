/*
 * Shows a bitmap fitted inside the view and lets the user drag it, rotate it by quarter turns and
 * scale it. onLayout records the view size and refits the bitmap; until then, upImageSize returns
 * bitmaps unscaled. ACTION_DOWN stores the start point. Each ACTION_MOVE puts the bitmap's
 * top-left at the finger and reports the offset from the start, as a fraction of the view size, to
 * the MoveDistance listener. ACTION_UP centres the bitmap again. Rotation and scaling share one
 * Matrix and replace the stored bitmap with a transformed copy.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class MoveView extends View {
    private DisplayMetrics dm;
    //用于控制是否为上课课件界面
    private boolean IsClassPicture = false;
    public Rect rect = new Rect();
    public RectF rectF = new RectF();
    private Paint paint;
    private Bitmap bitmap;

    private GestureDetector gestureDetector;

    private Matrix matrix = new Matrix();
    /**
     * This listener is optional; when it is null, drags still move the picture but no offsets are
     * reported.
     */
    public MoveDistance moveDistance;

    //旋转次数累加
    public int times = 0;

    //移动处理

    public float left = 0;
    public float top = 0;
    public float moveX;
    public float moveY;
    /**
     * The touch position recorded at ACTION_DOWN, which every drag offset is measured from.
     */
    public float getx;
    public float gety;

    /**
     * These are zero before the first changed layout. While they are zero, upImageSize skips
     * scaling, and the float division in onTouchEvent gives infinity or NaN instead of throwing.
     */
    private int viewWidth;
    private int viewHeight;


    public MoveView(Context context) {
        super(context);
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dm = getResources().getDisplayMetrics();
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
    }

    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMoveDistance(MoveDistance moveDistance) {
        this.moveDistance = moveDistance;
    }

    /**
     * 设置图片
     */
    public void setBitMap(Bitmap bitmap) {
        // If the view has not been laid out yet, upImageSize returns the caller's own bitmap, and
        // a later call recycles that object. A null argument only clears the picture and requests
        // no redraw.
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }

        if (bitmap != null) {
            this.bitmap = upImageSize(bitmap);
            invalidate();
        }
    }


    /**
     * 旋转
     */
    public void setRotate() {
        if (bitmap != null) {
            times++;
            // setRotate replaces the whole matrix, so each call turns the current bitmap by 90
            // degrees on top of earlier turns. The result is not refitted to the view.
            matrix.setRotate(90f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            invalidate();
        }
    }

    /**
     * 缩放
     */
    public void setScale(float scale) {
        if (bitmap != null) {
            // Scales compound because each one applies to the already transformed bitmap. For
            // example, setScale(2) followed by setScale(0.5) gives back roughly the first size.
            matrix.setScale(scale, scale);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            invalidate();
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            //获取控件的高与宽
            viewHeight = getHeight();
            viewWidth = getWidth();
            if (bitmap != null) {
                bitmap = upImageSize(bitmap);
                invalidate();
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, this.left, this.top, paint);
        }
    }


    /**
     * 画布移动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The bitmap's corner jumps to the finger rather than moving by the drag offset.
                // For a view 1000 wide, a down at x 200 and a move to x 450 report 0.25.
                this.left = event.getX();
                this.top = event.getY();
                if (moveDistance != null) {
                    Log.e("wy", "118x: " + (left - getx) + "  y" + (top - gety));
                    moveDistance.OnMove((left - getx) / viewWidth, (top - gety) / viewHeight);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (bitmap != null) {
                    moveX = event.getX() - getx;
                    moveY = event.getY() - gety;
                    // Int division is used for centring, so a view 1000 wide with an 801-wide
                    // bitmap gives left = 99.
                    this.left = (viewWidth - bitmap.getWidth()) / 2;
                    this.top = (viewHeight - bitmap.getHeight()) / 2;
                    invalidate();

                }
                break;
            case MotionEvent.ACTION_DOWN:
                getx = event.getX();
                gety = event.getY();
                break;
        }

        Log.e("MoveView", "onTouchEvent = " + event.getAction());

        // Returning true for every action, ACTION_DOWN included, makes the rest of the gesture
        // arrive at this view.
        return true;
    }


    float scaleX = 0;
    float scaleY = 0;

    private int newW, newH;

    /**
     * 图片适合控件的大小
     */
    public Bitmap upImageSize(Bitmap bitmap) {
        if (bitmap == null) return null;
        if (viewWidth == 0 || viewHeight == 0) return bitmap;
        scaleX = (float) viewWidth / (float) bitmap.getWidth();
        scaleY = (float) viewHeight / (float) bitmap.getHeight();

        newW = 0;
        newH = 0;
        // For a 1000x600 view and a 500x500 bitmap, scaleX is 2 and scaleY is 1.2, so the result
        // is 600x600.
        if (scaleX < scaleY) {
            newW = (int) ((float) bitmap.getWidth() * scaleX);
            newH = (int) ((float) bitmap.getHeight() * scaleX);
        } else if (scaleX >= scaleY) {
            newW = (int) ((float) bitmap.getWidth() * scaleY);
            newH = (int) ((float) bitmap.getHeight() * scaleY);
        }
        Bitmap img_flag = Bitmap.createScaledBitmap(bitmap, newW, newH, true);

        return img_flag;
    }


    public interface MoveDistance {
        void OnMove(float x, float y);
    }

}
