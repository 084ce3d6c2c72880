/*
 * Customer-service message fields: sender and receiver account IDs with their int types, an
 * operation type, a register ID and a message type. Getters and setters pass values through
 * unchanged.
 */
package com.drarodor.framework.common.commonbusiness.bean;

/**
 * description：客服消息bean
 */

public class CustmerMsgBean {

    private String fromAccId;
    /**
     * Like the other int fields, it reads as 0 when never set, and this class gives the number no
     * meaning.
     */
    private int fromType;
    private int opeType;
    private String registerId;
    private String toAccId;
    private int toType;
    private int type;

    public String getFromAccId() {
        return fromAccId;
    }

    public int getFromType() {
        return fromType;
    }

    public int getOpeType() {
        return opeType;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getToAccId() {
        return toAccId;
    }

    public int getToType() {
        return toType;
    }

    public int getType() {
        return type;
    }

    public void setFromAccId(String fromAccId) {
        this.fromAccId = fromAccId;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setOpeType(int opeType) {
        this.opeType = opeType;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setToAccId(String toAccId) {
        this.toAccId = toAccId;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
