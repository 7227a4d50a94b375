/*
 * Declares the same control parameters as ControlTeachToolMsgWy as private fields of a
 * Serializable class, with students typed as a list of the static StudentsBean instead of an inner
 * class.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ControlTeachToolMsgWyLoomBook implements Serializable {

    private int set_minute;
    private int set_second;
    private int random_ctrl;
    private int stopwatch_ctrl;
    private int timer_ctrl;
    private String class_id;
    private int backlight;
    private int random_count;
    private String student_id;
    private int times;
    private int goTo;
    private int function;
    private int style;
    private int random_type;
    private int full_screen;
    private List<StudentsBean> students;

    public static class StudentsBean implements Serializable {

        /**
         * Gson maps this field to the JSON key UID, not uid.
         */
        @SerializedName("UID")
        private String uid;

        private String name;
        private String sex;
        private String user;

    }
}
