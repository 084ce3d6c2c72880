/*
 * Identifies a health check order to open: the department or ward code, the order number and sub
 * number, and the visit serial number. It has no base class and is not Serializable, unlike most
 * sibling classes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 体检项目跳转需要的参数实体.
 */
public class MCUQuery {
    /** 科室/病区Code */
    private String groupCode;
    /** 申请单号，在his有唯一性 */
    private String orderNo;
    /** 申请子单号，可为空。在his是否有唯一性需测试确认。 */
    private String orderSubNo;
    /** his住院/门诊流水号，唯一健 */
    private String visitNo;

    public String getGroupCode() {
        return groupCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Callers must allow for null, because a sub number may be missing.
     */
    public String getOrderSubNo() {
        return orderSubNo;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSubNo(String orderSubNo) {
        this.orderSubNo = orderSubNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

}
