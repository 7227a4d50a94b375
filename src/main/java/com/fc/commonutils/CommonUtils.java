/*
 * Maps an image file name to a MIME type, and opens a URI with a VIEW intent.
 */
package com.fc.commonutils;

import android.content.Intent;
import android.net.Uri;

public class CommonUtils {
    /**
     * Matching is case-sensitive on the text after the last dot. A name with no dot is compared
     * whole, and anything unmatched, such as "a.PNG", falls back to image/jpeg.
     */
    public static String getContentType(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        if (!"jpg".equals(extension) && !"jpeg".equals(extension)) {
            if ("png".equals(extension)) {
                return "image/png";
            }
            return "bmp".equals(extension) ? "image/bmp" : "image/jpeg";
        }
        return "image/jpeg";
    }

    public static void skipScheme(String scheme) {
        Uri uri = Uri.parse(scheme);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // fcUtil holds the application context, which starts activities only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fcUtil.getContext().startActivity(intent);
    }
}
