package com.zalmevik.syxs.hiedu.socket.message.content;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmevik.syxs.hiedu.MyApplication;

/**
 * <pre>
 *     desc   : 备课状态的控制消息内容：开始（1，带课件id）或结束（0）
 * </pre>
 */
public class CourseStatusContent {

    //消息的序列号
    private int sn;
    //命令码 控制备课为 5
    private int command;
    //课件id，结束时为空
    @JSONField(name = "course_id")
    private String courseId;
    //1 开始, 0 结束
    private int status;

    /**
     * The sn is taken from the application at construction time, and the command is fixed at 5.
     */
    public CourseStatusContent(String courseId, int status) {
        this.sn = MyApplication.getInstance().getSn();
        this.command = 5;
        this.courseId = courseId;
        this.status = status;
    }

    public CourseStatusContent(int status) {
        this(null, status);
    }

    public int getSn() {
        return sn;
    }

    public int getCommand() {
        return command;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getStatus() {
        return status;
    }
}
