package com.zalmevik.syxs.hiedu.utils;

import java.text.DecimalFormat;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * Bytes in B, KB, MB, GB or TB (1024 steps) with at most one decimal, e.g. 1536 gives "1.5 KB".
     */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(size) / Math.log10(1024));
        group = Math.min(group, units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
