/*
 * Collects feedback text, an optional phone number and up to three pictures, and sends them to the
 * server. The items list holds the picked pictures followed by an add tile, which is dropped once
 * three pictures exist. Picking goes through a permission request and the Matisse picker, and the
 * result comes back through onActivityResult; each picture is compressed with Luban and uploaded
 * at once. Submitting checks the form and shows a dialog, then either sends the feedback or sets
 * submitPending and uploads what still lacks a file id, and the upload callbacks decide whether to
 * send or stop.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.http.response.UploadResponse;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.AddPictureBean;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.PictureBean;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.compression.Luban;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HelpFeedbackViewModel extends BaseViewModel {

    /**
     * Removing a picture frees a slot, so the add tile is put back at the end if it was dropped at
     * three pictures; a delete on the add tile itself is ignored.
     */
    public BindingCommand<BaseItem> deleteCommand = new BindingCommand<>(new BindingConsumer<BaseItem>() {
        @Override
        public void call(BaseItem item) {
            if (item instanceof PictureBean) {
                items.remove(item);
                if (!items.contains(addPictureBean)) {
                    items.add(addPictureBean);
                }
            }
        }
    });

    /**
     * Any bound item click opens the picker; the clicked item is not used.
     */
    public BindingCommand<BaseItem> itemClickCommand = new BindingCommand<>(new BindingConsumer<BaseItem>() {
        @Override
        public void call(BaseItem t) {
            choosePicture();
        }
    });

    public BindingCommand submitClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Each item type gets its own layout, and both layouts receive the delete and click commands
     * as extra variables.
     */
    public ItemBinding<BaseItem> itemBinding = ItemBinding.of(new OnItemBindClass<BaseItem>()
            .map(AddPictureBean.class, 3, R.layout.item_add_picture)
            .map(PictureBean.class, 3, R.layout.item_picture))
            .bindExtra(2, deleteCommand)
            .bindExtra(6, itemClickCommand);

    /**
     * Pictures are kept ahead of the add tile, so a picture at index 0 to 2 also fills that slot
     * in submitFeedback.
     */
    public ObservableList<BaseItem> items = new ObservableArrayList<>();

    private final AddPictureBean addPictureBean = new AddPictureBean();

    private ApiService apiService;

    /**
     * Pictures with an upload in flight; submit skips them so the same picture is not uploaded
     * twice, and each upload callback removes its picture.
     */
    private final Set<PictureBean> uploadingPictures = new HashSet<>();

    /**
     * True while a submit waits on uploads; it is cleared when a successful upload leaves every
     * picture with a file id, or when any upload fails.
     */
    private boolean submitPending;

    public ObservableField<String> suggestionText=new ObservableField<>();

    public ObservableField<String> phoneText=new ObservableField<>();
    public HelpFeedbackViewModel(Application application) {
        super(application);
        init();
    }

    private void init() {
        // The add tile is the only entry at first, so a fresh form shows just the tile and
        // hasUpload returns true.
        items.add(addPictureBean);
        apiService= RetrofitManager.getInstance().create(ApiService.class);
    }

    private void choosePicture() {
        // RxPermissions emits true only when both storage and camera are granted, and the picker
        // can take a photo as well as choose one.
        addSubscribe(new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // maxSelectable counts the free slots: with one picture items holds two
                        // entries, so 3 - 2 + 1 allows two more; request code 23 is matched in
                        // onActivityResult.
                        Matisse.from(AppManager.getAppManager().currentActivity())
                                .choose(MimeType.ofImage(), false)
                                .countable(false)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.zalmevik.syxs.hiedu.fileProvider"))
                                .maxSelectable(3 - items.size() + 1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showSingleMediaType(true)
                                .originalEnable(false)
                                .spanCount(4)
                                .autoHideToolbarOnSingleTap(true)
                                .forResult(23);
                    } else {
                        ToastUtils.showLong(R.string.permission_request_denied);
                    }
                }, e -> e.printStackTrace()));

    }

    @Override
    public void onActivityResult(int requestCode, ActivityResult result) {
        // Only confirmed results for the picker's request code are handled; a cancelled picker
        // changes nothing.
        if (requestCode == 23 && result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                compress(Matisse.obtainPathResult(data));
            }
        }
    }
    /**
     * 使用Luban对图片进行压缩
     *
     * @param list 原图列表
     */
    private void compress(List<String> list) {
        // Compression runs on the io scheduler, and the results come back on the main thread
        // before items is changed.
        addSubscribe(Observable.just(list).observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        return Luban.with(getApplication()).load(list).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                               @Override
                               public void accept(List<File> list) throws Exception {
                                   if (list != null && list.size() > 0) {
                                       for (File f : list) {
                                           PictureBean pictureBean = new PictureBean(f);
                                           // Inserting at size - 1 keeps the add tile last: with
                                           // one picture and two new ones, the new pictures land
                                           // at indexes 1 and 2.
                                           items.add(items.size() - 1, pictureBean);
                                           // Uploads start as soon as a picture is added. With no
                                           // submit waiting, a failure here is only logged
                                           // and the picture keeps an empty file id.
                                           uploadPicture(pictureBean);
                                       }
                                       // Three pictures plus the tile make four entries, so the
                                       // tile is removed once the picture limit is reached.
                                       if (items.size() > 3) {
                                           items.remove(addPictureBean);
                                       }
                                   }
                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                ToastUtils.showShort("图片压缩失败");
                            }
                        }));
    }

    private void submit() {
        // An empty or whitespace-only suggestion is rejected before any dialog is shown or
        // anything is uploaded.
        if(TextUtils.isEmpty(suggestionText.get())|| Pattern.matches("^\\s*$",suggestionText.get())){
            ToastUtils.showShort(R.string.toast_input_suggestion);
            return;
        }
        // The phone is optional, but if given the whole string must be an optional leading 0
        // followed by eleven digits starting with 1 and then 3 to 9, so 13812345678 passes and
        // 12812345678 does not.
        if(!TextUtils.isEmpty(phoneText.get())&&!Pattern.matches("0?(13|14|15|16|17|18|19)[0-9]{9}",phoneText.get())){
            ToastUtils.showShort(R.string.input_right_phone);
            return;
        }
        // The loading dialog stays up until the feedback request finishes or an upload fails
        // while the submit waits for it.
        showDialog();
        // With no pictures, or with all of them already uploaded, the feedback goes out at once.
        if(hasUpload()){
            submitFeedback();
        }else{
            //上传没有上传到服务器的图片
            submitPending=true;
            for (BaseItem baseItem:items){
                if(baseItem instanceof PictureBean){
                    PictureBean pictureBean=((PictureBean) baseItem);
                    // Pictures whose upload is still running are left to finish, and their
                    // callback checks submitPending; a picture whose earlier upload failed has no
                    // file id and is sent again here.
                    if(TextUtils.isEmpty(pictureBean.getFileId())&&!uploadingPictures.contains(pictureBean)){
                        uploadPicture(pictureBean);
                    }
                }
            }
        }
    }

    /**
     * Uploads one picture and stores the returned url and file id on it. While a submit waits,
     * any finishing upload drives the dialog and may send the feedback.
     */
    private void uploadPicture(PictureBean pictureBean){
        // The file goes out as the multipart part named file, under its own file name, along with
        // the current token.
        File file=pictureBean.getFile();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part formdata = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The picture is marked before the request starts, so a submit that arrives meanwhile does
        // not upload it again.
        uploadingPictures.add(pictureBean);
        addSubscribe(RetrofitManager.execute(apiService.uploadPicture(TokenManager.getInstance().getToken(),formdata),new RetrofitManager.Callback<UploadResponse>(){

            @Override
            public void onSuccess(UploadResponse t) {
                uploadingPictures.remove(pictureBean);
                pictureBean.setUrl(t.getFileUrl());
                pictureBean.setFileId(t.getFileId());
                // Only the upload that completes the set sends the feedback; earlier successes
                // just store their ids and wait.
                if(submitPending&&hasUpload()){
                    submitPending=false;
                    submitFeedback();
                }
            }

            @Override
            public void onError(int errorCode, Throwable t) {
                uploadingPictures.remove(pictureBean);
                t.printStackTrace();
                // One failure ends the waiting submit: the dialog closes, and uploads that finish
                // afterwards no longer send. Transport errors show a fixed message, and other
                // errors show their own message.
                if(submitPending){
                    submitPending=false;
                    dismissDialog();
                    if (errorCode == RetrofitManager.ERROR_TRANSPORT) {
                        ToastUtils.showShort("提交失败");
                    }else {
                        ToastUtils.showShort(t.getMessage());
                    }
                }
            }
        }));
    }

    /**
     * 是否全部图片已经上传到服务器
     */
    private boolean hasUpload(){
        for (BaseItem baseItem:items){
            if(baseItem instanceof PictureBean){
                PictureBean pictureBean=((PictureBean) baseItem);
                // Returns false at the first picture without a file id; the add tile is skipped,
                // so a list with no pictures counts as uploaded.
                if(TextUtils.isEmpty(pictureBean.getFileId())){
                    return false;
                }
            }
        }
        return true;
    }

    private void submitFeedback(){
        String fileId1=null;
        String fileId2=null;
        String fileId3=null;
        // Slots follow list positions: the picture at index 0 fills fileId1, index 1 fills fileId2
        // and index 2 fills fileId3. Empty slots stay null, and later positions are not read.
        for(int i=0;i<items.size();i++){
            BaseItem baseItem=items.get(i);
            if(baseItem instanceof PictureBean){
                if(i==0){
                    fileId1=((PictureBean) baseItem).getFileId();
                }else if(i==1){
                    fileId2=((PictureBean) baseItem).getFileId();
                }else if(i==2){
                    fileId3=((PictureBean) baseItem).getFileId();
                }
            }
        }
        addSubscribe(RetrofitManager.execute(apiService.saveFeedback(TokenManager.getInstance().getToken(),
                new ApiService.FeedbackParam(suggestionText.get(),fileId1,fileId2,fileId3,
                        phoneText.get())),new RetrofitManager.Callback<Object>(){

            @Override
            public void onSuccess(Object t) {
                // Success closes the dialog and the screen; on error the screen stays open with
                // the form intact, so the user can submit again.
                dismissDialog();
                ToastUtils.showShort("提交成功");
                finish();
            }

            @Override
            public void onError(int errorCode, Throwable t) {
                t.printStackTrace();
                dismissDialog();
                if (errorCode == RetrofitManager.ERROR_TRANSPORT) {
                    ToastUtils.showShort("提交失败");
                }else {
                    ToastUtils.showShort(t.getMessage());
                }
            }
        }));
    }
}
