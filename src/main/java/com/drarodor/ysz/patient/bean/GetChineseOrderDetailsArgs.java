package com.drarodor.ysz.patient.bean;

/**
 * Request of the herbal order's details (HRD102229).
 */
public class GetChineseOrderDetailsArgs {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
