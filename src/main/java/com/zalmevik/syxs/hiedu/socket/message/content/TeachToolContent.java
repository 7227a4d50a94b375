/*
 * Payload that opens or closes one teaching tool. The constructor draws the sequence number from
 * MyApplication and fixes command to 12. Through @JSONField, fastjson writes the tool index and
 * control command under the keys tool_index and control_cmd.
 */
package com.zalmevik.syxs.hiedu.socket.message.content;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmevik.syxs.hiedu.MyApplication;

/**
 * <pre>
 *     desc   : 教学工具消息内容
 * </pre>
 */
public class TeachToolContent {

    /**
     * OPEN and CLOSE are the values meant for controlCmd. The constructor does not check for them,
     * so any int is accepted.
     */
    public static final int OPEN = 0;
    public static final int CLOSE = 1;
    //消息序列号
    private int sn;
    //command：命令标示 触发教学工具为 12
    private int command;
    //工具序号
    @JSONField(name = "tool_index")
    private int toolIndex;
    //工具的控制指令,0-打开，1-关闭
    @JSONField(name = "control_cmd")
    private int controlCmd;

    /**
     * Takes the tool and the open/close value. For example, (3, CLOSE) gives command 12,
     * tool_index 3 and control_cmd 1, with sn taken from getSn() at this moment.
     */
    public TeachToolContent(int toolIndex, int controlCmd) {
        this.sn = MyApplication.getInstance().getSn();
        this.command = 12;
        this.toolIndex = toolIndex;
        this.controlCmd = controlCmd;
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

    public int getToolIndex() {
        return toolIndex;
    }

    public void setToolIndex(int toolIndex) {
        this.toolIndex = toolIndex;
    }

    public int getControlCmd() {
        return controlCmd;
    }

    public void setControlCmd(int controlCmd) {
        this.controlCmd = controlCmd;
    }
}
