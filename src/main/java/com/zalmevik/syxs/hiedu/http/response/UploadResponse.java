package com.zalmevik.syxs.hiedu.http.response;

/**
 * data of file/upload: where the file can be fetched and the id that refers to it later.
 */
public class UploadResponse {

    private String fileUrl;
    private String fileId;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileId() {
        return fileId;
    }
}
