/*
 * Plain mutable holder for one feedback record: the suggestion text, any reply, the user and
 * phone, the hospital, department and doctor it concerns, and its time fields. Each field has one
 * getter and one setter and nothing else. There is no validation, defaulting or parsing, so values
 * come back exactly as they were set.
 */
package com.drarodor.framework.common.commonbusiness.bean;

/**
 * 功能:我的反馈列表
 */

public class FeedbackBean {
    private String deptId;
    private String deptName;
    private String docName;
    /**
     * A plain int, so it reads 0 until it is set. The class gives no meaning to any particular
     * value.
     */
    private int flag;
    private String hosId;
    private String hosName;
    private String id;
    /**
     * Also a plain int that defaults to 0. No accessor turns it into a boolean.
     */
    private int isRead;
    /**
     * This field and updateTime are plain strings, stored and returned without parsing or format
     * checks.
     */
    private String operationTime;
    private String phone;
    private String replyContent;
    private String suggestionContent;
    private String sysCode;
    private String updateTime;
    private String userCode;

    /**
     * Leaves every String null and both ints 0, so any getter may return null until its setter has
     * run.
     */
    public FeedbackBean() {
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDocName() {
        return this.docName;
    }

    public int getFlag() {
        return this.flag;
    }

    public String getHosId() {
        return this.hosId;
    }

    public String getHosName() {
        return this.hosName;
    }

    public String getId() {
        return this.id;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public String getOperationTime() {
        return this.operationTime;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getReplyContent() {
        return this.replyContent;
    }

    public String getSuggestionContent() {
        return this.suggestionContent;
    }

    public String getSysCode() {
        return this.sysCode;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setSuggestionContent(String suggestionContent) {
        this.suggestionContent = suggestionContent;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
