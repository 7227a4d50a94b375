/*
 * Hosts the course playback screen. It reads the course extras, hands them to CoursePlayViewModel,
 * binds the page list and the toolbar buttons, and wires tool buttons that send socket messages or
 * open the magnifier, crop and media-picker screens. The view model owns page state. The activity
 * scrolls the list when the model reports a page change and reports scroll positions back so
 * nearby pages are fetched. Rotation is handled in place: the layout is re-inflated and every
 * click and scroll binding is re-attached to the new views.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityCoursePlayBinding;
import com.zalmevik.syxs.hiedu.socket.WebSocketManager;
import com.zalmevik.syxs.hiedu.socket.message.SocketMessage;
import com.zalmevik.syxs.hiedu.socket.message.content.TeachToolContent;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.dialog.ConfirmDialog;
import com.zalmevik.syxs.hiedu.view.urop.UCrop;
import com.zalmevik.syxs.hiedu.view.urop.UCropActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.AutoSize;

public class CoursePlayActivity extends MyBaseActivity<ActivityCoursePlayBinding, CoursePlayViewModel> {
    /**
     * Intent extra keys a caller sets when starting this screen; initData reads them, using 0 for
     * missing page numbers and false for missing flags.
     */
    public static final String COURSE_ID = "COURSE_ID";
    public static final String COURSE_NAME = "COURSE_NAME";
    public static final String COURSE_NOW_PAGE = "COURSE_NOW_PAGE";
    public static final String COURSE_TOTAL_PAGE = "COURSE_TOTAL_PAGE";
    public static final String COURSE_HAS_PREV = "COURSE_HAS_PREV";
    public static final String COURSE_HAS_NEXT = "COURSE_HAS_NEXT";

    private ConfirmDialog endCourseDialog;

    private String id;
    private String name;
    /**
     * Values copied from the launching intent in initData; nowPage is 1-based, as the view model
     * subtracts one from it.
     */
    private int nowPage;
    private int totalPage;
    private boolean hasPrev;
    private boolean hasNext;


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        id = intent.getStringExtra(COURSE_ID);
        name = intent.getStringExtra(COURSE_NAME);
        nowPage = intent.getIntExtra(COURSE_NOW_PAGE, 0);
        totalPage = intent.getIntExtra(COURSE_TOTAL_PAGE, 0);
        hasPrev = intent.getBooleanExtra(COURSE_HAS_PREV, false);
        hasNext = intent.getBooleanExtra(COURSE_HAS_NEXT, false);

        // The page list is set up before the dialog and clicks, so the view model already holds
        // its pages when any button can fire.
        initCoursePageList();
        initDialog();
        initClick();

    }

    private void initClick() {
        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // cannot run an action twice.
        addSubscribe(RxView.clicks(binding.btnBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                }));

        // Step buttons use a shorter 500 ms window so paging stays responsive while rapid repeats
        // are still dropped.
        addSubscribe(RxView.clicks(binding.btnBackStep)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        viewModel.prevStep();
                    }
                }));

        addSubscribe(RxView.clicks(binding.btnNextStep)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        viewModel.nextStep();
                    }
                }));

        addSubscribe(RxView.clicks(binding.btnEndCourse)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        endCourseDialog.show();
                    }
                }));

        addSubscribe(RxView.clicks(binding.btnMagnifier)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openMagnifier();
                    }
                }));

        addSubscribe(RxView.clicks(binding.btnSpotLight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openSpotLight();
                    }
                }));

        addSubscribe(RxView.clicks(binding.btnHighBeatMeter)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openHighBeatMeter();
                    }
                }));
        addSubscribe(RxView.clicks(binding.btnUploadFile)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        uploadFile();
                    }
                }));
        addSubscribe(AppUtils.clickNoDouble(binding.btnChangeScreen, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                // Only an exact LANDSCAPE request counts as landscape; any other requested value,
                // including unspecified, switches to landscape.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }));

    }

    /**
     * Registers a scroll listener on the current RecyclerView instance; onConfigurationChanged
     * calls it again because re-inflating the layout creates a new list view.
     */
    private void addScrollLoad() {
        binding.rvCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstIndex = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastIndex = linearLayoutManager.findLastVisibleItemPosition();
                    // Fetching is driven by the last visible row once scrolling changes state;
                    // checkPageLoad then requests that page and up to three on each side.
                    viewModel.checkPageLoad(lastIndex);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initCoursePageList() {
        addScrollLoad();
        // initCourse runs before the listener is set, so its own updatePageNo call does not scroll
        // the list; later page changes do.
        viewModel.initCourse(name, nowPage, totalPage, hasNext, hasPrev);
        viewModel.setCourseListener(new CoursePlayViewModel.CourseListener() {
            @Override
            public void onChangePage(int position) {
                binding.rvCourse.smoothScrollToPosition(position);
            }
        });
    }

    private void initDialog() {
        // The confirm handler dismisses the dialog before endCourse, which shows the view model's
        // progress dialog and finishes the screen after the reply or a one-second timeout.
        endCourseDialog = new ConfirmDialog(this);
        endCourseDialog.setContentText(getString(R.string.confirm_end_course));
        endCourseDialog.setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                endCourseDialog.dismiss();
                viewModel.endCourse();
            }
        });
        // Wraps the dialog in an XPopup with a shadow and no dismissal on outside touch, so only
        // its buttons close it; show() in the click handler relies on this setup.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(endCourseDialog);
    }

    private void openMagnifier() {
        // Both tools need the selected page's image loaded; selectedItem stays null until the
        // current page's thumbnail arrives, so early taps only show a toast.
        if (viewModel.selectedItem.get() != null &&
                viewModel.selectedItem.get().hasLoaded()) {
            WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new TeachToolContent(1, 0)));
            startActivity(MagnifierActivity.class);
        } else {
            ToastUtils.showShort("请先等待当前课件页加载完毕再使用此功能");
        }
    }

    private void openHighBeatMeter() {
        // With no connection the tap does nothing, with no toast.
        if (WebSocketManager.getInstance().isConnected()) {
            WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new TeachToolContent(6, 0)));
            ToastUtils.showShort("已发送打开高拍仪指令");
        }
    }

    private void openSpotLight() {
        if (viewModel.selectedItem.get() != null &&
                viewModel.selectedItem.get().hasLoaded()) {
            WebSocketManager.getInstance().sendMsg(SocketMessage.createC2CMsg(new TeachToolContent(2, 0)));
            // The crop screen is launched from whatever activity is on top, and is skipped when
            // that is already a UCropActivity so a second crop screen is not stacked.
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (!(currentActivity instanceof UCropActivity)) {
                UCrop task = UCrop.of(null);
                // JPEG at quality 100, free-style cropping and hidden bottom controls configure
                // the crop screen.
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setCompressionQuality(100);
                options.setHideBottomControls(true);
                options.setFreeStyleCropEnabled(true);
                task.withOptions(options);
                task.start(currentActivity);
            }
        } else {
            ToastUtils.showShort("请先等待当前课件页加载完毕再使用此功能");
        }
    }

    private void uploadFile() {
        // The permission request and picker are bound to the current top activity, so the picker
        // result with request code 23 is delivered to that activity, not necessarily this one.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) AppManager.getAppManager().currentActivity());
        addSubscribe(rxPermissions
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // The picker accepts all MIME types but shows a single media type, allows
                        // up to six items, offers camera capture through the given file provider
                        // authority, and locks itself to portrait.
                        Matisse.from(AppManager.getAppManager().currentActivity())
                                .choose(MimeType.ofAll(), false)
                                .countable(false)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.zalmevik.syxs.hiedu.fileProvider"))
                                .maxSelectable(6)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showSingleMediaType(true)
                                .originalEnable(true)
                                .spanCount(4)
                                .autoHideToolbarOnSingleTap(true)
                                .forResult(23);
                    } else {
                        ToastUtils.showLong(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    // A failed permission request is only logged; the user sees no message.
                    throwable.printStackTrace();
                }));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // In landscape the AutoSize density adaptation is cancelled for this activity;
        // onConfigurationChanged restores it when returning to portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            AutoSize.cancelAdapt(this);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape is full screen; portrait clears the full-screen flag and re-applies the global
        // AutoSize density.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            AutoSize.autoConvertDensityOfGlobal(this);
        }
        // setContentView inflates fresh views and a new binding, so the view model variable, the
        // lifecycle owner, the click subscriptions and the scroll listener must all be attached
        // again. Without this the buttons and scroll loading would stay on the old views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_play);
        binding.setVariable(9, viewModel);
        binding.setLifecycleOwner(this);
        initClick();
        addScrollLoad();
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back and the back button first return to portrait; only a Back press in
        // portrait leaves the screen.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_play;
    }

    @Override
    public int initVariableId() {
        // Must equal the variable id passed to setVariable in onConfigurationChanged so the
        // re-inflated layout receives the view model the same way.
        return 9;
    }
}
