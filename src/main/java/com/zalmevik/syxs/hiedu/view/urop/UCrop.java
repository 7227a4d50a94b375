package com.zalmevik.syxs.hiedu.view.urop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/**
 * Builder that opens {@link UCropActivity}, the spotlight screen. Kept in the shape of the uCrop
 * builder; the source uri is carried along but the spotlight does not use it.
 */
public class UCrop {

    public static final String EXTRA_INPUT_URI = "com.zalmevik.syxs.hiedu.InputUri";

    private Intent mCropIntent;
    private Bundle mCropOptionsBundle;

    public static UCrop of(Uri source) {
        return new UCrop(source);
    }

    private UCrop(Uri source) {
        mCropIntent = new Intent();
        mCropOptionsBundle = new Bundle();
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
    }

    /**
     * The option values are copied into the extras at this call; later changes to options are not
     * seen.
     */
    public UCrop withOptions(Options options) {
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Activity activity) {
        mCropIntent.setClass(activity, UCropActivity.class);
        mCropIntent.putExtras(mCropOptionsBundle);
        activity.startActivity(mCropIntent);
    }

    /**
     * Screen options, passed to {@link UCropActivity} as intent extras.
     */
    public static class Options {

        public static final String EXTRA_COMPRESSION_FORMAT_NAME = "com.zalmevik.syxs.hiedu.CompressionFormatName";
        public static final String EXTRA_COMPRESSION_QUALITY = "com.zalmevik.syxs.hiedu.CompressionQuality";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = "com.zalmevik.syxs.hiedu.HideBottomControls";
        public static final String EXTRA_FREE_STYLE_CROP = "com.zalmevik.syxs.hiedu.FreeStyleCrop";

        private final Bundle mOptionBundle;

        public Options() {
            mOptionBundle = new Bundle();
        }

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            mOptionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        public void setCompressionQuality(int compressQuality) {
            mOptionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality);
        }

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        /**
         * Without free style the spotlight can neither be moved nor resized, and no position is
         * sent to the PC.
         */
        public void setFreeStyleCropEnabled(boolean enable) {
            mOptionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enable);
        }
    }
}
