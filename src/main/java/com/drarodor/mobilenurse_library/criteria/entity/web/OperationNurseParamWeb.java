/*
 * Carries the request parameters for an operation-nurse call: session data such as cookie and
 * user, organisation and ward codes, patient and visit identifiers, and record and operation
 * details. It has no logic of its own. Every field starts as null, and tab starts at 0. Each field
 * is only set through its setter, so whoever builds the object decides which fields are sent.
 */
package com.drarodor.mobilenurse_library.criteria.entity.web;

import java.io.Serializable;

public class OperationNurseParamWeb implements Serializable {
    /**
     * Holds whatever string the caller passes; this class derives no value for it.
     */
    private String cookie;
    private String groupCode;                   //机构代码
    //病区
    private String wardCode;                    //科室代码
    //患者类
    private String hosId;                       //医院ID
    private String patientId;                   //病人ID
    private String patientName;                 //病人姓名
    //就诊类
    private String visitId;                     //就诊号
    /**
     * Kept as a String like visitId; nothing here parses it as a number or checks it against
     * visitId.
     */
    private String visitNo;                 //就诊次数
    //护士类
    private String userId;                 //用户ID
    private String userName;               //用户姓名
    private String loginName;               //登录名
    //其他参数
    private String operationApplyNo;//手术申请单号
    /**
     * A boxed Long, so an unset time stays null rather than 0, and a receiver can tell a missing
     * time from a zero timestamp.
     */
    private Long currentDateTime;               //当前时间
    /**
     * recordId and recordTime are set independently and nothing links a time to its record, so a
     * caller who means a record has to set both.
     */
    private String recordId;                    //记录单ID
    private Long recordTime;                    //记录单创建时间

    private String operationRoomNo;//手术间号
    private String orderId;
    private String wardName;    //病区名称
    private String groupName;    //机构名称
    /**
     * A primitive int, so it defaults to 0 and, unlike the other fields, can never be null.
     */
    private int tab;

    /**
     * The getters return the stored references directly; none of them puts a default in place of
     * null.
     */
    public String getCookie() {
        return cookie;
    }

    public Long getCurrentDateTime() {
        return currentDateTime;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHosId() {
        return hosId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getOperationApplyNo() {
        return operationApplyNo;
    }

    public String getOperationRoomNo() {
        return operationRoomNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getRecordId() {
        return recordId;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public int getTab() {
        return tab;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    /**
     * The setters store the argument as given, including null, with no trimming or validation.
     */
    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setCurrentDateTime(Long currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setOperationApplyNo(String operationApplyNo) {
        this.operationApplyNo = operationApplyNo;
    }

    public void setOperationRoomNo(String operationRoomNo) {
        this.operationRoomNo = operationRoomNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
