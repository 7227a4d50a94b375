/*
 * Holds shared static constants: media type, charset and time zone defaults, single-character
 * strings, gender codes, the Redis key prefix, message-queue tuning values and environment names.
 * DEFAULT_ENCODING is derived from DEFAULT_CHARSET and DEFAULT_TIME_ZONE from
 * DEFAULT_TINE_ZONE_ID, so editing the source constant changes both. REDIS_KEY_PREFIX is the start
 * of every Redis key built in Security. The MQ retry count is held as a String, while the other MQ
 * values are ints, such as the 8 MiB size limit of 1024 * 1024 * 8 = 8388608 bytes.
 */
package com.zalmevik.syxs.core.common;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

/**
 * 常量。
 */
public final class Constants {

    /**
     * Private and empty, so this final class cannot be instantiated or subclassed, and every
     * member is reached statically.
     */
    private Constants() {
    }

    //============= 媒体、编码、时区等常量 =============//

    /** 默认媒体类型。 */
    public static final String DEFAULT_MEDIA_TYPE = "application/json;charset=utf-8";

    /** 默认字符集。 */
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    /** 默认编码。 */
    public static final String DEFAULT_ENCODING = DEFAULT_CHARSET.name();

    /** 默认时区 ID。 */
    public static final String DEFAULT_TINE_ZONE_ID = "GMT+08:00";

    /** 默认时区。 */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone(DEFAULT_TINE_ZONE_ID);

    /** 字符串*。 */
    public static final String STRING_ASTERISK = "*";

    /** 字符串@。 */
    public static final String STRING_AT = "@";

    /** 字符串\。 */
    public static final String STRING_BACKSLASH = "\\";

    /** 字符串:。 */
    public static final String STRING_COLON = ":";

    /** 字符串,。 */
    public static final String STRING_COMMA = ",";

    /** 字符串.。 */
    public static final String STRING_DOT = ".";

    /** 空字符串。 */
    public static final String STRING_EMPTY = "";

    /** 字符串空格。 */
    public static final String STRING_HALF_BLANK = " ";

    /** 字符串#。 */
    public static final String STRING_NUMBER_SIGN = "#";

    /** 字符串\n。 */
    public static final String STRING_NEWLINE = "\\n";

    /** 字符串\r。 */
    public static final String STRING_RETURN = "\\r";

    /** 字符串/。 */
    public static final String STRING_SLASH = "/";

    /** 字符串;。 */
    public static final String STRING_SEMICOLON = ";";

    /** 文件路径分隔符。 */
    public static final String FILE_PATH_SEPARATOR = File.separator;

    //============= 性别常量 =============//

    /** 性别-男。 */
    public static final Byte MALE = 1;

    /** 性别-女。 */
    public static final Byte FEMALE = 2;


    //============= Redis 常量 =============//

    /** Redis Key 前缀。 */
    public static final String REDIS_KEY_PREFIX = "Hisense:";

    // ============= MQ 常量 =============//
    
    /** MQ消息发送重试次数。 */
    public static final String MQ_PRODUCER_SEND_RETRY_TIMES = "10";

    /** MQ消息最大字节数。8M。 */
    public static final int MQ_MAX_MESSAGE_SIZE = 1024 * 1024 * 8;

    /** MQ接收消息消费端单个队列最大本地缓存条数。 */
    public static final int MQ_PULL_THRESHOLD_FOR_QUEUE = 1000;

    /** MQ接收消息消费端最小消费线程数。 */
    public static final int MQ_MIN_CONSUME_THREADS = 10;

    /** MQ接收消息消费端最大消费线程数。 */
    public static final int MQ_MAX_CONSUME_THREADS = 20;

    //============= 环境 =============//

    public static final String ENVIRONMENT_TEST = "test";
    /**
     * Environment names are plain strings (test, dev, prd), so callers must compare them with
     * equals rather than ==.
     */
    public static final String ENVIRONMENT_DEVELOP = "dev";
    public static final String ENVIRONMENT_PRODUCT = "prd";
}
