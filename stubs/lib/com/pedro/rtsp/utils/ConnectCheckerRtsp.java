// Stand-in for the RTSP library's (pedroSG94 rtmp-rtsp-stream-client-java) interface
// com.pedro.rtsp.utils.ConnectCheckerRtsp: stream connection events.
package com.pedro.rtsp.utils;

public interface ConnectCheckerRtsp {
    void onConnectionSuccessRtsp();

    void onConnectionFailedRtsp(String reason);

    void onNewBitrateRtsp(long bitrate);

    void onDisconnectRtsp();

    void onAuthErrorRtsp();

    void onAuthSuccessRtsp();
}
