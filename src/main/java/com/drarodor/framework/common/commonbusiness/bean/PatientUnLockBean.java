/*
 * Holds a single lock flag string with a plain getter and setter and no check on its value.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class PatientUnLockBean {
    // 锁定标志
    private String lockFlag;

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }
}
