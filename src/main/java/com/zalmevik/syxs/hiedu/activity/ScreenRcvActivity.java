/*
 * Shows a screen stream received through ScreenshareProtocol and sends the viewer's touches back
 * as remote control input. The protocol singleton hands encoded AVC chunks to onFrame, which feeds
 * them to a MediaCodec decoder that renders straight onto the SurfaceView. The decoder is
 * configured and started in surfaceCreated and stopped and released in surfaceDestroyed, and
 * losing the surface ends the whole session. The first frame asks for touch control, and a
 * positive onTouchRequestResult opens a TCP connection. After that, touches on the video are
 * scaled to 0–65535, queued to a background HandlerThread, written as XML and sent. A draggable
 * button is kept inside the screen bounds by its own touch listener.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmevik.commontool.TCPSocketFactory;
import com.zalmevik.currentconnectinfo.CurrentConnectInfo;
import com.zalmevik.screenshare.protocol.ScreenshareProtocol;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.utils.HomeListen;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class ScreenRcvActivity extends AppCompatActivity
        implements SurfaceHolder.Callback, ScreenshareProtocol.ScreenReceiveInterface {

    private final String TAG = ScreenRcvActivity.class.getSimpleName();
    /**
     * Both are created lazily on first use by buildShowXMl and reused for every later touch
     * message; only the handler thread reaches them.
     */
    XmlSerializer xmlSerializer;
    XmlPullParserFactory factory;

    private MediaCodec zMediaCodec;

    public int screenWidth = 0;
    public int screenHeight = 0;
    
    /**
     * Last raw screen position of the finger on the draggable button, used to compute each move's
     * delta.
     */
    private float lastX = 0;
    private float lastY = 0;
    private Handler mHandler;
    /**
     * Its looper runs mHandler, so XML building and socket sends for touch events stay off the UI
     * thread; started in onCreate and quit in surfaceDestroyed.
     */
    private HandlerThread mHandlerThread = new HandlerThread("hisenseShare");
    /**
     * Diagonal size of the display in inches, rounded to one decimal, updated each time
     * getScreenSize runs.
     */
    private double mInch = 0;


    /**
     * Set only by onTouchRequestResult; while it is false the handler drops every queued touch
     * message.
     */
    private boolean inTouchControl = false;


    /**
     * Wall-clock time of the most recent touch on the video surface.
     */
    public long timeOccured = 0;
    /**
     * Shared TCP connection for control messages, obtained on the first successful touch-control
     * result and disconnected in surfaceDestroyed.
     */
    private TCPSocketFactory openSocket;

    private Socket mSocket; // 与客户端通信的Socket
    private ServerSocket mServerSocket;
    /**
     * Port combined with the current OPS address from CurrentConnectInfo when the control socket
     * is opened.
     */
    public static int rcvControlPort = 39100;
    public static String rcvControlIP = "";
    private OutputStream mOutputStream; // 输出流

    /**
     * Position of the last forwarded touch in view pixels; -1 means none yet, which lets the first
     * move pass the 4-pixel filter.
     */
    private int previousX = -1;
    private int previousY = -1;
    /**
     * True once the current press on the draggable button has moved; reset on each press.
     */
    private boolean isClick = false;
    ConstraintLayout mainlayoutrcv;
    ImageButton closeBtn;
    /**
     * Starts true so that the first received frame triggers exactly one touch-control request.
     */
    private boolean requestMouseControl = true;
    private HomeListen mHomeListen = null;
    public String PrintTag = "wuxianchuanping";
    private ImageButton pizhuBtn;

    /**
     * 控制权获取成功的回调
     */
    private TCPSocketFactory.OnServerConnectedCallbackBlock connectedCallback =
            new TCPSocketFactory.OnServerConnectedCallbackBlock() {
                @Override
				//获取控制权成功后：
                public void callback() {
                    // Runs after the control socket connects; it only pauses 10 ms when a socket
                    // exists, and an interruption is ignored.
                    if (ScreenRcvActivity.this.openSocket != null) {
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {

                        }
                    }
                }
            };
    private MediaFormat mediaFormat;
    private SurfaceView surfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //屏幕常亮
        Log.e("wy", "94ScreenRcvActivity: " );
        // The window feature and flags are set before setContentView, since requestWindowFeature
        // must come before any content is added.
        setContentView(R.layout.activity_main_share_screen);
        initHomeListen();
        surfaceView = (SurfaceView) findViewById(R.id.video_view);
        surfaceView.getHolder().addCallback(this);
        try {
            // On IOException only a log is written and zMediaCodec stays null, so the later
            // decoder calls rely on this creation succeeding.
            zMediaCodec = MediaCodec.createDecoderByType("video/avc");
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(PrintTag, "MediaCodec decode IOException");
        }
        // The decoder expects a fixed 1920x1080 AVC stream at 25 fps; changeVideoSize uses the
        // same 1920x1080 to size the view.
        mediaFormat = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE,  25);
        // Registers this activity for frames and protocol callbacks such as onFrame and
        // onTouchRequestResult.
        ScreenshareProtocol.getInstance().setScreenshareProtocolInterface(this);
        mHandlerThread.start();
        // what 2 is the only message kind handled, posted by sendMouseData; any exception from
        // building or sending is logged so the handler thread keeps running.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
						//当是第二个事件的时候：
                    case 2:
                        try {
                            TouchEventData touchEventData = (TouchEventData) msg.obj;
							//如果现在设备已经具有控制权，而且touchevent反馈信息不为空，而且socket连接成功：
                            if (inTouchControl && touchEventData != null && openSocket != null) {
                                String data = buildShowXMl(touchEventData).toString();
                                openSocket.send(data.getBytes());
                            }
                        } catch (Exception e) {
                            Log.i(PrintTag, Log.getStackTraceString(e));
                        }
                        break;
                }
            }
        };
        mainlayoutrcv = findViewById(R.id.mainLayoutRcv);
        pizhuBtn = findViewById(R.id.pizhubi);
        // The draggable button starts hidden and is made visible only by onActivityResult.
        pizhuBtn.setVisibility(View.GONE);
        closeBtn = findViewById(R.id.closebtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pizhuBtn.setOnTouchListener(new View.OnTouchListener() {
            // These shadow the activity's fields and are read once, when the listener is created,
            // from the full real display size.
            int screenWidth = 0;
            int screenHeight = 0;

            {
                screenWidth = getScreenSize().x;
                screenHeight = getScreenSize().y;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int left = v.getLeft();
                int right = v.getRight();
                int bottom = v.getBottom();
                int top = v.getTop();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isClick = false;
                        // 获取初始化位置
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isClick = true;
                        // getRawX 是移动的的位置相对于左上角为默认位置的坐标
                        // getX() 表示view自身的坐标 相对于左上位置为0 如果按在  右下角 则X坐标为 View 的size
                        int dx = (int) (event.getRawX() - lastX);
                        int dy = (int) (event.getRawY() - lastY);
                        // The view is shifted by the finger's raw delta and then clamped; with a
                        // 100-pixel-wide button on a 1920 screen, right is capped at 1920 - 100/2
                        // = 1870 and left becomes 1770, so a 50-pixel gap stays at the right edge.
                        left = v.getLeft() + dx;
                        top = v.getTop() + dy;
                        right = v.getRight() + dx;
                        bottom = v.getBottom() + dy;
                        // 设置移动边界
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (right > screenWidth - v.getWidth() / 2) {
                            right = screenWidth - v.getWidth() / 2;
                            left = right - v.getWidth();
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        // Positioning through layout() moves the view directly without changing
                        // its layout params.
                        v.layout(left, top, right, bottom);
                        // Storing the current raw position makes the next move's delta relative to
                        // this event rather than to the press.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 当ImageView边界与屏幕边界太靠近时 则吸附到边界
                        // 解决当手指点在图片边原 点击无效的问题
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (right > screenWidth - v.getWidth() / 2) {
                            right = screenWidth - v.getWidth() / 2;
                            left = right - v.getWidth();
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        v.layout(left, top, right, bottom);
                        break;
                }

                // Returning false leaves the event unconsumed, so the button's normal touch
                // handling still sees it.
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: a result of 2023 from any started activity calls
        // requestMarkStop and shows the draggable button.
        if (resultCode == 2023) {
            ScreenshareProtocol.getInstance().requestMarkStop();
            pizhuBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A short and a long Home press both call requestMarkStop; the listener is started in
     * surfaceCreated and stopped in surfaceDestroyed.
     */
    private void initHomeListen() {
        mHomeListen = new HomeListen(this);
        mHomeListen.setOnHomeBtnPressListener(new HomeListen.OnHomeBtnPressLitener() {
            @Override
            public void onHomeBtnPress() {
                ScreenshareProtocol.getInstance().requestMarkStop();
            }

            @Override
            public void onHomeBtnLongPress() {
                ScreenshareProtocol.getInstance().requestMarkStop();
            }
        });
    }

    /**
     * Fits the fixed 1920x1080 video inside the surface while keeping its aspect ratio, then
     * installs the listener that forwards touches. rate is the larger of the two source-to-view
     * ratios, so the tighter side fills the view: for a 1280x800 view, rate = max(1.5, 1.35) =
     * 1.5, giving 1280x720.
     */
    public void changeVideoSize() {
        //根据视频尺寸去计算->视频可以在sufaceView中平铺的大小
        // surfaceView是呈现视频内容的View;
        // 意思是当前的视频分辨率和播放的窗口的分辨率的比值
        float rate = 1.0f;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            rate = Math.max((float) 1920 / (float) surfaceView.getWidth(),
                    (float) 1080 / (float) surfaceView.getHeight());
        } else {
            //横屏
            rate = Math.max((float) 1920 / (float) surfaceView.getWidth(),
                    (float) 1080 / (float) surfaceView.getHeight());
        }
        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        lp.width = (int) Math.ceil(1920 / rate);
        lp.height = (int) Math.ceil(1080 / rate);
        surfaceView.setLayoutParams(lp);
        surfaceView.setClickable(true);
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
				//根据sufaceview的view的宽高即可得到其在矩形中的位置；
                int width = surfaceView.getWidth();
                int height = surfaceView.getHeight();

                timeOccured = System.currentTimeMillis();
                // Coordinates are normalised to 0–65535 across the view; a touch at x=640 in a
                // 1280-pixel-wide view gives 640*65535/1280 = 32767. A finger dragged outside the
                // view yields out-of-range values, and those events are dropped here.
                int x = (int) (event.getX() * 65535.0f / width);
                int y = (int) (event.getY() * 65535.0f / height);
                if (x < 0 || x > 65535 || y < 0 || y > 65535) {
                    return false;
                }
				//得到调整后的坐标：
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						previousX = (int) event.getX();
						previousY = (int) event.getY();
						TouchEventData touchEventData = new TouchEventData("touchDown",
								x, y, event.getEventTime());
						sendMouseData(touchEventData);
						break;
					case MotionEvent.ACTION_MOVE:
						// A move is forwarded only if it drifted more than 4 pixels on either axis
						// from the last forwarded position, which thins out move traffic; the
						// comparison uses view pixels, not scaled units.
						if (previousX == -1 || previousY == -1 || Math.abs(event.getX() - previousX) > 4 || Math.abs(event.getY() - previousY) > 4) {
							previousX = (int) event.getX();
							previousY = (int) event.getY();
							TouchEventData touchEventData2 = new TouchEventData("touchMove",
									x, y, event.getEventTime());
							sendMouseData(touchEventData2);
						}
						break;
					case MotionEvent.ACTION_UP:
						// Release is forwarded without the distance filter, so the remote side
						// sees the touch end.
						TouchEventData touchEventData3 = new TouchEventData("touchUp",
								x, y, event.getEventTime());
						sendMouseData(touchEventData3);
						break;
				}
                // Returning false leaves the event to the view's default handling.
                return false;
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A decoder bound to a surface can only be configured once that Surface exists, so
        // configure and start happen here rather than in onCreate; frames arriving before this
        // fail inside onFrame and are only logged.
        zMediaCodec.configure(mediaFormat, surfaceView.getHolder().getSurface(), null, 0);
        zMediaCodec.start();
        mHomeListen.start();
        try {
            // Layout errors are logged and ignored so that decoding continues.
            changeVideoSize();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(PrintTag, e.toString());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface ends the session: the Home listener, control socket, protocol
        // receive, handler thread and decoder are shut down. A broadcast with action
        // com.act.WBEXIT is then sent, and the activity finishes.
        mHomeListen.stop();
        if (openSocket != null) {
            openSocket.disconnect();
        }
        ScreenshareProtocol.getInstance().exitScreenReceive();
        mHandlerThread.quit();
        zMediaCodec.stop();
        zMediaCodec.release();
        Intent exitIntent = new Intent("com.act.WBEXIT");
        sendBroadcast(exitIntent);
        finish();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void onFrame(byte[] buf, int length) {
        // The request runs on a new thread so the frame delivery thread isn't blocked; the answer
        // arrives through onTouchRequestResult.
        if (requestMouseControl) {
            requestMouseControl = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ScreenshareProtocol.getInstance().requestTouchControl();
                }
            }).start();
        }

        try {
            ByteBuffer[] inputBuffers = zMediaCodec.getInputBuffers();
            int inputBufferIndex = zMediaCodec.dequeueInputBuffer(0);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();
                // If length exceeds the buffer's capacity, put throws and the outer catch logs it,
                // so that chunk is lost.
                inputBuffer.put(buf, 0, length);
                // Every chunk is queued with a presentation time of 0 and no flags.
                zMediaCodec.queueInputBuffer(inputBufferIndex, 0, inputBuffer.position(), 0,
                        0);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int outputBufferIndex;
                // Waits up to 100 microseconds for the first decoded frame, then drains any
                // further ready frames without waiting; passing true renders each to the surface.
                // Any negative index, including try-again and format-change codes, ends the drain.
                outputBufferIndex = zMediaCodec.dequeueOutputBuffer(info, 100);
                while (outputBufferIndex >= 0) {
                    zMediaCodec.releaseOutputBuffer(outputBufferIndex, true);
					//获取下个output的数据
                    outputBufferIndex = zMediaCodec.dequeueOutputBuffer(info, 0);
                }
            } else {
                Log.i("wuxianchuanping", "-no input buffer-" );
            }
        } catch (Exception e) {
            Log.i("wuxianchuanping", "-on frame exception-");
            e.printStackTrace();
        }
    }

    /**
     * Protocol callbacks that this screen does not act on are left with empty bodies.
     */
    public void onClearPincode() {

    }

    public void onUpdateOpsInfo(String instruction, String opsAddress, int displayPort,
                                String productName, String productType) {

    }

    public void setRcvControlPort(int controlPort) {

    }

    @Override
    public void onStartScreenRcvActivity() {

    }
	
    @Override
    public void onPincodeSetCurrentOPSInfo(String instruction, String address
            , String protocolIconUrl, int port, String wifiName) {

    }

    @Override
    public void onPincodeConnectSuccess() {

    }

    public void onInstructServerInteractionMsg(String instruction, int type, String msg1, String msg2) {

    }

    @Override
    public void onInstructServerDisconnect() {

    }

    @Override
    public void onTouchRequestResult(Boolean success) {
		//设备已经发送控制信息
        inTouchControl = Boolean.TRUE.equals(success);
        boolean result = inTouchControl;
        if (result) {
            if (openSocket == null) {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {

                }
				openSocket = TCPSocketFactory.sharedCenter();
				openSocket.setConnectedCallback(connectedCallback);
				Log.i("wuxianchuanping", "rcvControlPort:" + rcvControlPort);
				openSocket.connect(CurrentConnectInfo.getInstance().currentOpsConnectIp, rcvControlPort);
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder dlg = new AlertDialog.Builder(ScreenRcvActivity.this);
                    dlg.setTitle(getString(R.string.tishi));
                    dlg.setMessage(getString(R.string.fankongshibai));
                    dlg.setPositiveButton(getString(R.string.queren), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dlg.show();
                }
            });
        }

    }

    /**
     * Scales a screen-pixel point to a 0–8192 range using the real display size; x=960 on a
     * 1920-pixel width gives 960*8192/1920 = 4096. Multiplying before dividing keeps integer
     * precision.
     */
    private Point getModifiedLocation(Point point) {

        Point p = getScreenSize();
        int width = p.x;
        int height = p.y;

        Point modiPoint = new Point();
        modiPoint.x = point.x * 8192 / width;
        modiPoint.y = point.y * 8192 / height;
        return modiPoint;
    }

    /**
     * Returns the display resolution without subtracting window decorations: getRealSize on API 17
     * and up, getRawWidth and getRawHeight through reflection on 14–16, and DisplayMetrics below
     * that. It also updates mInch. On an exception the trace is printed and the values read so
     * far, starting at 0, are returned.
     */
    private Point getScreenSize() {

        int widthPixels = 0;
        int heightPixels = 0;

        try {
            Display display = getWindowManager().getDefaultDisplay(); // 获取默认显示器
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics); // 获取显示信息

            //真实分辨率
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                widthPixels = point.x;
                heightPixels = point.y;
                Log.i(PrintTag, "realWidth=" + widthPixels + ",realHeight=" + heightPixels);
            } else if (Build.VERSION.SDK_INT < 17 && Build.VERSION.SDK_INT >= 14) {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                widthPixels = (Integer) mGetRawW.invoke(display);
                heightPixels = (Integer) mGetRawH.invoke(display);
            } else {
                widthPixels = metrics.widthPixels;
                heightPixels = metrics.heightPixels;
            }


            // Diagonal in inches is sqrt((w/xdpi)^2 + (h/ydpi)^2); 1920x1080 at 160 dpi on both
            // axes gives sqrt(144 + 45.56), about 13.77, stored as 13.8.
            mInch = formatDouble(Math.sqrt((widthPixels / metrics.xdpi) * (widthPixels / metrics.xdpi) + (heightPixels / metrics.ydpi) * (heightPixels / metrics.ydpi)), 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Point(widthPixels, heightPixels);
    }

    private double formatDouble(double d, int decimalPlace) {
        // Rounds half up to the given number of decimals through BigDecimal; 13.75 with one place
        // gives 13.8.
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
	/**
	 *
	 * @param touchEventData
     *
     * 在主函数中调用handler的方法
     *
	 */
    private void sendMouseData(TouchEventData touchEventData) {
        // Message.obtain takes a message from the pool; what 2 matches the single case handled by
        // mHandler.
        Message message = Message.obtain();
        message.what = 2;
        message.obj = touchEventData;
        mHandler.sendMessage(message);
    }

	/**
	 *
	 * @param bytes
     * @param len
     *
     * 将字节转化为字符串,并返回；
	 */
	public String bytes2HexString(byte[] bytes, int len) {
		// Returns null when len is 0 or less, otherwise two uppercase hex digits for each of the
		// first len bytes; {0x0A, 0xFF} with len 2 gives "0AFF". A len greater than bytes.length
		// makes arraycopy throw.
		StringBuilder stringBuilder = new StringBuilder();
		if (len <= 0) {
			return null;
		}
		byte[] bArr2 = new byte[len];
		System.arraycopy(bytes, 0, bArr2, 0, len);

		for (int i = 0; i < len; i++) {
			// Masking with 255 turns a negative byte such as -1 into 255 instead of a
			// sign-extended negative int.
			String s = Integer.toHexString(bArr2[i] & 255);
			if (s.length() == 1) {
				s = "0" + s;
			}
			stringBuilder.append(s);
		}
		return stringBuilder.toString().toUpperCase();
	}

    @Override
    protected void onStop() {
        // The connection is marked as disconnected every time the activity stops, including when
        // it only moves to the background.
        CurrentConnectInfo.getInstance().setCurrentConnectType(CurrentConnectInfo.ConnectType.disConnect);
        super.onStop();
	}
    @Override
    protected void onDestroy() {
        try {
            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }
            if (mServerSocket != null) {
                mServerSocket.close();
                mServerSocket = null;
            }
            if (mOutputStream != null) {
                mOutputStream.close();
                mOutputStream = null;
            }
        } catch (IOException e) {
            Log.i(PrintTag, Log.getStackTraceString(e));
            e.printStackTrace();
        }
        // The disconnect state is set here as well as in onStop.
        CurrentConnectInfo.getInstance().setCurrentConnectType(CurrentConnectInfo.ConnectType.disConnect);
        super.onDestroy();
    }

    /**
     * 封装向正在连接的客户端发送的消息
     */
     private StringWriter buildShowXMl(TouchEventData touchEventData) {

        // Writes one touch event as XML into a new StringWriter, pointing the shared serializer at
        // that writer on each call. Output looks like
        // <touchControlInstruct><touchEvent>touchDown</touchEvent><xPos>32767</xPos>…</touchControlInstruct>
        // with no XML declaration, since startDocument is never called. Any exception is logged
        // and the returned buffer holds whatever was written before it.
        StringWriter buffer = new StringWriter();
        try {
            if (factory == null) {
                factory = XmlPullParserFactory.newInstance();
            }
            if (xmlSerializer == null) {
                xmlSerializer = factory.newSerializer();
            }
            xmlSerializer.setOutput(buffer);// 设置输出流

            xmlSerializer.startTag(null, "touchControlInstruct");
            xmlSerializer.startTag(null, "touchEvent");
            xmlSerializer.text(touchEventData.touch_type); // touchDown, touchMove, touchUp
            xmlSerializer.endTag(null, "touchEvent");
            xmlSerializer.startTag(null, "xPos");
            xmlSerializer.text(String.valueOf(touchEventData.touch_x));// position x
            xmlSerializer.endTag(null, "xPos");
            xmlSerializer.startTag(null, "yPos");
            xmlSerializer.text(String.valueOf(touchEventData.touch_y));// position y
            xmlSerializer.endTag(null, "yPos");
            xmlSerializer.startTag(null, "timeOccured");
            xmlSerializer.text(String.valueOf(touchEventData.touch_time)); // event ts
            xmlSerializer.endTag(null, "timeOccured");
            xmlSerializer.endTag(null, "touchControlInstruct");
            xmlSerializer.endDocument(); // end xml
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buffer; // 返回拼装好xml格式的字符串

    }
	// touch信息，包括事件，x,y， 时间戳
    private class TouchEventData {
        /**
         * Holds one touch: its type, a position scaled to 0–65535 and the MotionEvent's
         * uptime-based event time in milliseconds; each value is logged on creation.
         */
        public TouchEventData(String typeString, int xPos, int yPos, long timeLong) {
            Log.i("wuxianchuanping", "type:" + typeString);
            Log.i("wuxianchuanping", "x:" + xPos);
            Log.i("wuxianchuanping", "y:" + yPos);
            Log.i("wuxianchuanping", "time:" + timeLong);
            this.touch_type = typeString;
            this.touch_x = xPos;
            this.touch_y = yPos;
            this.touch_time = timeLong;
        }

        public String touch_type;// touchDown,touchMove,touchUp
        public int touch_x;
        public int touch_y;
        public long touch_time;

        @Override
        public String toString() {
            return "TouchEventData{" +
                    "touch_type='" + touch_type + '\'' +
                    ", touch_x=" + touch_x +
                    ", touch_y=" + touch_y +
                    ", touch_time=" + touch_time +
                    '}';
        }
    }


}
