package com.pedro.rtpstreamer.customexample;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * The screen-sharing service ScreenActivity starts with the screen-capture grant and its extras
 * ("url", "width", "height", "fps", "VideoBitrate", "resultCode", "data"). Capture and encoding
 * run on the RTSP library, which is a device stand-in here: the service checks and holds the
 * stream settings while it runs.
 */
public class ScreenService extends Service {
    private static final String TAG = "ScreenService";

    private String url;
    private int width;
    private int height;
    private int fps;
    private int videoBitrate;
    private int resultCode;
    private Intent projectionData;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        url = intent.getStringExtra("url");
        width = intent.getIntExtra("width", 640);
        height = intent.getIntExtra("height", 480);
        fps = intent.getIntExtra("fps", 30);
        videoBitrate = intent.getIntExtra("VideoBitrate", 1200 * 1024);
        resultCode = intent.getIntExtra("resultCode", -1);
        projectionData = intent.getParcelableExtra("data");
        if (url == null || !url.toLowerCase().startsWith("rtsp://") || projectionData == null) {
            Log.w(TAG, "no stream: needs an rtsp:// url and the capture grant");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Log.i(TAG, "screen stream " + width + "x" + height + "@" + fps + " " + videoBitrate + " bps to " + url);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        url = null;
        projectionData = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
