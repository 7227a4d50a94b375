// Stand-in for the RTSP library's com.pedro.encoder.input.video.CameraHelper: only its Facing enum
// (which camera) is used.
package com.pedro.encoder.input.video;

public class CameraHelper {

    public enum Facing {
        BACK, FRONT
    }
}
