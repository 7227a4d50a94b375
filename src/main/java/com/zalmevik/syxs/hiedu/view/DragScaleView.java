/*
 * Shows a bitmap scaled to fit the screen, with a movable and resizable circular or square lens
 * that redraws the part of the image under it enlarged fScale times, plus a three-button toolbar
 * beside the lens. A touch-down hit-tests the lens handles and the buttons; moves go to doDrag,
 * which resizes or shifts mCropRect through updateCropRect. updateCropRect recomputes the corners,
 * sends the lens position and size over the WebSocket as fractions of the displayed image, and
 * lays out the toolbar again. Shape, zoom and close actions also send control messages or a finish
 * message. setBitmap must run before anything is drawn, and removeMsgListener undoes the listener
 * registration done in the constructor.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.ToolControlContent;
import com.zalmevik.syxs.hiedu.socket.message.param.MagnifierParam;
import com.zalmevik.syxs.hiedu.socket.msg.CallTeachingToolsMsg;
import com.zalmevik.syxs.hiedu.socket.msg.MsgRepost;
import com.zalmevik.syxs.hiedu.udp.UDPManager;
import com.zalmevik.syxs.hiedu.utils.DateUtils;
import com.yalantis.ucrop.util.RectUtils;

import me.goldze.mvvmhabit.utils.SPUtils;

public class DragScaleView extends View implements View.OnTouchListener {
    private Bitmap bitmap;
    private final Path mPath = new Path();
    private final Matrix matrix = new Matrix();
    private float xOffset = 0f, yOffset = 0f;
    /**
     * Zoom factor for the lens; the touch handler cycles it through 2, 3, 4 and 5, and onDraw only
     * has translations and icons for those four values.
     */
    private int fScale = 2;
    /**
     * Fit ratios from upImageSize; after fitting, both hold the smaller of screen/bitmap width and
     * height ratios.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint toolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mControlPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mCropRect = new RectF();
    private final RectF mTempRect = new RectF();
    /**
     * Raw screen coordinates of the previous touch event, used by doDrag to compute the move
     * delta; reset to 0 on ACTION_UP.
     */
    protected float lastX, lastY;
    private RectF toolRect = new RectF();
    private RectF stopRect = new RectF();
    private RectF scaleRect = new RectF();
    private RectF shapeRect = new RectF();
    private final RectF dragCircleRect = new RectF();
    /**
     * Four x,y pairs from RectUtils.getCornersFromRect, rebuilt on every updateCropRect so corner
     * hit-testing follows the current rect.
     */
    protected float[] mCropCorners;
    private DisplayMetrics dm;
    private int toolSize;
    private int toolPadding;
    private int toolbarHeight;
    private int toolbarWidth;
    private int toolBtnSize;
    private int toolbarBgWidth;
    private int toolbarBgHeight;
    private int toolbarBgOffset;
    private Bitmap mStop;
    private Bitmap mScale2X, mScale3X, mScale4X, mScale5X;
    private Bitmap mShapeSquare, mShapeCircle;
    private Bitmap mCircleCtrl, mToolBg;
    private int mCtrlPointRadius;
    private int mTouchPointThreshold;
    private int mCropRectMinSize;
    private int mCropRectMaxSize;
    private WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {
        @Override
        public void onMessage(JSONObject jsonObj) {

        }
    };
    private UDPManager.UDPReceiveJsonCallback jsonCallback = new UDPManager.UDPReceiveJsonCallback() {
        @Override
        public void onReceiveJsonData(JSONObject jsonObject) {

        }

        @Override
        public void onError(String error) {
            Log.e("UDP", error);
        }
    };

    /**
     * Also sent in every control message as shape code 0 for circle and 1 for square.
     */
    private boolean isCircle = true;//是否圆形
    /**
     * Touched handle: 0 to 3 a corner, 4 the lens body, 5 the circle drag handle, -1 nothing; set
     * on ACTION_DOWN and read by doDrag.
     */
    private int mTouchCornerIndex = -1;
    private int mScreenWidth, mScreenHeight;//屏幕宽高
    /**
     * Displayed size of the fitted bitmap; stays 0 until setBitmap, and sendPositionSize refuses
     * to send while either is 0.
     */
    float newW = 0, newH = 0;//图片宽高
    private float mCurrentX = 150;
    private float mCurrentY = 150;

    /**
     * The view is its own touch listener, and setWillNotDraw(false) makes sure onDraw is called;
     * the listeners registered here stay on the shared managers until removeMsgListener is called.
     */
    public DragScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setOnTouchListener(this);
        init();
        WebSocketManager.getInstance().setSocketListener(socketListener);
        UDPManager.getInstance().setReceiveJsonCallback(jsonCallback);
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragScaleView(Context context) {
        this(context, null);
    }


    /**
     * Which toolbar button the current gesture started on; set on ACTION_DOWN and consumed and
     * cleared on ACTION_UP.
     */
    public boolean isTouchStop = false;
    public boolean isTouchChangeShape = false;
    public boolean isTouchChangeScale = false;

    /**
     * Only when the socket is connected is the message's sequence number recorded in the
     * application list under 12 and the message sent; the finish callback still runs when offline.
     */
    public void sendFinish() {
        CallTeachingToolsMsg callTeachingToolsMsg = new CallTeachingToolsMsg(1, 1);
        MsgRepost msgRepost = new MsgRepost(DateUtils.getTimeStampRandom() + "",
                "", 4, SPUtils.getInstance().getString("token"),
                callTeachingToolsMsg, false);
        if (WebSocketManager.getInstance().isConnected()) {
            MyApplication.getInstance().addList(12, msgRepost.getMsgSeq());
            WebSocketManager.getInstance().sendMsg(msgRepost);
        }
        if (onClickFinish != null) {
            onClickFinish.Finish();
        }
    }

    /**
     * Control type 0 carries the new zoom with no position, using the current shape code.
     */
    private void sendTimesMsg(int times) {
        MagnifierParam magnifierParam = new MagnifierParam(isCircle ? 0 : 1, times, null);
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(
                new ToolControlContent<MagnifierParam>(0, magnifierParam)));
    }

    /**
     * Control type 1 carries the shape after a toggle, along with the current zoom.
     */
    private void sendStyleMsg() {
        MagnifierParam magnifierParam = new MagnifierParam(isCircle ? 0 : 1, fScale, null);
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(
                new ToolControlContent<MagnifierParam>(1, magnifierParam)));
    }

    /**
     * Flips the shape first, so the message and the next draw both use the new shape.
     */
    public void changeStyle() {
        isCircle = !isCircle;
        sendStyleMsg();
        invalidate();
    }

    /**
     * Converts the lens to fractions of the displayed image, e.g. xOffset 0, newW 1080 and a
     * centre at 540 give x 0.5, and a 300 px wide lens gives w about 0.28; sent as control type 2.
     */
    private void sendPositionSize(float centerX, float centerY) {
        if (newW == 0 || newH == 0) return;
        float x = (centerX - xOffset) / newW;
        float y = (centerY - yOffset) / newH;
        MagnifierParam.Position position = new MagnifierParam.Position(x, y);
        float w = (mCropRect.right - mCropRect.left) / newW;
        float h = (mCropRect.bottom - mCropRect.top) / newH;
        MagnifierParam.Size size = new MagnifierParam.Size(w, h);
        MagnifierParam magnifierParam = new MagnifierParam(isCircle ? 0 : 1, fScale,
                new MagnifierParam.PositionSize(position, size));
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(
                new ToolControlContent<MagnifierParam>(2, magnifierParam)));
    }

    /**
     * The matrix holds only the scale; the matching translation is applied per draw in onDraw, so
     * fScale and the matrix must change together.
     */
    public void setTimes(int times) {
        fScale = times;
        matrix.setScale(times, times);
        sendTimesMsg(times);
        invalidate();
    }

    public interface onClickFinish {
        public void Finish();
    }

    public onClickFinish onClickFinish;

    public void setOnClickFinish(onClickFinish onClickFinish) {
        this.onClickFinish = onClickFinish;
    }


    /**
     * Reads the screen size and dimension resources, scales each icon to toolSize and the toolbar
     * background to its own size, then places the initial lens.
     */
    protected void init() {
        initPaint();
        dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mTouchPointThreshold = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_corner_touch_threshold);
        toolSize = getResources().getDimensionPixelSize(R.dimen.tool_icon_size);
        toolPadding = getResources().getDimensionPixelSize(R.dimen.toolbar_padding);
        toolbarHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        toolbarWidth = getResources().getDimensionPixelSize(R.dimen.toolbar_width);
        toolBtnSize = getResources().getDimensionPixelSize(R.dimen.tool_btn_size);
        toolbarBgWidth = getResources().getDimensionPixelSize(R.dimen.toolbar_bg_width);
        toolbarBgHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_bg_height);
        toolbarBgOffset = getResources().getDimensionPixelSize(R.dimen.toolbar_bg_offset);
        mCtrlPointRadius = getResources().getDimensionPixelSize(R.dimen.ucrop_ctrl_point_radius);
        mCropRectMinSize = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_min_size);
        mCropRectMaxSize = getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_rect_max_size);
        mStop = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_tool_close, null)).getBitmap();
        mStop = Bitmap.createScaledBitmap(mStop, toolSize, toolSize, true);
        //放大镜图标
        mShapeSquare = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_square, null)).getBitmap();
        mShapeSquare = Bitmap.createScaledBitmap(mShapeSquare, toolSize, toolSize, true);
        mShapeCircle = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_circle, null)).getBitmap();
        mShapeCircle = Bitmap.createScaledBitmap(mShapeCircle, toolSize, toolSize, true);
        mScale2X = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_scale_2, null)).getBitmap();
        mScale2X = Bitmap.createScaledBitmap(mScale2X, toolSize, toolSize, true);
        mScale3X = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_scale_3, null)).getBitmap();
        mScale3X = Bitmap.createScaledBitmap(mScale3X, toolSize, toolSize, true);
        mScale4X = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_scale_4, null)).getBitmap();
        mScale4X = Bitmap.createScaledBitmap(mScale4X, toolSize, toolSize, true);
        mScale5X = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_scale_5, null)).getBitmap();
        mScale5X = Bitmap.createScaledBitmap(mScale5X, toolSize, toolSize, true);
        mToolBg = ((BitmapDrawable) getResources().getDrawable(R.mipmap.bg_tool, null)).getBitmap();
        mToolBg = Bitmap.createScaledBitmap(mToolBg, toolbarBgWidth, toolbarBgHeight, true);
        mCircleCtrl = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_drag, null)).getBitmap();
        mCircleCtrl = Bitmap.createScaledBitmap(mCircleCtrl, toolSize, toolSize, true);

        // Sets the lens magnification for the starting zoom of 2 before any setTimes call.
        matrix.setScale(fScale, fScale);
        // The initial lens is centred on the screen with sides twice this dimension; its
        // sendPositionSize returns early because no bitmap is set yet.
        float cropRectSize = getResources().getDimension(R.dimen.ucrop_default_crop_rect_size);
        updateCropRect(mScreenWidth / 2f - cropRectSize, mScreenHeight / 2f - cropRectSize,
                mScreenWidth / 2f + cropRectSize, mScreenHeight / 2f + cropRectSize);
    }

    private void initPaint() {
        // tools
        toolPaint.setColor(0xfff0f0f0);
        toolPaint.setTextSize(40);
        toolPaint.setAntiAlias(true);
        toolPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // paint crop rect
        paint.setColor(getResources().getColor(R.color.ucrop_color_default_crop_frame, null));
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        //paint pointer
        mControlPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_ctrl_point_stoke_size));
        mControlPaint.setColor(getResources().getColor(R.color.ucrop_color_default_crop_frame, null));
        mControlPaint.setStyle(Paint.Style.STROKE);
        //paint point's fill color
        mFillPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_ctrl_point_stoke_size));
        mFillPaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Order matters: the corners and the toolbar must follow the rect, and the sent position reads
     * the rect just stored.
     */
    private void updateCropRect(float l, float t, float r, float b) {
        mCropRect.set(l, t, r, b);
        mCropCorners = RectUtils.getCornersFromRect(mCropRect);
        sendPositionSize(mCropRect.centerX(), mCropRect.centerY());
        updateTool();
    }

    /**
     * Puts the toolbar above the lens when the space below it is less than toolbarHeight +
     * toolPadding, e.g. bottom 1850 on a 1920 screen with 80 + 10 needed, otherwise below it,
     * centred horizontally on the lens.
     */
    private void updateTool() {
        if (mScreenHeight - mCropRect.bottom < toolbarHeight + toolPadding) {
            //top
            toolRect.set(mCropRect.centerX() - toolbarWidth / 2f, mCropRect.top - toolbarHeight - toolPadding,
                    mCropRect.centerX() + toolbarWidth / 2f, mCropRect.top - toolPadding);
        } else {
            //bottom
            toolRect.set(mCropRect.centerX() - toolbarWidth / 2f, mCropRect.bottom + toolPadding,
                    mCropRect.centerX() + toolbarWidth / 2f, mCropRect.bottom + toolbarHeight + toolPadding);
        }
        // The three hit areas sit left to right, each toolBtnSize wide: shape toggle, zoom, close.
        shapeRect.set(toolRect.left, toolRect.top, toolRect.left + toolBtnSize, toolRect.bottom);
        scaleRect.set(shapeRect.right, toolRect.top, shapeRect.right + toolBtnSize, toolRect.bottom);
        stopRect.set(scaleRect.right, toolRect.top, scaleRect.right + toolBtnSize, toolRect.bottom);
    }

    /**
     * The position is sent again because newW and newH only become non-zero here.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = upImageSize(bitmap);
        sendPositionSize(mCropRect.centerX(), mCropRect.centerY());
        invalidate();
    }

    /**
     * Fits the bitmap inside the screen, keeping its aspect ratio, and centres it, e.g. on a
     * 1080x1920 screen a 540x540 bitmap gives ratios 2 and 3.56, so it becomes 1080x1080 with
     * xOffset 0 and yOffset 420.
     */
    public Bitmap upImageSize(Bitmap bitmap) {
        if (bitmap == null) return null;
        scaleX = ((float) mScreenWidth) / bitmap.getWidth();
        scaleY = ((float) mScreenHeight) / bitmap.getHeight();
        newW = 0;
        newH = 0;
        // The smaller ratio wins, so the image fills one screen dimension and is letterboxed in
        // the other.
        if (scaleX < scaleY) {
            newW = mScreenWidth;
            newH = bitmap.getHeight() * scaleX;
            scaleY = scaleX;
        } else if (scaleX >= scaleY) {
            newW = bitmap.getWidth() * scaleY;
            newH = mScreenHeight;
            scaleX = scaleY;
        }
        xOffset = (mScreenWidth - newW) / 2;
        yOffset = (mScreenHeight - newH) / 2;
        // The scaled copy has int sizes truncated from newW and newH, while the offsets keep the
        // float values.
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) newW, (int) newH, true);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.save();
        // Unmagnified image, drawn before the clip so it shows around the lens.
        canvas.drawBitmap(bitmap, (mScreenWidth - newW) / 2, (mScreenHeight - newH) / 2, null);
        mPath.reset();
        if (isCircle) {
            mPath.addOval(mCropRect, Path.Direction.CW);
        } else {
            mPath.addRect(mCropRect, Path.Direction.CW);
        }
        // Everything drawn until restore appears only inside the lens shape.
        canvas.clipPath(mPath);
        // Translation is -(s-1)*centre + s*offset, which keeps the image point under the lens
        // centre in place after scaling by s, e.g. s 2, xOffset 0, centre 500: image x 500 is
        // drawn at 2*500 - 500 = 500.
        if (fScale == 2)
            canvas.translate(-mCropRect.centerX() + (xOffset * 2), -mCropRect.centerY() + (yOffset * 2));
        else if (fScale == 3)
            canvas.translate((-2 * mCropRect.centerX() + xOffset * 3), -2 * mCropRect.centerY() + yOffset * 3);
        else if (fScale == 4)
            canvas.translate((-3 * mCropRect.centerX() + xOffset * 4), (-3 * mCropRect.centerY() + yOffset * 4));
        else if (fScale == 5)
            canvas.translate((-4 * mCropRect.centerX() + xOffset * 5), (-4 * mCropRect.centerY() + yOffset * 5));
        // 绘制图片
        canvas.drawBitmap(bitmap, matrix, null);
        // 恢复画布状态
        canvas.restore();
        // The outline and handle are drawn after restore, so they lie outside the clip and at
        // normal scale.
        if (isCircle) {
            float radius = mCropRect.width() / 2.0f;
            canvas.drawCircle(mCropRect.centerX(), mCropRect.centerY(), radius, paint);
            // Puts the drag handle on the outline at 45 degrees toward bottom-right, e.g. radius
            // 100 gives an offset of about 70.7 px on each axis; dragCircleRect is also the hit
            // area used by getCurrentTouchIndex.
            float md = (float) (radius * Math.sqrt(2) / 2);
            float x = mCropRect.centerX() + md;
            float y = mCropRect.centerY() + md;
            dragCircleRect.set(x - toolSize / 2f, y - toolSize / 2f, x + toolSize / 2f, y + toolSize / 2f);
            canvas.drawBitmap(mCircleCtrl, dragCircleRect.left, dragCircleRect.top, mControlPaint);
        } else {
            // Each corner handle is filled white first and then stroked, so the outline stays on
            // top of the fill.
            canvas.drawRect(mCropRect, paint);
            canvas.drawCircle(mCropRect.left, mCropRect.top, mCtrlPointRadius, mFillPaint);
            canvas.drawCircle(mCropRect.right, mCropRect.top, mCtrlPointRadius, mFillPaint);
            canvas.drawCircle(mCropRect.left, mCropRect.bottom, mCtrlPointRadius, mFillPaint);
            canvas.drawCircle(mCropRect.right, mCropRect.bottom, mCtrlPointRadius, mFillPaint);
            canvas.drawCircle(mCropRect.left, mCropRect.top, mCtrlPointRadius, mControlPaint);
            canvas.drawCircle(mCropRect.right, mCropRect.top, mCtrlPointRadius, mControlPaint);
            canvas.drawCircle(mCropRect.left, mCropRect.bottom, mCtrlPointRadius, mControlPaint);
            canvas.drawCircle(mCropRect.right, mCropRect.bottom, mCtrlPointRadius, mControlPaint);
        }
        //toolbar
        canvas.drawBitmap(mToolBg, toolRect.left - toolbarBgOffset * 1.5f, toolRect.top - toolbarBgOffset, toolPaint);
        // The shape button shows the shape it will switch to, not the current one.
        canvas.drawBitmap(isCircle ? mShapeSquare : mShapeCircle, shapeRect.left + toolPadding, shapeRect.top + toolPadding, toolPaint);
        canvas.drawBitmap(mStop, stopRect.left + toolPadding, stopRect.top + toolPadding, toolPaint);
        // The zoom button shows the current factor; any other fScale draws no zoom icon.
        if (fScale == 2)
            canvas.drawBitmap(mScale2X, scaleRect.left + toolPadding, scaleRect.top + toolPadding, toolPaint);
        else if (fScale == 3)
            canvas.drawBitmap(mScale3X, scaleRect.left + toolPadding, scaleRect.top + toolPadding, toolPaint);
        else if (fScale == 4)
            canvas.drawBitmap(mScale4X, scaleRect.left + toolPadding, scaleRect.top + toolPadding, toolPaint);
        else if (fScale == 5)
            canvas.drawBitmap(mScale5X, scaleRect.left + toolPadding, scaleRect.top + toolPadding, toolPaint);
    }


    /**
     * 记录是拖动图片还是缩放图片
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Button hits use view coordinates from getX/getY, while drags use raw screen coordinates.
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            Log.e("wy", "放大镜执行按下事件: ");
            // The handle index is stored even when a button is hit, so doDrag on ACTION_UP still
            // uses it.
            mTouchCornerIndex = getCurrentTouchIndex(x, y);
            mCurrentX = event.getX();
            mCurrentY = event.getY();
            isTouchStop = getCurrentStopTouchIndex(mCurrentX, mCurrentY);
            isTouchChangeShape = getCurrentShapeTouchIndex(mCurrentX, mCurrentY);
            isTouchChangeScale = getChangeScaleTouchIndex(mCurrentX, mCurrentY);
            // A button press skips storing lastX and lastY, leaving the values from the previous
            // gesture.
            if (isTouchStop || isTouchChangeScale || isTouchChangeShape) return true;
            lastX = event.getRawX();
            lastY = event.getRawY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // lastX and lastY are updated only after doDrag, so each move applies the delta since
            // the previous event.
            doDrag(event, action);
            lastX = event.getRawX();
            lastY = event.getRawY();
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            // At most one button action runs per release, in the order close, zoom, shape.
            if (isTouchStop) {
                isTouchStop = false;
                sendFinish();
            } else if (isTouchChangeScale) {
                isTouchChangeScale = false;
                // Cycles 2, 3, 4, 5 then back to 2; the pre-increment already sets fScale, and
                // setTimes stores the same value again.
                if (fScale == 5) setTimes(2);
                else setTimes(++fScale);
            } else if (isTouchChangeShape) {
                isTouchChangeShape = false;
                changeStyle();
            }
            // doDrag runs on every release, including after a button action.
            doDrag(event, action);
            lastX = 0;
            lastY = 0;
        }

        return true;
    }

    /**
     * Corners are tested in getCornersFromRect order; if several are within the threshold, the
     * last one wins.
     */
    private int getCurrentTouchIndex(float x, float y) {
        int i = -1;
        for (int j = 0; j < 8; j += 2) {
            double sqrt = Math.sqrt(Math.pow(x - mCropCorners[j], 2) + Math.pow(y - mCropCorners[j + 1], 2));
            if (sqrt < mTouchPointThreshold) {
                i = j / 2;
            }
        }
        // The body counts only when no corner matched.
        if (i < 0 && mCropRect.contains(x, y)) {
            i = 4;
        }
        // In circle mode a near-corner touch becomes -1, and the drag handle overrides even a body
        // hit.
        if (isCircle) {
            // a circle has no corner handles, only the body and the drag handle
            if (i != 4) {
                i = -1;
            }

            if (dragCircleRect.contains(x, y)) {
                i = 5;
            }
        }
        return i;
    }

    /**
     * The bounds exclude the left and top edges and include the right and bottom, so a touch on a
     * shared edge between two buttons picks the left button.
     */
    public boolean getCurrentShapeTouchIndex(float x, float y) {
        if (x > shapeRect.left && x <= shapeRect.right && y > shapeRect.top && y <= shapeRect.bottom) {
            Log.e("wy", "放大镜模式下点击了形状切换: ");
            return true;
        } else {
            return false;
        }
    }

    public boolean getCurrentStopTouchIndex(float x, float y) {
        if (x > stopRect.left && x <= stopRect.right && y > stopRect.top && y <= stopRect.bottom) {
            Log.e("wy", "放大镜模式点击了退出: ");
            return true;
        } else {
            return false;
        }
    }

    public boolean getChangeScaleTouchIndex(float x, float y) {
        if (x > scaleRect.left && x <= scaleRect.right && y > scaleRect.top && y <= scaleRect.bottom) {
            // 在矩形范围内
            Log.e("wy", "放大镜模式点击了缩放切换: ");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Corner and handle cases turn the touch into a growth d applied to all four sides, keeping
     * the centre fixed, e.g. left 100 and touch x 80 give d 20 and a width 40 px larger; case 4
     * moves the lens instead.
     */
    protected void doDrag(MotionEvent event, int action) {
        float x = event.getRawX();
        float y = event.getRawY();
        float d = 0.0f;
        mTempRect.set(mCropRect);
        switch (mTouchCornerIndex) {
            case 0:
                // Corners 0 and 3 are on the left side, so moving left of the left edge grows the
                // rect; corners 1 and 2 mirror this on the right edge.
                d = mCropRect.left - x;
                break;
            case 1:
                d = x - mCropRect.right;
                break;
            case 2:
                d = x - mCropRect.right;
                break;
            case 3:
                d = mCropRect.left - x;
                break;
            case 5:
                d = x - dragCircleRect.centerX();
                break;
            case 4:
                // The body moves by the raw delta since the previous event, and the method returns
                // before any size checks.
                mTempRect.offset(x - lastX, y - lastY);//如果在中间,判断是否拖动方框,不然不拖动
                float offset = mCropRect.width() / 2f;//不能让圆超出图片一半(超出后不能拖动)
                // The move is rejected when the lens would pass more than half its width beyond
                // any edge of the displayed image.
                if (!(mTempRect.left > xOffset - offset && mTempRect.top > yOffset - offset &&
                        mTempRect.right < getWidth() - xOffset + offset && mTempRect.bottom < getHeight() - yOffset + offset))
                    return;
                updateCropRect(mTempRect.left, mTempRect.top, mTempRect.right, mTempRect.bottom);
                postInvalidate();
                return;
        }
        // With no handle, d stays 0 and the copied rect is unchanged; if its size is within limits
        // it still goes through updateCropRect and the position is sent again.
        if (0 != d) {
            mTempRect.set(mCropRect.left - d, mCropRect.top - d, mCropRect.right + d, mCropRect.bottom + d);
        }
        // A resize is accepted when either side is within the min and max sizes; since the growth
        // is equal on all sides, a square lens keeps both sides in step.
        final boolean changeHeight = mTempRect.height() >= mCropRectMinSize && mTempRect.height() <= mCropRectMaxSize;
        final boolean changeWidth = mTempRect.width() >= mCropRectMinSize && mTempRect.width() <= mCropRectMaxSize;
        if (changeHeight || changeWidth) {
            updateCropRect(mTempRect.left, mTempRect.top, mTempRect.right, mTempRect.bottom);
            postInvalidate();
        }
    }

    /**
     * 当内容铺满屏幕时，获取裁剪框宽，即截图的宽
     *
     * @return 裁剪框宽
     */
    public float getCutWidth() {
        // The view width minus both horizontal margins, which equals the displayed image width
        // when the view spans the screen width used for fitting.
        return getWidth() - xOffset * 2;
    }

    /**
     * 当内容铺满屏幕时，获取裁剪框高，即截图的高
     *
     * @return 裁剪框高
     */
    public float getCutHeight() {
        // Same as getCutWidth but vertical, using yOffset.
        return getHeight() - yOffset * 2;
    }

    /**
     * Unregisters both listeners that the constructor set on the shared managers.
     */
    public void removeMsgListener() {
        WebSocketManager.getInstance().removeSocketListener(socketListener);
        UDPManager.getInstance().removeReceiveJsonCallback(jsonCallback);
    }
}
