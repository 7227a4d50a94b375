// Stand-in for JsBridge's (com.github.lzyzsd:jsbridge, served only by JitPack)
// com.github.lzyzsd.jsbridge.BridgeWebView: a WebView that carries what a JavaScript bridge object
// needs: the registry of native callbacks waiting for the page's answer (getCallbacks, keyed by
// callback id) and the Gson used to turn bridge data to and from JSON (setGson/getGson).
// BaseJavascriptInterface is the base of the object the app registers with addJavascriptInterface;
// the page answers a pending call through its response(data, callbackId).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BridgeWebView extends WebView {
    private final Map<String, OnBridgeCallback> callbacks = new ConcurrentHashMap<>();
    private final AtomicLong nextCallbackId = new AtomicLong();
    private Gson gson = new Gson();

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
    }

    /** Native callbacks waiting for the page's answer, by callback id. */
    public Map<String, OnBridgeCallback> getCallbacks() {
        return callbacks;
    }

    /** Registers a callback for a call to the page and returns its id. */
    public String addCallback(OnBridgeCallback callback) {
        String id = "native_cb_" + nextCallbackId.incrementAndGet();
        callbacks.put(id, callback);
        return id;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public Gson getGson() {
        return gson;
    }

    /** Base of the bridge object given to addJavascriptInterface. */
    public abstract static class BaseJavascriptInterface {
        private final Map<String, OnBridgeCallback> callbacks;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> callbacks) {
            this.callbacks = callbacks;
        }

        /** The page's answer to the native call with this id; runs the callback on the main thread. */
        @JavascriptInterface
        public void response(final String data, String callbackId) {
            final OnBridgeCallback callback = callbackId != null ? callbacks.remove(callbackId) : null;
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCallBack(data);
                    }
                });
            }
        }
    }
}
