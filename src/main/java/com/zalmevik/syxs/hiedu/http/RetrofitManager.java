package com.zalmevik.syxs.hiedu.http;

import com.zalmevik.syxs.core.Result;
import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.interceptor.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the backend. The base URL is the resource string base_url; every request passes
 * TokenInterceptor, which swaps an outdated "Bearer" token for the current one.
 */
public class RetrofitManager {

    /** onError code for transport failures (no reply or an unreadable one). */
    public static final int ERROR_TRANSPORT = -1000;
    /** onError code for a failed reply that carries no code. */
    public static final int ERROR_UNKNOWN = -1;

    private static final int TIMEOUT_SECONDS = 30;

    private static volatile RetrofitManager instance;
    private final Retrofit retrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Runs the call on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable<Result<T>> execute(Observable<Result<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like {@link #execute(Observable)}, then calls onSuccess with the data of a successful
     * reply, onError with the reply's code (-1 without one) and message otherwise, and
     * onError(-1000, throwable) when the call itself fails. An exception thrown by the callback
     * itself is not turned into a second, onError call: it is rethrown.
     */
    public static <T> Disposable execute(Observable<Result<T>> observable, final Callback<T> callback) {
        final boolean[] handedOver = {false};
        return execute(observable).subscribe(result -> {
            handedOver[0] = true;
            if (result.isSuccess()) {
                callback.onSuccess(result.getData());
            } else {
                Integer code = result.getCode();
                callback.onError(code == null ? ERROR_UNKNOWN : code, new Exception(result.getMessage()));
            }
        }, throwable -> {
            if (handedOver[0]) throw Exceptions.propagate(throwable);
            callback.onError(ERROR_TRANSPORT, throwable);
        });
    }

    public interface Callback<T> {
        void onSuccess(T t);

        void onError(int code, Throwable e);
    }
}
