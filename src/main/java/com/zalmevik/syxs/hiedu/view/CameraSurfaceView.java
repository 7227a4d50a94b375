package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Camera preview surface of the video screen (activity_video). It listens to its own holder, and
 * VideoRecordActivity calls surfaceChanged after resizing the view to the video aspect, which
 * lays the view out again at the new size.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Called with the video size once the layout params have been changed.
        requestLayout();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
