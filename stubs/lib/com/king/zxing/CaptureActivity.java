// Stand-in for ZXingLite 1.x com.king.zxing.CaptureActivity: the scan screen. It shows
// getLayoutId()'s layout and builds a CaptureHelper from the views named surfaceView and ivTorch
// (found by name; either may be absent). The camera is a device, so no preview runs; results come
// through the CaptureHelper (decode(Bitmap) / onResult(String)) to onResultCallback.
package com.king.zxing;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity implements OnCaptureCallback {
    private CaptureHelper captureHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            FrameLayout root = new FrameLayout(this);
            root.addView(new SurfaceView(this));
            setContentView(root);
        }
        View surface = findByName("surfaceView");
        captureHelper = new CaptureHelper(this, surface instanceof SurfaceView ? (SurfaceView) surface : null,
                findByName("ivTorch"));
        captureHelper.setOnCaptureCallback(this);
    }

    /** The screen's layout; 0 gives a bare preview surface. */
    public int getLayoutId() {
        return 0;
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    /** @return true when the result is handled here; false lets the helper end the scan */
    @Override
    public boolean onResultCallback(String result) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    protected void onPause() {
        captureHelper.onPause();
        super.onPause();
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? findViewById(id) : null;
    }
}
