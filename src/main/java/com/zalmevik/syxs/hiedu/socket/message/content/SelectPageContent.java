/*
 * Payload selecting one page by index: the constructor draws a sequence number from MyApplication,
 * fixes command to 7 and stores the page index, which fastjson writes under page_index.
 */
package com.zalmevik.syxs.hiedu.socket.message.content;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmevik.syxs.hiedu.MyApplication;

/**
 * <pre>
 *     desc   : 选择页面的控制消息内容
 * </pre>
 */
public class SelectPageContent {

    //消息的序列号
    public int sn;
    //命令码
    public int command;
    //页号
    @JSONField(name = "page_index")
    public int pageIndex;

    /**
     * Negative or out-of-range page indexes are stored as given. The sn is fixed at construction
     * and only changes through setSn.
     */
    public SelectPageContent(int pageIndex) {
        this.sn = MyApplication.getInstance().getSn();
        this.command = 7;
        this.pageIndex = pageIndex;
    }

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
}
