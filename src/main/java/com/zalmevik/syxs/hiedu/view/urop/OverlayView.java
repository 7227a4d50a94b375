/*
 * Draws a movable, resizable spotlight shape, either a circle or a rectangle, over the view, fades
 * or clears the view's content outside it, shows a three-button toolbar beside it, and reports its
 * state over a WebSocket. Layout records the view size, and setupCropBounds then places an initial
 * square of side 2×mRadius and its toolbar. Touches move or resize mCropViewRect, after which
 * updateToolRect and updateGridPoints re-derive the button areas, the corner array and the clip
 * path before a redraw. onDraw paints the outside region, then the frame and handles, then the
 * toolbar. Toolbar presses are detected on ACTION_DOWN but acted on at ACTION_UP: they toggle the
 * light or the shape, each change being sent as a message, or call the onClickFinish listener.
 */
package com.zalmevik.syxs.hiedu.view.urop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.ToolControlContent;
import com.zalmevik.syxs.hiedu.socket.message.param.SpotlightParam;
import com.zalmevik.syxs.hiedu.udp.UDPManager;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.util.RectUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This Custom Imageview implements a View that acts as a UCrop Frame View.
 * It makes a Crop Frame and a layer that dims the unCrop part of the overlail view.
 */

public class OverlayView extends View {

    public static final boolean DEFAULT_SHOW_CROP_FRAME = true;
    public static final boolean DEFAULT_SHOW_CROP_GRID = false;
    public static final boolean DEFAULT_CIRCLE_DIMMED_LAYER = false;
    public static final int DEFAULT_FREESTYLE_CROP_MODE = 0;
    public static final int DEFAULT_CROP_GRID_ROW_COUNT = 2;
    public static final int DEFAULT_CROP_GRID_COLUMN_COUNT = 2;
    /**
     * Mode 0 makes onTouchEvent ignore every event and skips the freestyle block in drawCropGrid.
     * Only mode 1 lets a touch inside the shape drag the whole shape; mode 2 allows corner and
     * handle drags only.
     */
    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;
    public static final int FREESTYLE_CROP_MODE_ENABLE_WITH_PASS_THROUGH = 2;

    /**
     * The spotlight bounds in view pixels, shared by drawing, hit testing, resizing and the
     * messages. It stays empty until setupCropBounds runs, and onTouchEvent ignores input while it
     * is empty.
     */
    private final RectF mCropViewRect = new RectF();
    /**
     * Scratch rect for trial moves and resizes, and for the clip rects in drawCropGrid.
     */
    private final RectF mTempRect = new RectF();
    /**
     * Toolbar area and its three button areas, all recomputed by updateToolRect from
     * mCropViewRect.
     */
    private final RectF toolRect = new RectF();
    private final RectF lightRect = new RectF();
    private final RectF shapeRect = new RectF();
    private final RectF stopRect = new RectF();
    /**
     * Hit area of the circle's drag handle; it is written only while drawCropGrid draws the
     * circular frame.
     */
    private final RectF dragCircleRect = new RectF();
    private float mTargetAspectRatio;
    private float mRadius;
    /**
     * Last pointer position of an active drag, or -1 when no drag is active.
     */
    private float mPreviousTouchX = -1, mPreviousTouchY = -1;
    /**
     * View size captured in onLayout; both stay 0 until the first layout that changes the bounds.
     */
    protected int mThisWidth, mThisHeight;

    /**
     * Corner coordinates as x,y pairs read by getCurrentTouchIndex; null until setupCropBounds
     * runs.
     */
    protected float[] mCropGridCorners;
    /**
     * Cached endpoints for canvas.drawLines; null means they are rebuilt on the next draw.
     */
    private float[] mGridPoints = null;


    private boolean mCircleDimmedLayer;

    private boolean mShowCropFrame;

    private boolean mShowCropGrid;

    private int mCropGridRowCount, mCropGridColumnCount;

    private OverlayViewChangeListener mCallback;

    private boolean mShouldSetupCropBounds;

    private int mFreestyleCropMode = DEFAULT_FREESTYLE_CROP_MODE;

    private Paint mDimmedStrokePaint, mCropGridPaint, mCropFramePaint,mControlPaint,mFillPaint;
    public Bitmap mStop, mToolBg,mOpenLight, mCloseLight, mShapeSquare, mShapeCircle,mCircleCtrl;
    private PaintFlagsDrawFilter drawFilter;
    private Paint toolPaint = new Paint();
    /**
     * -1 when no handle is held, 0–3 for a corner, 4 for moving the whole shape, 5 for the
     * circle's drag handle.
     */
    private int mCurrentTouchCornerIndex = -1;

    private int mTouchPointThreshold;
    private int mCropRectMinSize;
    private int mCropRectMaxSize;
    private int mCropRectCornerTouchAreaLineLength;
    private int mCtrlPointRadius;

    private final float toolbarWidth = getResources().getDimensionPixelSize(R.dimen.toolbar_width);
    private final float toolbarHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
    private final float toolbarBgWidth = getResources().getDimensionPixelSize(R.dimen.toolbar_bg_width);
    private final float toolbarBgHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_bg_height);
    private final float toolbarBgOffset = getResources().getDimensionPixelSize(R.dimen.toolbar_bg_offset);
    private final float toolPadding = getResources().getDimensionPixelSize(R.dimen.toolbar_padding);
    private final float toolSize = getResources().getDimensionPixelSize(R.dimen.tool_icon_size);
    private final float toolBtnSize = getResources().getDimensionPixelSize(R.dimen.tool_btn_size);

    /**
     * Spotlight state carried in every message; by default the light is off and the shape is a
     * circle.
     */
    private boolean isLightOn = false;
    private boolean isCircle = true;
    /**
     * Set on ACTION_DOWN when the press lands on the stop, light or shape button, and cleared when
     * that button's action runs on ACTION_UP.
     */
    public boolean isSTop = false;
    public boolean isOpen = false;
    public boolean isChangeShape = false;

    public onClickFinish onClickFinish;

    /**
     * 通过WebSocketManager.SocketListener获取数据
     */
    private WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {
        @Override
        public void onMessage(JSONObject obj) {

        }
    };

    /**
     * 通过UDPManager.UDPReceiveJsonCallback获取数据
     */
    private UDPManager.UDPReceiveJsonCallback jsonCallback = new UDPManager.UDPReceiveJsonCallback() {
        @Override
        public void onReceiveJsonData(JSONObject obj) {

        }

        @Override
        public void onError(String msg) {
            Log.e("UDP",msg);
        }
    };
    /**
     * Sends position and size as fractions of the view: size is width/mThisWidth and
     * height/mThisHeight, and position is the centre over the same dimensions. Example: a 1000×800
     * view with rect x 300–500, y 200–400 gives size (0.2, 0.25) and position (0.4, 0.375). The
     * shape flag is 0 for circle and 1 for rectangle; the light flag is 0 when on and 1 when off.
     * Before layout both dimensions are 0, so the float divisions give infinite or NaN fractions.
     */
    public void sendPositionSize(){
        SpotlightParam.Size size=new SpotlightParam.Size((mCropViewRect.right-mCropViewRect.left)/mThisWidth,(mCropViewRect.bottom-mCropViewRect.top)/mThisHeight);
        SpotlightParam.Position position=new SpotlightParam.Position(mCropViewRect.centerX()/mThisWidth,mCropViewRect.centerY()/mThisHeight);
        SpotlightParam spotlightParam=new SpotlightParam(isCircle?0:1,isLightOn?0:1,new SpotlightParam.PositionSize(position,size));
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new ToolControlContent<SpotlightParam>(5,spotlightParam)));
    }
    /**
     * Sends the same two flags as sendPositionSize with no position or size, under a different
     * content code. switchLight calls it after flipping isLightOn, so the flag sent is the new
     * state.
     */
    public void sendLight(){
        SpotlightParam spotlightParam=new SpotlightParam(isCircle?0:1,isLightOn?0:1,null);
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new ToolControlContent<SpotlightParam>(4,spotlightParam)));
    }
    /**
     * Same payload as sendLight under another content code; switchShape calls it after flipping
     * isCircle.
     */
    public void sendStyle(){
        SpotlightParam spotlightParam=new SpotlightParam(isCircle?0:1,isLightOn?0:1,null);
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new ToolControlContent<SpotlightParam>(3,spotlightParam)));
    }

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, including the toolbar dimensions read from resources, run after super()
     * and before init(). That is why init can already use toolbarBgWidth and toolSize.
     */
    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OverlayViewChangeListener getOverlayViewChangeListener() {
        return mCallback;
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Returns the live rectangle itself. A caller that changes it moves the spotlight without the
     * toolbar, corners or path being recomputed.
     */
    public RectF getCropViewRect() {
        return mCropViewRect;
    }

    /**
     * True only for mode 1; mode 2 also enables touch handling but reports false here.
     */
    @Deprecated
    public boolean isFreestyleCropEnabled() {
        return mFreestyleCropMode == FREESTYLE_CROP_MODE_ENABLE;
    }

    @Deprecated
    public void setFreestyleCropEnabled(boolean mFreestyleCropMode) {
        this.mFreestyleCropMode = mFreestyleCropMode ? FREESTYLE_CROP_MODE_ENABLE : FREESTYLE_CROP_MODE_DISABLE;
    }

    @FreestyleMode
    public int getFreestyleCropMode() {
        return mFreestyleCropMode;
    }

    /**
     * Unlike the other setters here, this one schedules a redraw. When the new mode is not 0, that
     * redraw also sends a position message through drawCropGrid.
     */
    public void setFreestyleCropMode(@FreestyleMode int mFreestyleCropMode) {
        this.mFreestyleCropMode = mFreestyleCropMode;
        postInvalidate();
    }

    /**
     * Besides setting the flag, this replaces toolPaint with an anti-aliased light-grey fill paint
     * used for every toolbar bitmap. Until it is called, toolPaint is a default Paint.
     */
    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        mCircleDimmedLayer = circleDimmedLayer;
        toolPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        toolPaint.setColor(0xfff0f0f0);
        toolPaint.setAntiAlias(true);
        toolPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }
    /**
     * Centres the toolbar under the spotlight, or above it when the space below (mThisHeight −
     * bottom) is less than toolbarHeight + toolPadding. It then splits the toolbar left to right
     * into shape, light and stop buttons, each toolBtnSize wide. Example: centreX 500,
     * toolbarWidth 300 and toolBtnSize 100 give toolRect x 350–650, shape 350–450, light 450–550
     * and stop 550–650. The hit tests read these rects, so this must run after every change to
     * mCropViewRect.
     */
    private void updateToolRect(){
        if((mThisHeight - mCropViewRect.bottom)<toolbarHeight+toolPadding)
        {
            toolRect.set(mCropViewRect.centerX() - toolbarWidth / 2, mCropViewRect.top-toolbarHeight-toolPadding,
                    mCropViewRect.centerX() + toolbarWidth / 2, mCropViewRect.top-toolPadding);
        }
        else{
            toolRect.set(mCropViewRect.centerX() - toolbarWidth / 2, mCropViewRect.bottom+toolPadding,
                    mCropViewRect.centerX() + toolbarWidth / 2, mCropViewRect.bottom + toolbarHeight+toolPadding);
        }
        shapeRect.set(toolRect.left, toolRect.top, toolRect.left + toolBtnSize, toolRect.bottom);
        lightRect.set(shapeRect.right, toolRect.top, shapeRect.right + toolBtnSize, toolRect.bottom);
        stopRect.set(lightRect.right, toolRect.top, lightRect.right + toolBtnSize, toolRect.bottom);
    }
    /**
     * Draws the background offset up and left of toolRect, then one icon per button inset by
     * toolPadding. While the light is on the light button shows mCloseLight, otherwise mOpenLight;
     * while the shape is a circle the shape button shows the square icon. Before setupCropBounds
     * runs, the button rects are still empty at the origin.
     */
    public void drawOpenOrStop(Canvas canvas) {
            canvas.drawBitmap(mToolBg,toolRect.left-toolbarBgOffset*1.5f,toolRect.top-toolbarBgOffset,toolPaint);
            canvas.drawBitmap(isLightOn ? mCloseLight : mOpenLight, lightRect.left + toolPadding, lightRect.top + toolPadding,toolPaint);
            canvas.drawBitmap(isCircle ? mShapeSquare : mShapeCircle, shapeRect.left + toolPadding, shapeRect.top + toolPadding,toolPaint);
            canvas.drawBitmap(mStop, stopRect.left+toolPadding, stopRect.top + toolPadding,toolPaint);
    }
    /**
     * Setter for {@link #mCropGridRowCount} value.
     * Resets the {@link #mGridPoints} variable because it is not valid anymore.
     *
     * @param cropGridRowCount - crop grid rows count
     */
    public void setCropGridRowCount(int cropGridRowCount) {
        mCropGridRowCount = cropGridRowCount;
        mGridPoints = null;
    }

    /**
     * Setter for {@link #mCropGridColumnCount} value.
     * Resets the {@link #mGridPoints} variable because it is not valid anymore.
     *
     * @param cropGridColumnCount - crop grid columns count
     */
    public void setCropGridColumnCount(int cropGridColumnCount) {
        mCropGridColumnCount = cropGridColumnCount;
        mGridPoints = null;
    }

    /**
     * This method sets whether the crop frame is shown.
     *
     * @param showCropFrame - set to true if you want to see a crop frame rectangle on top of an image
     */
    public void setShowCropFrame(boolean showCropFrame) {
        mShowCropFrame = showCropFrame;
    }

    /**
     * This method sets whether the crop grid is shown.
     *
     * @param showCropGrid - set to true if you want to see a crop grid/guidelines on top of an image
     */
    public void setShowCropGrid(boolean showCropGrid) {
        mShowCropGrid = showCropGrid;
    }

    /**
     * This method sets crop grid stroke width.
     *
     * @param gridWidth - stroke width in pixels
     */
    public void setCropGridStrokeWidth(int gridWidth) {
        mCropGridPaint.setStrokeWidth(gridWidth);
    }

    /**
     * This method sets crop frame stroke color.
     *
     * @param color - stroke color
     */
    public void setCropFrameColor(int color) {
        mCropFramePaint.setColor(color);
    }

    /**
     * This method sets crop grid stroke color.
     *
     * @param color - stroke color
     */
    public void setCropGridColor(int color) {
        mCropGridPaint.setColor(color);
    }

    /**
     * This method sets aspect ratio for crop bounds.
     * If {@link #mThisWidth} > 0 setup crop bounds immediately.
     * Otherwise, crop bounds are set up on the next layout.
     *
     * @param width - target aspect ratio
     */
    public void setTargetAspectRatio(float width) {
        mTargetAspectRatio = width;
        if (mThisWidth > 0) {
            setupCropBounds();
            postInvalidate();
        } else {
            mShouldSetupCropBounds = true;
        }
    }

    /**
     * This method setups crop bound rectangle for given aspect ratio and view size.
     * {@link #mCropViewRect} is used to draw crop bounds.
     */
    public void setupCropBounds() {

        // The square is centred on a box of the target ratio anchored at the top-left. If
        // width/ratio fits the view height, the centre is (mThisWidth/2, height/2); otherwise it
        // is (width/2, mThisHeight/2) with width = mThisHeight × ratio. Example: a 1000×800 view
        // with ratio 2 gives height 500 and centre (500, 250); with mRadius 100 the rect spans x
        // 400–600 and y 150–350.
        int height = (int)(mThisWidth / mTargetAspectRatio);
        if (height > mThisHeight) {
            int width = (int) (mThisHeight * mTargetAspectRatio);
            mCropViewRect.set(width/2-mRadius, mThisHeight/2-mRadius, width/2+mRadius, mThisHeight/2+mRadius);

        } else {
            mCropViewRect.set(mThisWidth/2-mRadius,  height/2-mRadius,mThisWidth/2+mRadius,  height/2+mRadius);
        }
        // The toolbar is laid out before the listener sees the new rect, and the corners and path
        // are refreshed last.
        updateToolRect();
        boolean changeSize = mCallback != null;
        if (changeSize) {
            mCallback.onCropRectUpdated(mCropViewRect);
        }


        updateGridPoints();
    }

    private Path mCircularPath = new Path();

    /**
     * Refreshes the corner array used for hit testing and drops the cached grid lines so
     * drawCropGrid rebuilds them. It also resets the path to the rectangle, although
     * drawDimmedLayer rebuilds that path from isCircle on each draw.
     */
    private void updateGridPoints() {
        mCropGridCorners = RectUtils.getCornersFromRect(mCropViewRect);
        mGridPoints = null;
        mCircularPath.reset();
        mCircularPath.addRect(mCropViewRect, Path.Direction.CW);
    }

    /**
     * Loads the toolbar and handle bitmaps from mipmap resources and scales them; each resource
     * must decode to a BitmapDrawable for the casts to hold. The paints are only created here:
     * processStyledAttributes gives them their colours, styles and widths, and until then they
     * draw with Paint defaults.
     */
    protected void init() {
        mToolBg = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.bg_tool,null)).getBitmap(), (int) toolbarBgWidth, (int) toolbarBgHeight, true);
        // Canvas.clipPath, used in drawDimmedLayer, is not supported with hardware acceleration
        // below API 18, so on those versions the view draws on a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // mRadius is half the side of the initial square built by setupCropBounds.
        mRadius = getResources().getDimension(R.dimen.ucrop_default_crop_rect_size);
        mStop = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_tool_close,null)).getBitmap(), (int) toolSize, (int) toolSize, true);
        mOpenLight = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_light_on,null)).getBitmap(), (int) toolSize, (int) toolSize, true);
        mCloseLight = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_light_off,null)).getBitmap(), (int) toolSize, (int) toolSize, true);
        mShapeSquare = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_square,null)).getBitmap(), (int) toolSize, (int) toolSize, true);
        mShapeCircle = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_circle,null)).getBitmap(), (int) toolSize, (int) toolSize, true);
        mCircleCtrl = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_drag,null)).getBitmap(), (int) toolSize, (int) toolSize, true);

        mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mControlPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchPointThreshold = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_corner_touch_threshold);
        mCropRectMinSize = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_min_size);
        mCropRectMaxSize = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_max_size);
        mCropRectCornerTouchAreaLineLength = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_corner_touch_area_line_length);
        mCtrlPointRadius=getResources().getDimensionPixelSize(R.dimen.ucrop_ctrl_point_radius);

        // Applied in onDraw, this turns on anti-aliasing and bitmap filtering for everything drawn
        // in that pass.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        //消息
        WebSocketManager.getInstance().setSocketListener(socketListener);
        // Paired with the socket registration above; removeMsgListener removes both callbacks
        // again.
        UDPManager.getInstance().setReceiveJsonCallback(jsonCallback);

    }

    /**
     * Only a layout that changes the bounds updates the cached size. An aspect ratio set before
     * that layout is applied here by calling setTargetAspectRatio again, which takes its immediate
     * branch once mThisWidth is positive.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.e("OverlayView", "changed: " + changed+"  mShouldSetupCropBounds: "+mShouldSetupCropBounds);
        if (changed) {
            mThisWidth = getWidth();
            mThisHeight = getHeight();
            Log.e("OverlayView_layout", "width:" + mThisWidth + " height:" + mThisHeight);
            if (mShouldSetupCropBounds) {
                mShouldSetupCropBounds = false;
                setTargetAspectRatio(mTargetAspectRatio);
            }
        }
    }

    /**
     * Runs on ACTION_UP over the light button; the message carries the already-flipped state.
     */
    public void switchLight() {
        isLightOn = !isLightOn;
        sendLight();
        invalidate();
    }

    public void switchShape() {
        isCircle = !isCircle;
        sendStyle();
        invalidate();
    }

    /**
     * The outside region is faded or cleared first, the frame, grid and handles are drawn over it,
     * and the toolbar is drawn last so the dimming never affects it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        drawDimmedLayer(canvas);
        drawCropGrid(canvas);
        drawOpenOrStop(canvas);
    }

    /**
     * The three button hit tests use open left and top edges and closed right and bottom edges. A
     * point on the shared edge of two adjacent buttons therefore counts only for the button on the
     * left.
     */
    public boolean getCurrentOpenTouchIndex(float px, float py) {
        //是否在开关灯按钮范围内
        if (px > lightRect.left && px <= lightRect.right
                &&  py > lightRect.top && py <= lightRect.bottom) {
            Log.e("OverlayView","触摸到开灯 ");
            return true;
        } else  {
            return  false;
        }
    }

    public boolean getCurrentStopTouchIndex(final float x, final float y) {
        //是否在关闭按钮范围内
        if (x > stopRect.left && x <= stopRect.right
                &&  y > stopRect.top && y <= stopRect.bottom) {
            Log.e("OverlayView","触摸到叉号 ");
            return true;
        } else  {
            return  false;

        }
    }

    public boolean getChangeShapeTouchIndex(final float x, final float y) {
        //是否在形状切换按钮范围内
        if (x > shapeRect.left && x <= shapeRect.right
                &&  y > shapeRect.top && y <= shapeRect.bottom) {
            Log.e("OverlayView","触摸到形变 ");
            return true;
        } else  {
            return  false;

        }
    }

    /**
     * Every event is ignored while the spotlight is empty or freestyle mode is 0. ACTION_DOWN
     * records the handle hit, if any, and the button hit; returning true keeps the following MOVE
     * and UP events coming to this view, while false drops the gesture. MOVE acts only when a
     * handle was hit and exactly one pointer is down. Button actions fire on UP from the flags set
     * at DOWN, whether or not the finger is still over the button.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchindex = false;
        if (!mCropViewRect.isEmpty() && mFreestyleCropMode != FREESTYLE_CROP_MODE_DISABLE) {
            float x = event.getX();
            float y = event.getY();
            Log.e("OverlayView", "聚光灯模式捕获触摸点位置x:   " + x + "       y:  " + y);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                mCurrentTouchCornerIndex = getCurrentTouchIndex(x, y);
                Log.e("OverlayView", "聚光灯模式移动事件:ACTION_DOWN 正在拖动的角点的索引： "+mCurrentTouchCornerIndex);
                touchindex = mCurrentTouchCornerIndex != -1;
                if (!touchindex) {
                    // A press away from every handle leaves no previous point, and a later MOVE
                    // then finds no handle to drag.
                    mPreviousTouchX = -1;
                    mPreviousTouchY = -1;
                } else {
                    // The previous touch point is seeded on every ACTION_DOWN, so each gesture
                    // starts fresh.
                    mPreviousTouchX = x; //第一次
                    mPreviousTouchY = y;
                }
                // Button hits are tested independently of the handle hit, so one press can both
                // grab a handle and mark a button.
                isOpen = getCurrentOpenTouchIndex(x, y);
                isSTop = getCurrentStopTouchIndex(x, y);
                isChangeShape = getChangeShapeTouchIndex(x, y);
                Log.e("OverlayView", "isChangeShape: "+isChangeShape+"          isSTop: "+isSTop+"          isOpen: "+isOpen);
                if (isSTop) {
                    return isSTop;
                }
                if (isOpen) {
                    return isOpen;
                }
                if (isChangeShape) {
                    return isChangeShape;
                }
                return touchindex;
            } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                Log.e("OverlayView", "聚光灯模式移动事件:ACTION_MOVE ");
                if (event.getPointerCount() == 1 && mCurrentTouchCornerIndex != -1) {
                    // The pointer is clamped to the padded content area before it moves the shape,
                    // so dragging past an edge stops at the border.
                    x = Math.min(Math.max(x, getPaddingLeft()), getWidth() - getPaddingRight());
                    y = Math.min(Math.max(y, getPaddingTop()), getHeight() - getPaddingBottom());
                    updateCropViewRect(x, y);
                    mPreviousTouchX = x;
                    mPreviousTouchY = y;
                    return true;
                }
            } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                // UP clears the drag state. The else-if chain runs at most one button action per
                // gesture, checking light first, then stop, then shape.
                mPreviousTouchX = -1;
                mPreviousTouchY = -1;
                mCurrentTouchCornerIndex = -1;
                if (isOpen) {
                    isOpen = false;
                    this.switchLight();
                } else if (isSTop) {
                    isSTop = false;
                    if (onClickFinish != null) {
                        onClickFinish.Finish();
                    }
                } else if (isChangeShape) {
                    isChangeShape = false;
                    this.switchShape();
                }
                // The listener receives the final rect on every UP, including taps that changed
                // nothing.
                if (mCallback != null) {
                    mCallback.onCropRectUpdated(mCropViewRect);
                }
            }
        }
        return false;
    }

    public void setOnClickFinish(onClickFinish listener) {
        this.onClickFinish = listener;
    }

    public interface onClickFinish {
        void Finish();
    }

    /**
     * This method resizes or moves the crop rect according to the dragged point.
     *
     * @param x - coordinate of the pointer that is moving on the screen
     * @param y - coordinate of the pointer that is moving on the screen
     */
    private void updateCropViewRect(float x, float y) {
        mTempRect.set(mCropViewRect);

        // dx is how far the pointer has moved outward past the handle's side. Indices 0 and 3
        // measure from the left edge, 1 and 2 from the right edge, and 5 from the centre of the
        // circle handle. The pointer's y value is never used for resizing.
        float dx = 0;
        if (mCurrentTouchCornerIndex == 0) {
            dx = mCropViewRect.left - x;
        } else if (mCurrentTouchCornerIndex == 1) {
            dx = x - mCropViewRect.right;
        } else if (mCurrentTouchCornerIndex == 2) {
            dx =  x - mCropViewRect.right;
        } else if (mCurrentTouchCornerIndex == 3) {
            dx = mCropViewRect.left - x;
        } else if (mCurrentTouchCornerIndex == 5) {
            dx = x - dragCircleRect.centerX();
        } else if (mCurrentTouchCornerIndex == 4) {
            //整体移动
            mTempRect.offset(x - mPreviousTouchX, y - mPreviousTouchY);
            // A move shifts the rect by the pointer delta since the last event. It is accepted
            // only while each edge stays less than half the width outside the view; half the width
            // is used for the vertical test too, so a square's centre stays inside the view. A
            // rejected step leaves the rect as it was, but the caller still records the new
            // pointer position.
            float dol = mCropViewRect.width() / 2;
            if (mTempRect.left > -dol &&
                    mTempRect.top > -dol &&
                    mTempRect.right < getWidth() + dol &&
                    mTempRect.bottom < getHeight() + dol) {
                mCropViewRect.set(mTempRect);
                updateToolRect();
                updateGridPoints();
                postInvalidate();
            }
            return;
        }

        // A resize grows or shrinks every side by dx and keeps the centre fixed. Example: a
        // 200×200 rect from 100 to 300, dragged by index 1 to x = 320, gives dx = 20 and a 240×240
        // rect from 80 to 320.
        if (dx != 0) {
            mTempRect.set(mCropViewRect.left - dx, mCropViewRect.top - dx,
                    mCropViewRect.right + dx, mCropViewRect.bottom + dx);
        }
        Log.e("mTempRect",mTempRect.toShortString());
        // Width and height are checked separately against mCropRectMinSize and mCropRectMaxSize. A
        // side that falls out of range keeps its old edges, and if both do, nothing changes and no
        // redraw is posted.
        boolean changeHeight = mTempRect.height() >= mCropRectMinSize && mTempRect.height() <= mCropRectMaxSize;
        boolean changeWidth = mTempRect.width() >= mCropRectMinSize && mTempRect.width() <= mCropRectMaxSize;
        if (changeHeight || changeWidth) {
            mCropViewRect.set(
                    changeWidth ? mTempRect.left : mCropViewRect.left,
                    changeHeight ? mTempRect.top : mCropViewRect.top,
                    changeWidth ? mTempRect.right : mCropViewRect.right,
                    changeHeight ? mTempRect.bottom : mCropViewRect.bottom);
            updateToolRect();
            updateGridPoints();
            postInvalidate();
        }
    }

    /**
     * This method detects touch on crop corners.
     *
     * @param x - motion event coordinate
     * @param y - motion event coordinate
     * @return - index of corner that is being dragged
     */
    private int getCurrentTouchIndex(float x, float y) {
        // Every corner within mTouchPointThreshold is tested and the last match in the loop wins,
        // giving index 0–3 from the pairs in mCropGridCorners.
        int closestPointIndex = -1;
        for (int i = 0; i < 8; i += 2) {
            double distanceToCorner = Math.sqrt(Math.pow(x - mCropGridCorners[i], 2)
                    + Math.pow(y - mCropGridCorners[i + 1], 2));
            if (distanceToCorner < mTouchPointThreshold) {
                closestPointIndex = i / 2;
            }
        }
        // With no corner hit, a touch inside the rect selects 4 (move), but only in mode 1.
        if (mFreestyleCropMode == FREESTYLE_CROP_MODE_ENABLE && closestPointIndex < 0 && mCropViewRect.contains(x, y)) {
            closestPointIndex = 4;
        }
        // In circle mode corner hits are discarded and only a move survives, and a touch on the
        // drag handle overrides even that with 5. If the circular frame has never been drawn,
        // dragCircleRect is still empty and never matches.
        if (isCircle) {
            closestPointIndex = closestPointIndex == 4 ? closestPointIndex : -1;
            if (dragCircleRect.contains(x, y)) {
                closestPointIndex = 5;
            }
        }
        return closestPointIndex;
    }

    /**
     * This method draws dimmed background of crop bounds.
     *
     * @param canvas - valid canvas object
     */
    protected void drawDimmedLayer(Canvas canvas) {

        // Clips the spotlight shape away (an oval inscribed in mCropViewRect when isCircle,
        // otherwise the rect) so that only the outside is painted.
        canvas.save();
        if (!isCircle) {
            mCircularPath.reset();
            mCircularPath.addRect(mCropViewRect, Path.Direction.CW);
            Log.e("OverlayView", "画矩形 " + mCropViewRect.toString());
        } else {
            mCircularPath.reset();
            mCircularPath.addOval(mCropViewRect, Path.Direction.CW);
            Log.e("OverlayView", "画椭圆 " + mCropViewRect.toString());
        }
        canvas.clipPath(mCircularPath, Region.Op.DIFFERENCE);
        // With the light on, DST_IN with alpha 0x66 keeps about 40% of the existing opacity
        // outside the shape; with it off, CLEAR erases the outside to full transparency. The
        // restore below removes the clip, so the frame and toolbar are drawn without it.
        if (isLightOn) {
            canvas.drawColor(0x66000000, PorterDuff.Mode.DST_IN);
        } else {
            canvas.drawColor(0xff000000, PorterDuff.Mode.CLEAR);
        }
        canvas.restore();

        if (mCircleDimmedLayer) { // Draw stroke to fix antialias
            if (!isCircle) {
                canvas.drawRect(mCropViewRect, mDimmedStrokePaint);
            } else {
                float radius = mCropViewRect.height() / 2;
                canvas.drawCircle(mCropViewRect.centerX(), mCropViewRect.centerY(), radius, mDimmedStrokePaint);
            }
        }


    }

    /**
     * This method draws crop bounds (empty rectangle)
     * and crop guidelines (two horizontal and vertical lines inside the crop bounds) if needed.
     *
     * @param canvas - valid canvas object
     */
    protected void drawCropGrid(Canvas canvas) {
        if (mShowCropGrid) {
            // Grid endpoints are built lazily and cached until updateGridPoints or a row or column
            // setter clears them; each line takes four floats. Row lines sit at fractions
            // (i+1)/(rows+1) of the height: with 2 rows, top 100 and height 300, they fall at y
            // 200 and 300.
            if (mGridPoints == null && !mCropViewRect.isEmpty()) {

                mGridPoints = new float[(mCropGridRowCount) * 4 + (mCropGridColumnCount) * 4];

                int index = 0;
                for (int i = 0; i < mCropGridRowCount; i++) {
                    mGridPoints[index++] = mCropViewRect.left;
                    mGridPoints[index++] = (mCropViewRect.height() * (((float) i + 1.0f) / (float) (mCropGridRowCount + 1))) + mCropViewRect.top;
                    mGridPoints[index++] = mCropViewRect.right;
                    mGridPoints[index++] = (mCropViewRect.height() * (((float) i + 1.0f) / (float) (mCropGridRowCount + 1))) + mCropViewRect.top;
                }
                for (int i = 0; i < mCropGridColumnCount; i++) {
                    mGridPoints[index++] = (mCropViewRect.width() * (((float) i + 1.0f) / (float) (mCropGridColumnCount + 1))) + mCropViewRect.left;
                    mGridPoints[index++] = mCropViewRect.top;
                    mGridPoints[index++] = (mCropViewRect.width() * (((float) i + 1.0f) / (float) (mCropGridColumnCount + 1))) + mCropViewRect.left;
                    mGridPoints[index++] = mCropViewRect.bottom;
                }
            }

            if (mGridPoints != null) {
                canvas.drawLines(mGridPoints, mCropGridPaint);
            }
        }

        if (mShowCropFrame) {
            // The drag handle sits on the circle at 45° below and right of the centre, with dis =
            // radius·√2/2. For example, a radius of 100 puts it about 70.7 px right of and below
            // the centre, and dragCircleRect is the toolSize square around that point.
            if (isCircle) {
                float radius = mCropViewRect.width() / 2;
                canvas.drawCircle(mCropViewRect.centerX(), mCropViewRect.centerY(), radius, mCropFramePaint);
                float dis = (float) (radius * Math.sqrt(2) / 2);
                float cenx = mCropViewRect.centerX() + dis;
                float ceny = mCropViewRect.centerY() + dis;
                dragCircleRect.set(cenx - toolSize / 2, ceny - toolSize / 2, cenx + toolSize / 2, ceny + toolSize / 2);
                canvas.drawBitmap(mCircleCtrl,dragCircleRect.left,dragCircleRect.top,mControlPaint);
            } else {
                canvas.drawRect(mCropViewRect, mCropFramePaint);

                // Each corner dot is first filled white with mFillPaint, then outlined in the
                // frame colour with mControlPaint.
                canvas.drawCircle(mCropViewRect.left,mCropViewRect.top,mCtrlPointRadius,mFillPaint);
                canvas.drawCircle(mCropViewRect.right,mCropViewRect.top,mCtrlPointRadius,mFillPaint);
                canvas.drawCircle(mCropViewRect.left,mCropViewRect.bottom,mCtrlPointRadius,mFillPaint);
                canvas.drawCircle(mCropViewRect.right,mCropViewRect.bottom,mCtrlPointRadius,mFillPaint);

                canvas.drawCircle(mCropViewRect.left,mCropViewRect.top,mCtrlPointRadius,mControlPaint);
                canvas.drawCircle(mCropViewRect.right,mCropViewRect.top,mCtrlPointRadius,mControlPaint);
                canvas.drawCircle(mCropViewRect.left,mCropViewRect.bottom,mCtrlPointRadius,mControlPaint);
                canvas.drawCircle(mCropViewRect.right,mCropViewRect.bottom,mCtrlPointRadius,mControlPaint);
            }
        }

        if (mFreestyleCropMode != FREESTYLE_CROP_MODE_DISABLE) {
            Log.e("OverlayView", "isCircle: " + isCircle);
            canvas.save();

            mTempRect.set(mCropViewRect);
            mTempRect.inset(mCropRectCornerTouchAreaLineLength, -mCropRectCornerTouchAreaLineLength);
            canvas.clipRect(mTempRect, Region.Op.DIFFERENCE);

            mTempRect.set(mCropViewRect);
            mTempRect.inset(-mCropRectCornerTouchAreaLineLength, mCropRectCornerTouchAreaLineLength);
            canvas.clipRect(mTempRect, Region.Op.DIFFERENCE);
            // While freestyle mode is on, every draw sends the current position and size, so any
            // redraw, including one from a drag, produces a message.
            sendPositionSize();

            canvas.restore();
        }

    }

    /**
     * Configures every paint except toolPaint and reads the flags and grid settings from the typed
     * array by index, falling back to the DEFAULT_ constants. It must run after init, because init
     * creates these paints.
     */
    protected void processStyledAttributes(TypedArray typedArray) {
        mCircleDimmedLayer = typedArray.getBoolean(2, DEFAULT_CIRCLE_DIMMED_LAYER);

        mDimmedStrokePaint.setColor(getResources().getColor(R.color.ucrop_color_white));
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(2.0F);
        mDimmedStrokePaint.setAntiAlias(true);

        initCropFrameStyle(typedArray);
        mShowCropFrame = typedArray.getBoolean(10, DEFAULT_SHOW_CROP_FRAME);
        initCropGridStyle(typedArray);
        mShowCropGrid = typedArray.getBoolean(11, DEFAULT_SHOW_CROP_GRID);
    }

    /**
     * The frame and control-point paints take their width and colour from resources, not from the
     * typed array. The control paint shares the frame colour, so the corner dot outlines match the
     * frame.
     */
    private void initCropFrameStyle(TypedArray typedArray) {
        int cropFrameWidth = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width);

        int cropFrameColor = getResources().getColor(R.color.ucrop_color_default_crop_frame);

        mCropFramePaint.setStrokeWidth(cropFrameWidth);
        mCropFramePaint.setColor(cropFrameColor);
        mCropFramePaint.setStyle(Paint.Style.STROKE);

        mControlPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_ctrl_point_stoke_size));
        mControlPaint.setColor(cropFrameColor);
        mControlPaint.setStyle(Paint.Style.STROKE);

        mFillPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_ctrl_point_stoke_size));
        mFillPaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Grid stroke width and colour come from the typed array with resource fallbacks, and the row
     * and column counts decide how many lines drawCropGrid builds.
     */
    private void initCropGridStyle(TypedArray typedArray) {
        int cropGridWidth = typedArray.getDimensionPixelSize(9, getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width));
        int cropGridColor = typedArray.getColor(6, getResources().getColor(R.color.ucrop_color_default_crop_grid));
        mCropGridPaint.setStrokeWidth(cropGridWidth);
        mCropGridPaint.setColor(cropGridColor);

        mCropGridRowCount = typedArray.getInt(8, DEFAULT_CROP_GRID_ROW_COUNT);
        mCropGridColumnCount = typedArray.getInt(7, DEFAULT_CROP_GRID_COLUMN_COUNT);
    }

    /**
     * Removes the two callbacks that init registered with the socket and UDP managers.
     */
    public void removeMsgListener() {
        WebSocketManager.getInstance().removeSocketListener(socketListener);
        UDPManager.getInstance().removeReceiveJsonCallback(jsonCallback);
    }

    /**
     * Source-only marker annotation applied to the freestyle mode getter and setter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FreestyleMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MyEnums {
    }
}
