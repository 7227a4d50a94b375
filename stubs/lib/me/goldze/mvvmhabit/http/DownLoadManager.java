/*
 * Stand-in for MVVMHabit's DownLoadManager (the library is not served by any registry): streams an HTTP
 * GET with OkHttp into the file a ProgressCallBack names, reporting progress on the main thread.
 */
package me.goldze.mvvmhabit.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownLoadManager {
    /** Without a content length, progress is reported every this many bytes. */
    private static final long UNKNOWN_LENGTH_STEP = 64 * 1024;
    private static volatile DownLoadManager instance;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownLoadManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static DownLoadManager getInstance() {
        if (instance == null) {
            synchronized (DownLoadManager.class) {
                if (instance == null) {
                    instance = new DownLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts downloading downUrl in the background. Progress is reported whenever the whole percentage
     * changes (every 64 KiB when the length is unknown); then onSuccess (with the file) or onError is called once.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void load(String downUrl, final ProgressCallBack callBack) {
        Request request;
        try {
            request = new Request.Builder().url(downUrl).get().build();
        } catch (IllegalArgumentException e) {
            postError(callBack, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(callBack.getDestFileDir(), callBack.getDestFileName());
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + response.request().url());
                    }
                    save(response.body(), file, callBack);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    file.delete();
                    postError(callBack, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body, File file, final ProgressCallBack callBack) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        final long total = body.contentLength();
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            long written = 0;
            int lastPercent = -1;
            long lastReported = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                int percent = total > 0 ? (int) (written * 100 / total) : -1;
                if (total > 0 ? percent != lastPercent : written - lastReported >= UNKNOWN_LENGTH_STEP) {
                    lastPercent = percent;
                    lastReported = written;
                    final long progress = written;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.progress(progress, total);
                        }
                    });
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
    }

    private void postError(final ProgressCallBack callBack, final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
            }
        });
    }
}
