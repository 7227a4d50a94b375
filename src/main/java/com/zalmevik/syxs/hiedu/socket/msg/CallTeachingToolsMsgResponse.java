package com.zalmevik.syxs.hiedu.socket.msg;

/**
 * desc: reply (message type 5) to a command message: code 200 on success, else description says
 * why. Sent as a receipt and read from the PC's replies.
 */
public class CallTeachingToolsMsgResponse {
    public int sn;//消息序列号
    public int code;//结果码
    public String description;//结果描述

    public CallTeachingToolsMsgResponse() {
    }

    public CallTeachingToolsMsgResponse(int sn, int code, String description) {
        this.sn = sn;
        this.code = code;
        this.description = description;
    }

    public int getSn() {
        return sn;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
