// Stand-in for ZXingLite 1.x (com.king.zxing:zxing-lite) com.king.zxing.camera.FrontLightMode: torch
// policy of the scan screen; AUTO offers the torch only when the light sensor reads dark.
package com.king.zxing.camera;

public enum FrontLightMode {
    ON, AUTO, OFF
}
