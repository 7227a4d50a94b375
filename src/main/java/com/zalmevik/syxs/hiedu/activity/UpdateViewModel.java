/*
 * Drives the update screen. It shows the installed version, checks for a newer one, and turns one
 * button into download, progress and install states. After the check reports an update, it looks
 * for a package already downloaded and listens to UpdateManager for download progress, success and
 * errors. refreshApk keeps curApk, localHasLastApk and the button text in step. The listener is
 * removed in onCleared, and a finished download is passed through CallBack to the activity.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.manager.UpdateManager;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UpdateViewModel extends BaseViewModel {
    public UpdateViewModel(@NonNull Application application) {
        super(application);
        // Runs after every field initializer, so downloadListener is already set when init
        // registers it.
        init();
    }

    public ObservableField<String> nameAndVersion = new ObservableField<>();
    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<String> updateTip = new ObservableField<>();
    public ObservableField<String> updateBtnText = new ObservableField<>();
    /**
     * True until the update check calls back with either result.
     */
    public ObservableBoolean isChecking = new ObservableBoolean(true);
    public ObservableBoolean needUpdate = new ObservableBoolean(false);
    public ObservableBoolean localHasLastApk = new ObservableBoolean(false);
    public ObservableField<File> curApk = new ObservableField<>();

    public ObservableField<UpdateManager> updateManager = new ObservableField<>(UpdateManager.getInstance());

    private void init() {
        // Both labels use the same fixed version string, and the update tip below uses it as the
        // current version.
        nameAndVersion.set(String.format(getApplication().getString(R.string.format_name_version), "1.4.7.230829"));
        version.set(String.format(getApplication().getString(R.string.format_version), "1.4.7.230829"));
        updateManager.get().checkUpdate(new UpdateManager.Callback() {
            @Override
            public void needUpdate() {
                isChecking.set(false);
                UpdateViewModel.this.needUpdate.set(true);
                updateTip.set(String.format(getApplication().getString(R.string.format_version_update), "1.4.7.230829", updateManager.get().newVersion.get()));
                // A package already present locally switches the button straight to install.
                refreshApk(updateManager.get().getNewApkFromLocal());
                updateManager.get().addDownloadListener(downloadListener);
            }

            @Override
            public void noNewVersion() {
                isChecking.set(false);
                UpdateViewModel.this.needUpdate.set(false);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The manager outlives this screen, so it lets go of the listener when the screen goes.
        updateManager.get().removeDownloadListener(downloadListener);
    }

    private void refreshApk(File file) {
        curApk.set(file);
        // A null file means nothing has been downloaded, so the button reads update; any file
        // makes it read install.
        localHasLastApk.set(curApk.get() != null);
        updateBtnText.set(getApplication().getString(localHasLastApk.get() ? R.string.install_at_once : R.string.update_at_once));
    }

    private UpdateManager.DownloadListener downloadListener = new UpdateManager.DownloadListener() {
        @Override
        public void onSuccess(File file) {
            refreshApk(file);
            if (callBack != null) {
                callBack.needShowInstallDialog();
            }
        }

        @Override
        public void onProcess(long p, long t) {
            // Multiplying in long before dividing keeps the percent exact: for 512 of 2048 bytes,
            // 51200 / 2048 = 25.
            int process = (int) (p * 100 / t);
            updateBtnText.set(String.format(getApplication().getString(R.string.download_process_format), process));
        }

        @Override
        public void onError(Throwable e) {
            // A failed download clears the file, which returns the button to its update text.
            refreshApk(null);
        }
    };

    public BindingCommand updateBtnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //已下载最新apk，点击直接安装
            if (localHasLastApk.get()) {
                updateManager.get().install(curApk.get());
            } else {
                //未下载最新apk，点击开始下载
                if (!updateManager.get().isDownloading.get()) {
                    updateManager.get().downloadApk(downloadListener);
                }
            }
        }
    });

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void needShowInstallDialog();
    }
}
