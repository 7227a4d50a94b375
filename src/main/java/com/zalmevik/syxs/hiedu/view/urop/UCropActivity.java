package com.zalmevik.syxs.hiedu.view.urop;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.socket.ToolConstants;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.TeachToolContent;
import com.zalmevik.syxs.hiedu.socket.msg.CallTeachingToolsMsg;
import com.zalmevik.syxs.hiedu.socket.msg.CallTeachingToolsMsgResponse;
import com.zalmevik.syxs.hiedu.socket.msg.MsgRepost;
import com.zalmevik.syxs.hiedu.utils.DateUtils;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Full-screen spotlight remote, opened through {@link UCrop}. The caller has already told the PC to
 * open the spotlight; the {@link OverlayView} sends shape, light and position/size itself, and its
 * close button finishes this screen, which closes the tool on the PC.
 */
public class UCropActivity extends AppCompatActivity implements CancelAdapt {

    private OverlayView mOverlayView;

    private WebSocketManager.SocketListener socketListener = new WebSocketManager.SocketListener() {

        @Override
        public void onMessage(JSONObject json) {
            Integer type = json.getInteger("type");
            // Only type 5 carries a teaching-tool reply.
            if (type == null || type != 5) return;
            JSONObject msgContent = json.getJSONObject("msgContent");
            if (msgContent == null || msgContent.isEmpty()) return;
            //判断是否有已定义的msgSeq，如果有则为自己发送的
            if (MyApplication.getInstance().getCommand(json.getString("msgSeq")) == ToolConstants.INDEX_SPOTLIGHT) {
                MyApplication.getInstance().deleteCommand(json.getString("msgSeq"));
            }
            CallTeachingToolsMsgResponse response = JSON.parseObject(msgContent.toJSONString(), CallTeachingToolsMsgResponse.class);
            // Any reply code other than 200 is shown to the user through its description.
            if (response.getCode() != 200) {
                ToastUtils.showLong(response.getDescription());
            }
        }

        @Override
        public void onMessageError(String desc) {
            ToastUtils.showLong(desc);
        }

        @Override
        public void onReconnect(String desc) {
            ToastUtils.showLong(desc);
        }

        @Override
        public void onClosed(String desc) {
            ToastUtils.showLong(desc);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucrop);
        mOverlayView = findViewById(R.id.ucrop_overlay);

        // The overlay's paints get their colours and strokes from the styleable defaults.
        TypedArray a = obtainStyledAttributes(R.styleable.OverlayView);
        mOverlayView.processStyledAttributes(a);
        a.recycle();
        // Free style lets the spotlight be moved and resized; every redraw then sends its
        // position and size.
        mOverlayView.setFreestyleCropEnabled(getIntent().getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false));
        // The spotlight starts centred; the screen ratio puts the centre in the middle of the view.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mOverlayView.setTargetAspectRatio((float) dm.widthPixels / dm.heightPixels);
        mOverlayView.setOnClickFinish(new OverlayView.onClickFinish() {
            @Override
            public void Finish() {
                finish();
            }
        });

        WebSocketManager.getInstance().setSocketListener(socketListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOverlayView.removeMsgListener();

        // Sent in addition to the close from finish(), as the magnifier does.
        CallTeachingToolsMsg callTeachingToolsMsg = new CallTeachingToolsMsg(ToolConstants.INDEX_SPOTLIGHT, ToolConstants.CLOSE);
        String msgSeq = DateUtils.getTimeStampRandom() + "";
        MsgRepost msgRepost = new MsgRepost(msgSeq, "", 4, SPUtils.getInstance().getString("token"), callTeachingToolsMsg, false);
        WebSocketManager.getInstance().sendMsg(msgRepost);

        WebSocketManager.getInstance().removeSocketListener(socketListener);
    }

    @Override
    public void finish() {
        // Every path that calls finish() closes the spotlight on the PC first.
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new TeachToolContent(ToolConstants.INDEX_SPOTLIGHT, TeachToolContent.CLOSE)));
        super.finish();
    }
}
