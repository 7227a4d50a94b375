/*
 * Integer type codes for protocol messages, plus a whitelist check over them.
 */
package com.zalmevik.syxs.core.netty.protocol;

public final class MessageType {

    private MessageType() {
        /* EMPTY */
    }

    /**
     * 无效消息
     */
    public static final int INVALID_MESSAGE = 99;

    /**
     * 客户端发起的连接请求
     */
    public static final int CONNECT = 100;

    /**
     * 服务端认证成功
     */
    public static final int CONNECT_SUCCESS = 101;

    /**
     * 服务端认证失败
     */
    public static final int CONNECT_FAILURE = 102;

    /**
     * 心跳检测请求
     */
    public static final int PING = 103;

    /**
     * 心跳检测响应
     */
    public static final int PONG = 104;

    /**
     * 推送消息给客户端
     */
    public static final int PUSH_MESSAGE_TO_CLIENT = 105;

    /**
     * 推送消息给服务端
     */
    public static final int PUSH_MESSAGE_TO_SERVER = 106;

    /**
     * 来自服务端的欢迎信息
     */
    public static final int WELCOME = 666;

    /**
     * Accepts only the nine constants listed here, so a new type must also be added to this chain
     * or it is rejected. Null returns false rather than throwing on unboxing, and INVALID_MESSAGE
     * itself counts as valid.
     */
    public static final boolean isValid(Integer type) {
        if (type == null) {
            return false;
        }
        return type == INVALID_MESSAGE
                || type == CONNECT
                || type == CONNECT_SUCCESS
                || type == CONNECT_FAILURE
                || type == PING
                || type == PONG
                || type == PUSH_MESSAGE_TO_CLIENT
                || type == PUSH_MESSAGE_TO_SERVER
                || type == WELCOME;
    }

    /**
     * Exact negation of isValid, so null counts as invalid.
     */
    public static final boolean isInvalid(Integer type) {
        return !isValid(type);
    }

}
