/*
 * Carries a rotate command for one file id and an angle. The constructor stamps each message with
 * a sequence number from the application object and a fixed command code. The setters let a caller
 * overwrite any field afterwards.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

import com.zalmevik.syxs.hiedu.MyApplication;

public class rotateMsg {

    public int sn;
    public int command;
    public String file_id;
    public float angle;

    public rotateMsg(String file_id, float angle) {
        // The sequence number is read from the application singleton once, when the object is
        // built.
        this.sn = MyApplication.getInstance().getSn();
        // The command code is always 0x10 (16) at construction; only setCommand changes it.
        this.command = 0x10;
        this.file_id = file_id;
        this.angle = angle;
    }

    @Override
    public String toString() {
        return "rotateMsg{" +
                "sn=" + sn +
                ", command=" + command +
                ", file_id='" + file_id + '\'' +
                ", angle=" + angle +
                '}';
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

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
