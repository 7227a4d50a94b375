/*
 * Holds constants for the OAuth and JWT secrets, an AES key with its 256-bit size, and the
 * authorization header name.
 */
package com.zalmevik.syxs.hiedu.utils;

/**
 * 配置类
 */
public class BaseConfig {
    public static final String HIOAUTH_SECRET = "YOUR_HIOAUTH_SECRET";
    public static final String JWT_SECRET = "YOUR_JWT_SECRET";
    public static final String AES_KEY = "YOUR_AES_KEY";
    public static final int AES_KEY_SIZE = 256;
    public static final String AUTHORIZATION = "Authorization";
}
