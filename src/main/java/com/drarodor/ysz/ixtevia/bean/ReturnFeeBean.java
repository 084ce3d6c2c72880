/*
 * Carries the details of a refunded registration: department, doctor, booking time, outpatient
 * number, refund serial, settlement identifiers, total refund and a URL. It has no logic. Every
 * field is a String that starts null and is returned exactly as it was set. The total amount is
 * kept as text, so any parsing or rounding is left to whoever reads it.
 */
package com.drarodor.ysz.ixtevia.bean;

public class ReturnFeeBean {

    private String deptId;//科室编号
    private String deptName;//科室名称
    private String docId;//医生编号
    private String docName;//医生名称
    private String orderDateTime;//预约时间
    private String rcptNo;//门诊号
    private String refundRegisterId;//退号序列号
    private String settleId;
    private String settleNo;
    /**
     * Kept as a String, so this class never converts, rounds or validates the refund amount.
     */
    private String totalCost;//退费总金额
    private String url;
    private String visitNo;



    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getRcptNo() {
        return rcptNo;
    }

    public String getRefundRegisterId() {
        return refundRegisterId;
    }

    public String getSettleId() {
        return settleId;
    }

    public String getSettleNo() {
        return settleNo;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getUrl() {
        return url;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public void setRcptNo(String rcptNo) {
        this.rcptNo = rcptNo;
    }

    public void setRefundRegisterId(String refundRegisterId) {
        this.refundRegisterId = refundRegisterId;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public void setSettleNo(String settleNo) {
        this.settleNo = settleNo;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
