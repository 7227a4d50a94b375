// Stand-in for the RTSP library's com.pedro.rtplibrary.rtsp.RtspCamera2 (Camera2 capture, H.264
// encoding and an RTSP client; the app's fork adds tempstopStream, restartStream and reTry).
// Camera, encoder and network are devices: this keeps the state the screen drives (preview on the
// given SurfaceView and its facing, prepared, streaming with its URL) and reports stream events to
// the ConnectCheckerRtsp synchronously; nothing is captured, encoded or sent. The camera sizes are
// read from the system's CameraManager.
package com.pedro.rtplibrary.rtsp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.SurfaceView;

import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.rtsp.utils.ConnectCheckerRtsp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RtspCamera2 {
    private final SurfaceView surfaceView;
    private final ConnectCheckerRtsp connectChecker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraHelper.Facing facing = CameraHelper.Facing.BACK;
    private boolean onPreview;
    private boolean videoPrepared;
    private boolean streaming;
    private boolean recording;
    private String url;
    private int reTries;
    private int previewWidth;
    private int previewHeight;

    public RtspCamera2(SurfaceView surfaceView, ConnectCheckerRtsp connectChecker) {
        this.surfaceView = surfaceView;
        this.connectChecker = connectChecker;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void startPreview(CameraHelper.Facing facing, int width, int height) {
        this.facing = facing;
        this.previewWidth = width;
        this.previewHeight = height;
        onPreview = true;
    }

    public void stopPreview() {
        onPreview = false;
    }

    public boolean isOnPreview() {
        return onPreview;
    }

    /** Switches between back and front camera while the preview runs. */
    public void switchCamera() {
        if (onPreview) {
            facing = facing == CameraHelper.Facing.BACK ? CameraHelper.Facing.FRONT : CameraHelper.Facing.BACK;
        }
    }

    public CameraHelper.Facing getCameraFacing() {
        return facing;
    }

    /** Prepares the video encoder; true when ready. */
    public boolean prepareVideo() {
        videoPrepared = true;
        return true;
    }

    /** Starts streaming to an rtsp:// URL; needs prepareVideo first. */
    public void startStream(String url) {
        if (!videoPrepared) {
            connectChecker.onConnectionFailedRtsp("Video not prepared");
            return;
        }
        connect(url);
    }

    /** Starts again after tempstopStream (or a failure), keeping the prepared encoder. */
    public void restartStream(String url) {
        connect(url);
    }

    private void connect(String url) {
        if (url == null || !url.toLowerCase().startsWith("rtsp://")) {
            connectChecker.onConnectionFailedRtsp("Endpoint malformed, should be: rtsp://ip:port/appname/streamname");
            return;
        }
        this.url = url;
        streaming = true;
        connectChecker.onConnectionSuccessRtsp();
    }

    /** Pauses streaming without releasing the encoder; restartStream resumes. */
    public void tempstopStream() {
        streaming = false;
    }

    public void stopStream() {
        boolean wasStreaming = streaming;
        streaming = false;
        videoPrepared = false;
        if (wasStreaming) {
            connectChecker.onDisconnectRtsp();
        }
    }

    /** Retry budget used by reTry. */
    public void setReTries(int reTries) {
        this.reTries = reTries;
    }

    /**
     * Schedules a reconnect to the last URL after delay ms while the retry budget lasts; false
     * when it is spent.
     */
    public boolean reTry(long delay, String reason) {
        if (reTries <= 0 || url == null) {
            return false;
        }
        reTries--;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connect(url);
            }
        }, delay);
        return true;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public boolean isRecording() {
        return recording;
    }

    public void stopRecord() {
        recording = false;
    }

    public List<Size> getResolutionsBack() {
        return resolutions(CameraCharacteristics.LENS_FACING_BACK);
    }

    public List<Size> getResolutionsFront() {
        return resolutions(CameraCharacteristics.LENS_FACING_FRONT);
    }

    private List<Size> resolutions(int lensFacing) {
        List<Size> sizes = new ArrayList<>();
        CameraManager manager = (CameraManager) surfaceView.getContext().getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return sizes;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (facing != null && facing == lensFacing && map != null) {
                    Size[] outputs = map.getOutputSizes(SurfaceTexture.class);
                    if (outputs != null) {
                        sizes.addAll(Arrays.asList(outputs));
                    }
                    break;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            // No camera service: no sizes.
        }
        return sizes;
    }
}
