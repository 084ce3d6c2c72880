/*
 * Lists four catheter operations, each with a Chinese display name and a string code from "0" to
 * "3". The enum offers getters only, with no lookup from a code back to a constant.
 */
package com.drarodor.mobilenurse_library.criteria.entity.catheter;

public enum CatheterOperationEnum {
    INTUBATE("置管", "0"),

    CANCEL_INTUBATE("取消置管", "1"),

    EXTUBATE("拔管", "2"),

    CANCEL_EXTUBATE("取消拔管", "3");

    private String operationName;

    private String operationCode;

    CatheterOperationEnum(String operationName, String operationCode) {
        this.operationName = operationName;
        this.operationCode = operationCode;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getOperationName() {
        return operationName;
    }
}
