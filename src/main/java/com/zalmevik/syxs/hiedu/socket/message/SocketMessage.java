/*
 * Wraps a payload of any type T with the routing fields needed to send it over the socket:
 * sequence, title, type code, token, delivery flag, source and room id. The two static factories
 * fill in the fixed values for authentication and C2C messages. They take the sequence from
 * DateUtils and the room id from the current user held by TokenManager, so a user must be
 * available before either is called. The no-argument constructor and setters build an instance
 * field by field.
 */
package com.zalmevik.syxs.hiedu.socket.message;

import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.utils.DateUtils;

/**
 * <pre>
 *     desc   : socket Message
 * </pre>
 */
public class SocketMessage<T> {
    private String msgSeq;//时间戳
    private String msgTitle;//消息标题
    private int type;//消息类型 2：认证, 4：C2C
    private String token;
    /**
     * Payload of the message; its static type is the class parameter T, so the factories decide
     * what it holds.
     */
    private T msgContent;
    private boolean qos;//消息服务等级
    private String faultDescription;
    private int messageSource;//终端类型
    private String roomId;//房间id

    /**
     * Stores all nine values as given, in declaration order, with no checks; nulls are kept.
     */
    public SocketMessage(String msgSeq, String msgTitle, int type, String token, T msgContent, boolean qos,
                         String faultDescription, int messageSource, String roomId) {
        this.msgSeq = msgSeq;
        this.msgTitle = msgTitle;
        this.type = type;
        this.token = token;
        this.msgContent = msgContent;
        this.qos = qos;
        this.faultDescription = faultDescription;
        this.messageSource = messageSource;
        this.roomId = roomId;
    }

    /**
     * Leaves ints at 0, qos false and every reference null until the setters run.
     */
    public SocketMessage() {

    }

    /**
     * Builds a type 2 message with no payload, an empty token, qos true and source 0, using the
     * same label for title and faultDescription. The room id comes from TokenManager's current
     * user, so a null from getUserInfo() makes this throw NullPointerException. A fresh sequence
     * string is taken from DateUtils.getTimeStampRandom() on every call.
     */
    public static SocketMessage<Object> createAuthMsg() {
        SocketMessage<Object> socketMessage = new SocketMessage<>(DateUtils.getTimeStampRandom(), "APP认证", 2, "",
                null, true, "APP认证", 0,
                TokenManager.getInstance().getUserInfo().getId());
        return socketMessage;
    }

    /**
     * Same layout as createAuthMsg but with type 4, the title "C2C" and the caller's object as
     * payload, for example a GetPageContent. It has the same dependence on a current user for the
     * room id.
     */
    public static <T> SocketMessage<T> createC2CMsg(T t) {
        SocketMessage<T> socketMessage = new SocketMessage<>(DateUtils.getTimeStampRandom(), "C2C", 4, "",
                t, true, "C2C", 0,
                TokenManager.getInstance().getUserInfo().getId());
        return socketMessage;
    }

    public String getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(String msgSeq) {
        this.msgSeq = msgSeq;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public T getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(T msgContent) {
        this.msgContent = msgContent;
    }

    public boolean isQos() {
        return qos;
    }

    public void setQos(boolean qos) {
        this.qos = qos;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public int getMessageSource() {
        return messageSource;
    }

    public void setMessageSource(int messageSource) {
        this.messageSource = messageSource;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
