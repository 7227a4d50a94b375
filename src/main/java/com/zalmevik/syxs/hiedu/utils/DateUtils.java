package com.zalmevik.syxs.hiedu.utils;

import java.util.Locale;
import java.util.Random;

public class DateUtils {
    private static final Random RANDOM = new Random();

    private DateUtils() {
    }

    /**
     * A message sequence id: the current time in milliseconds followed by four random digits,
     * e.g. "17340000000001234".
     */
    public static String getTimeStampRandom() {
        return System.currentTimeMillis() + String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
    }

    /**
     * Seconds as HH:MM:SS, e.g. 65 gives "00:01:05".
     */
    public static String formatTime(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
