package com.zalmevik.syxs.hiedu.model;

import java.io.File;

/**
 * A picture picked for feedback. fileId and url are set once the upload succeeds.
 * Four columns per row, like AddPictureBean.
 */
public class PictureBean extends BaseItem {

    private File file;
    private String fileId;
    private String url;

    public PictureBean(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected int getColumns() {
        return 4;
    }
}
