/*
 * Shows a full-screen magnifier over a picture stored as a base64 string under the "NowPicture"
 * preference, and opts out of AutoSize screen adaptation through CancelAdapt. While open it
 * listens on the shared WebSocketManager. Type 5 replies are parsed as
 * CallTeachingToolsMsgResponse and any code other than 200 is toasted, and socket errors,
 * reconnects and closes are toasted as they arrive. Closing through finish sends a
 * TeachToolContent(1, 1) C2C message, and onDestroy sends a MsgRepost carrying
 * CallTeachingToolsMsg(1, 1), so such a close sends both before the listener is removed.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityMagnifierBinding;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.TeachToolContent;
import com.zalmevik.syxs.hiedu.socket.msg.CallTeachingToolsMsg;
import com.zalmevik.syxs.hiedu.socket.msg.CallTeachingToolsMsgResponse;
import com.zalmevik.syxs.hiedu.socket.msg.MsgRepost;
import com.zalmevik.syxs.hiedu.utils.BitmapUtil;
import com.zalmevik.syxs.hiedu.utils.DateUtils;
import com.zalmevik.syxs.hiedu.view.DragScaleView;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.internal.CancelAdapt;

public class MagnifierActivity extends MyBaseActivity<ActivityMagnifierBinding, MagnifierViewModel> implements CancelAdapt {
    private WebSocketManager.SocketListener socketListener=new WebSocketManager.SocketListener() {

        @Override
        public void onOpen() {
            Log.e("WebSocketManager","MagnifierActivity");
        }

        @Override
        public void onMessage(JSONObject json) {
            // Types 1, 2 and 3 are ignored.
            int type = json.getInteger("type");
            switch (type) {
                case 1:
                case 2:
                case 3:
                    break;
                case 5:{
                    JSONObject msgContent = json.getJSONObject("msgContent");
                    // A reply with missing or empty content is dropped before any parsing.
                    if (msgContent == null || msgContent.isEmpty()) break;
                    //判断是否有已定义的msgSeq，如果有则为自己发送的
                    if (MyApplication.getInstance().getCommand(json.getString("msgSeq"))==12){
                        MyApplication.getInstance().deleteCommand(json.getString("msgSeq"));                }
                    CallTeachingToolsMsgResponse callTeachingToolsMsgResponse = JSON.parseObject(msgContent.toJSONString(), CallTeachingToolsMsgResponse.class);
                    if (callTeachingToolsMsgResponse.getCode() != 200){
                        ToastUtils.showLong(callTeachingToolsMsgResponse.getDescription());
                    }
                    break;}
                default:
                    json.getJSONObject("msgContent");
                    break;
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
        // Fullscreen is applied before the base class onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // With no stored picture the view gets no bitmap. The same key is read twice, once to test
        // and once to decode.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("NowPicture"))){
        Bitmap bitmap= BitmapUtil.base64ToBitmap(SPUtils.getInstance().getString("NowPicture"));
            binding.MagView.setBitmap(bitmap);}

        WebSocketManager.getInstance().setSocketListener(socketListener);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view's finish callback calls this activity's finish override, so closing from the
        // view also sends the close message.
        binding.MagView.setOnClickFinish(new DragScaleView.onClickFinish() {
            @Override
            public void Finish() {
                finish();
            }
        });
        Log.e("wy","放大镜初始化放大倍数setFACTOR: ");
        // Starts the magnifier at the factor 2 that the log line above refers to.
        binding.MagView.setTimes(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.MagView.removeMsgListener();

        CallTeachingToolsMsg callTeachingToolsMsg = new CallTeachingToolsMsg(1, 1);
        // The sequence number is the timestamp-and-random value turned into a String.
        String msgSeq = DateUtils.getTimeStampRandom() + "";
        // The token is read from the "token" preference at the moment of sending.
        MsgRepost msgRepost = new MsgRepost(msgSeq, "", 4, SPUtils.getInstance().getString("token"), callTeachingToolsMsg, false);
        WebSocketManager.getInstance().sendMsg(msgRepost);

        if (socketListener!=null){
            WebSocketManager.getInstance().removeSocketListener(socketListener);
        }

    }

    @Override
    public void finish() {
        // Sent before super.finish, while the activity and its socket listener are still in place.
        WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new TeachToolContent(1,1)));
        super.finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_magnifier;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

}
