/*
 * Backs the settings screen. It shows the app's cache size and whether a newer version exists, and
 * it clears the cache off the main thread. The update check starts once from the constructor,
 * while the cache size is read again on every resume and after each clear attempt. Both cache jobs
 * move the file work to the io scheduler and post results back to the main thread, where the
 * observable fields bound to the layout are written.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.manager.UpdateManager;
import com.zalmevik.syxs.hiedu.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(@NonNull Application application) {
        super(application);
        // Field initializers have already run at this point, so the callbacks can write to the
        // observable fields below even if they fire synchronously.
        checkUpdate();
    }

    /**
     * Shows the requesting text until the first size read finishes; a failed read leaves the
     * previous text in place.
     */
    public ObservableField<String> cacheText = new ObservableField<>(getApplication().getString(R.string.requesting));
    public ObservableField<String> newVersion = new ObservableField<>();
    /**
     * Starts false, so no new-version state shows until the update check reports back.
     */
    public ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public BindingCommand cancelAccountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LogOffActivity.class);
        }
    });

    public BindingCommand updateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UpdateActivity.class);
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Reading again on every resume keeps the size current after the user comes back from
        // other screens.
        getTotalCacheSize();
    }

    private void checkUpdate() {
        UpdateManager.getInstance().checkUpdate(new UpdateManager.Callback() {
            @Override
            public void needUpdate() {
                hasNewVersion.set(true);
                // The label inserts the manager's newVersion value into the format string, read at
                // the moment this callback runs.
                newVersion.set(String.format(getApplication().getString(R.string.format_new_version), UpdateManager.getInstance().newVersion.get()));
            }

            @Override
            public void noNewVersion() {
                hasNewVersion.set(false);
                newVersion.set(getApplication().getString(R.string.already_last_version));
            }
        });
    }

    /**
     * 获取缓存大小
     */
    private void getTotalCacheSize() {
        // just() emits the context on the calling thread. observeOn(io) moves the size computation
        // in map off the main thread, and the second observeOn brings the result back before
        // cacheText is set.
        addSubscribe(Observable.just(getApplication().getApplicationContext())
                .observeOn(Schedulers.io())
                .map(new Function<Context, String>() {
                    @Override
                    public String apply(Context context) throws Exception {
                        return AppUtils.getTotalCacheSize(context);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        cacheText.set(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, so cacheText keeps its last value.
                        throwable.printStackTrace();
                    }
                }));

    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // A progress dialog covers the work, and both result paths below dismiss it.
        showDialog();
        addSubscribe(
                Observable.just(getApplication().getApplicationContext())
                        .observeOn(Schedulers.io())
                        .doOnNext(new Consumer<Context>() {
                            @Override
                            public void accept(Context context) throws Exception {
                                // doOnNext runs the deletion on the io thread and passes the same
                                // context on to the subscriber.
                                AppUtils.clearAllCache(context);
                            }
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Context>() {
                            @Override
                            public void accept(Context context) throws Exception {
                                dismissDialog();
                                // The size is read again so the label shows what is left after
                                // clearing.
                                getTotalCacheSize();
                                ToastUtils.showShort(R.string.clear_cache_success);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failure shows no toast, but the size is still read again so
                                // the label matches whatever was deleted before the error.
                                dismissDialog();
                                throwable.printStackTrace();
                                getTotalCacheSize();
                            }
                        })
        );
    }


}
