/*
 * Holds what the push request and the status queries return: the record id reused by later
 * queries, the password-free signing flag, the sign status and a user id.
 */
package com.drarodor.ysz.ca.bean;

public class PushCaResult {

    private Number id;
    private String isTrust;//   1未开启免密签名； 2已开启免密签名；

    /**
     * Stored as an int; handleSignStatus turns it into text and compares it with "3", and it reads
     * 0 when unset.
     */
    private int signStatus;//3.签名完成

    /**
     * Passed to onSignAuthorized and sent as the message bean for operate types 4 and 5.
     */
    private String urId;

    public Number getId() {
        return id;
    }

    public String getIsTrust() {
        return isTrust;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getUrId() {
        return urId;
    }

    public void setId(Number id) {
        this.id = id;
    }

    public void setIsTrust(String isTrust) {
        this.isTrust = isTrust;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setUrId(String urId) {
        this.urId = urId;
    }
}
