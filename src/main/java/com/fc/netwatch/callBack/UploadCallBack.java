package com.fc.netwatch.callBack;

import okhttp3.ResponseBody;

/**
 * Steps of a NetWatch upload, delivered on the main thread: onStart, onProgress while the body is
 * written, then onNext (buffered reply), onSuccess and onComplete; or onError / onCancel.
 */
public interface UploadCallBack {
    void onStart();

    void onNext(ResponseBody responseBody);

    void onSuccess();

    void onCancel();

    void onComplete();

    void onError(Throwable throwable);

    /**
     * @param progress    percent written, 0..100
     * @param speed       bytes per second since the upload started
     * @param transformed bytes written so far
     * @param total       bytes to write (-1 when unknown)
     */
    void onProgress(int progress, long speed, long transformed, long total);
}
