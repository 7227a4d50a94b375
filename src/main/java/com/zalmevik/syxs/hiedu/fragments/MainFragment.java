/*
 * Home-screen fragment that sends user actions to other screens and keeps the course list and the
 * top bar in step with the view model and with scrolling. The scanner buttons and a bus event all
 * go through a permission check before opening a capture screen. The capture result comes back to
 * a launcher registered in initData, which sends it either to a login confirmation screen or to an
 * in-app web page. The course list is measured to a fixed height from the view model's items.
 * Pull-to-refresh reloads those items after a delay, and the view model's endRefresh event stops
 * the spinner.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.activity.CustomCaptureActivity;
import com.zalmevik.syxs.hiedu.activity.LoginConfirmActivity;
import com.zalmevik.syxs.hiedu.activity.MyCourseActivity;
import com.zalmevik.syxs.hiedu.activity.UserCenterActivity;
import com.zalmevik.syxs.hiedu.activity.VideoRecordActivity;
import com.zalmevik.syxs.hiedu.activity.WebActivity;
import com.zalmevik.syxs.hiedu.activity.WebSocketTestActivity;
import com.zalmevik.syxs.hiedu.databinding.FragmentMainBinding;
import com.zalmevik.syxs.hiedu.event.CancelScannerLoginEvent;
import com.zalmevik.syxs.hiedu.model.BaseItem;
import com.zalmevik.syxs.hiedu.model.CourseBean;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainFragment extends BaseFragment<FragmentMainBinding, MainFragmentViewModel> {

    /**
     * Null until initData sets it. startScannerActivity launches through it, so it must not run
     * before initData.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void initData() {
        super.initData();
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A result without an intent is ignored, and only the SCAN_RESULT extra is
                        // read from it.
                        Intent data = result.getData();
                        if (data != null) {
                            String scanResult = data.getStringExtra("SCAN_RESULT");
                            // Login codes are recognised by a fixed host substring and checked
                            // first, so a login code that is also a valid URL goes to the login
                            // flow. Scanned text that is neither a login code nor a URL is
                            // dropped.
                            if (scanResult.contains("user.school-portal.example")) {
                                scannerLogin(scanResult);
                            } else if (RegexUtils.isURL(scanResult)) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra(WebActivity.WEB_URL, scanResult);
                                startActivity(intent);
                            }
                        }
                    }
                });
        // Vertical scrolling and auto-measure are both turned off, so the onMeasure below alone
        // sets the list's height.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean isAutoMeasureEnabled() {
                return false;
            }

            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                // Row height comes from the first item only: 120dp for a course, otherwise 350dp,
                // which fits the single no-data placeholder the view model inserts. The height
                // covers at most four rows. For example, six courses give 4 × 120dp = 480dp, and
                // one placeholder gives 350dp. Rows past the fourth fall outside this height and
                // cannot be scrolled to.
                int count = viewModel.getItemCount();
                if (count > 0) {
                    BaseItem item = viewModel.getItem(0);
                    int defHeight = AppUtils.dp(350f);
                    if (item instanceof CourseBean) {
                        defHeight = AppUtils.dp(120f);
                    }
                    setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), count > 4 ? defHeight * 4 : defHeight * count);
                } else {
                    // Items stay empty until the first load finishes, so the default measurement
                    // is used until then.
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });
        // The inline and floating scanner icons both open the same permission-checked scanner.
        addSubscribe(AppUtils.clickNoDouble(binding.icScanner, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                startScannerActivity();
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.icScannerFloat, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                startScannerActivity();
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.courseMore, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(MyCourseActivity.class);
            }
        }));
        initTopFloat();

        // Recording needs only the camera permission; a denial shows a notice instead of opening
        // the recorder.
        addSubscribe(AppUtils.clickNoDouble(binding.suitangzhibo, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                addSubscribe(new RxPermissions(MainFragment.this).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            startActivity(VideoRecordActivity.class);
                        } else {
                            ToastUtils.showShort(R.string.camera_permission_notice);
                        }
                    }
                }));
            }
        }));

        addSubscribe(AppUtils.clickNoDouble(binding.avatar, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(UserCenterActivity.class);
            }
        }));
        addSubscribe(AppUtils.clickNoDouble(binding.avatarFloat, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(UserCenterActivity.class);
            }
        }));
        binding.refresh.setColorSchemeResources(R.color.md_blue_300, R.color.md_amber_300, R.color.md_pink_300);
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted with a one-second delay. The spinner keeps turning until
                // the view model fires endRefresh, which it does on success and on error alike.
                AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                    @Override
                    public void run() {
                        viewModel.getCourseList();
                    }
                }, 1000);
            }
        });
        viewModel.endRefresh.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.refresh.setRefreshing(false);
            }
        });
        registerEvents();
    }

    /**
     * A CancelScannerLoginEvent from the bus reopens the scanner, observed on the main thread.
     */
    private void registerEvents() {
        addSubscribe(RxBus.getDefault().toObservable(CancelScannerLoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CancelScannerLoginEvent>() {
                    @Override
                    public void accept(CancelScannerLoginEvent cancelScannerLoginEvent) throws Exception {
                        startScannerActivity();
                    }
                }));
    }

    private void startScannerActivity() {
        // Storage and camera are requested together and the subscriber gets one flag, so the
        // capture screen opens only when both are granted. Otherwise a long toast is shown.
        addSubscribe(new RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Intent intent = new Intent(getActivity(), CustomCaptureActivity.class);
                    resultLauncher.launch(intent);
                } else {
                    ToastUtils.showLong("用户禁止了权限，扫码功能无法使用");
                }
            }
        }));
    }

    private void initTopFloat() {
        // The floating top bar stays hidden until the scroll passes 10dp, then fades in linearly
        // and is fully opaque from 50dp on. For example, at 3px per dp, start is 30px and end is
        // 150px. A scrollY of 90 then gives alpha (90 − 30) / 120 = 0.5, and a scrollY of 300 is
        // clamped to 1.
        final float start = AppUtils.dp(10);
        final float end = AppUtils.dp(50);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > start) {
                    binding.topFloat.setVisibility(View.VISIBLE);
                    float num = (scrollY - start) / (end - start);
                    if (num > 1) num = 1;
                    binding.topFloat.setAlpha(num);
                } else {
                    binding.topFloat.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    private void testSocket() {
        startActivity(WebSocketTestActivity.class);
    }

    /**
     * Takes the text from the first "state" onward and strips every "state", brace and equals sign
     * from it, so "...?state={ab12}" yields "ab12". If nothing is left, it returns without opening
     * the confirmation screen.
     */
    private void scannerLogin(String result) {
        String state = "";
        int index = result.indexOf("state");
        if (index > 0) {
            state = result.substring(index).replace("state", "")
                    .replace("{", "").replace("}", "")
                    .replace("=", "");
        }
        if (TextUtils.isEmpty(state))
            return;
        Intent intent = new Intent(getActivity(), LoginConfirmActivity.class);
        intent.putExtra("LOGIN_QR_STATE", state);
        startActivity(intent);
    }
}
