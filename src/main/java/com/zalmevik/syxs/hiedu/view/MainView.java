/*
 * Shows one courseware picture. setBitMap turns the courseware's picture string into a bitmap
 * through BitmapUtil, upImageSize scales it to fit the screen while keeping its aspect ratio, and
 * onDraw paints the result at the view's top-left corner. The view keeps only the scaled bitmap
 * and recycles it when the next picture arrives. The fit uses the display metrics, not the view's
 * own size.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;

import com.zalmevik.syxs.hiedu.socket.msg.PictureCourseWare;
import com.zalmevik.syxs.hiedu.utils.BitmapUtil;

public class MainView<simpleGesture> extends View{
    private DisplayMetrics dm;
    //用于控制是否为上课课件界面
    private boolean IsClassPicture = false;
    public Rect rect = new Rect();
    public RectF rectF = new RectF();
    private Paint paint;
    private Bitmap bitmap;

    private GestureDetector gestureDetector;


    private PictureCourseWare pictureCourseWare;


    public MainView(Context context) {
        super(context);
    }

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets the paint and sets the screen size up front; upImageSize
        // reads the screen size itself when it has not been set yet.
        dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
    }

    public MainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBitMap(PictureCourseWare pictureCourseWare){

        this.pictureCourseWare = pictureCourseWare;
        // The previous bitmap is recycled before it is replaced. If the new picture cannot be
        // turned into a bitmap, upImageSize passes the null through and the view draws nothing.
        if(bitmap!=null) {
            bitmap.recycle();
        }
        bitmap = BitmapUtil.base64ToBitmap(pictureCourseWare.getPicture());
        bitmap = upImageSize(bitmap);
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            // Paint is null when the one-argument constructor was used, and Canvas.drawBitmap
            // accepts a null paint.
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }

    }



    float scaleX = 0;
    float scaleY = 0;

    /**
     * These stay zero until they are read from the display metrics, either in the constructor or
     * lazily in upImageSize.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private int newW, newH;


    public Bitmap upImageSize(Bitmap bitmap) {
        if(bitmap == null) return null;
        Bitmap img_flag = bitmap;

        if (mScreenWidth == 0 || mScreenHeight == 0) {
            dm = getResources().getDisplayMetrics();
            mScreenWidth = dm.widthPixels;
            mScreenHeight = dm.heightPixels;
        }
        // The smaller ratio is used for both sides so that the whole picture fits. For a 1080x1920
        // screen and a 540x1280 picture, scaleX is 2.0 and scaleY is 1.5, so the picture becomes
        // 810x1920.
        scaleX = (float)mScreenWidth/(float)bitmap.getWidth();
        scaleY = (float)mScreenHeight/(float)bitmap.getHeight();

        newW = 0;newH=0;
        if (scaleX < scaleY) {
            // The int cast truncates, so a side can come out one pixel short. For example, 541 x
            // 1.5 = 811.5 becomes 811.
            newW = (int) ((float)bitmap.getWidth() * scaleX);
            newH = (int) ((float)bitmap.getHeight() * scaleX);
        } else if (scaleX >= scaleY) {
            newW = (int) ((float)bitmap.getWidth() * scaleY);
            newH = (int) ((float)bitmap.getHeight() * scaleY);
        }
        Log.i("Bitmap rate:", scaleX+","+scaleY);
        img_flag = Bitmap.createScaledBitmap(img_flag, newW, newH, true);

        return img_flag;
    }



}
