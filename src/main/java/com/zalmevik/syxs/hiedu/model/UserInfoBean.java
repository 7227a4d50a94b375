package com.zalmevik.syxs.hiedu.model;

import java.util.List;

/**
 * The signed-in user, as returned by user/info and kept as JSON in SP "USERINFO".
 * className joins the names of classList with "、"; a non-empty approvalId means a school
 * binding is waiting for approval. id is also the WebSocket room id.
 */
public class UserInfoBean {

    private String id;
    private String nickName;
    private String picture;
    private String className;
    private List<ClassBean> classList;
    private String schoolId;
    private String schoolName;
    private String approvalId;
    private String stageId;
    private String stageName;
    private String subjectId;
    private String subjectName;
    private boolean weChatBound;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPicture() {
        return picture;
    }

    public String getClassName() {
        return className;
    }

    public List<ClassBean> getClassList() {
        return classList;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public String getStageId() {
        return stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public boolean isWeChatBound() {
        return weChatBound;
    }
}
