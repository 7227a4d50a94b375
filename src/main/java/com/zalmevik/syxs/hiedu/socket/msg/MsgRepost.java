package com.zalmevik.syxs.hiedu.socket.msg;

/**
 * Envelope of a message sent over the WebSocket: type 2 auth, 3 heartbeat, 4 command, 5 reply.
 * msgContent is the payload object (null for auth and heartbeat). Serialised with fastjson
 * through the getters.
 */
public class MsgRepost {
    private String msgSeq;//消息序列号
    private String msgTitle;//消息标题
    private int type;//消息类型
    private String token;
    private Object msgContent;//消息内容
    private boolean qos;//消息服务等级

    public MsgRepost(String msgSeq, String msgTitle, int type, String token, Object msgContent, boolean qos) {
        this.msgSeq = msgSeq;
        this.msgTitle = msgTitle;
        this.type = type;
        this.token = token;
        this.msgContent = msgContent;
        this.qos = qos;
    }

    public String getMsgSeq() {
        return msgSeq;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public boolean isQos() {
        return qos;
    }
}
