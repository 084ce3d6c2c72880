/*
 * Holds registerId, orderId and a numeric status for a talk-status update. It overrides getHosId
 * and setHosId, which read and write the hosId field inherited from BaseNethosArgs directly. Its
 * fields and members match UpdateTalkStatusArgs one for one.
 */
package com.drarodor.ysz.neteast.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 修改TalkViewStatus接口参数
 */
public class UpdateNethosTalkStatusArgs extends BaseNethosArgs {
    /**
     * 网络门诊注册id
     */
    private String registerId;
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 状态
     */
    private Number status;

    /**
     * Returns the inherited hosId field as stored, with no fallback when it is null.
     */
    @Override
    public String getHosId() {
        return hosId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public Number getStatus() {
        return status;
    }

    @Override
    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setStatus(Number status) {
        this.status = status;
    }
}
