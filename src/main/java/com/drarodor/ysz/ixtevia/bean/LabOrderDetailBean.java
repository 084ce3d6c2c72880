/*
 * Holds one test line of a lab order, the items that LabOrderBean keeps in its list: order id,
 * item name, code and number, sheet id and title, and a cost. Every method is a plain getter or
 * setter with no checks.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

public class LabOrderDetailBean implements Serializable {
    /* 医嘱号*/
    private String orderId;
    /* 检验项目名称*/
    private String labItemName;
    /*检验项目代码*/
    private String labItemCode;
    /*检验项目序号*/
    private String labItemNo;
    /*条码*/
    private String labSheetId;
    /*检验单标题*/
    private String labSheetTitle;
    /*项目费用*/
    private double costs;

    /**
     * costs is a double, so sums carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. It reads 0.0 until set.
     */
    public double getCosts() {
        return costs;
    }

    public String getLabItemCode() {
        return labItemCode;
    }

    public String getLabItemName() {
        return labItemName;
    }

    /**
     * labItemNo is a String, so sorting by it compares text, and "10" sorts before "9".
     */
    public String getLabItemNo() {
        return labItemNo;
    }

    public String getLabSheetId() {
        return labSheetId;
    }

    public String getLabSheetTitle() {
        return labSheetTitle;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCosts(double costs) {
        this.costs = costs;
    }

    public void setLabItemCode(String labItemCode) {
        this.labItemCode = labItemCode;
    }

    public void setLabItemName(String labItemName) {
        this.labItemName = labItemName;
    }

    public void setLabItemNo(String labItemNo) {
        this.labItemNo = labItemNo;
    }

    public void setLabSheetId(String labSheetId) {
        this.labSheetId = labSheetId;
    }

    public void setLabSheetTitle(String labSheetTitle) {
        this.labSheetTitle = labSheetTitle;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
