/*
 * Payload reporting the TV client's connection to the app: state code, phone name and connection
 * duration, each passed in by the caller together with the sequence and command.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

/**
 * desc:TVClient端与app连接状态的控制消息内容
 */
public class ConnectStateMsg {
    private int sn;//消息序列号
    private int command;//命令标示
    private int state;//连接状态
    private String phone_name;//连接的手机名称
    private String class_time;//连接时长

    /**
     * Leaves ints 0 and both strings null until the setters run.
     */
    public ConnectStateMsg() {
    }

    /**
     * Stores all values unchecked. class_time is a String, so its format is whatever the caller
     * supplies.
     */
    public ConnectStateMsg(int sn, int command, int state, String phone_name, String class_time) {
        this.sn = sn;
        this.command = command;
        this.state = state;
        this.phone_name = phone_name;
        this.class_time = class_time;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPhone_name() {
        return phone_name;
    }

    public void setPhone_name(String phone_name) {
        this.phone_name = phone_name;
    }

    public String getClass_time() {
        return class_time;
    }

    public void setClass_time(String class_time) {
        this.class_time = class_time;
    }
}
