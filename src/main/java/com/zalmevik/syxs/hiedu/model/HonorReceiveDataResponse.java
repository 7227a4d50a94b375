/*
 * Serializable message record with a sequence, title, type, token, nested content bean, qos flag,
 * fault description, function name and loosely typed id, exposed through plain getters and
 * setters.
 */
package com.zalmevik.syxs.hiedu.model;

import java.io.Serializable;

/**
 * wifi psp 服务接收榮耀接收数据类
 */

public class HonorReceiveDataResponse implements Serializable {

    private String msgSeq;
    private String msgTitle;
    private int type;
    private String token;
    /**
     * Java serialization of this object also serializes msgContent, so MsgContentBean must be
     * Serializable as well.
     */
    private MsgContentBean msgContent;
    private boolean qos;
    private String faultDescription;
    private String function;
    /**
     * Declared as Object, so whatever type the deserializer produced is kept; callers must check
     * it before casting.
     */
    private Object id;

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

    public MsgContentBean getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(MsgContentBean msgContent) {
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

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }
}
