/*
 * Asks the server for a newer app build, downloads the APK and hands it to the system installer.
 * checkUpdate sends a fixed app name and version. processUpdate compares the returned
 * versionNumber with the built-in one and, when it is newer, publishes the version, download URL
 * and description through the observable fields before calling needUpdate. downloadApk reuses a
 * <version>.apk already in the download cache, or downloads under a random name and renames it,
 * reporting to every registered listener. cleanApkCache deletes everything in that directory
 * except APKs newer than the built-in version.
 */
package com.zalmevik.syxs.hiedu.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.hutool.core.lang.UUID;

import com.google.gson.JsonObject;
import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateManager {

    private static UpdateManager instance;

    public ObservableField<String> newVersion = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> versionInfo = new ObservableField<>();
    /**
     * Set when a download starts and cleared on its success or error; while it is true, further
     * downloadApk calls only register their listener.
     */
    public volatile ObservableBoolean isDownloading = new ObservableBoolean(false);

    /**
     * Insertion-ordered and duplicate-free, so a listener added twice is notified once; listeners
     * stay registered after a download until removeDownloadListener is called.
     */
    private final LinkedHashSet<DownloadListener> downloadListeners = new LinkedHashSet<>();

    private final ApiService apiService;

    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    private UpdateManager() {
        apiService = RetrofitManager.getInstance().create(ApiService.class);
    }

    public void checkUpdate(Callback callback) {
        // Sends the same version string that compareVersion treats as the installed build.
        Observable<Result<JsonObject>> post = apiService.checkUpgrade("海信智学安卓端","1.4.7.230829");
        RetrofitManager.execute(post)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        processUpdate(result.getData(), callback);
                    } else {
                        if (callback != null) {
                            callback.noNewVersion();
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.noNewVersion();
                    }
                });
    }

    private void processUpdate(JsonObject jsonObject, Callback callback) {
        String versionNumber = jsonObject.get("versionNumber").getAsString();
        boolean hasNewVersion = compareVersion(versionNumber);
        // With a null callback nothing is published, not even the observable fields.
        if (callback != null) {
            if (hasNewVersion) {
                newVersion.set(versionNumber);
                url.set(jsonObject.get("packageUrl").getAsString());
                versionInfo.set(jsonObject.get("versionDescription").getAsString());
                callback.needUpdate();
            } else {
                callback.noNewVersion();
            }
        }
    }

    /**
     * @param serverVersion app内置的versionName < serverVersion
     * @return true
     */
    private boolean compareVersion(String serverVersion) {
        boolean hasNewVersion = false;
        try {
            String[] newStr = serverVersion.split("\\.");
            String[] oldStr = "1.4.7.230829".split("\\.");
            for (int i = 0; i < oldStr.length; i++) {
                int newPart = Integer.parseInt(newStr[i]);
                int oldPart = Integer.parseInt(oldStr[i]);
                if (newPart > oldPart) {
                    return true;
                }
                // 高位已较小时不再比较低位
                if (newPart < oldPart) {
                    return false;
                }
            }
        } catch (Exception ignore) {
        }
        return hasNewVersion;
    }

    /**
     * 下载APK
     */
    public void downloadApk(DownloadListener downloadListener) {
        // Uses the URL and version set by the last processUpdate that found a newer version.
        downloadApk(url.get(), newVersion.get(), downloadListener);
    }

    /**
     * 下载APK
     */
    public void downloadApk(String url, String newVersion, DownloadListener downloadListener) {

        // The listener is registered before the busy check, so a caller that arrives mid-download
        // still receives that download's progress and result.
        downloadListeners.add(downloadListener);

        if (isDownloading.get()) {
            return;
        }

        // The version becomes part of a file name, and a value whose resolved path leaves the
        // download directory, such as one containing ../, is refused.
        if (!isApkInDownloadDir(newVersion)) {
            for (DownloadListener listener : downloadListeners) {
                listener.onError(new Throwable("version is invalid"));
            }
            return;
        }

        // An APK already downloaded for this version is reported as success without being fetched
        // again.
        File file = getNewApkFromLocal(newVersion);
        if (file != null) {
            for (DownloadListener listener : downloadListeners) {
                listener.onSuccess(file);
            }
            return;
        }

        isDownloading.set(true);
        if (!TextUtils.isEmpty(url)) {
            // The download goes to a random name and is renamed to <version>.apk only after it
            // completes, so a partial file is never found by getNewApkFromLocal.
            String fileName = UUID.randomUUID().toString();
            DownLoadManager.getInstance().load(url,
                    new ProgressCallBack(AppUtils.getDownloadCatchPath(), fileName) {
                        @Override
                        public void onSuccess(Object o) {
                            // Cleared before the rename, so a new download can start while the
                            // rename is still pending.
                            isDownloading.set(false);
                            AppUtils.renameFile(new File(AppUtils.getDownloadCatchPath() + File.separator + fileName), newVersion + ".apk")
                                    .subscribe(file -> {
                                                for (DownloadListener listener : downloadListeners) {
                                                    listener.onSuccess(file);
                                                }
                                            },
                                            e -> {
                                                e.printStackTrace();
                                                for (DownloadListener listener : downloadListeners) {
                                                    listener.onError(e);
                                                }
                                            });
                        }

                        @Override
                        public void progress(long progress, long total) {
                            for (DownloadListener listener : downloadListeners) {
                                listener.onProcess(progress, total);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            isDownloading.set(false);
                            for (DownloadListener listener : downloadListeners) {
                                listener.onError(e);
                            }
                        }

                    });
        } else {
            for (DownloadListener listener : downloadListeners) {
                listener.onError(new Throwable("url is invalid"));
            }
        }
    }

    /**
     * 安装
     */
    public void install(File apk) {
        if (apk.exists()) {
            Context context = MyApplication.getInstance();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 24 on, file URIs may not be passed to other apps, so a FileProvider content
            // URI with read permission is used. Its authority must match the provider declared as
            // packageName plus .fileProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //加入uri权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            }
            try {
                // If no installer can be started, the failure is only logged.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("安装包无效");
        }
    }

    public File getNewApkFromLocal() {
        return getNewApkFromLocal(newVersion.get());
    }

    /**
     * Returns null when the version's path falls outside the download directory or when no such
     * file exists.
     */
    public File getNewApkFromLocal(String version) {
        if (!isApkInDownloadDir(version)) {
            return null;
        }
        File file = new File(AppUtils.getDownloadCatchPath() + File.separator + version + ".apk");
        if (!file.exists()) {
            return null;
        }
        return file;
    }

    private static boolean isApkInDownloadDir(String version) {
        try {
            // Both paths are made canonical, which resolves .. and links, so the check passes only
            // when <version>.apk lies directly inside the download directory; an I/O error counts
            // as outside.
            File dir = new File(AppUtils.getDownloadCatchPath()).getCanonicalFile();
            File apk = new File(AppUtils.getDownloadCatchPath() + File.separator + version + ".apk").getCanonicalFile();
            return dir.equals(apk.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    public Disposable cleanApkCache() {
        // The scan runs on the io scheduler, and the returned Disposable lets the caller cancel
        // it.
        return Observable.just(AppUtils.getDownloadCatchPath())
                .observeOn(Schedulers.io())
                .subscribe(path -> {
                    File f = new File(path);
                    if (f.exists() && f.isDirectory()) {
                        for (File file : f.listFiles()) {
                            // Every non-APK entry is deleted, and an APK is kept only if its name
                            // without .apk is a newer version; for example, 1.4.7.230829.apk
                            // itself is removed.
                            if (!file.getName().endsWith(".apk")) {
                                AppUtils.delete(file.getAbsolutePath());
                            } else {
                                String version = file.getName().replace(".apk", "");
                                if (!compareVersion(version)) {
                                    AppUtils.delete(file.getAbsolutePath());
                                }
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    public void removeDownloadListener(DownloadListener listener) {
        downloadListeners.remove(listener);
    }

    /**
     * Lets a screen follow a download already running without starting one; the set ignores a
     * second add of the same listener.
     */
    public void addDownloadListener(DownloadListener listener) {
        downloadListeners.add(listener);
    }

    public interface Callback {
        void needUpdate();

        void noNewVersion();
    }

    /**
     * Each callback goes to every registered listener in the order they were added.
     */
    public interface DownloadListener {
        void onProcess(long progress, long total);

        void onSuccess(File file);

        void onError(Throwable e);
    }
}
