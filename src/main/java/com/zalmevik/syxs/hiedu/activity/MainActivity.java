/*
 * Hosts the three home tabs in a ViewPager2 kept in step with a HomeNavigationBar, and runs the
 * app update flow. That flow is a check on start, a confirm dialog, a progress dialog that cannot
 * be dismissed during the download, and an install at the end. It also watches network state, and
 * when the network returns while the socket's HTTP connection is down it reconnects. It asks the
 * view model for a fresh URL or, without one, reuses the URL cached under "WEBSOCKET_URL_HTTP".
 * The network receiver, observer and download listener are all released in onDestroy.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityMainBinding;
import com.zalmevik.syxs.hiedu.fragments.MainFragment;
import com.zalmevik.syxs.hiedu.fragments.MineFragment;
import com.zalmevik.syxs.hiedu.fragments.TodoFragment;
import com.zalmevik.syxs.hiedu.manager.UpdateManager;
import com.zalmevik.syxs.hiedu.net.NetStateChangeObserver;
import com.zalmevik.syxs.hiedu.net.NetStateChangeReceiver;
import com.zalmevik.syxs.hiedu.net.NetworkType;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.view.HomeNavigationBar;
import com.zalmevik.syxs.hiedu.view.adapter.ViewPagerFragmentAdapter;
import com.zalmevik.syxs.hiedu.view.dialog.ProcessDialog;
import com.zalmevik.syxs.hiedu.view.dialog.UpdateDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MainActivity extends MyBaseActivity<ActivityMainBinding, MainViewModel> implements NetStateChangeObserver {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and released in reverse order in onDestroy.
        NetStateChangeReceiver.registerReceiver(this);
        NetStateChangeReceiver.registerObserver(this);
    }

    @Override
    public void initData() {
        super.initData();
        initFragments();
        initUpdate();
    }

    private void initFragments() {
        // The fragment order must match the order of the addItem calls below, because pager page
        // index and bar item index are used interchangeably.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new TodoFragment());
        fragments.add(new MineFragment());
        binding.navigationBar.addItem(R.mipmap.ic_main_default,R.mipmap.ic_main_primary,getString(R.string.tab_main));
        binding.navigationBar.addItem(R.mipmap.ic_todo_default,R.mipmap.ic_todo_primary,getString(R.string.tab_todo));
        binding.navigationBar.addItem(R.mipmap.ic_mine_default,R.mipmap.ic_mine_primary,getString(R.string.tab_mine));
        binding.viewpager.setAdapter(new ViewPagerFragmentAdapter(this,fragments));
        // Swiping moves the bar selection and tapping a bar item moves the pager with smooth
        // scroll, so the two stay in step from either side.
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.navigationBar.select(position);
            }
        });
        binding.navigationBar.setOnItemClickDelegate(new HomeNavigationBar.OnItemClickDelegate() {
            @Override
            public void onClick(View fromView, int position) {
                binding.viewpager.setCurrentItem(position,true);
            }
        });
        // Marks the first tab at start, matching the pager's initial page 0.
        binding.navigationBar.select(0);
    }

    private void initUpdate() {
        //更新确认弹窗
        updateDialog = new UpdateDialog(this);
        // The dialog is attached through XPopup before it is shown.
        new XPopup.Builder(this).asCustom(updateDialog);
        updateDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                downloadAndInstall();
            }
        });

        //进度弹窗
        processDialog = new ProcessDialog(this);
        // This dialog cannot be closed by tapping outside or pressing Back, so it stays until the
        // download listener dismisses it.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(processDialog);

        //检查更新
        if(!UpdateManager.getInstance().isDownloading.get()){
            UpdateManager.getInstance().checkUpdate(new UpdateManager.Callback() {
                @Override
                public void needUpdate() {
                    updateDialog.show();
                }

                @Override
                public void noNewVersion() {
                    //清理旧的apk缓存
                    addSubscribe(UpdateManager.getInstance().cleanApkCache());
                }
            });
        }
    }

    private ProcessDialog processDialog;
    private UpdateDialog updateDialog;

    //下载apk并安装
    private void downloadAndInstall(){
        processDialog.show();
        // Resets the title and bar to 0 before the download starts reporting.
        processDialog.setTitle(String.format(getString(R.string.download_process_format),0));
        processDialog.setProcess(0);
        UpdateManager.getInstance().downloadApk(downloadListener);
    }

    private final UpdateManager.DownloadListener downloadListener = new UpdateManager.DownloadListener() {
        @Override
        public void onSuccess(File apk) {
            processDialog.dismiss();
            // The APK is installed only if this activity is the current one in AppManager, and
            // otherwise it is not installed from here.
            if(AppManager.getAppManager().currentActivity() instanceof MainActivity){
                //处于前台才去安装
                UpdateManager.getInstance().install(apk);
            }
        }

        @Override
        public void onProcess(long current, long total) {
            // Computed in long before the cast, so large byte counts do not overflow. For example,
            // 512 of 2048 bytes gives 51200 / 2048 = 25.
            int process = (int) (current * 100/total);
            processDialog.setTitle(String.format(getString(R.string.download_process_format),process));
            processDialog.setProcess(process);
        }

        @Override
        public void onError(Throwable error) {
            // The error is not shown; the dialog is just closed.
            processDialog.dismiss();
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 9;
    }



    @Override
    public void onNetConnected(NetworkType networkType) {
        // Nothing happens if the HTTP connection is already up. With a view model, connectWS
        // fetches a new URL, and without one the last URL saved by connectWS is reused.
        if (!WebSocketManager.getInstance().isHttpConnected()) {
            if (viewModel!=null){viewModel.connectWS();}else {
                WebSocketManager.getInstance().connectHttp(SPUtils.getInstance().getString("WEBSOCKET_URL_HTTP"));
            }
        }


    }

    @Override
    public void onNetDisconnected() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener passed to downloadApk, so later progress is no longer sent to this
        // activity's dialogs.
        UpdateManager.getInstance().removeDownloadListener(downloadListener);
        NetStateChangeReceiver.unRegisterObserver(this);
        NetStateChangeReceiver.unRegisterReceiver(this);
    }
}
