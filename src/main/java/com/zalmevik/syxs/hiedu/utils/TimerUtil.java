package com.zalmevik.syxs.hiedu.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * One countdown at a time (a new one cancels the running one), ticking on the main thread.
 */
public class TimerUtil {

    public interface TimeListener {
        void onNext(long time);

        void onComplete();

        void onError();
    }

    private static Disposable disposable;

    private TimerUtil() {
    }

    /**
     * Counts down from count to 0, one step every period seconds, starting at once: onNext gets
     * count, count - 1, ..., 0, then onComplete.
     */
    public static void startTimer(final long period, final long count, final TimeListener listener) {
        cancel();
        Observable.interval(0, period, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long step) {
                        return count - step;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long time) {
                        listener.onNext(time);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        listener.onError();
                    }

                    @Override
                    public void onComplete() {
                        listener.onComplete();
                    }
                });
    }

    /**
     * Stops the running countdown without calling its listener.
     */
    public static void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
