package com.zalmevik.syxs.core.util;

import java.time.format.DateTimeFormatter;

/**
 * The date and time formats that JSON values of java.time types are written and read in.
 */
public final class DateUtils {

    public static final DateTimeFormatter DEFAULT_DATETIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final DateTimeFormatter DEFAULT_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static final DateTimeFormatter DEFAULT_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");

    private DateUtils() {
    }
}
