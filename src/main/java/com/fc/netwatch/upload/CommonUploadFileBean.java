package com.fc.netwatch.upload;

import com.fc.commonutils.CommonUtils;

import java.io.File;

/**
 * One file of a NetWatch upload: the form field name and the local file. The content type follows
 * the file name (CommonUtils.getContentType).
 */
public class CommonUploadFileBean {
    private String key;
    private File file;

    public CommonUploadFileBean(String key, File file) {
        this.key = key;
        this.file = file;
    }

    public String getKey() {
        return key;
    }

    public File getFile() {
        return file;
    }

    public String getContentType() {
        return CommonUtils.getContentType(file.getName());
    }
}
