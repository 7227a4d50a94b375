/*
 * Receives WeChat's callbacks: the launch intent goes to the shared IWXAPI, which calls onReq or
 * onResp on this activity. Responses are then forwarded to the handlers registered with WXManager,
 * and the activity closes.
 */
package com.zalmevik.syxs.hiedu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXManager.getInstance().getApi().handleIntent(getIntent(), this);
        setStatusBar();
    }

    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest callback rather
        // than the launch one.
        setIntent(intent);
        WXManager.getInstance().getApi().handleIntent(intent, this);
    }

    //微信请求的回调
    @Override
    public void onReq(BaseReq req) {
        Log.e(TAG, JSON.toJSONString(req));
    }

    //微信回调处理
    @Override
    public void onResp(BaseResp resp) {
        WXManager.getInstance().onResp(resp);
        // Finishing after each response keeps this pass-through screen off the back stack.
        finish();
    }
}
