/*
 * Builds signed, Base64-encoded request bodies and gathers device details to go in them.
 * getRequestParams sorts the caller's parameters by key, serializes them, and signs that text with
 * HMAC-SHA256 under a per-user key, which is itself an HMAC of the cached user code. The request
 * JSON holding app key, user code, input and signature is then Base64-encoded. The other helpers
 * supply device fields, the current time-zone offset, and the device IPv4 address as a number,
 * reading Wi-Fi or interface addresses through the application context from fcUtil.
 */
package com.fc.api;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.fc.commonutils.AppUtils;
import com.fc.commonutils.fcUtil;
import com.fc.manager.AppCacheManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RequestParamUtils {
    public static String getRequestParams(JSONObject params) {
        // A null or empty user code becomes "", so the user key is still computed and the usercode
        // field is never null.
        String userCode = AppCacheManager.getInstance().getUserCode();
        if (TextUtils.isEmpty(userCode)) {
            userCode = "";
        }
        String userSign = sha256_HMAC(userCode, "YOUR_SIGN_KEY");
        List entries = new ArrayList(params.entrySet());
        // Sort the parameters by key so the signature is stable
        Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> entry, Map.Entry<String, Object> other) {
                return entry.getKey().compareTo(other.getKey());
            }
        });
        JSONObject sortedParams = new JSONObject();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sortedParams.put((String) entry.getKey(), entry.getValue());
        }
        // The exact string that is signed is also sent as input, so the receiver can check the
        // signature against the same text.
        String input = JSONObject.toJSONString(sortedParams);
        String signature = sha256_HMAC(input, userSign);
        JSONObject request = new JSONObject();
        request.put("appkey", (Object) "YOUR_APP_KEY");
        request.put("usercode", (Object) userCode);
        request.put("input", (Object) input);
        request.put("signature", (Object) signature);
        // Flag 0 is Base64.DEFAULT; getBytes encodes the JSON text in the platform default
        // charset.
        return Base64.encodeToString(JSONObject.toJSONString(request).getBytes(), 0);
    }

    /**
     * Returns the lowercase hex HMAC-SHA256 of data under key, 64 characters for the 32-byte
     * digest; any failure yields an empty string instead of an exception.
     */
    private static String sha256_HMAC(String data, String key) {
        try {
            Mac instance = Mac.getInstance("HmacSHA256");
            instance.init(new SecretKeySpec(key.getBytes(), "HmacSHA256"));
            return byteArrayToHexString(instance.doFinal(data.getBytes()));
        } catch (Exception unused) {
            return "";
        }
    }

    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (bytes != null && i < bytes.length) {
            // Masking with 255 turns a signed byte into 0-255; a value such as 0x0a prints as "a"
            // and gets a leading zero, keeping two digits per byte.
            String hexString = Integer.toHexString(bytes[i] & 255);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
            i++;
        }
        return sb.toString().toLowerCase();
    }

    private static String getStringIp() {
        WifiManager wifiManager = (WifiManager) fcUtil.getContext().getApplicationContext().getSystemService("wifi");
        if (wifiManager.isWifiEnabled()) {
            return getWifiIp(wifiManager);
        }
        return getGPRSIP();
    }

    private static String getWifiIp(WifiManager wifiManager) {
        return intToIp(wifiManager.getConnectionInfo().getIpAddress());
    }

    /**
     * Returns the last non-loopback address found across all interfaces, which may be IPv6 text,
     * or null when there is none or listing fails.
     */
    private static String getGPRSIP() {
        String ip = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            String lastAddress = null;
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        lastAddress = address.getHostAddress();
                    }
                }
            }
            return lastAddress;
        } catch (SocketException e) {
            e.printStackTrace();
            return ip;
        }
    }

    /**
     * Reads the low byte as the first octet, so 0x0100A8C0 gives 192.168.0.1.
     */
    private static String intToIp(int i) {
        return (i & 255) + "." + ((i >> 8) & 255) + "." + ((i >> 16) & 255) + "." + ((i >> 24) & 255);
    }

    public static Long getIp() {
        try {
            String[] split = getStringIp().split("\\.");
            return Long.valueOf((Long.parseLong(split[0]) * 16777216) + (Long.parseLong(split[1]) * 65536) + (Long.parseLong(split[2]) * 256) + Long.parseLong(split[3]));
        } catch (Exception unused) {
            return 0L;
        }
    }

    /**
     * The telephony ids and version code come back as "" or 0 on failure rather than throwing.
     */
    public static JSONObject getCommonParams() {
        JSONObject params = new JSONObject();
        params.put("imei", (Object) AppUtils.getIMEI());
        params.put("imsi", (Object) AppUtils.getIMSI());
        params.put("device", (Object) Build.MODEL);
        params.put("os_version", (Object) Build.VERSION.RELEASE);
        params.put("app_version", (Object) Integer.valueOf(AppUtils.getVersionCode()));
        return params;
    }

    /**
     * Uses the short (0 = TimeZone.SHORT) display name of the default zone and reads the text
     * after its first sign: "GMT+05:30" gives "+5.5" and "GMT-08:00" gives "-8.0". A name with no
     * sign, or any parse failure, gives "".
     */
    public static String getTimeZone() {
        try {
            String sign = "+";
            String displayName = TimeZone.getDefault().getDisplayName(false, 0);
            String[] split;
            if (displayName.contains("+")) {
                split = displayName.split("\\+");
            } else {
                if (!displayName.contains("-")) {
                    return "";
                }
                split = displayName.split("-");
                sign = "-";
            }
            // Offset such as "08:30" becomes hours as a decimal, e.g. 8.5
            String[] hours = split[1].split(":");
            return sign + (Integer.parseInt(hours[0]) + (Integer.parseInt(hours[1]) * 1.0d) / 60.0d);
        } catch (Exception unused) {
            return "";
        }
    }
}
