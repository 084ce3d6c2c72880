package com.drarodor.ysz.ca.bean;

/**
 * One row of the CA management menu: the name shown (and matched on a tap) and its id.
 */
public class CaFunctionItem {

    private String functionName;
    private String functionId;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }
}
