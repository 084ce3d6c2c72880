/*
 * Holds one operation record. getOperationDate gives the stored timestamp as a yyyy-MM-dd date,
 * and the other getters return their fields unchanged.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

public class OperationInfo {
    private String operationDate;// 手术日期
    private String operationDoc;//	手术医生
    private String operationName;// 手术名称
    private String orderId;// orderID
    private String visitNo;// 住院次数


    /**
     * Prefixing "" turns a null field into the text "null" before formatting. The method returns
     * "未知" when the formatter yields an empty result or the raw value is exactly "0", so a zero
     * value is never shown as a date.
     */
    public String getOperationDate() {
        String s = "" + operationDate;
        String operationDateNew = DateUtils2.formatTimestamp(s,"yyyy-MM-dd");
        if (TextUtils.isEmpty(operationDateNew) || "0".equals(operationDate)) {
            return "未知";
        }
        return operationDateNew;
    }

    public String getOperationDoc() {
        return operationDoc;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setOperationDoc(String operationDoc) {
        this.operationDoc = operationDoc;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
