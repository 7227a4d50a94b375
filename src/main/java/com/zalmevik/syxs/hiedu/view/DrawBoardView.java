/*
 * Provides a whiteboard view whose strokes are mirrored with a peer over UDP. Local touches are
 * shifted into board coordinates and drawn as smoothed paths onto an offscreen bitmap, which sits
 * centered over an optional scaled background. Each step is queued to a background HandlerThread,
 * which serializes it to XML and sends it through UDPManager. Incoming packets are parsed back
 * into ActionData, rescaled from the sender's board size to this one, and replayed on the main
 * thread with a separate path and paint. Finished strokes from both sources go into saveList,
 * which undo, clean and background changes rebuild from; mCanvas exists only once initCanvas has
 * run.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.udp.UDPConstants;
import com.zalmevik.syxs.hiedu.udp.UDPManager;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class DrawBoardView extends View {

    /**
     * Pen colors in wire order: index 0 is sent and received as Red, 1 as Blue, 2 as Yellow.
     * Unmatched values fall back to index 0 in both directions.
     */
    public static final int[] COLORS = new int[]{0xFFFF0000, 0xFF0000FF, 0xFFFFFF00};
    /**
     * Stroke widths in dp, matched to the small, middle and big pen sizes in the same order.
     */
    public static final int[] PAINT_WIDTHS = new int[]{2, 3, 6};
    public static final int TYPE_ERASE = 0;
    public static final int TYPE_PAINT = 1;
    private static final String TAG = "DrawBoardView";
    /**
     * Replaced by a copy scaled to the board size each time initCanvas runs with a background set.
     */
    private Bitmap boardBitmap;//背景图
    /**
     * Transparent layer holding every stroke. It is sized to the board rather than the view, and
     * drawn over the background at the same centered offset.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * Local stroke in progress; touchDown makes a new Path for each stroke, so saved strokes keep
     * their own.
     */
    private Path mPath;
    private Paint mPaint;
    /**
     * Stroke replayed from received commands, kept apart from mPath so remote and local strokes
     * never share state.
     */
    private Path cmdPath;
    private Paint cmdPaint;
    /**
     * Last local point in board coordinates, used as the control point of the next quadratic
     * segment.
     */
    private float mLastX;
    private float mLastY;
    private float cmdX;
    private float cmdY;
    /**
     * Finished strokes in drawing order; replaying them in this order rebuilds the bitmap,
     * including erase strokes.
     */
    private List<DrawPath> saveList;
    /**
     * Strokes removed by undo, restored newest-first by redo.
     */
    private List<DrawPath> deleteList;
    private int viewWidth;
    private int viewHeight;
    /**
     * Board size in view pixels after fitting. It is also sent with every message, so the receiver
     * can rescale coordinates.
     */
    private int boardHeight;
    private int boardWidth;
    private Paint vPaint;
    /**
     * Eraser stroke width in dp.
     */
    private final int eraseWidth = 50;
    private int mPaintColor = Color.RED;
    private int mPaintWidth = 3;
    private int mPaintType = TYPE_PAINT;

    /**
     * Runs on the HandlerThread, so XML building and UDP sends stay off the main thread.
     */
    private Handler handler;
    /**
     * 坐标修正值
     */
    private float xFix = 1;
    /**
     * Both start at 1 and are set only in initCanvas when a background bitmap is present.
     */
    private float yFix = 1;
    public DrawBoardView(Context context) {
        super(context);
        init();
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DrawBoardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes are read by index into the DrawBoardView styleable. The width default here is
        // 2, while the one-argument constructor keeps the field default of 3.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawBoardView);
        mPaintColor = array.getColor(1, Color.RED);
        mPaintWidth = array.getInteger(3, 2);
        mPaintType = array.getInt(2, TYPE_PAINT);
        array.recycle();
        init();
    }

    /**
     * Builds both paints, the stroke lists and the sender thread, then registers for incoming
     * packets; shared by both constructor chains.
     */
    private void init() {
        vPaint = new Paint();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        updateMPaint();
        cmdPaint = new Paint();
        cmdPaint.setStyle(Paint.Style.STROKE);
        cmdPaint.setStrokeCap(Paint.Cap.ROUND);
        cmdPaint.setStrokeJoin(Paint.Join.ROUND);
        cmdPaint.setAntiAlias(true);
        cmdPaint.setDither(true);
        updateCmdPaint();

        saveList = new ArrayList<>();
        deleteList = new ArrayList<>();

        // thread is set by a field initializer, so it already exists here even though it is
        // declared near the end of the class.
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what 2, posted by processAction, is handled.
                if (msg.what == 2){
                    sendAction((ActionData) msg.obj);
                }

            }
        };
        // Packets may be handled from here on, even before the first layout, while boardWidth and
        // boardHeight are still 0.
        UDPManager.getInstance().setReceiveCallback(udpReceiveCallback);

    }

    /**
     * Parses one XML packet into an ActionData plus the sender's board size. Tags are matched by
     * name wherever they appear and unknown ones are skipped, so field order does not matter and a
     * repeated tag overwrites the earlier value. Missing fields stay null or 0.
     */
    private void processUDPMessage(DatagramPacket packet) {
        ActionData data = null;
        XmlPullParser parser = Xml.newPullParser();//由android.util.Xml创建一个XmlPullParser实例
        int width = 0;
        int height = 0;
        try {
            parser.setInput(new ByteArrayInputStream(packet.getData(), 0, packet.getLength()), "utf-8");//设置输入流 并指明编码方式
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        // START_DOCUMENT is the first event, so data exists before any tag is
                        // read; it stays null only when setInput itself throws.
                        data = new ActionData();
                        break;
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (TextUtils.equals(name, "MTSWITCH")) {

                            if (null != data) {
                                data.actionClass = parser.nextText();
                                Log.e(TAG, "actionClass"+":" + data.actionClass);
                            }
                        } else if (TextUtils.equals(name, "ActionName")) {

                            if (null != data) {
                                data.actionType = parser.nextText();
                                Log.e(TAG, "actionType"+":" + data.actionType);
                            }
                        } else if (TextUtils.equals(name, "PenColor")) {

                            if (null != data) {
                                data.penColor = parser.nextText();
                                Log.e(TAG, "penColor"+":" + data.penColor);
                            }
                        } else if (TextUtils.equals(name, "PenSize")) {

                            if (null != data) {
                                data.penSize = parser.nextText();
                                Log.e(TAG, "penSize"+":" + data.penSize);
                            }
                        } else if (TextUtils.equals(name, "X_Coordinate")) {
                            if (null != data) {
                                data.x = Float.parseFloat(parser.nextText());
                                Log.e(TAG, "x:" + data.x);
                            }
                        } else if (TextUtils.equals(name, "Y_Coordinate")) {
                            if (null != data) {
                                data.y = Float.parseFloat(parser.nextText());

                                Log.e(TAG, "y:" + data.y);
                            }
                        } else if (TextUtils.equals(name, "DisplayWidth")) {
                            // The sender's board size is kept outside data and used only for
                            // rescaling in onCmdResult.
                            width = Integer.parseInt(parser.nextText());
                            Log.e(TAG, "width:" + width);
                        } else if (TextUtils.equals(name, "DisplayHeight")) {
                            height = Integer.parseInt(parser.nextText());
                            Log.e(TAG, "height:" + height);
                        }

                        break;
                }
                eventType = parser.next();//将解析器定位到下一个事件，并返回下一个事件类型
            }
            if (data != null) {
                final ActionData finalData = data;
                final int finalWidth = width;
                final int finalHeight = height;
                onCmdResult(finalData, finalWidth, finalHeight);
                Log.e(TAG, "xml解析成功");
            }else {
                Log.e(TAG, "xml数据格式错误");
            }
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            e.printStackTrace();
            Log.w(TAG, "xml解析错误");
            if (null != data) {
                final ActionData finalData = data;
                final int finalWidth = width;
                final int finalHeight = height;
                onCmdResult(finalData, finalWidth, finalHeight);
                Log.e(TAG, "xml解析成功");
            }else {
                Log.e(TAG, "xml数据格式错误");
            }
        } catch (RuntimeException | Error e) {
            // 其他异常：先处理已解析的数据，再抛出
            if (null != data) {
                onCmdResult(data, width, height);
                Log.e(TAG, "xml解析成功");
            } else {
                Log.e(TAG, "xml数据格式错误");
            }
            throw e;
        }

    }

    /**
     * Rescales the point from the sender's board to this one, then applies it. x times boardWidth
     * is a float, so the division is floating point: x 500 on a 1000-wide sender board becomes 400
     * on an 800-wide board. Cancle and Clean call undo and clean with notify false, so they are
     * not echoed back. Other classes such as ChangeStyle do nothing here, since the style travels
     * with every Start command.
     */
    private void onCmdResult(final ActionData finalData, final int finalWidth, final int finalHeight) {
        Log.e(TAG, "onCmdResult");
        finalData.x = (finalData.x * boardWidth / finalWidth);
        finalData.y = (finalData.y * boardHeight / finalHeight);
        // just emits on subscription and subscribeOn moves the subscription to the main thread, so
        // accept touches the view and bitmap only there.
        Observable.just(finalData).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionData>() {
                    @Override
                    public void accept(ActionData data) throws Exception {

                        if (TextUtils.equals(data.actionClass, UDPConstants.MTSwitch.Start.name())) {
                            applyCmdStyle(data);
                            if (TextUtils.equals(data.actionType, UDPConstants.ActionName.TouchDown.name())) {
                                //down
                                cmdDown(data.x, data.y);
                            } else if (TextUtils.equals(data.actionType, UDPConstants.ActionName.TouchMove.name())) {
                                //move
                                cmdMove(data.x, data.y);
                            } else if (TextUtils.equals(data.actionType, UDPConstants.ActionName.TouchUp.name())) {
                                //up
                                cmdUp(data.x, data.y);
                            }
                        } else if (TextUtils.equals(data.actionClass, UDPConstants.MTSwitch.Cancle.name())) {
                            undo(false);
                        } else if (TextUtils.equals(data.actionClass, UDPConstants.MTSwitch.Clean.name())) {
                            clean(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                         throwable.printStackTrace();
                         Log.e(TAG, "处理绘制命令出现异常");
                    }
                });

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != boardBitmap) {
            canvas.drawBitmap(boardBitmap, (viewWidth - boardWidth) / 2f, (viewHeight - boardHeight) / 2f, vPaint);
        }
        if (null != mBitmap) {
            canvas.drawBitmap(mBitmap, (viewWidth - boardWidth) / 2f, (viewHeight - boardHeight) / 2f, vPaint);
        }
    }

    /**
     * The eraser uses alpha 0 with DST_IN, which keeps the destination scaled by the source alpha.
     * Pixels under the stroke therefore become transparent and the background shows through.
     */
    private void updateMPaint() {
        if (mPaintType == TYPE_ERASE) {
            mPaint.setStrokeWidth(AppUtils.dp(eraseWidth));
            mPaint.setColor(Color.TRANSPARENT);
            mPaint.setAlpha(0);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        } else {
            mPaint.setStrokeWidth(AppUtils.dp(mPaintWidth));
            mPaint.setColor(mPaintColor);
            mPaint.setAlpha(0xff);
            mPaint.setXfermode(null);
        }
    }


    /**
     * Same rules for the remote paint; applyCmdStyle overrides it on each received Start command.
     */
    private void updateCmdPaint() {
        if (mPaintType == TYPE_ERASE) {
            cmdPaint.setStrokeWidth(AppUtils.dp(eraseWidth));
            cmdPaint.setColor(Color.TRANSPARENT);
            cmdPaint.setAlpha(0);
            cmdPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        } else {
            cmdPaint.setStrokeWidth(AppUtils.dp(mPaintWidth));
            cmdPaint.setColor(mPaintColor);
            cmdPaint.setAlpha(0xff);
            cmdPaint.setXfermode(null);
        }
    }

    /**
     * Maps received names back to COLORS and PAINT_WIDTHS, falling back to red and the small width
     * for unknown or missing names. It always sets a normal, non-erasing paint.
     */
    private void applyCmdStyle(ActionData data) {
        int color = COLORS[0];
        if (TextUtils.equals(data.penColor, UDPConstants.PenColor.Blue.name())) {
            color = COLORS[1];
        } else if (TextUtils.equals(data.penColor, UDPConstants.PenColor.Yellow.name())) {
            color = COLORS[2];
        }
        int width = PAINT_WIDTHS[0];
        if (TextUtils.equals(data.penSize, UDPConstants.PenSize.middle.name())) {
            width = PAINT_WIDTHS[1];
        } else if (TextUtils.equals(data.penSize, UDPConstants.PenSize.big.name())) {
            width = PAINT_WIDTHS[2];
        }
        cmdPaint.setStrokeWidth(AppUtils.dp(width));
        cmdPaint.setColor(color);
        cmdPaint.setAlpha(0xff);
        cmdPaint.setXfermode(null);
    }

    /**
     * Fits the board into the view keeping the background's aspect ratio, centers it, and makes
     * the drawing bitmap if there is none. Example: a 1000x500 background in a 1080x1920 view
     * gives factors 1.08 and 3.84. Width is the tighter fit, so the board becomes 1080x540 with
     * xFix 0 and yFix 690.
     */
    private void initCanvas() {
        viewHeight = getHeight();
        viewWidth = getWidth();
        if (null != boardBitmap) {// 按视图大小缩放画板
            boardHeight = boardBitmap.getHeight();
            boardWidth = boardBitmap.getWidth();

            Log.e(TAG, "board原始宽/高：" + boardWidth + "/" + boardHeight);
            float dvalueW = Float.valueOf(viewWidth) / Float.valueOf(boardWidth);
            float dvalueH = Float.valueOf(viewHeight) / Float.valueOf(boardHeight);
            if (dvalueW < dvalueH) {
                boardWidth = viewWidth;
                boardHeight = (int) (boardHeight * dvalueW);
            } else {
                boardHeight = viewHeight;
                boardWidth = (int) (boardWidth * dvalueH);
            }

            /**
             * 计算坐标修正值
             */
            xFix = (viewWidth - boardWidth) / 2f;
            yFix = (viewHeight - boardHeight) / 2f;

            // The scaled copy replaces the field, so later calls scale from this copy rather than
            // from the bitmap passed to setBoardBitmap.
            boardBitmap = Bitmap.createScaledBitmap(boardBitmap, boardWidth, boardHeight, true);

        } else {
            // Without a background the board fills the view, and xFix and yFix are not touched.
            boardHeight = viewHeight;
            boardWidth = viewWidth;
        }
        ratio = Math.abs(Float.valueOf(boardHeight) / Float.valueOf(boardWidth));
        Log.e(TAG, "view 宽/高："+viewWidth + "/" + viewHeight
                + "  board宽/高："+boardWidth + "/" + boardHeight);
        // An existing drawing bitmap keeps its old size; redrawSaved and clean null both fields
        // first to get one at the new size.
        if (null == mCanvas || null == mBitmap) {
            mBitmap = Bitmap.createBitmap(boardWidth, boardHeight, Bitmap.Config.ARGB_8888);
            mBitmap.eraseColor(Color.TRANSPARENT);
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout passes that change nothing leave the board and the drawing as they are.
        if (changed) {
            initCanvas();
        }
    }

    /**
     * True while a local stroke is open. It lets a move entering from outside start a stroke, and
     * a move or up outside the board close it.
     */
    private boolean isInBoard = false;

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        float tempX, tempY;
        tempX = x - xFix;
        tempY = y - yFix;
        //判断是否在画板内
        if (tempX >= 0 && tempX <= boardWidth && tempY >= 0 && tempY <= boardHeight) {
            if (action == MotionEvent.ACTION_DOWN) {
                touchDown(tempX, tempY);
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (isInBoard) {
                    touchMove(tempX, tempY);
                }else {
                    touch2StartDraw(x, y);
                }
            } else if (action == MotionEvent.ACTION_UP) {
                touchUp(tempX, tempY);
            } else {
                // Other actions, such as cancel, get default handling and skip the last-touch
                // update below.
                return super.onTouchEvent(event);
            }
            Log.e("UDPManager", "触发的点：" + event.toString());
        } else {
            if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) && isInBoard) {
                Log.w("UDPManager", "宽/高：" + (boardWidth+xFix) + "/" + (boardHeight+yFix));
                Log.e("UDPManager", "触发的点：" + event.toString());
                float tx = Math.min(Math.max(tempX, 0), boardWidth);
                float ty = Math.min(Math.max(tempY, 0), boardHeight);
                touchUp(tx, ty);
            }

        }
        // Raw view coordinates of the previous event, used by touch2StartDraw to find the
        // direction of travel.
        mLastTouchX = x;
        mLastTouchY = y;
        return true;
    }

    private float mLastTouchX;
    private float mLastTouchY;

    /**
     * 从界面外往里面滑动时，获取一个触摸的点。
     */
    private void touch2StartDraw(float x, float y) {
        // Extends the line from the previous raw point through the current one backward to the
        // board edge it crossed, and starts the stroke there. Example: moving right and down with
        // dX 3 and dY 3 to board point (30,10) gives ratio 1 and a left-edge y of -20. The line
        // therefore entered through the top edge, at (20,0).
        float touchX = x - xFix;
        float touchY = y - yFix;
        float dX = x - mLastTouchX;
        float dY = y - mLastTouchY;
        // When dX is 0 this is infinite or NaN, but the vertical branches below do not read it.
        float ratio = Math.abs(dY / dX);//斜率

        if (dX > 0) {//从左向右划
            if (dY > 0) {//从上向下划
                // Moving down-right, the entry lies on the left or top edge; this is y where the
                // line meets x 0.
                touchY -= Math.abs(touchX) * ratio;
                if (touchY < 0) {//从上边穿入了
                    touchX = Math.abs(touchY / ratio);
                    touchY = 0;
                } else {//从左边划入
                    touchX = 0;

                }
            } else if (dY < 0) {//从下向上划
                touchY += Math.abs(touchX) * ratio;
                if (touchY > boardHeight) {//从下穿入
                    touchX = Math.abs((touchY - boardHeight) / ratio);
                    touchY = boardHeight;
                } else {//从左边划入
                    touchX = 0;

                }

            } else {//水平从左向右划入
                touchX = 0;

            }
        } else if (dX < 0) {//从右向左划
            if (dY > 0) {//从上向下划
                // Moving down-left, the same test runs against the right edge, using the distance
                // to boardWidth.
                touchY -= (boardWidth - touchX) * ratio;
                if (touchY < 0) {//从上边穿入了
                    touchX = boardWidth - Math.abs(touchY / ratio);
                    touchY = 0;
                } else {//从右边划入
                    touchX = boardWidth;

                }
            } else if (dY < 0) {//从下向上划
                touchY += (boardWidth - touchX) * ratio;
                if (touchY > boardHeight) {//从下穿入
                    touchX = boardWidth - Math.abs((touchY - boardHeight) / ratio);
                    touchY = boardHeight;
                } else {//从右边划入
                    touchX = boardWidth;

                }

            } else {//水平从右向左划入
                touchX = boardWidth;

            }

        } else if (dY > 0) {//竖直向下划
            // With dX 0, moving down enters from the top; anything else, including no movement at
            // all, enters from the bottom, and x is kept.
            touchY = 0;
        } else {//竖直向上划
            touchY = boardHeight;
        }
        // touchDown also sends this computed edge point to the peer as a TouchDown.
        touchDown(touchX, touchY);

    }

    /**
     * Names the current style with enum names and queues one step to the sender thread, the
     * reverse of applyCmdStyle. A color or width not in the tables goes out as Red or small, so
     * the default width 3 goes out as middle.
     */
    private void processAction(String actionClass, String actionType, float x, float y) {
        String c;
        if (mPaintColor == COLORS[0]) {
            c = UDPConstants.PenColor.Red.name();
        } else if (mPaintColor == COLORS[1]) {
            c = UDPConstants.PenColor.Blue.name();
        } else if (mPaintColor == COLORS[2]) {
            c = UDPConstants.PenColor.Yellow.name();
        } else {
            c = UDPConstants.PenColor.Red.name();
        }
        String penSize;
        if (mPaintWidth == PAINT_WIDTHS[0]) {
            penSize = UDPConstants.PenSize.small.name();
        } else if (mPaintWidth == PAINT_WIDTHS[1]) {
            penSize = UDPConstants.PenSize.middle.name();
        } else if (mPaintWidth == PAINT_WIDTHS[2]) {
            penSize = UDPConstants.PenSize.big.name();
        } else {
            penSize = UDPConstants.PenSize.small.name();
        }
        Log.e("UDP", "pensize:  " + mPaintWidth + " ### " + penSize);
        ActionData data = new ActionData(actionClass, actionType, x, y, c, penSize);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = data;
        // Handler.sendMessage may be called from any thread, which the delayed TouchUp in touchUp
        // relies on.
        handler.sendMessage(msg);

    }

    /**
     * Serializes one step to the XML that processUDPMessage reads, including the local board size,
     * and hands it to UDPManager. On a serializer error the step is dropped after printing the
     * stack trace.
     */
    private void sendAction(ActionData data) {
        if (null == data) return;
        StringWriter writer = new StringWriter();
        XmlSerializer serializer;
        try {
            serializer = XmlPullParserFactory.newInstance().newSerializer();
            serializer.setOutput(writer);
            serializer.startDocument("utf-8", null);
            serializer.startTag(null, "RCMTMSG");
            serializer.attribute(null, "id", "1501");
            serializer.startTag(null, "MTSWITCH");
            serializer.text(data.actionClass);
            serializer.endTag(null, "MTSWITCH");
            serializer.startTag(null, "ActionName");
            serializer.text(data.actionType);
            serializer.endTag(null, "ActionName");
            serializer.startTag(null, "PenColor");
            serializer.text(data.penColor);
            serializer.endTag(null, "PenColor");
            serializer.startTag(null, "PenSize");
            serializer.text(data.penSize);
            serializer.endTag(null, "PenSize");
            serializer.startTag(null, "X_Coordinate");
            serializer.text(String.valueOf(data.x));
            serializer.endTag(null, "X_Coordinate");
            serializer.startTag(null, "Y_Coordinate");
            serializer.text(String.valueOf(data.y));
            serializer.endTag(null, "Y_Coordinate");
            serializer.startTag(null, "DisplayWidth");
            serializer.text(String.valueOf(boardWidth));
            serializer.endTag(null, "DisplayWidth");
            serializer.startTag(null, "DisplayHeight");
            serializer.text(String.valueOf(boardHeight));
            serializer.endTag(null, "DisplayHeight");
            serializer.endTag(null, "RCMTMSG");
            serializer.endDocument();
            UDPManager.getInstance().sendMessage(writer.toString());
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a new local stroke; nothing is drawn until the first move.
     */
    private void touchDown(float x, float y) {
        isInBoard = true;
        mPath = new Path();
        mLastX = x;
        mLastY = y;
        mPath.moveTo(x, y);
        invalidate();
        processAction(UDPConstants.MTSwitch.Start.name(), UDPConstants.ActionName.TouchDown.name(), x, y);
    }

    private float ratio = 1;

    private void touchMove(float x, float y) {
        // Quadratic smoothing uses the previous point as control and the midpoint as end, e.g.
        // last (0,0) and new (10,4) add a curve ending at (5,2).
        mPath.quadTo(mLastX, mLastY, (mLastX + x) / 2, (mLastY + y) / 2);

        mLastX = x;
        mLastY = y;

        // The whole path is drawn again on each move, so the bitmap always holds the stroke so
        // far.
        mCanvas.drawPath(mPath, mPaint);
        invalidate();
        processAction(UDPConstants.MTSwitch.Start.name(), UDPConstants.ActionName.TouchMove.name(), x, y);
    }

    /**
     * Finishes the stroke at the real end point and stores it with a copy of the paint, so later
     * style changes do not alter it.
     */
    private void touchUp(final float x, final float y) {
        isInBoard = false;
        mPath.quadTo((mLastX + x) / 2, (mLastY + y) / 2, x, y);
        mLastX = x;
        mLastY = y;
        mCanvas.drawPath(mPath, mPaint);
        saveList.add(new DrawPath(mPath, mPaint));
        invalidate();
        // The end point goes out as a TouchMove because a received TouchUp only saves the remote
        // path without extending it; this move draws the last segment on the peer.
        processAction(UDPConstants.MTSwitch.Start.name(), UDPConstants.ActionName.TouchMove.name(), x, y);
        // 延时发送抬起事件
        Observable.timer(10, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                processAction(UDPConstants.MTSwitch.Start.name(), UDPConstants.ActionName.TouchUp.name(), x, y);
            }
        });

    }

    /**
     * Starts the remote stroke at an already rescaled point; nothing is drawn until a move
     * arrives.
     */
    private void cmdDown(float x, float y) {
        Log.e(TAG, "cmdDown");
        cmdPath = new Path();
        cmdX = x;
        cmdY = y;
        cmdPath.moveTo(x, y);
        invalidate();
    }

    private void cmdMove(float x, float y) {
        Log.e(TAG, "cmdDown");
        // A received move before any received down is ignored.
        if (null == cmdPath) {
            return;
        }


        cmdPath.quadTo(cmdX, cmdY, (x + cmdX) / 2, (y + cmdY) / 2);
        cmdX = x;
        cmdY = y;
        mCanvas.drawPath(cmdPath, cmdPaint);
        invalidate();
    }

    private void cmdUp(float x, float y) {
        Log.e(TAG, "cmdUp");
        if (null == cmdPath) {
            return;
        }
        // Only the paint is copied into the saved entry; the next cmdDown makes a new Path, so a
        // new remote stroke does not extend this one.
        saveList.add(new DrawPath(cmdPath, cmdPaint));
    }

    /**
     * Undoes the newest stroke and tells the peer.
     */
    public void undo() {
        undo(true);
    }

    /**
     * Moves the newest stroke, local or remote, to deleteList, then rebuilds the bitmap from what
     * remains, since a stroke cannot be taken off by drawing. With an empty list nothing happens
     * and nothing is sent. The peer gets Cancle with TouchDown and point 0,0, which onCmdResult
     * does not read for that class.
     */
    private void undo(boolean notify) {
        if (saveList.size() > 0) {
            DrawPath p = saveList.get(saveList.size() - 1);
            saveList.remove(p);
            deleteList.add(p);
            //重新绘制
            redrawSaved();
            invalidate();
            if (notify) processAction(UDPConstants.MTSwitch.Cancle.name(), UDPConstants.ActionName.TouchDown.name(), 0, 0);
        }
    }

    /** A fresh drawing bitmap for the current size, with every saved path drawn on it again. */
    private void redrawSaved() {
        // Nulling both makes initCanvas build a new bitmap at the current board size and rescale
        // the background.
        mCanvas = null;
        mBitmap = null;
        initCanvas();
        for (DrawPath d : saveList) {
            if (null != d) {
                mCanvas.drawPath(d.path, d.paint);
            }
        }
    }

    /**
     * Draws only the restored stroke over the current bitmap, which matches a full replay because
     * it is also appended last. Redo is not sent to the peer.
     */
    public void redo() {
        if (deleteList.size() > 0) {
            DrawPath p = deleteList.get(deleteList.size() - 1);
            deleteList.remove(p);
            saveList.add(p);
            //重新绘制
            mCanvas.drawPath(p.path, p.paint);
            invalidate();

        }

    }

    public void clean() {
        clean(true);
    }

    /**
     * Does nothing when there are no saved strokes. Otherwise it drops both histories, leaving
     * redo nothing, and makes an empty bitmap.
     */
    private void clean(boolean notify) {
        if (saveList.size() > 0) {
            saveList.clear();
            deleteList.clear();
            mCanvas = null;
            mBitmap = null;
            initCanvas();
            invalidate();
            if (notify) processAction(UDPConstants.MTSwitch.Clean.name(), UDPConstants.ActionName.TouchDown.name(), 0, 0);

        }
    }

    /**
     * Updates both paints and sends ChangeStyle, which the receiver does not act on; the new color
     * reaches the peer with the next stroke.
     */
    public void setPaintColor(int mPaintColor) {
        this.mPaintColor = mPaintColor;
        updateCmdPaint();
        updateMPaint();
        processAction(UDPConstants.MTSwitch.ChangeStyle.name(), UDPConstants.ActionName.TouchDown.name(), 0, 0);
    }

    public void setPaintWidth(int mPaintWidth) {
        this.mPaintWidth = mPaintWidth;
        updateCmdPaint();
        updateMPaint();
        processAction(UDPConstants.MTSwitch.ChangeStyle.name(), UDPConstants.ActionName.TouchDown.name(), 0, 0);

    }

    /**
     * Switching to or from the eraser is local only and not sent.
     */
    public void setPaintType(int type) {
        mPaintType = type;
        updateCmdPaint();
        updateMPaint();
    }

    /**
     * Before the first layout only the field is set and onLayout fits it. After layout the board
     * is refitted at once and saved strokes are replayed onto a new bitmap.
     */
    public void setBoardBitmap(Bitmap bitmap) {
        boardBitmap = bitmap;
        if (getWidth() > 0 && getHeight() > 0) {
            redrawSaved();
        }
        invalidate();
    }


    /**
     * A finished stroke with its own copy of the paint; the path object is kept as given.
     */
    private static class DrawPath {
        public Path path;
        public Paint paint;

        public DrawPath(Path path, Paint paint) {
            this.path = path;
            this.paint = new Paint(paint);
        }
    }

    /**
     * Sender thread, started in init and stopped by removeMsgListener.
     */
    private HandlerThread thread = new HandlerThread("remark");

    /**
     * One drawing step in either direction. In the six-argument constructor, the first argument is
     * stored as actionClass and the second as actionType.
     */
    private class ActionData {
        public String actionClass;
        public String actionType;
        public float x, y;
        public String penColor;
        public String penSize;

        public ActionData() {
        }

        public ActionData(String actionType, String actionName, float x, float y, String penColor, String penSize) {
            this.actionClass = actionType;
            this.actionType = actionName;
            this.x = x;
            this.y = y;
            this.penColor = penColor;
            this.penSize = penSize;
        }
    }

    /**
     * Set by a field initializer, so it exists before init registers it; packets go to
     * processUDPMessage on whatever thread UDPManager calls back on.
     */
    private UDPManager.UDPReceiveCallback udpReceiveCallback = new UDPManager.UDPReceiveCallback() {
        @Override
        public void onReceiveData(DatagramPacket packet) {
            processUDPMessage(packet);
        }
    };


    /**
     * Stops incoming commands and quits the sender thread, letting messages already due finish;
     * steps queued after that are not sent.
     */
    public void removeMsgListener() {
        UDPManager.getInstance().removeReceiveCallback(udpReceiveCallback);
        thread.quitSafely();
    }
}
