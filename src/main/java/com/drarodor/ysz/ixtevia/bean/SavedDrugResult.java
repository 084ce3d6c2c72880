/*
 * Pairs a drug code with an order ID as two plain strings; there is no logic, and both stay null
 * until set.
 */
package com.drarodor.ysz.ixtevia.bean;

public class SavedDrugResult {

    private String drugCode;
    private String orderId;

    public String getDrugCode() {
        return drugCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
