/*
 * Shows a full-screen back-camera preview and, on request, streams it over RTSP while a view-model
 * timer shows elapsed time. The camera is created only after CAMERA permission is granted and the
 * surface exists. surfaceCreated sizes the view, builds the RtspCamera2 and starts the preview.
 * The record button toggles isCameraTsSend and asks the screen-share protocol to start or stop,
 * but the stream itself starts in onStartCameraTs, a protocol callback. Protocol stop or
 * disconnect, back with no active send, and surface destruction all finish the activity, and
 * onDestroy tells the protocol to stop sending.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.Manifest;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.zalmevik.screenshare.protocol.ScreenshareProtocol;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityVideoBinding;
import com.zalmevik.syxs.hiedu.dialog.ExitActivityVideoDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.rtplibrary.rtsp.RtspCamera2;
import com.pedro.rtsp.utils.ConnectCheckerRtsp;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class VideoRecordActivity extends MyBaseActivity<ActivityVideoBinding, VideoRecordViewModel>
        implements ConnectCheckerRtsp,SurfaceHolder.Callback, ScreenshareProtocol.CameraPreviewSendInterface{

    private static final String TAG = "VideoRecordActivity";

    /**
     * Null until the first surfaceCreated, which replaces it on each call.
     */
    private RtspCamera2 mCamera;
    private SurfaceHolder surfaceHolder;
    /**
     * Frame size used for preview and layout math: 1080 wide by 1920 tall in portrait terms.
     * startPreview receives the values as 1920 then 1080.
     */
    private int defaultPreviewHeight = 1920;
    private int defaultPreviewWidth = 1080;

    /**
     * Set from the first prepareVideo result. Once true it stays true, so later starts call
     * restartStream instead of preparing again.
     */
    private boolean isVideoPrepared;
    /**
     * Tracks the record button's state and decides whether back exits at once or asks first. It
     * flips on click, before the protocol reports anything.
     */
    private boolean isCameraTsSend;




    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(){
        super.initData();

        // Registered here and again in onResume, so this activity is the protocol's listener
        // whenever it is in front.
        ScreenshareProtocol.getInstance().setScreenshareProtocolInterface(this);

        surfaceHolder = binding.camerasurfaceview.getHolder();

        /**
         * 申请拍照权限
         */
        RxPermissions mRxPermissions = new RxPermissions(this);
        // The surface callback is added only after the permission is granted, so the camera is
        // created after the request completes.
        mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            surfaceHolder.addCallback(VideoRecordActivity.this);
                            // addCallback does not replay surfaceCreated for a surface that
                            // already exists, so a surface that became valid during the permission
                            // request is handled by a direct call.
                            if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                                surfaceCreated(surfaceHolder);
                            }
                        }
                    }
                });

        /**
         * 点击返回按钮，显示退出对话框
         */
        RxView.clicks(binding.backbutton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showExitDialog();
                    }
                });

        /**
         * 点击摄像投屏按钮
         */
        RxView.clicks(binding.videoplay)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Stopping does the local teardown here. Starting only flips the state and
                        // the icon and asks the protocol; streaming, the badge and the timer begin
                        // in onStartCameraTs.
                        if(isCameraTsSend){
                            isCameraTsSend = false;
                            binding.videoplay.setImageResource(R.mipmap.camerarecord_88_88dp);
                            if(mCamera.isStreaming()){
                                mCamera.tempstopStream();
                            }
                            binding.flRecordingstate.setVisibility(View.GONE);
                            viewModel.stopRecordingTime();
                            ScreenshareProtocol.getInstance().stopScreenOrCameraSend();
                        }else{
                            isCameraTsSend = true;
                            binding.videoplay.setImageResource(R.mipmap.camera_recording_88_88dp);
                            ScreenshareProtocol.getInstance().startCameraSendTs();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        /**
         * 点击摄像头切换按钮
         */
        RxView.clicks(binding.cameraswitch)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mCamera.switchCamera();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    /** 点击返回按钮的回调 */
    private void showExitDialog() {

        // Without an active send there is nothing to interrupt, so back exits immediately.
        // Otherwise the dialog's confirm finishes the activity and cancel leaves everything
        // running.
        if (!isCameraTsSend ) {
            finish();
            return;
        }

        final ExitActivityVideoDialog exitActivityVideoDialog = new ExitActivityVideoDialog(this);

        exitActivityVideoDialog.setDialogListener(new ExitActivityVideoDialog.DialogListener() {
            @Override
            public void onConfirmDismiss() {
                finish();
            }

            @Override
            public void onCancelDismiss() {
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(exitActivityVideoDialog)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume so callbacks reach this activity after it returns to the
        // front.
        ScreenshareProtocol.getInstance().setScreenshareProtocolInterface(this);
    }

    /**
     * 创建RTSP摄像头
     */
    private void startDisplay(){
        // Takes the SurfaceView directly and this activity as the ConnectCheckerRtsp that receives
        // connection and auth callbacks.
        mCamera = new RtspCamera2(binding.camerasurfaceview, this);
    }

    /**
     * 动态调整SurfaceView的VideoSize，平铺摄像头采集内容
     *
     */
    public void changeVideoSize() {
        int videoWidth = defaultPreviewWidth;
        int videoHeight = defaultPreviewHeight;
        ViewGroup.LayoutParams params = binding.camerasurfaceview.getLayoutParams();
        // Scales the frame down until both sides fit the view while keeping its aspect ratio,
        // using the larger of the two ratios.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait example: a 540x1200 view gives ratios 2 and 1.6, so max is 2 and the layout
            // becomes 540x960. Landscape treats the frame as 1920 wide by 1080 tall.
            float max = Math.max((float) videoWidth / (float) binding.camerasurfaceview.getWidth(),
                    (float) videoHeight / (float) binding.camerasurfaceview.getHeight());

            params.width = (int) Math.ceil((float) videoWidth / max);

            params.height = (int) Math.ceil((float) videoHeight / max);
            // The buffer is fixed at the layout size with width and height exchanged, e.g. 960x540
            // for a 540x960 layout; the landscape branch passes them in order.
            surfaceHolder.setFixedSize(params.height,params.width);
        } else {
            float max = Math.max((float) videoHeight / (float) binding.camerasurfaceview.getWidth(),
                    (float) videoWidth / (float) binding.camerasurfaceview.getHeight());

            params.width = (int) Math.ceil((float) videoHeight / max);

            params.height = (int) Math.ceil((float) videoWidth / max);
            surfaceHolder.setFixedSize(params.width,params.height);
        }
        Log.i("wuxianchuanping","surface.width:" + params.width + ";"  + "height:" + params.height);
        binding.camerasurfaceview.setLayoutParams(params);
        // surfaceChanged is invoked directly with the fixed 1080x1920 frame size, not the scaled
        // layout size.
        binding.camerasurfaceview.surfaceChanged(surfaceHolder, 0, videoWidth, videoHeight);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        int kc = keyCode;
        switch (kc) {
            // Consuming back on key-up routes the hardware key through the same exit check as the
            // on-screen button.
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i("wuxianchuanping","--camera surface create");
        // Order matters: the view is resized before the camera is built, and startDisplay must run
        // before startPreview because it creates mCamera.
        changeVideoSize();
        startDisplay();
        // Uses the back camera, with 1920 then 1080 as the preview size.
        mCamera.startPreview(CameraHelper.Facing.BACK,defaultPreviewHeight,defaultPreviewWidth);
    }

    @Override
    protected void onDestroy() {
        ScreenshareProtocol.getInstance().stopScreenOrCameraSend();
        super.onDestroy();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i("wuxianchuanping","--camera surface change");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity finishes first, but the teardown below still runs in this call. It stops
        // recording (only on API 18 and above), then the stream, then the preview.
        finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && mCamera.isRecording()) {
            mCamera.stopRecord();
        }
        if (mCamera.isStreaming()) {
            mCamera.stopStream();
        }
        mCamera.stopPreview();

    }


    @Override
    public void onStartCameraTs(){

        // Ignored while already streaming, so a repeated start from the protocol does not restart
        // a live stream.
        if (!mCamera.isStreaming()) {
            binding.flRecordingstate.setVisibility(View.VISIBLE);
            viewModel.startRecordingTime();
            if (isVideoPrepared) {
                mCamera.restartStream("rtsp://192.168.22.22:51040");
            } else {
                // The assignment inside the condition stores the prepare result. A failed prepare
                // leaves the flag false, so the next start tries preparing again.
                if(isVideoPrepared = mCamera.prepareVideo()) {
                    mCamera.startStream("rtsp://192.168.22.22:51040");
                }else{
                    ToastUtils.showShort("Error preparing stream,This device can't do it");
                }
            }
        }
    }

    @Override
    public void onStopCameraTs() {
        // The protocol asking to stop, or losing its server, ends this screen; onDestroy then
        // sends the stop.
        finish();
    }

    @Override
    public void onInstructServerDisconnect() {
        finish();
    }

    @Override
    public void onInstructServerInteractionMsg(String type, int id, String status, String msg) {
    }

    @Override
    public void onClearPincode() {
    }

    @Override
    public void onPincodeSetCurrentOPSInfo(String opsId, String pinCode, String pinToken, int opsInfoId, String ssid) {
    }

    @Override
    public void onPincodeConnectSuccess() {
    }

    @Override
    public void onUpdateOpsInfo(String queue_ops_id, String display_ops_id, int appId, String ssid, String pwd) {
    }

    @Override
    public void onConnectionFailedRtsp(final String reason) {
        // Moved onto the UI thread before showing toasts and touching the camera.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // reTry gets a 5000 ms delay and the failure reason. When it returns false, the
                // stream is stopped instead.
                if (mCamera.reTry(5000, reason)) {
                    ToastUtils.showShort("Retry");
                } else {
                    ToastUtils.showShort("Connection failed");
                    mCamera.stopStream();
                }
            }
        });
    }

    @Override
    public void onConnectionSuccessRtsp() {
    }

    @Override
    public void onDisconnectRtsp() {
    }

    @Override
    public void onAuthErrorRtsp() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("Auth error");
                mCamera.stopStream();
            }
        });
    }

    @Override
    public void onAuthSuccessRtsp() {
    }

    @Override
    public void onNewBitrateRtsp(long bitrate) {

    }

    /**
     * Returns the first back-camera size, in list order, that fits maxWidth, or null when none
     * qualifies. A landscape size needs height <= maxWidth; a portrait or square size needs width
     * <= maxWidth and an aspect close to maxHeight/maxWidth. For example, 1080x1920 gives a rate
     * of 1.78, and a 1920x1080 entry is accepted since 1080 <= 1080.
     */
    public Size queryBestResolution(int maxWidth, int maxHeight) {
        float rate = (float) maxHeight / maxWidth;
        List<Size> sizes = mCamera.getResolutionsBack();
        mCamera.getResolutionsFront();
        for (Size size : sizes) {
            if (size.getHeight() < size.getWidth()) {
                if (size.getHeight() <= maxWidth) {
                    return size;
                }
            } else {
                if (size.getWidth() <= maxWidth && equalRate(size, rate)) {
                    return size;
                }
            }
        }
        return null;
    }

    /**
     * Compares long side over short side with the target, allowing a difference of 0.2, so
     * orientation does not matter. 1280x720 gives 1.78 and matches a rate of 1.78, while 640x480
     * gives 1.33 and does not.
     */
    public boolean equalRate(Size size, float rate) {
        float r = 0;
        if (size.getWidth() > size.getHeight()) {
            r = (float) size.getWidth() / (float) size.getHeight();
        } else {
            r = (float) size.getHeight() / (float) size.getWidth();
        }
        if (Math.abs(r - rate) <= 0.2) {
            return true;
        } else {
            return false;
        }
    }

}
