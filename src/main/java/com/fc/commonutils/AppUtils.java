/*
 * Reads this app's package name, version and channel metadata, plus the phone's IMEI and IMSI,
 * through the application context from fcUtil. Each getter catches its expected failure and
 * returns a fixed fallback, so callers get a value instead of that exception.
 */
package com.fc.commonutils;

import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class AppUtils {
    public static String getPackageName() {
        try {
            return fcUtil.getContext().getPackageManager().getPackageInfo(fcUtil.getContext().getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "com.fc.meimei";
        }
    }

    public static String getVersionName() {
        try {
            return fcUtil.getContext().getPackageManager().getPackageInfo(fcUtil.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1.0.0";
        }
    }

    public static int getVersionCode() {
        try {
            return fcUtil.getContext().getPackageManager().getPackageInfo(fcUtil.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA, which makes metaData get filled; a missing
     * MEIMEI_CHANNEL key yields null, not "".
     */
    public static String getChannelID() {
        try {
            return fcUtil.getContext().getPackageManager().getApplicationInfo(fcUtil.getContext().getPackageName(), 128).metaData.getString("MEIMEI_CHANNEL");
        } catch (PackageManager.NameNotFoundException unused) {
            return "";
        }
    }

    public static String getIMEI() {
        try {
            // Any exception, such as a SecurityException when the phone-state permission is
            // missing, gives "", as does a null id.
            String deviceId = ((TelephonyManager) fcUtil.getContext().getSystemService("phone")).getDeviceId();
            return deviceId != null ? deviceId : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getIMSI() {
        try {
            String subscriberId = ((TelephonyManager) fcUtil.getContext().getSystemService("phone")).getSubscriberId();
            return subscriberId != null ? subscriberId : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Throwing here blocks instances even when the constructor is reached through reflection.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
}
