/*
 * Represents one course page image, loaded from a drawable resource, a URL or Base64 data,
 * together with a position index and a loading flag. Setting either image string clears the flag,
 * and setLoading(true) schedules its own reset after five seconds on the main thread.
 */
package com.zalmevik.syxs.hiedu.model;

import android.text.TextUtils;

import com.zalmevik.syxs.hiedu.utils.AppUtils;

public class CourseItem extends BaseItem {

    private String imageUrl;
    private int imageRes = 0;
    private String imageBase64;
    /**
     * -1 until a position is given, though each constructor sets it.
     */
    private int index = -1;
    private boolean isLoading = false;

    public CourseItem(int imageRes, int index) {
        this.imageRes = imageRes;
        this.index = index;
    }

    public CourseItem(String imageUrl, int index) {
        this.imageUrl = imageUrl;
        this.index = index;
    }

    public CourseItem(String imageUrl, String imageBase64, int index) {
        this.imageUrl = imageUrl;
        this.imageBase64 = imageBase64;
        this.index = index;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        this.isLoading = false;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
        this.isLoading = false;
    }
    
    public boolean hasLoaded() {
        // True once any source is present; an imageRes of 0 counts as none.
        return !TextUtils.isEmpty(imageBase64) || !TextUtils.isEmpty(imageUrl) || imageRes != 0;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        // A reset queued by an earlier call is not cancelled, so it can clear a later true before
        // that call's own five seconds pass.
        if (isLoading) {
            //防止一直在加载
            AppUtils.runOnMainThread(new AppUtils.MainRunner() {
                @Override
                public void run() {
                    CourseItem.this.isLoading = false;
                }
            }, 5000L);
        }
    }

    @Override
    protected int getColumns() {
        return 1;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
