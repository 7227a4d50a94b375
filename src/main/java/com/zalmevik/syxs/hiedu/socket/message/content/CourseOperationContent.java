package com.zalmevik.syxs.hiedu.socket.message.content;

import com.zalmevik.syxs.hiedu.MyApplication;

/**
 * <pre>
 *     desc   : 单步操作的控制消息内容
 * </pre>
 */
public class CourseOperationContent {

    /**
     * Values for operation.
     */
    public static final int PREV = 0;
    public static final int NEXT = 1;
    //消息的序列号
    private int sn;
    //命令码 单步为 17
    private int command;
    //0 上一步, 1 下一步
    private int operation;

    /**
     * The sn is taken from the application at construction time, and the command is fixed at 17.
     */
    public CourseOperationContent(int operation) {
        this.sn = MyApplication.getInstance().getSn();
        this.command = 17;
        this.operation = operation;
    }

    public int getSn() {
        return sn;
    }

    public int getCommand() {
        return command;
    }

    public int getOperation() {
        return operation;
    }
}
