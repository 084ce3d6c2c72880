/*
 * Carries a register id and a token as two mutable strings; it extends no base class, so these are
 * its only fields.
 */
package com.drarodor.ysz.ixtevia.models;

public class CallVideoSendMsgArg {
    private String registerId;
    private String token;

    public String getRegisterId() {
        return this.registerId;
    }

    public String getToken() {
        return this.token;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
