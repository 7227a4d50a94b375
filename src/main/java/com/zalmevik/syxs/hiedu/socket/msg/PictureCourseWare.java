package com.zalmevik.syxs.hiedu.socket.msg;

/**
 * desc: one page picture of a courseware, base64 encoded.
 */
public class PictureCourseWare {
    public String picture;

    public String getPicture() {
        return picture;
    }
}
