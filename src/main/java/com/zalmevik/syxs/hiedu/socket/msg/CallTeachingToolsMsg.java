/*
 * Payload from the TV side opening or closing a teaching tool. The constructor draws the sequence
 * number from MyApplication and fixes command to 12, the same code TeachToolContent uses. The keys
 * come straight from the snake_case field names, with no @JSONField annotations.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

import com.zalmevik.syxs.hiedu.MyApplication;

/**
 * desc:TVClient端控制教学工具打开或关闭的控制消息内容
 */
public class CallTeachingToolsMsg {
    public int sn;//消息序列号
    public int command;//命令标示 触发教学工具为 12
    public int tool_index;//工具序号
    public int control_cmd;//工具的控制指令

    /**
     * Any int is accepted for both arguments; nothing restricts control_cmd to an open or close
     * value.
     */
    public CallTeachingToolsMsg(int tool_index, int control_cmd) {
        this.sn = MyApplication.getInstance().getSn();
        this.command = 12;
        this.tool_index = tool_index;
        this.control_cmd = control_cmd;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getTool_index() {
        return tool_index;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setTool_index(int tool_index) {
        this.tool_index = tool_index;
    }

    public int getControl_cmd() {
        return control_cmd;
    }

    public void setControl_cmd(int control_cmd) {
        this.control_cmd = control_cmd;
    }

    /**
     * Prints the four fields in declaration order, intended for logging.
     */
    @Override
    public String toString() {
        return "CallTeachingToolsMsg{" +
                "sn=" + sn +
                ", command=" + command +
                ", tool_index=" + tool_index +
                ", control_cmd=" + control_cmd +
                '}';
    }
}
