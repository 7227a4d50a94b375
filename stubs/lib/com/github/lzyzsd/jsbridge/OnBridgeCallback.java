// Stand-in for JsBridge's (com.github.lzyzsd:jsbridge, JitPack only) callback type
// com.github.lzyzsd.jsbridge.OnBridgeCallback: receives the page's answer to a native call.
package com.github.lzyzsd.jsbridge;

public interface OnBridgeCallback {
    void onCallBack(String data);
}
