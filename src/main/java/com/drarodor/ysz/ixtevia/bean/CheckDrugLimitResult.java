/*
 * Serializable record of one drug check result: drug code and name, a severity string, advice,
 * error info and order id. getSeverityDouble gives the severity as a number, returning -1 when the
 * text cannot be parsed.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

//节点主体
public class CheckDrugLimitResult implements Serializable {

    //药品代码
    private String drugCode;
    //药品名称
    private String drugName;
    //严重程度
    private String severity;
    //建议
    private String advice;
    // 错误信息
    private String errorInfo;
    //医嘱ID
    private String orderId;

    public String getAdvice() {
        return advice;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSeverity() {
        return severity;
    }

    /**
     * Parses severity on every call. "2" returns 2.0. Null throws NullPointerException, and text
     * such as "high" throws NumberFormatException; both are caught and return -1. "NaN" parses to
     * NaN, not -1. A real severity of "-1" gives the same result as a failed parse.
     */
    public double getSeverityDouble(){
        try{
            return Double.parseDouble(severity);
        }catch (Exception e){
            return -1;
        }
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }
}
