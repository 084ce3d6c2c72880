/*
 * Holds one catheter record for a patient visit: the catheter name, body part, status text, depth
 * and operation time, the nursing document ids, a separate assessment document type, and the list
 * of CatheterAssess entries. getCatheterNameAndParts builds a display label from the name and
 * part. isExtubated matches the status text against the exact string "已拔管", which is also the name
 * of CatheterStatusEnum.EXTUBATED. The assessment list is stored and returned as the same
 * reference, so callers share it and can change it.
 */
package com.drarodor.mobilenurse_library.criteria.entity.catheter;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 置管记录POJO
 */
public class CatheterRecord implements Serializable {


    /**
     * 序列ID
     */
    private static final long serialVersionUID = 3941862095174887237L;
    /**
     * This pair is separate from docTypeId and docTypeName, and nothing in the class links the two
     * pairs.
     */
    private String catheterAssessDocTypeId;
    private String catheterAssessDocTypeName;
    /*
     * 操作时间（拔管/置管）
     */
    private Long catheterDateTime;

    /*
     * 有效置管刻度cm
     */
    private String catheterDepth;

    /*
     * 导管名称
     */
    private String catheterName;

    /*
     *导管部位
     */
    private String catheterParts;

    /*
     *导管记录ID
     */
    private String catheterRecId;

    /*
     *导管状态
     */
    private String catheterStatus;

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
     * 置管评估POJO
     */
    private List<CatheterAssess> mnCatheterDocIndexPOJOList;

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

    public String getCatheterAssessDocTypeId() {
        return catheterAssessDocTypeId;
    }

    public String getCatheterAssessDocTypeName() {
        return catheterAssessDocTypeName;
    }

    public Long getCatheterDateTime() {
        return catheterDateTime;
    }

    public String getCatheterDepth() {
        return catheterDepth;
    }

    public String getCatheterName() {
        return catheterName;
    }

    public String getCatheterNameAndParts(){
        String catheterName = this.catheterName;
        String catheterParts = this.catheterParts;
        // A null or empty name becomes "", and the part is added with a leading slash only when it
        // is non-empty. For example, name "PICC" with part "右上臂" gives "PICC/右上臂", a null name
        // with that part gives "/右上臂", and both empty give "".
        return (TextUtils.isEmpty(catheterName) ? "" : catheterName) + (TextUtils.isEmpty(catheterParts) ? "" : "/" + catheterParts);
    }

    public String getCatheterParts() {
        return catheterParts;
    }

    public String getCatheterRecId() {
        return catheterRecId;
    }

    public String getCatheterStatus() {
        return catheterStatus;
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

    /**
     * May be null if never set, and the list is not copied, so changes made by a caller affect
     * this record.
     */
    public List<CatheterAssess> getMnCatheterDocIndexPOJOList() {
        return mnCatheterDocIndexPOJOList;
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

    public boolean isExtubated() {
        // Only the exact status text counts: a code such as "2" or any other wording returns
        // false, and a null status returns false rather than throwing.
        return "已拔管".equals(catheterStatus);
    }

    public void setCatheterAssessDocTypeId(String catheterAssessDocTypeId) {
        this.catheterAssessDocTypeId = catheterAssessDocTypeId;
    }

    public void setCatheterAssessDocTypeName(String catheterAssessDocTypeName) {
        this.catheterAssessDocTypeName = catheterAssessDocTypeName;
    }

    public void setCatheterDateTime(Long catheterDateTime) {
        this.catheterDateTime = catheterDateTime;
    }

    public void setCatheterDepth(String catheterDepth) {
        this.catheterDepth = catheterDepth;
    }

    public void setCatheterName(String catheterName) {
        this.catheterName = catheterName;
    }

    public void setCatheterParts(String catheterParts) {
        this.catheterParts = catheterParts;
    }

    public void setCatheterRecId(String catheterRecId) {
        this.catheterRecId = catheterRecId;
    }

    public void setCatheterStatus(String catheterStatus) {
        this.catheterStatus = catheterStatus;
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

    public void setMnCatheterDocIndexPOJOList(List<CatheterAssess> mnCatheterDocIndexPOJOList) {
        this.mnCatheterDocIndexPOJOList = mnCatheterDocIndexPOJOList;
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
