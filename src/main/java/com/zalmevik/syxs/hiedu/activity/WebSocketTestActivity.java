/*
 * Test screen for WebSocketManager: buttons open a local or a remote socket, send a page-content
 * or an auth message, close either socket, and copy the shown text to the clipboard. One listener
 * is registered in onCreate and removed in onDestroy, and each event it shows replaces the text in
 * the result view. Tapping the filter button hides messages of type 3 from then on.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivitySocketTestBinding;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.GetPageContent;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class WebSocketTestActivity extends AppCompatActivity {

    private ActivitySocketTestBinding binding;
    /**
     * Set by the filter button and never cleared in this class; while it is true, type-3 messages
     * are not shown.
     */
    private boolean filter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_socket_test);
        // Registers the listener before any connect button can be tapped, so the first open event
        // is shown.
        initListener();
        AppUtils.clickNoDouble(binding.btnLocal, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                String input = binding.urlInput.getText() == null ? null : binding.urlInput.getText().toString();
                String url = TextUtils.isEmpty(input) ? "ws://10.18.19.214:22222/ToolServer"
                        : (input.startsWith("ws://") || input.startsWith("wss://")) ? input : "ws://" + input + ":22222/ToolServer";
                WebSocketManager.getInstance().connectLocal(url);
            }
        });

        binding.urlInput.setText("ws://10.18.230.236:10060/hiedu/ws");
        AppUtils.clickNoDouble(binding.btnHttp, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                String url = binding.urlInput.getText() == null ? null : binding.urlInput.getText().toString();
                // Unlike the local button, the remote button has no default and does nothing on
                // empty input.
                if (!TextUtils.isEmpty(url)) {
                    WebSocketManager.getInstance().connectHttp(url);
                }
            }
        });


        AppUtils.clickNoDouble(binding.sendMsg, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new GetPageContent(0)));
            }
        });

        AppUtils.clickNoDouble(binding.sendAuth, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                WebSocketManager.getInstance().sendMsg(SocketMessage.createAuthMsg());
            }
        });

        AppUtils.clickNoDouble(binding.copyResult, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                AppUtils.copy2Clipboard(WebSocketTestActivity.this, String.valueOf(binding.result.getText()));
                ToastUtils.showShort("已将结果复制到剪切板");
            }
        });

        AppUtils.clickNoDouble(binding.disconnectLocal, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                WebSocketManager.getInstance().closeLocal();
            }
        });

        AppUtils.clickNoDouble(binding.disconnectHttp, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                WebSocketManager.getInstance().closeHttp();
            }
        });

        AppUtils.clickNoDouble(binding.filter, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                filter = true;
            }
        });
    }

    private void initListener() {
        WebSocketManager.getInstance().setSocketListener(socketListener);
    }

    private WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {
        @Override
        public void onOpen() {
            binding.result.setText("ws建立成功");
        }

        @Override
        public void onMessage(JSONObject json) {
            Integer type = json.getInteger("type");
            // A missing type counts as 0, so such messages are always shown; with the filter on,
            // {"type":3} is dropped, while {"type":1} still replaces the text.
            int t = type == null ? 0 : type;
            if (t != 3 || !filter) {
                binding.result.setText(String.valueOf(json));
            }
        }

        @Override
        public void onMessageError(String error) {
            binding.result.setText("消息格式错误：" + error);
        }

        @Override
        public void onReconnect(String url) {

        }

        @Override
        public void onClosed(String code) {
            binding.result.setText("断开：" + code);
        }
    };

    @Override
    protected void onDestroy() {
        // Removed before destruction so the shared manager instance stops calling into this
        // screen's binding.
        WebSocketManager.getInstance().removeSocketListener(socketListener);
        super.onDestroy();
    }
}
