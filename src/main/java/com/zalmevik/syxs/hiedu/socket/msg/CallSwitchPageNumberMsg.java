/*
 * Payload describing the file and page currently shown: space type, path id, file id and name,
 * page index, page count and an optional file path. Callers pass the sequence and command
 * themselves through the constructors, or set each field afterwards. The fields are public and
 * also have getters and setters named after the snake_case fields, such as getFile_path. toString
 * lists every field for logging.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

public class CallSwitchPageNumberMsg {

    public int sn;
    public int command; //命令标示
    public int space_type; //空间类型
    public String cur_path_id; //当前路径id
    public String file_id; //文件id
    public String file_name; //文件名称
    public int page_index; //当前显示的页值
    public int page_count; //总页数
    public String file_path;//文件的路径地址

    /**
     * Leaves numbers at 0 and every string null, for filling through setters or direct field
     * access.
     */
    public CallSwitchPageNumberMsg() {
    }

    /**
     * Sets everything except file_path, which stays null. Use the nine-argument form when a path
     * is known.
     */
    public CallSwitchPageNumberMsg(int sn, int command, int space_type, String cur_path_id, String file_id, String file_name, int page_index, int page_count) {
        this.sn = sn;
        this.command = command;
        this.space_type = space_type;
        this.cur_path_id = cur_path_id;
        this.file_id = file_id;
        this.file_name = file_name;
        this.page_index = page_index;
        this.page_count = page_count;
    }

    /**
     * Identical to the eight-argument constructor plus file_path. No check ties page_index to
     * page_count, so an index beyond the count is kept.
     */
    public CallSwitchPageNumberMsg(int sn, int command, int space_type, String cur_path_id, String file_id, String file_name, int page_index, int page_count, String file_path) {
        this.sn = sn;
        this.command = command;
        this.space_type = space_type;
        this.cur_path_id = cur_path_id;
        this.file_id = file_id;
        this.file_name = file_name;
        this.page_index = page_index;
        this.page_count = page_count;
        this.file_path = file_path;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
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

    public int getSpace_type() {
        return space_type;
    }

    public void setSpace_type(int space_type) {
        this.space_type = space_type;
    }

    public String getCur_path_id() {
        return cur_path_id;
    }

    public void setCur_path_id(String cur_path_id) {
        this.cur_path_id = cur_path_id;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * Wraps string fields in single quotes and prints unset ones as null, for example
     * file_path='null' after the eight-argument constructor.
     */
    @Override
    public String toString() {
        return "CallSwitchPageNumberMsg{" +
                "sn=" + sn +
                ", command=" + command +
                ", space_type=" + space_type +
                ", cur_path_id='" + cur_path_id + '\'' +
                ", file_id='" + file_id + '\'' +
                ", file_name='" + file_name + '\'' +
                ", page_index=" + page_index +
                ", page_count=" + page_count +
                ", file_path='" + file_path + '\'' +
                '}';
    }
}
