/*
 * Runs the avatar change as a chain of asynchronous steps. choosePicture asks for storage and
 * camera permission and opens the Matisse picker, and onActivityResult passes the picked paths to
 * compress. compress shrinks them with Luban on an IO thread and hands the first file to
 * uploadPicture, whose returned URL goes to updateAvatar and then refreshUserInfo. Each step
 * starts the next one only from its success callback, so the order is fixed. A progress dialog
 * opens when compression starts and stays up through upload and update, and every failure path and
 * both outcomes of the profile refresh dismiss it.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.NeedRefreshUserInfoEvent;
import com.zalmevik.syxs.hiedu.event.UserInfoUpdateEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.UploadResponse;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.compression.Luban;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picks one picture, compresses it, uploads it and makes the uploaded file the user's avatar. The
 * screen closes once the avatar is set.
 */
public class ChangeAvatarViewModel extends BaseViewModel {

    /**
     * Request code passed to Matisse.forResult; onActivityResult acts only on results that carry
     * this same code, so both places must change together.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Built once in the constructor from the shared Retrofit client and used for both the upload
     * and the profile update.
     */
    private ApiService apiService;

    //选择图片的点击事件
    public BindingCommand choosePictureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            choosePicture();
        }
    });

    public ChangeAvatarViewModel(Application application) {
        super(application);
        apiService = RetrofitManager.getInstance().create(ApiService.class);
    }

    private void choosePicture() {
        // The current top activity is cast to FragmentActivity for RxPermissions, so this command
        // must only fire while such an activity is in front; both permissions are requested
        // together and granted is true only when all of them are granted.
        addSubscribe(new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // Single-image picker with camera capture inside the picker;
                        // maxSelectable(1) matches compress uploading only the first file, and the
                        // capture strategy's authority string is used to build the file URI of a
                        // captured photo.
                        Matisse.from(AppManager.getAppManager().currentActivity())
                                .choose(MimeType.ofImage(), false)
                                .countable(false)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.zalmevik.syxs.hiedu.fileProvider"))
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showSingleMediaType(true)
                                .originalEnable(false)
                                .spanCount(4)
                                .autoHideToolbarOnSingleTap(true)
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        // Denial only shows a toast; nothing else is started, and no dialog is
                        // open yet at this point.
                        ToastUtils.showLong(R.string.permission_request_denied);
                    }
                }, e -> e.printStackTrace()));
    }

    @Override
    public void onActivityResult(int requestCode, ActivityResult result) {
        // Cancelled picks and results for other request codes fall through with nothing done.
        if (requestCode == REQUEST_CODE_CHOOSE && result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                List<String> paths = Matisse.obtainPathResult(data);
                // An empty or missing path list stops here, before the dialog is shown, so nothing
                // needs dismissing.
                if (paths != null && !paths.isEmpty()) {
                    compress(paths);
                }
            }
        }
    }

    /**
     * 使用Luban对图片进行压缩, then uploads the first result.
     */
    private void compress(List<String> list) {
        showDialog();
        // The first observeOn moves the blocking Luban call in map onto an IO thread; the second
        // brings the result back so the dialog and the next request start from the main thread.
        addSubscribe(Observable.just(list).observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // Luban.get() compresses synchronously and returns the compressed files as
                        // a list.
                        return Luban.with(getApplication()).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        if (files != null && files.size() > 0) {
                            // Only the first compressed file is uploaded; any further files are
                            // ignored, and an empty list just closes the dialog.
                            uploadPicture(files.get(0));
                        } else {
                            dismissDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed compression closes the dialog and shows the generic failure
                        // toast; no upload is attempted.
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(R.string.option_failed);
                    }
                }));
    }

    private void uploadPicture(File file) {
        // The whole compressed file is the body of a multipart part named file, carrying the
        // file's own name as its filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part formdata = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The token is read from TokenManager at call time and sent with the upload.
        addSubscribe(RetrofitManager.execute(apiService.uploadPicture(TokenManager.getInstance().getToken(), formdata), new RetrofitManager.Callback<UploadResponse>() {
            @Override
            public void onSuccess(UploadResponse t) {
                // The URL returned for the uploaded file becomes the avatar; the dialog stays open
                // for the next request.
                updateAvatar(t.getFileUrl());
            }

            @Override
            public void onError(int errorCode, Throwable t) {
                // Upload failures ignore errorCode and end the chain with the dialog closed and a
                // failure toast.
                t.printStackTrace();
                dismissDialog();
                ToastUtils.showShort(R.string.option_failed);
            }
        }));
    }

    /**
     * Only the picture key is sent in the update request.
     */
    private void updateAvatar(String fileUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("picture", fileUrl);
        // Uses the same token source as the upload; on success the dialog is still left open until
        // the profile reload finishes.
        addSubscribe(RetrofitManager.execute(apiService.updateUserInfo(TokenManager.getInstance().getToken(), params), new RetrofitManager.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtils.showShort("头像修改成功");
                refreshUserInfo();
            }

            @Override
            public void onError(int code, Throwable error) {
                // A failed update ends the chain here with a long failure toast, and the uploaded
                // URL is not kept anywhere.
                error.printStackTrace();
                dismissDialog();
                ToastUtils.showLong(R.string.option_failed);
            }
        }));
    }

    /**
     * Reloads the profile into TokenManager and tells the other screens, then closes. If the reload
     * fails the other screens are asked to reload it themselves.
     */
    private void refreshUserInfo() {
        TokenManager.getInstance().refreshUserInfo(new TokenManager.RefreshUserInfoCallback() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // The fresh profile travels with the event, so listeners can update without
                // another request.
                dismissDialog();
                RxBus.getDefault().post(new UserInfoUpdateEvent(bean));
                // The screen closes only after the event has been posted.
                finish();
            }

            @Override
            public void onFailed(Throwable t) {
                dismissDialog();
                RxBus.getDefault().post(new NeedRefreshUserInfoEvent());
                finish();
            }
        });
    }
}
