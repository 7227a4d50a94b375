/*
 * Carries the settings of a screen start request: sn, command and control_cmd, then direction, fps
 * and timeout, and the ip and port to use.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

public class StartScreenMsg {
    public int sn;
    public int command;
    public int control_cmd;
    public int direction;
    public int fps;
    public int timeout;

    /**
     * ip and port are reached only through these public fields and the full constructor.
     */
    public String ip;
    public int port;


    /**
     * Leaves every int at 0 and ip null until fields are set.
     */
    public StartScreenMsg() {
    }

    public StartScreenMsg(int sn, int command, int control_cmd, int direction, int fps, int timeout, String ip, int port) {
        this.sn = sn;
        this.command = command;
        this.control_cmd = control_cmd;
        this.direction = direction;
        this.fps = fps;
        this.timeout = timeout;
        this.ip = ip;
        this.port = port;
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

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
