/*
 * Announces a picture upload with sn, command, a count in fle_count and a payload in file_obj.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

public class UploadPictureMsg {

    private int sn;
    private int command;
    private int fle_count;
    /**
     * Typed as Object, so it accepts any value, such as a single file_obj or a collection of them;
     * nothing here checks it against fle_count.
     */
    private Object file_obj;


    public UploadPictureMsg() {
    }

    /**
     * file_obj prints through its own toString, so a file_obj payload shows its id, length and
     * thumbnail here.
     */
    @Override
    public String toString() {
        return "UploadPictureMsg{" +
                "sn=" + sn +
                ", command=" + command +
                ", fle_count=" + fle_count +
                ", file_obj=" + file_obj +
                '}';
    }

    public UploadPictureMsg(int sn, int command, int fle_count, Object file_obj) {
        this.sn = sn;
        this.command = command;
        this.fle_count = fle_count;
        this.file_obj = file_obj;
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

    public int getFle_count() {
        return fle_count;
    }

    public void setFle_count(int fle_count) {
        this.fle_count = fle_count;
    }

    public Object getFile_obj() {
        return file_obj;
    }

    public void setFile_obj(Object file_obj) {
        this.file_obj = file_obj;
    }


}
