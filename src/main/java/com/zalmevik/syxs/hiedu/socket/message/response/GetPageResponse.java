/*
 * Holds the reply to a page request: sequence, command, page index, note and thumbnail. It has no
 * explicit constructor, so the default one and the setters fill it in. The fields are public as
 * well.
 */
package com.zalmevik.syxs.hiedu.socket.message.response;

/**
 * <pre>
 *     desc   : 获取页面的响应
 * </pre>
 */
public class GetPageResponse {

    public int sn;
    public int command;
    //页号
    public int pageIndex;
    //页面批注
    public String pageNote;

    public String pageThumbnail;

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageNote() {
        return pageNote;
    }

    public void setPageNote(String pageNote) {
        this.pageNote = pageNote;
    }

    public String getPageThumbnail() {
        return pageThumbnail;
    }

    public void setPageThumbnail(String pageThumbnail) {
        this.pageThumbnail = pageThumbnail;
    }
}
