/*
 * Carries the registerId and orderId used to query reply counts, alongside the fields inherited
 * from BaseNethosArgs, through unchecked getters and setters.
 */
package com.drarodor.ysz.neteast.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 查询回复条数接口参数
 */
public class QueryReplyCountArgs extends BaseNethosArgs {
    /**
     * 网络门诊注册ID
     */
    private String registerId;
    /**
     * 订单Id
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
