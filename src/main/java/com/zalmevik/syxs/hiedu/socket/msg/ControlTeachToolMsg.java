/*
 * Carries the parameters of one teaching-tool control message: sn, a command ID in control_cmd,
 * and groups of values for style and repeat count, position and size, backlight, a timer and
 * stopwatch, random picking, pictures, a class, and a list of students. A message is built in one
 * of two ways: the no-argument constructor followed by setters and public field writes, or one of
 * five overloaded constructors. Each of those constructors sets the same fourteen shared fields
 * and then one extra group. Fields a constructor skips keep Java defaults, 0 for int and null for
 * references. The nested static types build the object-valued parameters, and getHourMsg builds a
 * minimal message that carries only an hour.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

import java.util.ArrayList;
import java.util.List;

public class ControlTeachToolMsg {
    public int sn;
    /**
     * getHourMsg stores 23 here; every other value comes from the caller.
     */
    public int control_cmd;//命令ID

    public int style;//风格
    public int times;//次数
    /**
     * Set by every overloaded constructor and by setPos_size. The field reuses the name of its
     * nested type, which Java still resolves as the type wherever only a type can appear.
     */
    public pos_size pos_size;
    /**
     * These two picture fields are set only by the picture constructor or by direct field writes;
     * otherwise both stay null, and toString prints them as null.
     */
    public picture_position pic_idposition;
    public picture_scale pic_idscale;
    public int backlight;
    public int function;
    /**
     * No constructor sets this; getHourMsg writes the public field directly, and getSet_hour reads
     * it back.
     */
    public int set_minute;
    public int set_hour;
    public int set_second;
    public int timer_ctrl;
    public int stopwatch_ctrl;
    public int random_count;
    public int random_ctrl;
    /**
     * Starts as an empty list, so a message from the no-argument constructor has a non-null list.
     * Each overloaded constructor replaces it with the caller's list reference, which may be null,
     * without copying it.
     */
    public List<student> students = new ArrayList<>();
    public String class_id;
    public int goTo;
    public String student_id;
    /**
     * Set only by the full_screen constructor or setFull_screen; it stays 0 otherwise.
     */
    public int full_screen;

    public ControlTeachToolMsg() {
    }

    /**
     * Sets the fourteen shared fields only; set_hour, full_screen, the picture fields, class_id,
     * goTo and student_id stay at their defaults.
     */
    public ControlTeachToolMsg(int sn, int control_cmd, int style, int times, pos_size pos_size, int backlight,
                               int function, int set_minute, int set_second, int timer_ctrl,
                               int stopwatch_ctrl, int random_count, int random_ctrl, List<student> students) {
        this.sn = sn;
        this.control_cmd = control_cmd;
        this.style = style;
        this.times = times;
        this.pos_size = pos_size;
        this.backlight = backlight;
        this.function = function;
        this.set_minute = set_minute;
        this.set_second = set_second;
        this.timer_ctrl = timer_ctrl;
        this.stopwatch_ctrl = stopwatch_ctrl;
        this.random_count = random_count;
        this.random_ctrl = random_ctrl;
        this.students = students;
    }

    /**
     * Same fourteen shared fields as the shortest constructor, plus full_screen.
     */
    public ControlTeachToolMsg(int sn, int control_cmd, int style, int times, pos_size pos_size, int backlight,
                               int function, int set_minute, int set_second, int timer_ctrl,
                               int stopwatch_ctrl, int random_count, int random_ctrl, List<student> students, int full_screen) {
        this.sn = sn;
        this.control_cmd = control_cmd;
        this.style = style;
        this.times = times;
        this.pos_size = pos_size;
        this.backlight = backlight;
        this.function = function;
        this.set_minute = set_minute;
        this.set_second = set_second;
        this.timer_ctrl = timer_ctrl;
        this.stopwatch_ctrl = stopwatch_ctrl;
        this.random_count = random_count;
        this.random_ctrl = random_ctrl;
        this.students = students;
        this.full_screen = full_screen;
    }

    /**
     * Shared fields plus the picture position and picture scale objects, stored as given, so a
     * null argument leaves that field null.
     */
    public ControlTeachToolMsg(int sn, int control_cmd, int style, int times, pos_size pos_size, int backlight,
                               int function, int set_minute, int set_second, int timer_ctrl,
                               int stopwatch_ctrl, int random_count, int random_ctrl, List<student> students,
                               picture_position pic_idposition, picture_scale pic_idscale) {
        this.sn = sn;
        this.control_cmd = control_cmd;
        this.style = style;
        this.times = times;
        this.pos_size = pos_size;
        this.backlight = backlight;
        this.function = function;
        this.set_minute = set_minute;
        this.set_second = set_second;
        this.timer_ctrl = timer_ctrl;
        this.stopwatch_ctrl = stopwatch_ctrl;
        this.random_count = random_count;
        this.random_ctrl = random_ctrl;
        this.students = students;
        this.pic_idposition = pic_idposition;
        this.pic_idscale = pic_idscale;
    }

    /**
     * Shared fields plus class_id; goTo stays 0 and student_id stays null.
     */
    public ControlTeachToolMsg(int sn, int control_cmd, int style, int times, pos_size pos_size, int backlight,
                               int function, int set_minute, int set_second, int timer_ctrl,
                               int stopwatch_ctrl, int random_count, int random_ctrl, List<student> students, String class_id) {
        this.sn = sn;
        this.control_cmd = control_cmd;
        this.style = style;
        this.times = times;
        this.pos_size = pos_size;
        this.backlight = backlight;
        this.function = function;
        this.set_minute = set_minute;
        this.set_second = set_second;
        this.timer_ctrl = timer_ctrl;
        this.stopwatch_ctrl = stopwatch_ctrl;
        this.random_count = random_count;
        this.random_ctrl = random_ctrl;
        this.students = students;
        this.class_id = class_id;
    }

    /**
     * Shared fields plus class_id, goTo and student_id. This is the only constructor that sets
     * goTo and student_id.
     */
    public ControlTeachToolMsg(int sn, int control_cmd, int style, int times, pos_size pos_size, int backlight, int function, int set_minute, int set_second, int timer_ctrl, int stopwatch_ctrl, int random_count, int random_ctrl, List<student> students, String class_id, int goTo, String student_id) {
        this.sn = sn;
        this.control_cmd = control_cmd;
        this.style = style;
        this.times = times;
        this.pos_size = pos_size;
        this.backlight = backlight;
        this.function = function;
        this.set_minute = set_minute;
        this.set_second = set_second;
        this.timer_ctrl = timer_ctrl;
        this.stopwatch_ctrl = stopwatch_ctrl;
        this.random_count = random_count;
        this.random_ctrl = random_ctrl;
        this.students = students;
        this.class_id = class_id;
        this.goTo = goTo;
        this.student_id = student_id;
    }


    /**
     * Builds a log string field by field, and set_hour, class_id, goTo and student_id are not part
     * of it. Nested objects print through their own toString, so student, position and size, which
     * do not override it, show as type name and hash code.
     */
    @Override
    public String toString() {
        return "ControlTeachToolMsg{" +
                "sn=" + sn +
                ", control_cmd=" + control_cmd +
                ", style=" + style +
                ", times=" + times +
                ", pos_size=" + pos_size +
                ", backlight=" + backlight +
                ", function=" + function +
                ", set_minute=" + set_minute +
                ", set_second=" + set_second +
                ", timer_ctrl=" + timer_ctrl +
                ", stopwatch_ctrl=" + stopwatch_ctrl +
                ", random_count=" + random_count +
                ", random_ctrl=" + random_ctrl +
                ", students=" + students +
                ", pic_idposition=" + pic_idposition +
                ", pic_idscale=" + pic_idscale +
                ", full_screen=" + full_screen +
                '}';
    }

    /**
     * Factory for an hour message: it fills only sn, set_hour and control_cmd 23, leaving every
     * other int at 0, every other reference at null and students as the empty list. For example,
     * getHourMsg(7, 9) yields sn 7, set_hour 9 and control_cmd 23.
     */
    public static ControlTeachToolMsg getHourMsg(int sn, int hour) {
        ControlTeachToolMsg controlTeachToolMsg = new ControlTeachToolMsg();
        controlTeachToolMsg.setSn(sn);
        controlTeachToolMsg.set_hour = hour;
        controlTeachToolMsg.setControl_cmd(23);
        return controlTeachToolMsg;
    }

    public int getFull_screen() {
        return full_screen;
    }

    public void setFull_screen(int full_screen) {
        this.full_screen = full_screen;
    }

    public pos_size getPos_size() {
        return pos_size;
    }

    /**
     * The qualified name ControlTeachToolMsg.pos_size is the same nested type the field is
     * declared with.
     */
    public void setPos_size(ControlTeachToolMsg.pos_size pos_size) {
        this.pos_size = pos_size;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getBacklight() {
        return backlight;
    }

    public void setBacklight(int backlight) {
        this.backlight = backlight;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public int getSet_minute() {
        return set_minute;
    }

    /**
     * Read side of set_hour, which only direct field writes such as the one in getHourMsg fill.
     */
    public int getSet_hour() {
        return set_hour;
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

    public int getTimer_ctrl() {
        return timer_ctrl;
    }

    public void setTimer_ctrl(int timer_ctrl) {
        this.timer_ctrl = timer_ctrl;
    }

    public int getRandom_count() {
        return random_count;
    }

    public void setRandom_count(int random_count) {
        this.random_count = random_count;
    }

    public int getStopwatch_ctrl() {
        return stopwatch_ctrl;
    }

    public void setStopwatch_ctrl(int stopwatch_ctrl) {
        this.stopwatch_ctrl = stopwatch_ctrl;
    }

    public int getRandom_ctrl() {
        return random_ctrl;
    }

    public void setRandom_ctrl(int random_ctrl) {
        this.random_ctrl = random_ctrl;
    }

    /**
     * Returns the stored list itself, so adding or removing students through it changes this
     * message.
     */
    public List<student> getStudents() {
        return students;
    }

    public void setStudents(List<student> students) {
        this.students = students;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getControl_cmd() {
        return control_cmd;
    }

    public void setControl_cmd(int control_cmd) {
        this.control_cmd = control_cmd;
    }

    /**
     * Holds one student name. The field is package-private, so code outside this package goes
     * through getName and setName.
     */
    public static class student {
        String name;

        public student() {
        }

        public student(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Width and height as floats, with no unit fixed here. There is only the two-argument
     * constructor, so every size starts with both values set.
     */
    public static class size {
        public float width;
        public float height;

        public size(float width, float height) {
            this.width = width;
            this.height = height;
        }


        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

    }

    /**
     * An x and y pair held as package-private floats, reused by pos_size and picture_position.
     */
    public static class position {
        float x;
        float y;

        public position(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

    /**
     * Pairs a position with a size for the pos_size field; either part may be null.
     */
    public static class pos_size {
        public position position;
        public size size;

        @Override
        public String toString() {
            return "pos_size{" +
                    "position=" + position +
                    ", size=" + size +
                    '}';
        }

        /**
         * Stores both references as given, without copying, so later changes to the passed
         * position or size show through this object.
         */
        public pos_size(ControlTeachToolMsg.position position, ControlTeachToolMsg.size size) {
            this.position = position;
            this.size = size;
        }

        public ControlTeachToolMsg.position getPosition() {
            return position;
        }

        public void setPosition(ControlTeachToolMsg.position position) {
            this.position = position;
        }

        public ControlTeachToolMsg.size getSize() {
            return size;
        }

        public void setSize(ControlTeachToolMsg.size size) {
            this.size = size;
        }
    }

    /**
     * Links a picture id to a position; this is the type of pic_idposition.
     */
    public static class picture_position {
        public String pic_id;
        public position position;

        public picture_position(String pic_id, ControlTeachToolMsg.position position) {
            this.pic_id = pic_id;
            this.position = position;
        }

        public String getPic_id() {
            return pic_id;
        }

        public void setPic_id(String pic_id) {
            this.pic_id = pic_id;
        }

        public ControlTeachToolMsg.position getPosition() {
            return position;
        }

        public void setPosition(ControlTeachToolMsg.position position) {
            this.position = position;
        }
    }

    /**
     * Links a picture id to a float scale; this is the type of pic_idscale.
     */
    public static class picture_scale {
        public String pic_id;
        public float scale;

        public picture_scale(String pic_id, float scale) {
            this.pic_id = pic_id;
            this.scale = scale;
        }

        public String getPic_id() {
            return pic_id;
        }

        public void setPic_id(String pic_id) {
            this.pic_id = pic_id;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}
