/*
 * Payload sending a control instruction with a parameter of any type T. The constructor draws the
 * sequence number from MyApplication and fixes command to 13. controlCmd is serialized as
 * control_cmd, and param keeps its field name as the key.
 */
package com.zalmevik.syxs.hiedu.socket.message.content;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmevik.syxs.hiedu.MyApplication;

/**
 * <pre>
 *     desc   : 教学工具控制消息内容
 * </pre>
 */
public class ToolControlContent<T> {

    /**
     * Intended values for controlCmd; the constructor stores any int.
     */
    public static final int OPEN = 0;
    public static final int CLOSE = 1;
    //消息序列号
    private int sn;
    //command：命令标示 工具控制为 13
    private int command;
    //工具的控制指令
    @JSONField(name = "control_cmd")
    private int controlCmd;
    //控制参数
    private T param;

    /**
     * param is stored as given, including null, and its serialized form depends on the object
     * passed in.
     */
    public ToolControlContent(int controlCmd,T param) {
        this.sn = MyApplication.getInstance().getSn();
        this.command = 13;
        this.controlCmd = controlCmd;
        this.param = param;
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

    public int getControlCmd() {
        return controlCmd;
    }

    public void setControlCmd(int controlCmd) {
        this.controlCmd = controlCmd;
    }

    public T getParam() {
        return param;
    }

    public void setParam(T param) {
        this.param = param;
    }
}
