/*
 * Serializable holder for an operation's alias, application number and date, each read and written
 * through plain accessors.
 */
package com.drarodor.mobilenurse_library.criteria.entity.operation;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing the
 * fields breaks reading older streams.
 */
public class OperationNameAndDateBean implements Serializable {
    private String operationAlias;
    private String operationApplyNo;
    /**
     * This is a primitive long, so an unset date reads as 0 rather than null.
     */
    private long operationDate;

    public String getOperationAlias() {
        return operationAlias;
    }

    public String getOperationApplyNo() {
        return operationApplyNo;
    }

    public long getOperationDate() {
        return operationDate;
    }

    public void setOperationAlias(String operationAlias) {
        this.operationAlias = operationAlias;
    }

    public void setOperationApplyNo(String operationApplyNo) {
        this.operationApplyNo = operationApplyNo;
    }

    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
    }
}
