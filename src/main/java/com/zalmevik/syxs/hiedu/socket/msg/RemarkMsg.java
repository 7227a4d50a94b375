package com.zalmevik.syxs.hiedu.socket.msg;

/**
 * desc: remote annotation control (command 23) with the annotating phone's IP address.
 */
public class RemarkMsg {
    public int sn;//消息序列号
    public int command;//命令标示 批注为 23
    public int control_cmd;//控制指令
    public String ip;

    public RemarkMsg(int sn, int control_cmd, String ip) {
        this.sn = sn;
        this.command = 23;
        this.control_cmd = control_cmd;
        this.ip = ip;
    }

    public int getSn() {
        return sn;
    }

    public int getCommand() {
        return command;
    }

    public int getControl_cmd() {
        return control_cmd;
    }

    public String getIp() {
        return ip;
    }
}
