package com.fc.bean.common;

/**
 * Event posted by EventBusHelper.post(data, code): subscribers to this one type branch on code.
 */
public class EventBusMessage {
    private Object data;
    private int code;

    public EventBusMessage(Object data, int code) {
        this.data = data;
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "EventBusMessage{data=" + data + ", code=" + code + "}";
    }
}
