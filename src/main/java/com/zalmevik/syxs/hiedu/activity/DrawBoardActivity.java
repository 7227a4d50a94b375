/*
 * Hosts a fullscreen drawing-board screen backed by DrawBoardViewModel, whose buttons hand redo,
 * undo and clean to the board view in the layout binding. The back key and the exit button both
 * end in onBackPressed, which finishes the activity and then sends a remark message through the
 * shared WebSocketManager. That message carries the device serial, the local IP address and the
 * stored token. onDestroy detaches the board's message listener.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityRemoteRemarkBinding;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.msg.MsgRepost;
import com.zalmevik.syxs.hiedu.socket.msg.RemarkMsg;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.utils.DateUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import me.goldze.mvvmhabit.utils.SPUtils;

public class DrawBoardActivity extends MyBaseActivity<ActivityRemoteRemarkBinding,DrawBoardViewModel>{


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_remote_remark;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before the base class's onCreate runs, so the
        // window already has it when the base setup takes place.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The message is built and sent after super.onBackPressed(), so it still goes out while
        // the activity is finishing; the serial comes from the application singleton and the
        // address from AppUtils.
        RemarkMsg remarkMsg = new RemarkMsg(MyApplication.getInstance().getSn(),0,AppUtils.getIPAddress(this));
        // The envelope gets its id from DateUtils.getTimeStampRandom() and the session token read
        // from SPUtils under "token".
        MsgRepost msgRepost = new MsgRepost(DateUtils.getTimeStampRandom(),"",4, SPUtils.getInstance().getString("token"),remarkMsg,false);
        WebSocketManager.getInstance().sendMsg(msgRepost);
    }

    /**
     * These three handlers only delegate, so the strokes and their history are changed solely
     * through the board view's own methods.
     */
    public void onRedoClick(View view){
        binding.remarkDrawBoard.redo();
    }

    public void onUndoClick(View view){
        binding.remarkDrawBoard.undo();
    }

    public void onCleanClick(View view){
        binding.remarkDrawBoard.clean();
    }


    /**
     * Goes through onBackPressed so that the exit button sends the same remark message as the back
     * key.
     */
    public void onExitClick(View view){
        onBackPressed();
    }


    private void writeString2File(String log){
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"debug";
        File file1 = new File(filePath);
        if (!file1.exists()){
            file1.mkdirs();
        }
        File file = new File(file1,"debug1111.log");
        if (!file.exists()){
            try {
                boolean isCreateFile = file.createNewFile();
                if (isCreateFile){
                    RandomAccessFile accessFile = new RandomAccessFile(file,"rwd");
                    accessFile.seek(file.length());
                    accessFile.write(log.getBytes());
                    accessFile.close();
                    Log.e("test-log","写入成功");
                }else {
                    Log.e("test-log","创建文件失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("test-log",e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The board's message listener is removed and its sending thread ends here, so the view
        // stops receiving and sending messages once the screen is gone.
        binding.remarkDrawBoard.removeMsgListener();
    }
}
