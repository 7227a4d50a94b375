/*
 * Payload that triggers a teaching-log upload. Unlike the content classes, the caller supplies the
 * sequence number and command code instead of having them drawn or fixed in the constructor.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

/**
 * <pre>
 *     desc   : 触发教学日志上传的控制消息内容
 * </pre>
 */
public class CallLogUploadMsg {

    private int sn;//消息序列号
    private int command;//命令标示
    //日志日期
    private int log_dates;

    /**
     * Stores all three ints as given. The encoding of log_dates is not defined here.
     */
    public CallLogUploadMsg(int sn, int command, int log_dates) {
        this.sn = sn;
        this.command = command;
        this.log_dates = log_dates;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public int getLog_dates() {
        return log_dates;
    }

    public void setLog_dates(int log_dates) {
        this.log_dates = log_dates;
    }
}
