/*
 * The fields are public and the getters only read them. hasPrev and hasNext report whether a page
 * exists before or after pageIndex.
 */
package com.zalmevik.syxs.hiedu.socket.message.response;

/**
 * <pre>
 *     desc   : 切换页面的响应（command 7），页号从 1 开始
 * </pre>
 */
public class SelectPageResponse {

    //页号
    public int pageIndex;
    public boolean hasPrev;
    public boolean hasNext;

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean hasPrev() {
        return hasPrev;
    }

    public boolean hasNext() {
        return hasNext;
    }
}
