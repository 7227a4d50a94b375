/*
 * Opens the app's WebSocket session when the main screen's view model is created. It clears the
 * "PLAYING_COURSE" preference, fetches the socket URL over HTTP with the current token, caches it
 * under "WEBSOCKET_URL_HTTP" and connects. Incoming messages are handled by type: 1 answers with
 * an auth message, 7 shows an account warning and logs out, 3 is ignored, and 4 and 6 go to their
 * handlers. The listener is removed in onDestroy.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends BaseViewModel {
    private ApiService service;
    private CourseBean playingCourse;

    public MainViewModel(Application application) {
        super(application);
        initSocket();
    }

    private void initSocket() {
        SPUtils.getInstance().remove("PLAYING_COURSE");
        connectWS();
        // socketListener is already set here because field initializers run before the rest of the
        // constructor body.
        WebSocketManager.getInstance().setSocketListener(socketListener);
    }

    public void connectWS(){
        // Public so MainActivity can call it again when the network returns, and each call creates
        // a fresh service and fetches a fresh URL.
        service = RetrofitManager.getInstance().create(ApiService.class);
        addSubscribe(RetrofitManager.execute(service.getWsUrl(TokenManager.getInstance().getToken()), new RetrofitManager.Callback<String>() {
            @Override
            public void onSuccess(String url) {
                // Cached so MainActivity can reconnect even without this view model.
                SPUtils.getInstance().put("WEBSOCKET_URL_HTTP", url);
                WebSocketManager.getInstance().connectHttp(url);
            }

            @Override
            public void onError(int code, Throwable error) {
                // On failure no connection is made and nothing is retried here.
                error.printStackTrace();
            }
        }));
    }

    private WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {

        @Override
        public void onMessage(JSONObject json) {
            int type = json.getInteger("type");
            if (type == 3) return;
            // Type values not handled here have no effect.
            if (type == 1) onWelcome();
            else if (type == 6) onPair();
            else if (type == 4) onMsg(json.getJSONObject("msgContent"), json.getString("msgSeq"));
            else if (type == 7) {
                ToastUtils.showLong(R.string.account_exception);
                TokenManager.getInstance().logout();
            }
        }


    };

    private void onPair() {
    }

    private void onMsg(JSONObject jsonObject, String msgSeq) {
    }

    private void onWelcome() {
        // Authentication is sent as the reply to the server's type 1 message.
        WebSocketManager.getInstance().sendMsg(SocketMessage.createAuthMsg());
    }

    @Override
    public void onDestroy() {
        WebSocketManager.getInstance().removeSocketListener(socketListener);
        super.onDestroy();
    }
}
