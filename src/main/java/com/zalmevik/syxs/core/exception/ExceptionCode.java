/*
 * Integer codes passed to the exception constructors: 1000xx values tag system-level failures and
 * 200000 tags unknown business failures. As compile-time constants they are inlined into callers,
 * so changing one means recompiling those callers.
 */
package com.zalmevik.syxs.core.exception;

public final class ExceptionCode {

    private ExceptionCode() { /* EMPTY */ }

    /**
     * 未知的系统异常
     */
    public static final int UnknownSystemException = 100000;

    /**
     * 入参非法异常
     */
    public static final int IllegalArgument = 100001;

    /**
     * 状态非法异常
     */
    public static final int IllegalState = 100002;

    /**
     * 拷贝属性异常
     */
    public static final int CopyProperties = 100003;

    /**
     * 反射创建类的实例异常
     */
    public static final int ClassNewInstance = 100004;

    /**
     * IO异常
     */
    public static final int IO = 100005;

    /**
     * Crypto异常
     */
    public static final int CryptoException = 100006;

    /**
     * 未知的业务异常
     */
    public static final int UnknownBusinessException = 200000;

}
