package com.zalmevik.syxs.hiedu.socket.message.response;

/**
 * <pre>
 *     desc   : 插入新页面的响应（command 33），页号从 1 开始，pageThumb 为 base64 缩略图
 * </pre>
 */
public class InsertPageResponse {

    //页号
    public int pageIndex;
    //页面缩略图
    public String pageThumb;
    public boolean hasPrev;
    public boolean hasNext;

    public int getPageIndex() {
        return pageIndex;
    }

    public String getPageThumb() {
        return pageThumb;
    }

    public boolean hasPrev() {
        return hasPrev;
    }

    public boolean hasNext() {
        return hasNext;
    }
}
