/*
 * Runs a QR-code scanner that takes its input from the camera preview supplied by CaptureActivity
 * or from an image picked in the gallery. Both paths end the activity with result code 1 and the
 * decoded text in the SCAN_RESULT extra. A gallery image goes from onActivityResult to
 * handleAlbumPic, which decodes it with scanningImage on a worker thread while a progress dialog
 * blocks input. It then returns to the UI thread to either finish with the result or show a
 * failure toast.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.utils.BitmapUtil;
import com.jaeger.library.StatusBarUtil;
import com.king.zxing.CaptureActivity;
import com.king.zxing.RGBLuminanceSourceBitmap;
import com.king.zxing.camera.FrontLightMode;

import java.util.Hashtable;

public class CustomCaptureActivity extends CaptureActivity {

    private ImageView backImg;
    private TextView xiangce;
    /**
     * Request code that marks gallery-picker results in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_GALLERY = 100;
    private ProgressDialog mProgress;
    /**
     * Overwritten by each gallery decode, so it only holds the most recently scanned image.
     */
    private Bitmap scanBitmap;


    //是否连续扫描
    private boolean isContinuousScan;

    //设置状态栏
    private void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 自定义扫码布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.custom_capture_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the CaptureHelper configured below comes from it.
        super.onCreate(savedInstanceState);
        setStatusBar();

        /* 是否连续扫码 */
        isContinuousScan = getIntent().getBooleanExtra("key_continuous_scan", false);

        // 拓展配置 CaptureHelper
        getCaptureHelper()
                /* 播放音频 */
                .playBeep(true)
                .vibrate(true)
                // 不支持竖屏扫码
                .supportVerticalCode(false)
                /* 闪光灯模式自动 */
                .frontLightMode(FrontLightMode.AUTO)
                /* 光线太暗阈值 */
                .tooDarkLux(45f)
                /* 光线足够亮阈值 */
                .brightEnoughLux(100f)
                /* 连续扫码 */
                .continuousScan(true)
                /* 支持反色扫码样式 */
                .supportLuminanceInvert(true);

        backImg = (ImageView) findViewById(R.id.back_image);
        xiangce = (TextView) findViewById(R.id.xiangce_text);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without read permission the request is raised and the picker is not opened; a
                // later tap after the permission is granted opens it.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            11044);
                    return;
                }
                Intent innerIntent = new Intent(Intent.ACTION_PICK);
                innerIntent.setType("image/*");
                startActivityForResult(innerIntent, REQUEST_CODE_SCAN_GALLERY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful gallery picks are handled here; every result still goes on to super.
        if (RESULT_OK == resultCode && REQUEST_CODE_SCAN_GALLERY == requestCode) {
            handleAlbumPic(data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理选择的图片
     */
    private void handleAlbumPic(Intent data) {
        final Uri uri = data.getData();

        // Not cancelable, so the user cannot interact until the worker thread reports back.
        mProgress = new ProgressDialog(CustomCaptureActivity.this);
        mProgress.setMessage("正在扫描...");
        mProgress.setCancelable(false);
        mProgress.show();

        // The image is decoded on a worker thread, and the outcome is handled on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Result result = scanningImage(uri);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is closed before branching, so both the success and failure
                        // outcomes leave the screen usable.
                        mProgress.dismiss();
                        if (result != null) {
                            //返回结果
                            setResult(1, new Intent().putExtra("SCAN_RESULT", result.toString()));
                            finish();

                        } else {
                            Toast.makeText(CustomCaptureActivity.this, "识别失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * 扫描二维码图片的方法
     */
    public Result scanningImage(Uri uri) {
        // A pick without a uri yields null, which handleAlbumPic reports with the failure toast.
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码

        scanBitmap = BitmapUtil.decodeUri(this, uri, 1000, 1000);
        RGBLuminanceSourceBitmap source = new RGBLuminanceSourceBitmap(scanBitmap);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        // Every decode exception is logged and mapped to null, so the caller only has to check for
        // null.
        try {
            return reader.decode(bitmap1, hints);

        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean onResultCallback(String result) {
        //返回结果
        setResult(1, new Intent().putExtra("SCAN_RESULT", result));
        finish();
        return super.onResultCallback(result);
    }
}
