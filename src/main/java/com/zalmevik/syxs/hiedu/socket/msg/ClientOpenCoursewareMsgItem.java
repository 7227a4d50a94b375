/*
 * Payload about courseware on the client: an operation code, or the opened file's space type, path
 * id, file id and name, status, page position and path. Its three constructors cover the full file
 * description, the same without a path, or just the operation. Fields a constructor does not set
 * keep their defaults, so a receiver cannot tell an unset 0 from a real 0.
 */
package com.zalmevik.syxs.hiedu.socket.msg;

public class ClientOpenCoursewareMsgItem {

    private int sn;
    private int command;
    /**
     * Only the three-argument constructor or setOperation sets this. Both file-describing
     * constructors leave it 0.
     */
    private int operation;          //课件操作

    private int space_type;         //空间类型
    private String cur_path_id;     //当前路径id
    private String file_id;         //文件id
    private String file_name;       //文件名称
    private int status;              //文件状态
    /**
     * page_index and page_count are public while the other fields are private, so they can also be
     * changed directly without the setters.
     */
    public int page_index;          //当前显示的页值
    public int page_count;          //总页数
    private String file_path;      //文件的路径地址

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
     * Full file description including file_path; operation stays 0.
     */
    public ClientOpenCoursewareMsgItem(int sn, int command, int space_type, String cur_path_id, String file_id, String file_name, int status, int page_index, int page_count, String file_path) {
        this.sn = sn;
        this.command = command;
        this.space_type = space_type;
        this.cur_path_id = cur_path_id;
        this.file_id = file_id;
        this.file_name = file_name;
        this.status = status;
        this.page_index = page_index;
        this.page_count = page_count;
        this.file_path = file_path;
    }

    /**
     * Same as the ten-argument form but leaves file_path null.
     */
    public ClientOpenCoursewareMsgItem(int sn, int command, int space_type, String cur_path_id, String file_id, String file_name, int status, int page_index, int page_count) {
        this.sn = sn;
        this.command = command;
        this.space_type = space_type;
        this.cur_path_id = cur_path_id;
        this.file_id = file_id;
        this.file_name = file_name;
        this.status = status;
        this.page_index = page_index;
        this.page_count = page_count;
    }

    /**
     * Sets only sequence, command and operation. Every file field stays null or 0, for example
     * status 0 and page_count 0.
     */
    public ClientOpenCoursewareMsgItem(int sn, int command, int operation) {
        this.sn = sn;
        this.command = command;
        this.operation = operation;
    }

    /**
     * Prints all eleven fields whichever constructor was used, so unset ones appear as 0 or
     * 'null'.
     */
    @Override
    public String toString() {
        return "ClientOpenCoursewareMsgItem{" +
                "sn=" + sn +
                ", command=" + command +
                ", operation=" + operation +
                ", space_type=" + space_type +
                ", cur_path_id='" + cur_path_id + '\'' +
                ", file_id='" + file_id + '\'' +
                ", file_name='" + file_name + '\'' +
                ", status=" + status +
                ", page_index=" + page_index +
                ", page_count=" + page_count +
                ", file_path='" + file_path + '\'' +
                '}';
    }

}
