/*
 * Lists share targets as code, title and mipmap icon triples, laid out five to a row.
 */
package com.zalmevik.syxs.hiedu.model;

import android.text.TextUtils;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.manager.TokenManager;

import java.util.ArrayList;
import java.util.List;

public class ShareBean extends BaseItem {
    public static final int SHARE_COPY_LINK = 0;
    public static final int SHARE_SAVE_QR = 1;
    public static final int SHARE_2_SCHOOL = 2;
    public static final int SHARE_2_PLATFORM = 3;
    public static final int SHARE_WECHAT = 4;
    public static final int SHARE_WECHAT_MOMENTS = 5;

    private int code;
    private String title;
    private int res;

    public ShareBean(int code, String title, int res) {
        this.code = code;
        this.title = title;
        this.res = res;
    }

    /**
     * Builds a fresh list on each call: five entries, or six when the current user's school id is
     * non-empty. Without a school, code 2 is absent and every later code sits one position lower,
     * so callers should switch on getCode rather than on the list index.
     */
    public static List<ShareBean> getShareOptions() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(SHARE_COPY_LINK, "复制链接", R.mipmap.ic_share_copy_link));
        list.add(new ShareBean(SHARE_SAVE_QR, "保存二维码", R.mipmap.ic_share_save_qr));
        // Whether the school option appears depends on the user info TokenManager holds at the
        // moment of the call.
        if (!TextUtils.isEmpty(TokenManager.getInstance().getUserInfo().getSchoolId())) {
            list.add(new ShareBean(SHARE_2_SCHOOL, "校本", R.mipmap.ic_share_school));
        }
        list.add(new ShareBean(SHARE_2_PLATFORM, "平台", R.mipmap.ic_share_platform));
        list.add(new ShareBean(SHARE_WECHAT, "微信", R.mipmap.ic_share_wechat));
        list.add(new ShareBean(SHARE_WECHAT_MOMENTS, "朋友圈", R.mipmap.ic_share_wechat_moments));
        return list;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    /**
     * Five columns give a span of 12 / 5 = 2.
     */
    @Override
    protected int getColumns() {
        return 5;
    }
}
