/*
 * Holds a failure as a numeric status and a message. Both are set in the constructor and can be
 * replaced later through the setters.
 */
package com.fc.bean.common;

/**
 * Failure handed to ApiCallback.error: the status values are those set in MAPIManager.
 */
public class ErrorResponse {
    private int status;
    private String msg;

    public ErrorResponse(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // The message is quoted the same way as in CommonResponse.toString, so the two read alike
        // in logs.
        return "ErrorResponse{status=" + status + ", msg='" + msg + "'}";
    }
}
