/*
 * Row data for a selectable student entry with name and points, exposed both as public fields and
 * through accessors.
 */
package com.zalmevik.syxs.hiedu.model;

public class HonorRollModel {
    //是否可选
    public boolean isChoose;
    public String StudentName;
    /**
     * Points are kept as text, so no numeric parsing or ordering happens here.
     */
    public String StudentPoint;

    public HonorRollModel(boolean choose, String studentName, String studentPoint) {
        isChoose = choose;
        StudentName = studentName;
        StudentPoint = studentPoint;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getStudentPoint() {
        return StudentPoint;
    }

    public void setStudentPoint(String studentPoint) {
        StudentPoint = studentPoint;
    }
}
