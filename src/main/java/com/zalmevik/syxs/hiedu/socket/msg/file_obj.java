/*
 * Describes one file entry: its id, its length as a long, and a page_thumbnail string.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

public class file_obj {

    private String file_id;
    private long data_len;
    private String page_thumbnail;

    /**
     * Leaves file_id and page_thumbnail null and data_len 0 until they are set.
     */
    public file_obj() {
    }

    public file_obj(String file_id, long data_len, String page_thumbnail) {
        this.file_id = file_id;
        this.data_len = data_len;
        this.page_thumbnail = page_thumbnail;
    }

    /**
     * Quotes both strings, so a null field prints as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "file_obj{" +
                "file_id='" + file_id + '\'' +
                ", data_len=" + data_len +
                ", page_thumbnail='" + page_thumbnail + '\'' +
                '}';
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

    public String getPage_thumbnail() {
        return page_thumbnail;
    }

    public void setPage_thumbnail(String page_thumbnail) {
        this.page_thumbnail = page_thumbnail;
    }
}
