/*
 * Serializable query for newborn special examinations, selecting by barcode, hospital, patient,
 * and two code strings for the query kind and patient identity. The class enforces none of the
 * rules in its field comments, so they hold only if the caller or receiver checks them.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 新生儿特检查询条件
 */
public class PriviTraQuery implements Serializable {

    /**
     * Fixed version ID used when this query goes through Java serialization.
     */
    private static final long serialVersionUID = -2479326166214697362L;
    /**
     * The setter accepts null in every case, so a caller must remember to supply this for record
     * queries.
     */
    private String babyNo;  //	查询类型为2时，为必填字段，婴儿码
    private String barCode; // 条形码
    private String groupCode;   //  医院代码
    private String patientId;   //  患者代码
    private String queryCode;   //	查询类型（1表示查询是否能够作业，2表示查询记录）
    private String type;    //	患者身份（0表示住院患者，1表示新生儿）


    public String getBabyNo() {
        return babyNo;
    }

    /**
     * Returns the barcode exactly as set, with no trimming or format check.
     */
    public String getBarCode() {
        return barCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getQueryCode() {
        return queryCode;
    }

    public String getType() {
        return type;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
