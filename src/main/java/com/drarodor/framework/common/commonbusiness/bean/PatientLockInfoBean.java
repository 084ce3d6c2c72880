/*
 * Wraps a single lock-flag string from a response, with no parsing or defaults.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class PatientLockInfoBean {

    private String lockFlag;




    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }
}
