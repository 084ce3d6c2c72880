/*
 * Holds one operation document entry and can be serialized. getOperationTimeFormat gives the
 * operation time as yyyy-MM-dd HH:mm, while getOperationTime keeps the raw value; all other
 * getters return their fields unchanged.
 */
package com.drarodor.ysz.patient.bean;

import app.util2.DateUtils2;

import java.io.Serializable;

public class OperationMrBean implements Serializable {
    private String docSetId;//	文档id
    private String docTitle;// 文档名称
    private String operationTime;//	手术时间
    private String operatorName;// 手术者
    private String patientId;
    private String visitNo;
    private String visitType;// 就诊类型

    public String getDocSetId() {
        return docSetId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getOperationTime() {
        return operationTime;
    }

    /**
     * The raw field goes to the formatter unchanged, null included. When the formatter answers
     * "未知", the raw operationTime is returned instead, so a value it cannot format is shown as
     * received rather than as that label. Any other result, an empty one included, is returned as
     * is.
     */
    public String getOperationTimeFormat() {
        String operationTimeNew = DateUtils2.formatTimestamp(operationTime,"yyyy-MM-dd HH:mm");
        if ("未知".equals(operationTimeNew)){
            return operationTime;
        }
        return operationTimeNew;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setDocSetId(String docSetId) {
        this.docSetId = docSetId;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
