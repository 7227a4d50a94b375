/*
 * Holds teaching-tool control parameters as private fields behind getters and setters, and
 * implements Serializable so instances can go through Java serialization. Compared with
 * ControlTeachToolMsg it has no sn, command ID, position or picture fields, and it adds
 * random_type. Its students are inner student objects with name, sex, UID and user. A message is
 * built either empty and filled with setters, or through the sixteen-argument constructor, whose
 * parameters follow field declaration order.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ControlTeachToolMsgWy implements Serializable {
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
    /**
     * Starts as an empty list, so an instance from the no-argument constructor has a non-null
     * list. The full constructor and setStudents replace it with the caller's reference, which may
     * be null.
     */
    private List<student> students = new ArrayList<>();




    public ControlTeachToolMsgWy() {
    }

    /**
     * Assigns every field from its matching argument; the list is stored by reference, not copied.
     */
    public ControlTeachToolMsgWy(int set_minute, int set_second, int random_ctrl, int stopwatch_ctrl, int timer_ctrl, String class_id, int backlight, int random_count, String student_id, int times, int goTo, int function, int style, int random_type, int full_screen, List<student> students) {
        this.set_minute = set_minute;
        this.set_second = set_second;
        this.random_ctrl = random_ctrl;
        this.stopwatch_ctrl = stopwatch_ctrl;
        this.timer_ctrl = timer_ctrl;
        this.class_id = class_id;
        this.backlight = backlight;
        this.random_count = random_count;
        this.student_id = student_id;
        this.times = times;
        this.goTo = goTo;
        this.function = function;
        this.style = style;
        this.random_type = random_type;
        this.full_screen = full_screen;
        this.students = students;
    }

    public int getSet_minute() {
        return set_minute;
    }

    public void setSet_minute(int set_minute) {
        this.set_minute = set_minute;
    }

    public int getSet_second() {
        return set_second;
    }

    public void setSet_second(int set_second) {
        this.set_second = set_second;
    }

    public int getRandom_ctrl() {
        return random_ctrl;
    }

    public void setRandom_ctrl(int random_ctrl) {
        this.random_ctrl = random_ctrl;
    }

    public int getStopwatch_ctrl() {
        return stopwatch_ctrl;
    }

    public void setStopwatch_ctrl(int stopwatch_ctrl) {
        this.stopwatch_ctrl = stopwatch_ctrl;
    }

    public int getTimer_ctrl() {
        return timer_ctrl;
    }

    public void setTimer_ctrl(int timer_ctrl) {
        this.timer_ctrl = timer_ctrl;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public int getBacklight() {
        return backlight;
    }

    public void setBacklight(int backlight) {
        this.backlight = backlight;
    }

    public int getRandom_count() {
        return random_count;
    }

    public void setRandom_count(int random_count) {
        this.random_count = random_count;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getGoTo() {
        return goTo;
    }

    public void setGoTo(int goTo) {
        this.goTo = goTo;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getRandom_type() {
        return random_type;
    }

    public void setRandom_type(int random_type) {
        this.random_type = random_type;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<student> getStudents() {
        return students;
    }

    public void setStudents(List<student> students) {
        this.students = students;
    }

    /**
     * Non-static inner class: every student holds a hidden reference to its enclosing
     * ControlTeachToolMsgWy, so it is created as message.new student(). Java serialization of a
     * student writes that enclosing message too.
     */
    public class student implements Serializable {
        public String name;
        public String sex;
        /**
         * All four fields are public and also have accessors, so they can be set either way.
         */
        public String UID;
        public String user;

        /**
         * Leaves all four fields null until they are set.
         */
        public student() {

        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUID() {
            return UID;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }
    }
}
