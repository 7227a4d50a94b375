/*
 * Callers get a NetBuilder from open(path) or getNetBuilder(), may set a tag, then call post, get
 * or upload. Each of these resolves the URL, builds an OkHttp Request and enqueues it on one
 * lazily created shared client. Replies that are not 2xx become IOException errors, and a
 * cancelled call becomes onCancel rather than onError. Uploads wrap their multipart body in
 * ProgressBody, which reports progress during the write. Successful bodies pass through buffer
 * before being handed over through runOnMain.
 */
package com.fc.netwatch;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fc.commonutils.R;
import com.fc.commonutils.fcUtil;
import com.fc.netwatch.callBack.CommonCallBack;
import com.fc.netwatch.callBack.UploadCallBack;
import com.fc.netwatch.upload.CommonUploadFileBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * HTTP client of the com.fc module (OkHttp). open(path) resolves path against the base URL: the
 * one given to init(baseUrl), else the string resource netwatch_base_url. A path that already
 * starts with http:// or https:// is used as it is. Replies are read to the end on OkHttp's thread
 * and handed to the callbacks on the main thread.
 */
public class NetWatch {
    /**
     * Content type of the body that post(JSONObject, CommonCallBack) sends.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile so a URL set by init on one thread is seen by threads that build requests later.
     * resolve reads it once into a local.
     */
    private static volatile String baseUrl;
    private static volatile OkHttpClient client;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NetWatch() {
    }

    /**
     * Sets the base URL for every later request, e.g. "http://127.0.0.1:10060".
     */
    public static void init(String url) {
        baseUrl = url;
    }

    public static NetBuilder open(String path) {
        return new NetBuilder(path);
    }

    /**
     * With a null path, resolve uses "", so get and post go to the base URL itself. upload ignores
     * this path and resolves its own url argument.
     */
    public static NetBuilder getNetBuilder() {
        return new NetBuilder(null);
    }

    /**
     * Double-checked locking on the volatile field: the first caller builds the client, and every
     * request after that shares it and its connection pool.
     */
    private static OkHttpClient client() {
        if (client == null) {
            synchronized (NetWatch.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    static String resolve(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = baseUrl;
        // isEmpty covers both null and "", so the string resource is used until init gives a
        // non-empty URL.
        if (TextUtils.isEmpty(base)) {
            base = fcUtil.getContext().getString(R.string.netwatch_base_url);
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/") && !path.isEmpty()) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * When already on the main thread it runs inline. This makes upload's onStart fire before
     * upload returns if upload was called from the UI.
     */
    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * Reads the whole body here, off the main thread, so the callback gets a body it can read
     * anywhere.
     */
    private static ResponseBody buffer(ResponseBody body) throws IOException {
        // body.bytes() reads the reply fully into memory and keeps the content type. The copy no
        // longer depends on the connection, so response.close() in the finally blocks below cannot
        // affect what the callback reads.
        MediaType type = body.contentType();
        byte[] bytes = body.bytes();
        return ResponseBody.create(type, bytes);
    }

    public static class NetBuilder {
        /**
         * path is fixed for this builder, while tag can change between requests.
         */
        private final String path;
        private Object tag;

        NetBuilder(String path) {
            this.path = path;
        }

        /**
         * The tag is stored on every Request this builder sends afterwards, so one builder can tag
         * several calls.
         */
        public NetBuilder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * POST with params as the JSON body.
         */
        public void post(JSONObject params, CommonCallBack callBack) {
            // A null params still sends "{}", so the server always gets a JSON object.
            String json = params == null ? "{}" : params.toJSONString();
            Request request = new Request.Builder()
                    .url(resolve(path))
                    .tag(tag)
                    .post(RequestBody.create(JSON_TYPE, json))
                    .build();
            enqueue(request, callBack);
        }

        /**
         * POST of the multipart form; each entry of params (when given) is added as a form field.
         */
        public void post(JSONObject params, MultipartBody.Builder form, CommonCallBack callBack) {
            // setType forces FORM even if the caller chose another type. The params fields are
            // added after any parts the caller already put in form, and String.valueOf turns a
            // null value into "null".
            form.setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    form.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            Request request = new Request.Builder()
                    .url(resolve(path))
                    .tag(tag)
                    .post(form.build())
                    .build();
            enqueue(request, callBack);
        }

        /**
         * GET with params as the query string.
         */
        public void get(HashMap<String, Object> params, CommonCallBack callBack) {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL on the calling
            // thread, before anything is queued. The params are added after any query already in
            // path, with encoding done by addQueryParameter.
            HttpUrl url = HttpUrl.get(resolve(path));
            HttpUrl.Builder urlBuilder = url.newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            Request request = new Request.Builder()
                    .url(urlBuilder.build())
                    .tag(tag)
                    .get()
                    .build();
            enqueue(request, callBack);
        }

        /**
         * Multipart upload of params (form fields) and files to url, with token (when given) in
         * the Authorization header. Progress is reported as the body is written.
         */
        public void upload(String url, JSONObject params, List<CommonUploadFileBean> files, String token,
                           final UploadCallBack callBack) {
            // Fields come first, then one part per file. The file is read from disk only when
            // ProgressBody writes the body.
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    form.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            if (files != null) {
                for (CommonUploadFileBean file : files) {
                    // MediaType.parse returns null for a content type it cannot parse, and the
                    // part then has no Content-Type.
                    form.addFormDataPart(file.getKey(), file.getFile().getName(),
                            RequestBody.create(MediaType.parse(file.getContentType()), file.getFile()));
                }
            }
            Request.Builder builder = new Request.Builder()
                    .url(resolve(url))
                    .tag(tag)
                    .post(new ProgressBody(form.build(), callBack));
            // The token is sent exactly as given, with no scheme prefix added.
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", token);
            }
            // onStart is posted before the call is enqueued. Progress callbacks go through the
            // same main handler afterwards, so onStart always comes first.
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    callBack.onStart();
                }
            });
            client().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // isCanceled separates Call.cancel() from a real network failure, so a
                            // cancelled upload reports onCancel instead of onError.
                            if (call.isCanceled()) {
                                callBack.onCancel();
                            } else {
                                callBack.onError(e);
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // For example, a 404 becomes IOException("HTTP 404 Not Found"). The body
                        // is discarded, and the finally block still closes the response.
                        if (!response.isSuccessful()) {
                            final IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                            runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onError(e);
                                }
                            });
                            return;
                        }
                        final ResponseBody body = buffer(response.body());
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                // onNext, onSuccess and onComplete run in one Runnable, so no
                                // other main-thread work can run between them.
                                callBack.onNext(body);
                                callBack.onSuccess();
                                callBack.onComplete();
                            }
                        });
                    } catch (final IOException e) {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(e);
                            }
                        });
                    } finally {
                        // This runs on every path, including the early return, and releases the
                        // connection. Any body has already been copied by buffer.
                        response.close();
                    }
                }
            });
        }

        /**
         * The shared delivery path for post and get. The flow matches upload's, except that
         * success is a single onSuccess carrying the buffered body.
         */
        private void enqueue(Request request, final CommonCallBack callBack) {
            client().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (call.isCanceled()) {
                                callBack.onCancel();
                            } else {
                                callBack.onError(e);
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            // A non-2xx reply never reaches onSuccess, even when it carries a
                            // body.
                            final IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                            runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onError(e);
                                }
                            });
                            return;
                        }
                        // Buffered on OkHttp's thread before posting, because the response is
                        // closed when this method returns.
                        final ResponseBody body = buffer(response.body());
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(body);
                            }
                        });
                    } catch (final IOException e) {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(e);
                            }
                        });
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }

    /**
     * Counts the bytes written of the wrapped body and reports them to the upload callback.
     */
    private static class ProgressBody extends RequestBody {
        /**
         * contentType and contentLength are passed straight through, so the request headers match
         * the wrapped multipart body.
         */
        private final RequestBody delegate;
        private final UploadCallBack callBack;

        ProgressBody(RequestBody delegate, UploadCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A multipart body has length -1 when any part's length is unknown. Progress is then
            // always 0, so only the first write is reported. The counters live in a new sink on
            // each writeTo, so a retried write starts again from zero.
            final long total = contentLength();
            final long start = SystemClock.elapsedRealtime();
            Sink counting = new ForwardingSink(sink) {
                private long written;
                private int lastProgress = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long transformed = written;
                    // For example, 1500 bytes written of 2000 gives 75.
                    final int progress = total > 0 ? (int) (transformed * 100 / total) : 0;
                    // A report is sent only when the whole percent changes, or when the last byte
                    // is written.
                    if (progress == lastProgress && transformed != total) {
                        return;
                    }
                    lastProgress = progress;
                    // The minimum of 1 ms avoids dividing by zero when the first write lands
                    // within the start millisecond. For example, 500000 bytes in 2000 ms gives a
                    // speed of 250000 bytes per second.
                    long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
                    final long speed = transformed * 1000 / elapsed;
                    // transformed is a final copy, so the posted Runnable reports the count at
                    // this moment and not a later value of written.
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onProgress(progress, speed, transformed, total);
                        }
                    });
                }
            };
            // Counting happens where the buffered sink drains into the ForwardingSink, so reports
            // come per flushed segment. The flush pushes the last buffered bytes through the
            // counter and into the request, which also produces the final report.
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
