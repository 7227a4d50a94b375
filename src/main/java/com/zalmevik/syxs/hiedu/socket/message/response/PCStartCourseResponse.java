/*
 * The fields are public and the getters only read them, so a JSON parser can fill them directly.
 * The file and page fields are filled only while status is 1.
 */
package com.zalmevik.syxs.hiedu.socket.message.response;

/**
 * <pre>
 *     desc   : PC 备课状态（command 6）：status 1 放映中, 0 已结束, 2 已结束并断开；
 *              放映中时带课件和页码信息，页号从 1 开始
 * </pre>
 */
public class PCStartCourseResponse {

    public int status;
    //课件id
    public String fileId;
    //课件名称
    public String fileName;
    public int totalPage;
    /**
     * nowPage counts from 1, so in a 10-page file the last page is nowPage 10.
     */
    public int nowPage;
    public boolean hasPrev;
    public boolean hasNext;

    public int getStatus() {
        return status;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getNowPage() {
        return nowPage;
    }

    public boolean hasPrev() {
        return hasPrev;
    }

    public boolean hasNext() {
        return hasNext;
    }
}
