// Stand-in for ZXingLite 1.x com.king.zxing.OnCaptureCallback: receives each decoded text.
package com.king.zxing;

public interface OnCaptureCallback {
    /** @return true when the receiver has handled the result itself */
    boolean onResultCallback(String result);
}
