// Stand-in for the RTSP library's sample service com.pedro.rtpstreamer.customexample.ScreenService
// (pedroSG94 rtmp-rtsp-stream-client-java, app module), which captures the screen through the
// MediaProjection grant and streams it over RTSP. Screen capture, encoder and network are devices:
// this started service takes the same extras ("url", "width", "height", "fps", "VideoBitrate",
// "resultCode", "data") and holds them while it runs; nothing is captured or sent. It must be
// declared in the manifest like the original.
package com.pedro.rtpstreamer.customexample;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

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
