/*
 * Wraps the WeChat open SDK behind one process-wide instance. It owns the IWXAPI, builds
 * text-share, webpage-share and login requests, and sends them through it. Each response that
 * WXEntryActivity forwards is fanned out to every non-null handler in a set. Callers add a handler
 * before sending a request whose answer they need and remove it afterwards.
 */
package com.zalmevik.syxs.hiedu.wxapi;

import android.graphics.Bitmap;
import android.util.Log;

import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.utils.BitmapUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.Set;

public class WXManager {
    // app_id 即申请时的appid
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //微信用户登录
    public final static String MSG_WEICHAT_LOGIN = "com.zalmevik.syxs.hiedu.wechat_login";
    //微信绑定回调
    public final static String MSG_WEICHAT_BIND = "com.zalmevik.syxs.hiedu.wechat_bind";
    //微信获取用户信息
    public static final String WECHAT_REQUEST_USERINFO = "wechat_request_userinfo";
    public static final int WECHAT_UNBIND = 1;
    public static final int WECHAT_COMPANY_UNBIND = 2;
    //绑定微信成功
    public static final int WECHAT_BIND = 4;
    //绑定公司成功
    public static final int WECHAT_COMPANY_BIND = 5;
    public static final String WX_URL = "https://api.weixin.qq.com/sns/";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile WXManager instance;

    private IWXAPI api;
    /**
     * A set, so adding the same handler twice still delivers each response to it once; iteration
     * order is not defined.
     */
    private Set<IWXAPIEventHandler> handlerSet;

    private WXManager() {
        handlerSet = new HashSet<>();
        // The third argument asks the SDK to check the WeChat app's signature.
        api = WXAPIFactory.createWXAPI(MyApplication.getInstance().getBaseContext(), APP_ID, true);
    }

    public static WXManager getInstance() {
        if (instance == null) {
            synchronized (WXManager.class) {
                if (instance == null) {
                    instance = new WXManager();
                }
            }
        }
        return instance;
    }

    /**
     * 这个要在给微信App注册AppId时候，必须要先调用它。调用它就是将AppId注册给微信
     */
    public void regToWx() {
        // The boolean result of registration is only logged, not returned.
        Log.e("WeChat", "微信注册：" + api.registerApp(APP_ID));
    }

    /**
     * 分享text
     *
     * @param text  文字
     * @param scene 把文字贴到哪里（微信聊天界面还是朋友圈）
     */
    public void shareText(String text, int scene) {
        //初始化一个 WXtextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time makes the id differ between calls, e.g. a time of 123 gives
        // "text123".
        req.transaction = "text" + System.currentTimeMillis();    //transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneSession是分享到好友会话 WXSceneTimeline是分享到朋友圈 WXSceneFavorite是收藏
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param webpageUrl  网页地址
     * @param title       网页标题
     * @param description 网页描述
     * @param thumb       网页预览图
     * @param scene       把网页贴到哪里（微信聊天界面还是朋友圈）
     */
    public void shareWeb(String webpageUrl, String title, String description, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The preview image is sent as bytes, so the bitmap is converted here.
        msg.thumbData = BitmapUtil.bitmapToByte(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "web" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession是分享到好友会话 WXSceneTimeline是分享到朋友圈 WXSceneFavorite是收藏
        req.scene = scene;
        api.sendReq(req);
    }

    public void sendAuth() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat echoes this state string in the login response, letting a handler tell this
        // request apart.
        req.state = WECHAT_REQUEST_USERINFO;
        api.sendReq(req);
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * Every registered handler gets the same object, whether it is a share or a login result, so
     * each handler must check the response type itself.
     */
    public void onResp(BaseResp resp) {
        for (IWXAPIEventHandler handler : handlerSet) {
            if (handler != null) {
                handler.onResp(resp);
            }
        }
    }

    public void onReq(BaseReq req) {
        for (IWXAPIEventHandler handler : handlerSet) {
            if (handler != null) {
                handler.onReq(req);
            }
        }
    }

    /**
     * The set keeps a strong reference until removeIWXAPIEventHandler is called with the same
     * handler.
     */
    public void addIWXAPIEventHandler(IWXAPIEventHandler handler) {
        handlerSet.add(handler);
    }

    public void removeIWXAPIEventHandler(IWXAPIEventHandler handler) {
        handlerSet.remove(handler);
    }
}
