/*
 * Hosts one web page in a WebView whose address comes from the WEB_URL intent extra, with a white
 * status bar, a progress bar, a title view and a back button. onCreate styles the status bar,
 * inflates the layout and runs init to set up the settings, the chrome client and the JavaScript
 * bridge, and only then loads the URL. Back presses, from the key or the on-screen button, first
 * step back through the page history. File uploads span two callbacks: onShowFileChooser stores
 * the page's callback in chooseFiles and opens a picker, and onActivityResult answers that
 * callback and clears it.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.ActivityWebBinding;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.view.webview.MainJavascriptInterface;

import java.io.File;

public class WebActivity extends AppCompatActivity {

    /**
     * Intent extra key under which callers pass the URL to load; it is read once in onCreate.
     */
    public static String WEB_URL = "WEB_URL";
    private static String TAG = "WebActivity";
    private ActivityWebBinding binding;
    private static String WEB_CATCH_PATH = "web_catch";
    /**
     * Pending upload callback from the page; it is non-null only between onShowFileChooser and the
     * matching onActivityResult.
     */
    private ValueCallback<Uri[]> chooseFiles;
    /**
     * Request code that lets onActivityResult tell the picker's result apart from other results.
     */
    private static int CHOOSER_REQUEST = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        // Settings, clients and the bridge must be in place before loadUrl, or the first page
        // would load without JavaScript or the bridge.
        init();
        String url = getIntent().getStringExtra(WEB_URL);
        binding.webView.loadUrl(url);
    }

    private void init() {
        binding.webView.setWebContentsDebuggingEnabled(true);
        WebSettings webSettings = binding.webView.getSettings();
        /*
          设置支持JavaScript
         */
        webSettings.setJavaScriptEnabled(true);
        /*
          设置自适应分辨率
         */
        webSettings.setUseWideViewPort(true);
        /*
          支持手势缩放
         */
        webSettings.setSupportZoom(true);
        /*
          支持缩放按钮的缩放功能
         */
        webSettings.setBuiltInZoomControls(true);
        // Keeps zoom gestures without drawing the on-screen zoom buttons.
        webSettings.setDisplayZoomControls(false);/*
          优先使用缓存，无缓存时请求服务器
         */
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        /*
          开启webview自带的文件访问功能
         */
        webSettings.setAllowFileAccess(true);
        /*
          支持webview自动打开窗口
         */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /*
          支持webview自动加载图片
         */
        webSettings.setLoadsImagesAutomatically(true);
        /*
          支持utf-8编码
         */
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        /*
         关闭缩放
         */
        webSettings.setBuiltInZoomControls(false);
        // With the call just above, this overrides the earlier zoom settings, so zooming ends up
        // disabled for the page.
        webSettings.setSupportZoom(false);
        /*
          支持webview自动加载图片
         */
        webSettings.setLoadsImagesAutomatically(true);
        /*
          设置应用缓存路径
         */
        webSettings.setAppCachePath(
                getCacheDir().getAbsolutePath() + File.separator + "web"
        );

        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar shows while loading and hides on completion: at 40 it stays visible, and
                // at 100 it is hidden.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true below means this activity now owns the callback and must answer
                // it in onActivityResult; any callback stored earlier is replaced.
                chooseFiles = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Asks the picker to allow several files, which come back as ClipData.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(Intent.createChooser(intent, "文件"), CHOOSER_REQUEST);
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Shows the page's document title in the header.
                binding.tvTitle.setText(title);
            }
        });
        final MainJavascriptInterface bridge = new MainJavascriptInterface(binding.webView.getCallbacks(), binding.webView);
        binding.webView.addJavascriptInterface(bridge, "WebViewJavascriptBridge");
        binding.webView.setGson(new Gson());

        AppUtils.clickNoDouble(binding.btnBack, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks the page history first; only when no history is left does
        // the activity handle it and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void setStatusBar() {
        Window window = getWindow();
        View view = window.getDecorView();
        // The light flag draws dark status icons so they stay readable on the white bar set next.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏字体颜色
        window.setStatusBarColor(Color.WHITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, and results that arrive when no upload is pending.
        if (requestCode != CHOOSER_REQUEST || chooseFiles == null) {
            return;
        }

        //这里 uri 为用户选中的文件。 单选的文件是 string 字符串，多选的文件是 Uri 数组
        Uri[] results = null;
        // results stays null on cancel or missing data, which tells the page that nothing was
        // chosen.
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // Picking three files gives three ClipData items and a three-element array.
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    results[i] = uri;
                }
            }
            if (dataString != null) {
                // A single pick arrives as the data string; if both are present, this one-element
                // array replaces the ClipData list.
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        //把选中的文件通过 onReceiveValue() 返回给网页
        chooseFiles.onReceiveValue(results);
        // Cleared so a later result cannot answer the same callback a second time.
        chooseFiles = null;

    }
}
