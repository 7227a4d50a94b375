/*
 * Describes one local file by its id, its length as a long and an Android Uri, plus a selection
 * flag in ischoose.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

import android.net.Uri;

public class LocalFileBean {
    private String file_id;
    private long data_len;
    private Uri local_uri;

    /**
     * Neither constructor sets this, so every bean starts unselected (false) until setIschoose is
     * called.
     */
    private boolean ischoose;

    @Override
    public String toString() {
        return "LocalFileBean{" +
                "file_id='" + file_id + '\'' +
                ", data_len=" + data_len +
                ", local_uri=" + local_uri +
                ", ischoose=" + ischoose +
                '}';
    }

    public LocalFileBean() {
    }

    /**
     * Stores the Uri reference as given; data_len is a long, so sizes beyond the int range fit.
     */
    public LocalFileBean(String file_id, long data_len, Uri local_uri) {
        this.file_id = file_id;
        this.data_len = data_len;
        this.local_uri = local_uri;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }

    public Uri getLocal_uri() {
        return local_uri;
    }

    public void setLocal_uri(Uri local_uri) {
        this.local_uri = local_uri;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public long getData_len() {
        return data_len;
    }

    public void setData_len(long data_len) {
        this.data_len = data_len;
    }
}
