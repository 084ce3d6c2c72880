/*
 * Mutable holder pairing an accId with a hisDocId, both raw strings with no defaults.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class AccIdBean {

    private String accId;
    private String hisDocId;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getHisDocId() {
        return hisDocId;
    }

    public void setHisDocId(String hisDocId) {
        this.hisDocId = hisDocId;
    }
}
