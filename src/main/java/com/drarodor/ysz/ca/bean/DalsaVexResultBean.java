/*
 * Holds one signature status as a string, exactly as set, or null until set.
 */
package com.drarodor.ysz.ca.bean;

/**
 * 表示签名结果
 */
public class DalsaVexResultBean {
    private String signStatus;

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }
}
