/*
 * Serializable carrier of an order's group number, group sub-number, id and text as four strings,
 * with accessors and no other logic.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

public class SimplifiedOrderItem implements Serializable {

    /**
     * All four fields are strings, so values such as groupNo and groupSubNo compare and sort as
     * text: "10" orders before "9".
     */
    private String groupNo;
    private String groupSubNo;
    private String orderId;
    private String orderText;

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupSubNo() {
        return groupSubNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderText() {
        return orderText;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupSubNo(String groupSubNo) {
        this.groupSubNo = groupSubNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    /**
     * 系列号
     */
    private static final long serialVersionUID = -6889901773158737026L;
}
