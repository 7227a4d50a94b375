// Stand-in for ZXingLite 1.x com.king.zxing.CaptureHelper: the scan settings and result delivery
// of a capture screen. The camera is a device: no preview frames are read here. Decoding works on
// bitmaps (decode(Bitmap), with ZXing core's MultiFormatReader); a decoded text (or one given to
// onResult) gets beep/vibration as set, goes to the OnCaptureCallback, and unless the callback
// handled it, ends a non-continuous scan with RESULT_OK and the text under "SCAN_RESULT".
// FrontLightMode.AUTO shows the torch button only while the light sensor reads at most
// tooDarkLux, and hides it again from brightEnoughLux on.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.FrontLightMode;

import java.util.EnumMap;
import java.util.Map;

public class CaptureHelper implements SensorEventListener {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final View ivTorch;
    private OnCaptureCallback onCaptureCallback;

    private boolean playBeep;
    private boolean vibrate;
    private boolean supportVerticalCode;
    private boolean supportLuminanceInvert;
    private boolean continuousScan;
    private FrontLightMode frontLightMode = FrontLightMode.AUTO;
    private float tooDarkLux = 45f;
    private float brightEnoughLux = 100f;
    private boolean torchOn;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.ivTorch = ivTorch;
        if (ivTorch != null) {
            ivTorch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTorch(!torchOn);
                }
            });
        }
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** Whether codes turned by 90 degrees are read too. */
    public CaptureHelper supportVerticalCode(boolean support) {
        this.supportVerticalCode = support;
        return this;
    }

    /** Whether light-on-dark (inverted) codes are read too. */
    public CaptureHelper supportLuminanceInvert(boolean support) {
        this.supportLuminanceInvert = support;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode;
        if (ivTorch != null) {
            ivTorch.setVisibility(mode == FrontLightMode.ON ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    public CaptureHelper tooDarkLux(float lux) {
        this.tooDarkLux = lux;
        return this;
    }

    public CaptureHelper brightEnoughLux(float lux) {
        this.brightEnoughLux = lux;
        return this;
    }

    /** Whether scanning goes on after a result instead of ending the screen. */
    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    private void setTorch(boolean on) {
        torchOn = on;
        if (ivTorch != null) {
            ivTorch.setSelected(on);
        }
    }

    void onResume() {
        if (frontLightMode != FrontLightMode.AUTO) {
            return;
        }
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) : null;
        if (light != null) {
            sensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    void onPause() {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (ivTorch == null || frontLightMode != FrontLightMode.AUTO) {
            return;
        }
        float lux = event.values[0];
        if (lux <= tooDarkLux) {
            ivTorch.setVisibility(View.VISIBLE);
        } else if (lux >= brightEnoughLux && !torchOn) {
            ivTorch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Decodes a code in the bitmap with the current settings and, when one is found, delivers its
     * text as onResult does. Returns the result, or null when nothing decodes.
     */
    public Result decode(Bitmap bitmap) {
        Result result = decodeSource(new RGBLuminanceSourceBitmap(bitmap));
        if (result != null) {
            onResult(result.getText());
        }
        return result;
    }

    private Result decodeSource(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        LuminanceSource[] sources = new LuminanceSource[]{source,
                supportLuminanceInvert ? source.invert() : null,
                supportVerticalCode && source.isRotateSupported() ? source.rotateCounterClockwise() : null};
        for (LuminanceSource candidate : sources) {
            if (candidate == null) {
                continue;
            }
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(candidate)));
            } catch (NotFoundException e) {
                reader.reset();
            }
        }
        return null;
    }

    /** Delivers a decoded text. */
    public void onResult(String text) {
        if (vibrate) {
            vibrate();
        }
        if (playBeep) {
            beep();
        }
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        if (!continuousScan && !activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
            activity.finish();
        }
    }

    private void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        } catch (SecurityException ignored) {
            // No VIBRATE permission: no vibration.
        }
    }

    private void beep() {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (RuntimeException | LinkageError ignored) {
            // No audio device: no beep.
        }
    }
}
