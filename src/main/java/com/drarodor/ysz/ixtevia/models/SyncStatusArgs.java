/*
 * Carries the parameters of a sign-status sync request: urId, uniqueId, appImei and signStatis.
 * All are Strings with plain getters and setters, on top of BaseNethosArgs.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class SyncStatusArgs extends BaseNethosArgs {

    /**
     * 用户编号
     */
    private String urId;
    /**
     * 处方编号（不需要传订单编号）
     */
    private String uniqueId;
    /**
     * 设备号
     */
    private String appImei;
    /**
     * 处方签名状态
     */
    private String signStatis;


    /**
     * The status is passed through as text with no range check. Each getter returns null for a
     * field that was never set.
     */
    public String getAppImei() {
        return appImei;
    }

    public String getSignStatis() {
        return signStatis;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUrId() {
        return urId;
    }

    public void setAppImei(String appImei) {
        this.appImei = appImei;
    }

    public void setSignStatis(String signStatis) {
        this.signStatis = signStatis;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUrId(String urId) {
        this.urId = urId;
    }
}
