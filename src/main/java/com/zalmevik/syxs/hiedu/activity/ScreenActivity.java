/*
 * Runs the screen-sharing screen in two modes: a PC-to-phone receiver and a phone-to-PC sender,
 * which can also show a live camera preview with a start/stop button. User actions come in through
 * the view model's Screen observable or the live button. They call JNI methods in the
 * AssistantNative-lib library and send StartScreenMsg requests over the shared WebSocketManager,
 * tagging each msgSeq with MyApplication.addList. Server messages arrive through socketListener,
 * which acknowledges commands and starts the native receiver when command 11 arrives. The static
 * currentType and initialized fields are shared with other code, and onDestroy undoes the service,
 * camera, native client and listener set up here.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityScreenBinding;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.msg.CallTeachingToolsMsgResponse;
import com.zalmevik.syxs.hiedu.socket.msg.MsgRepost;
import com.zalmevik.syxs.hiedu.socket.msg.StartScreenMsg;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.utils.DateUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.pedro.rtpstreamer.customexample.ScreenService;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ScreenActivity extends MyBaseActivity<ActivityScreenBinding, ScreenViewModel> {
    private static final String TAG = "ScreenActivity";
    /**
     * Obtained only on Lollipop and later; startScreenTransport dereferences it directly, so it
     * assumes that API level.
     */
    private MediaProjectionManager mMediaProjectionManager;
    /**
     * 来自 SCREEN_TYPE，为 2 时显示直播预览界面（手机传到PC）
     */
    private int visibleControl = 0;
    /**
     * Opened only in preview mode (visibleControl == 2) and released in onDestroy; it stays null
     * if opening the camera fails.
     */
    private Camera mCamera;
    /**
     * Never shown on screen; created in code only to carry the stream URL from
     * startScreenTransport to onActivityResult, which puts it in the url extra.
     */
    private EditText etUrl;
    public static final int REQUEST_CODE_C = 10003;
    /**
     * Set by getScreenSendPort and reused in both stop messages, so a stop sent before any port
     * arrives carries 0.
     */
    private int sendPort = 0; // 手机传pc的端口
    /**
     * True while phone-to-PC sending is active; the live button and phone2PC read it to choose
     * between starting and stopping.
     */
    private boolean isScreenTs = false;
    /**
     * Built in initData and started only by getScreenSendPort in live mode; it drives the
     * elapsed-time label.
     */
    private CountDownTimer timer;
    /**
     * Elapsed live time in milliseconds, reset to 0 in getScreenSendPort each time a live session
     * starts.
     */
    private long liveTime = 0;
    public static final String SCREEN_TYPE = "SCREEN_TYPE";
    /**
     * Holds the ScreenService intent from the capture grant so onDestroy can stop that same
     * service.
     */
    public Intent regIntent = null;
    //传屏分类 1:PC传到手机   2：手机传到PC
    public static int currentType = 0;

    static {
        // Loads the library that backs every native method below; it runs once, when the class is
        // loaded, before any instance exists.
        System.loadLibrary("AssistantNative-lib");
    }

    /**
     * On older API levels the manager stays null.
     */
    private void InitMPManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mMediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Any value other than 2, including a missing extra (default 0), selects the receiver/sync
        // layout.
        visibleControl = getIntent().getIntExtra(SCREEN_TYPE, 0);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        etUrl = new EditText(this);
        // The static flag makes the native link setup run once per process, not once per activity
        // instance.
        if (!initialized) {
            initialized = true;
            Log.e(TAG, "传屏之setUpLinkFromJNI");
            setUpLinkFromJNI();
        }

        // Runs before initNativeObj so the projection manager exists before any native path can
        // lead to startScreenTransport.
        InitMPManager();
        initNativeObj();

        // The listener replaces whatever listener was set before; onDestroy removes it again.
        WebSocketManager.getInstance().setSocketListener(socketListener);

        // Mode 2 shows the live-video view and starts the camera at once; other values show the
        // sync buttons with no camera.
        if (visibleControl == 2) {
            binding.liveVideo.setVisibility(View.VISIBLE);
            binding.screenSync.setVisibility(View.GONE);
            startPreview();
        } else {
            binding.liveVideo.setVisibility(View.GONE);
            binding.screenSync.setVisibility(View.VISIBLE);
        }

        // throttleFirst keeps the first click and drops any further ones within the next second,
        // which stops double taps from starting and stopping in one gesture.
        RxView.clicks(binding.livePlay).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // When sending is already on, a tap stops it; otherwise the overlay
                        // permission is checked first on Marshmallow and later.
                        if (isScreenTs) {
                            stopLive();
                            return;
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!Settings.canDrawOverlays(ScreenActivity.this)) {
                                // The result comes back to onActivityResult under REQUEST_CODE_C,
                                // which checks the permission again.
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_CODE_C);
                            } else {
                                startLive();
                            }
                        } else {
                            startLive();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // The total span passed in is the current epoch time in milliseconds, which is decades
        // long, so in practice the timer ends only through cancel in stopLive or onDestroy.
        timer = new CountDownTimer(System.currentTimeMillis(), 1_000) {

            public void onTick(long millisUntilFinished) {
                // Each one-second tick adds 1000 ms; after 65 ticks liveTime is 65000 and the
                // label shows DateUtils.formatTime(65).
                liveTime = liveTime + 1_000;
                // Skips view updates once the activity is finishing, since a tick can still arrive
                // during teardown.
                if (!isFinishing()) {
                    binding.liveText.setText("直播中 " + DateUtils.formatTime(liveTime / 1_000));
                }
            }

            public void onFinish() {
                this.cancel();
            }
        };
    }

    /**
     * Only starts native sending; isScreenTs and the live UI change later, in getScreenSendPort.
     */
    private void startLive() {
        startScreenSendTs();
    }


    private void stopLive() {
        // The stop request carries 1 in its third argument and this device's IP and sendPort,
        // unlike the start request in getScreenSendPort, which carries 0 there.
        StartScreenMsg screenMsg = new StartScreenMsg(MyApplication.getInstance().getSn(), 11, 1, 1, 10, 10000, AppUtils.getIPAddress(this), sendPort);
        MsgRepost msgRepost = new MsgRepost(DateUtils.getTimeStampRandom() + "", "", 4, SPUtils.getInstance().getString("token"), screenMsg, false);
        MyApplication.getInstance().addList(10, msgRepost.getMsgSeq());
        WebSocketManager.getInstance().sendMsg(msgRepost);
        // The stop is announced to the server first, and then the capture service and native
        // client are torn down locally.
        stopScreen();
        timer.cancel();
        binding.liveText.setVisibility(View.GONE);
        binding.livePlay.setImageResource(R.mipmap.ic_play);
        isScreenTs = false;
    }

    /**
     * Opens camera index 0 and shows a toast then returns if it cannot be opened, so the surface
     * callback is never registered without a camera.
     */
    private void startPreview() {
        try {
            mCamera = Camera.open(0);
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            ToastUtils.showLong(R.string.video_camera_error);
            return;
        }
        // Turns the preview by 90 degrees.
        mCamera.setDisplayOrientation(90);

        // The preview can bind only once the surface exists, so binding waits for surfaceCreated
        // and is redone in surfaceChanged.
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    mCamera.setPreviewDisplay(holder);
                    mCamera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (holder.getSurface() == null) {
                    // preview surface does not exist
                    return;
                }

                // stop preview before restarting it on the new surface
                try {
                    // Stopping before rebinding is needed because a camera preview cannot switch
                    // surfaces while running.
                    mCamera.stopPreview();
                } catch (Exception e) {
                    // ignore: tried to stop a non-existent preview
                }

                // start preview with new settings
                try {
                    mCamera.setPreviewDisplay(holder);
                    mCamera.startPreview();

                } catch (Exception e) {
                    Log.d(TAG, "Error starting camera preview: " + e.getMessage());
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A return to this activity while in PC-to-phone mode closes it.
        if (currentType == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }

        // Stops and releases the camera so other apps can open it, and nulls the field so nothing
        // touches the released object.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        // regIntent is set only after a granted capture, so the service is stopped here only if it
        // was started from this activity.
        if (regIntent != null) {
            stopService(regIntent);
        }
        stopInstructClient(); //断开native socket链接

        // Detaches from the shared WebSocketManager so messages stop reaching this destroyed
        // activity.
        if (socketListener != null) {
            WebSocketManager.getInstance().removeSocketListener(socketListener);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model posts "pc" or "phone" when the matching button is tapped; any other
        // string is ignored.
        viewModel.uiChange.Screen.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String screen) {
                switch (screen) {
                    case "pc": //点击PC传手机按钮
                        pc2Phone();
                        break;
                    case "phone": // 点击手机传PC按钮
                        phone2PC();
                        break;
                }
            }
        });
    }

    /**
     * PC传手机
     */
    private void pc2Phone() {
        // Without the local socket connection nothing is sent and only an error toast appears.
        if (!WebSocketManager.getInstance().isLocalConnected()) {
            ToastUtils.showLong(R.string.screen_net_error);
            return;
        }

        // Marks PC-to-phone mode, which onRestart relies on to finish the activity.
        currentType = 1;
        binding.llScreenPc.setBackground(getDrawable(R.drawable.shape_00bcd4_radius_5_all_background));
        binding.llScreenPhone.setBackground(getDrawable(R.drawable.shape_666666_radius_5_all_background));

        // The receive request carries 15 where send and stop carry 10, and it carries "0" and 0
        // for address and port because the PC supplies those later in a command 11 message.
        StartScreenMsg screenMsg = new StartScreenMsg(MyApplication.getInstance().getSn(), 11, 0, 0, 15, 10000, "0", 0);
        MsgRepost msgRepost = new MsgRepost(DateUtils.getTimeStampRandom() + "", "", 4, SPUtils.getInstance().getString("token"), screenMsg, false);
        MyApplication.getInstance().addList(10, msgRepost.getMsgSeq());
        WebSocketManager.getInstance().sendMsg(msgRepost);
        Log.e(TAG, "发送大传小：" + JSONObject.toJSONString(msgRepost));
    }

    /**
     * 手机传PC
     */
    private void phone2PC() {
        // One button toggles phone-to-PC: the first branch starts sending and the second stops it.
        if (!isScreenTs) {
            if (!WebSocketManager.getInstance().isLocalConnected()) {
                ToastUtils.showLong(R.string.screen_net_error);
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    // The outcome is handled in onActivityResult, which sets isScreenTs and starts
                    // sending if the permission was granted.
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_CODE_C);
                } else {
                    startScreenSendTs();
                }
            } else {
                startScreenSendTs();
            }
        } else {
            // The stop path resets currentType to 0 and greys out both buttons before notifying
            // the server.
            currentType = 0;
            Log.e(TAG, "停止小传大传屏");
            isScreenTs = false;
            binding.llScreenPhone.setBackground(getDrawable(R.drawable.shape_666666_radius_5_all_background));
            binding.llScreenPc.setBackground(getDrawable(R.drawable.shape_666666_radius_5_all_background));
            StartScreenMsg screenMsg = new StartScreenMsg(MyApplication.getInstance().getSn(), 11, 1, 1, 10, 10000, AppUtils.getIPAddress(this), sendPort);
            MsgRepost msgRepost = new MsgRepost(DateUtils.getTimeStampRandom() + "", "", 4, SPUtils.getInstance().getString("token"), screenMsg, false);
            MyApplication.getInstance().addList(10, msgRepost.getMsgSeq());
            WebSocketManager.getInstance().sendMsg(msgRepost);
            stopScreen();
        }
    }

    /**
     * 请求录屏授权，授权结果在onActivityResult中处理
     */
    public void startScreenTransport() {
        etUrl.setText("rtsp://192.168.22.22:51040");
        // Request code 10001 sends the capture-consent result to the first branch of
        // onActivityResult.
        startActivityForResult(mMediaProjectionManager.createScreenCaptureIntent(), 10001);
    }

    /**
     * native定义的函数
     */
    public native void startControlPCMouse();

    /**
     * native定义的函数
     */
    public native void initNativeObj();

    /**
     * native定义的函数：将传屏模式传递下去
     */
    public native void setCurrentOpsInfo(String optType, String IPAddress, String CodeMode, int port);

    /**
     * native定义的函数
     */
    public native void setUpLinkFromJNI();

    /**
     * native定义的函数, 开启屏幕发送服务
     */
    public native void startScreenSendTs();

    /**
     * native定义的函数, 开启屏幕接收服务
     *
     * @param port 电脑端传屏到手机的端口号
     */
    public native void startScreenReceiveTs(int port);

    /**
     * native定义的函数,开启PPT遥控的服务
     */
    public native void startPPTControl();

    public native void stopInstructClient();


    /**
     * 手机传pc ,获得授权时，pc发送过来的接收端口号
     */
    public void getScreenSendPort(int sendPort) {
        // Keeps the port so the later stop message can name the same address and port.
        this.sendPort = sendPort;
        Log.e(TAG, "手机传pc port: " + sendPort);
        // The start request: command 11 with 0 in the third argument, plus this device's IP and
        // the given port.
        StartScreenMsg screenMsg = new StartScreenMsg(MyApplication.getInstance().getSn(), 11, 0, 1, 10, 10000, AppUtils.getIPAddress(this), this.sendPort);
        Log.e(TAG, "getIPAddress: " + AppUtils.getIPAddress(this) + " sendPort:" + this.sendPort);
        MsgRepost msgRepost = new MsgRepost(DateUtils.getTimeStampRandom() + "", "", 4, SPUtils.getInstance().getString("token"), screenMsg, false);
        MyApplication.getInstance().addList(10, msgRepost.getMsgSeq());
        WebSocketManager.getInstance().sendMsg(msgRepost);

        // Live mode shows the pause icon and starts the timer; sync mode records currentType 2 and
        // highlights the phone button.
        if (visibleControl == 2) {
            isScreenTs = true;
            binding.livePlay.setImageResource(R.mipmap.ic_pause);
            binding.liveText.setVisibility(View.VISIBLE);
            timer.start();
            liveTime = 0;
        } else {
            currentType = 2;
            isScreenTs = true;
            binding.llScreenPhone.setBackground(getDrawable(R.drawable.shape_00bcd4_radius_5_all_background));
            binding.llScreenPc.setBackground(getDrawable(R.drawable.shape_666666_radius_5_all_background));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("wy", "in onActivityResult：手机传pc url: " + etUrl.getText().toString());
        // 10001 is the capture-consent request; REQUEST_CODE_C is the overlay-permission request.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                try {
                    regIntent = new Intent(this, ScreenService.class);
                    DisplayMetrics metrics = new DisplayMetrics();

                    // Real metrics include system bars, so the size is the full physical display.
                    getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                    int screenWidth = metrics.widthPixels;
                    int screenHeight = metrics.heightPixels;

                    regIntent.putExtra("url", etUrl.getText().toString());
                    // Encodes at half the display size; a 1080x2340 display gives a 540x1170
                    // stream.
                    int width = screenWidth * 1 / 2;
                    regIntent.putExtra("width", width);
                    int height = screenHeight * 1 / 2;
                    regIntent.putExtra("height", height);
                    int fps = 15;
                    regIntent.putExtra("fps", fps);
                    // 4 * 1024 * 1024 = 4194304 bits per second.
                    int videoBitrate = 4 * 1024 * 1024;
                    regIntent.putExtra("VideoBitrate", videoBitrate);
                    // The consent data and resultCode are passed on so ScreenService can create
                    // the media projection itself.
                    regIntent.putExtra("data", data);
                    regIntent.putExtra("resultCode", resultCode);

                    startService(regIntent);
                } catch (Exception e) {

                }
            } else {
                // A refused capture consent tears down the native client that requested it.
                stopInstructClient();
            }
        } else if (requestCode == REQUEST_CODE_C) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The permission is checked again because returning from the settings screen says
                // nothing about what the user chose.
                if (!Settings.canDrawOverlays(this)) {
                    isScreenTs = false;
                    Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                } else {
                    // Live mode goes through startLive and leaves isScreenTs for
                    // getScreenSendPort, while sync mode sets the flag at once.
                    if (visibleControl == 2) {
                        startLive();
                    } else {
                        isScreenTs = true;
                        startScreenSendTs();
                    }
                }
            }
        }
    }

    /**
     * Receives every message from the shared socket while this activity is registered; types 1, 2
     * and 3 are ignored.
     */
    private WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {

        @Override
        public void onOpen() {
            Log.e("WebSocketManager", "ScreenActivity");
        }

        @Override
        public void onMessage(JSONObject msg) {
            int type = msg.getInteger("type");
            if (type == 1 || type == 2 || type == 3) {
                return;
            }
            // A message with no msgContent, or an empty one, is dropped before any type-specific
            // handling.
            JSONObject jsonContent = msg.getJSONObject("msgContent");
            if (jsonContent == null || jsonContent.isEmpty()) {
                return;
            }

            // Stays -1 when the key is missing, so type 4 gets acknowledged and type 5 counts as a
            // failure.
            int command = -1;
            if (type == 4) {
                if (jsonContent.containsKey("command")) {
                    command = jsonContent.getInteger("command");
                }


                // Every type 4 command except 1 gets an acknowledgement, type 5 with code 200,
                // echoing the incoming msgSeq.
                if (command != 1) {
                    Log.e(TAG, "收到大传小的WebSocket消息：" + jsonContent.toJSONString());

                    //回执
                    CallTeachingToolsMsgResponse response = new CallTeachingToolsMsgResponse(MyApplication.getInstance().getSn(), 200, "success");
                    MsgRepost msgRepost = new MsgRepost(msg.getString("msgSeq"), "", 5, SPUtils.getInstance().getString("token"), response, false);
                    WebSocketManager.getInstance().sendMsg(msgRepost);

                    //电脑端传屏到手机：记录地址端口并启动接收
                    if (command == 11) {
                        // The content is parsed again as StartScreenMsg to read the ip and port
                        // that the PC sends.
                        StartScreenMsg screenMsg = JSON.parseObject(jsonContent.toJSONString(), StartScreenMsg.class);
                        Log.e(TAG, "content: 电脑端传屏到手机   " + screenMsg.ip + "  端口号：" + screenMsg.port);
                        // The address and port go to native code first, then into
                        // ScreenRcvActivity's static fields, and only then is the native receiver
                        // started on that port.
                        setCurrentOpsInfo("null", screenMsg.ip, "null", screenMsg.port);
                        ScreenRcvActivity.rcvControlPort = screenMsg.port;
                        ScreenRcvActivity.rcvControlIP = screenMsg.ip;
                        startScreenReceiveTs(screenMsg.port);
                    }
                }
            } else if (type == 5) {
                // Hands the reply's msgSeq to MyApplication, the same value that was registered
                // with addList when the request was sent.
                MyApplication.getInstance().getCommand(msg.getString("msgSeq"));
                if (jsonContent.containsKey("code")) {
                    command = jsonContent.getInteger("code");
                }

                // Any code other than 200, including a missing code (-1), shows the server's
                // description as a toast.
                if (command != 200) {
                    ToastUtils.showLong(jsonContent.getString("description"));
                }
            }
        }

        @Override
        public void onMessageError(String error) {
            ToastUtils.showLong(error);
        }

        @Override
        public void onReconnect(String info) {
            ToastUtils.showLong(info);
        }

        @Override
        public void onClosed(String info) {
            ToastUtils.showLong(info);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_screen;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    /**
     * 终止传屏
     */
    public void StopScreenCapture() {
        // Stops the capture service right away and runs stopInstructClient as a main-thread task
        // posted with a delay argument of 100.
        Log.e(TAG, "传屏退出1");
        Intent stopIntent = new Intent(ScreenActivity.this, ScreenService.class);
        Log.e(TAG, "传屏退出2");
        stopService(stopIntent);//释放录屏服务Intent
        Log.e(TAG, "传屏退出3");
        AppUtils.runOnMainThread(new AppUtils.MainRunner() {
            @Override
            public void run() {
                stopInstructClient(); //释放Native传屏客户端Intent
                Log.e(TAG, "传屏退出4");
            }
        },100);
    }

    /**
     * Same teardown as StopScreenCapture but in one synchronous step, used after a stop request is
     * sent.
     */
    private void stopScreen() {
        Intent stopIntent = new Intent(ScreenActivity.this, ScreenService.class);
        stopService(stopIntent);//释放录屏服务Intent
        stopInstructClient(); //释放Native传屏客户端Intent
    }

    /**
     * Static, so it survives the activity being recreated and guards setUpLinkFromJNI for the
     * whole process.
     */
    public static boolean initialized = false;

    /**
     * 开启传屏到手机界面
     */
    public void startScreenRcvActivity() {
        // Starts ScreenRcvActivity, which reads the rcvControlIP and rcvControlPort values stored
        // when command 11 arrived.
        startActivity(new Intent(this, ScreenRcvActivity.class));
    }
}
