/*
 * Holds one catheter assessment tied to a patient visit and a nursing document: assessment time,
 * insertion depth, dose, document ids and three yes/no answers stored as text. The three boolean
 * helpers turn those answers into flags by matching the exact Chinese word for yes, "是", so any
 * other text, an empty string or null reads as false. The raw strings stay available through their
 * getters, which lets a caller tell an unanswered item (null or empty) from an explicit other
 * answer.
 */
package com.drarodor.mobilenurse_library.criteria.entity.catheter;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 置管评估POJO
 */
public class CatheterAssess implements Serializable {


    /**
     * 序列ID
     */
    private static final long serialVersionUID = -5190590242217998101L;
    /*
     * 操作时间
     */
    private Long assessDateTime;

    /*
     * 有效置管刻度
     */
    private String catheterDepth;

    /*
     * 护理记录单keyId
     */
    private String docId;

    /*
     * 文档ID
     */
    private String docTypeId;

    /*
     * 文档名称
     */
    private String docTypeName;

    /*
     *剂量
     */
    private String dose;

    /**
     * 首次固定下清洁情况
     */
    private String isCatheterClear;

    /*
     * 是否固定安全
     */
    private String isFixedSafe;

    /**
     * 是否贴标识
     */
    private String isTagRight;

    /*
     * 患者ID
     */
    private String patientId;

    /*
     * 就诊编号
     */
    private String visitId;

    /*
     * 就诊次数
     */
    private String visitNo;

    /**
     * This is a boxed Long and is null when no time was set, so check it before unboxing.
     */
    public Long getAssessDateTime() {
        return assessDateTime;
    }

    public String getCatheterDepth() {
        return catheterDepth;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getDose() {
        return dose;
    }

    /**
     * Returns the raw text as stored; use isCatheterClear() for the boolean reading.
     */
    public String getIsCatheterClear() {
        return isCatheterClear;
    }

    public String getIsFixedSafe() {
        return isFixedSafe;
    }

    public String getIsTagRight() {
        return isTagRight;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public boolean isCatheterClear(){
        // Calling equals on the literal alone already returns false for null and empty, so the
        // result depends only on an exact match. "是" gives true, while "否", " 是" with a leading
        // space, "" and null all give false; isFixedSafe and isTagRight apply the same rule.
        return !TextUtils.isEmpty(isCatheterClear) && "是".equals(isCatheterClear);
    }

    public boolean isFixedSafe(){
        return !TextUtils.isEmpty(isFixedSafe) && "是".equals(isFixedSafe);
    }

    public boolean isTagRight(){
        return !TextUtils.isEmpty(isTagRight) && "是".equals(isTagRight);
    }

    public void setAssessDateTime(Long assessDateTime) {
        this.assessDateTime = assessDateTime;
    }

    public void setCatheterDepth(String catheterDepth) {
        this.catheterDepth = catheterDepth;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    /**
     * Any text is accepted here, but only the exact string "是" later makes isCatheterClear()
     * return true.
     */
    public void setIsCatheterClear(String isCatheterClear) {
        this.isCatheterClear = isCatheterClear;
    }

    public void setIsFixedSafe(String isFixedSafe) {
        this.isFixedSafe = isFixedSafe;
    }

    public void setIsTagRight(String isTagRight) {
        this.isTagRight = isTagRight;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
