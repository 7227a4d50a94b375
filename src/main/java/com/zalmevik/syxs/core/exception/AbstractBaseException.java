/*
 * Base unchecked exception carrying an integer code. Every constructor funnels into the
 * three-argument one, which writes the shared static ip and port into the message text when the
 * exception is built.
 */
package com.zalmevik.syxs.core.exception;

public abstract class AbstractBaseException extends RuntimeException {

    private final int code;

    private static String ip;

    private static int port;

    public AbstractBaseException(int code) {
        this(code, null, null);
    }

    public AbstractBaseException(int code, String message) {
        this(code, message, null);
    }

    public AbstractBaseException(int code, Throwable cause) {
        this(code, null, cause);
    }

    public AbstractBaseException(int code, String message, Throwable cause) {
        super(String.format("IP:`%s` Port:`%d` Code:`%d` Message:`%s`", ip, port, code, message), cause);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getIp() {
        return ip;
    }

    public final int getPort() {
        return port;
    }

    /**
     * Call this before exceptions are created. Until then, messages show ip `null` and port 0, and
     * a later call leaves messages already built unchanged.
     */
    public static final void setIpAndPort(String ip, int port) {
        AbstractBaseException.ip = ip;
        AbstractBaseException.port = port;
    }

}
