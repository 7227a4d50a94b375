package com.zalmevik.syxs.hiedu.view.webview;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.OnBridgeCallback;

import java.util.Map;

/**
 * The bridge object WebActivity exports to pages as "WebViewJavascriptBridge". Pages answer native
 * calls through the inherited response(data, callbackId); no other page calls are handled.
 */
public class MainJavascriptInterface extends BridgeWebView.BaseJavascriptInterface {

    public MainJavascriptInterface(Map<String, OnBridgeCallback> callbacks, BridgeWebView webView) {
        super(callbacks);
    }
}
