/*
 * Wraps any control parameter object together with sn, a command number and a control_cmd, so
 * different payloads share one outer message shape.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

import com.zalmevik.syxs.hiedu.MyApplication;

public class ControlTeachingContainMsg {

    public int sn;
    public int command;
    public int control_cmd;
    public Object param;

    public ControlTeachingContainMsg() {
    }

    /**
     * Reads sn from the MyApplication singleton at construction time and fixes command at 13. For
     * example, (4, p) gives sn as the application's current value, command 13, control_cmd 4 and
     * param p.
     */
    public ControlTeachingContainMsg(int control_cmd, Object param) {
        this(MyApplication.getInstance().getSn(), 13, control_cmd, param);
    }

    public ControlTeachingContainMsg(int sn, int command, int control_cmd, Object param) {
        this.sn = sn;
        this.command = command;
        this.control_cmd = control_cmd;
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

    public int getControl_cmd() {
        return control_cmd;
    }

    public void setControl_cmd(int control_cmd) {
        this.control_cmd = control_cmd;
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }
}
