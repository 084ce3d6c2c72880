/*
 * Data holder pairing a function id and name with an attention flag that starts as true, so a new
 * item counts as attentioned until setAttentioned(false) is called.
 */
package com.drarodor.ysz.home.bean;

public class AttentionFunctionItem {

    private String functionId;
    private String functionName;
    private boolean isAttentioned=true;

    public String getFunctionId() {
        return functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public boolean isAttentioned() {
        return isAttentioned;
    }

    public void setAttentioned(boolean attentioned) {
        isAttentioned = attentioned;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
