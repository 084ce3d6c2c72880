/*
 * Groups an order id, a query type and a register id on top of the inherited BaseNethosArgs
 * fields. Each is a String with a plain getter and setter; nothing is validated or defaulted, so
 * unset fields stay null.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class CanWriteMrArgs extends BaseNethosArgs {
    private String orderId;
    private String queryType;
    private String registerId;

    public String getOrderId() {
        return this.orderId;
    }

    public String getQueryType() {
        return this.queryType;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
