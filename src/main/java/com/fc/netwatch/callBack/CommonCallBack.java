package com.fc.netwatch.callBack;

import okhttp3.ResponseBody;

/**
 * Outcome of a NetWatch request, delivered on the main thread. The body is already buffered, so
 * reading it there does no network work.
 */
public interface CommonCallBack {
    void onSuccess(ResponseBody responseBody);

    void onCancel();

    void onError(Throwable throwable);
}
