/*
 * Describes one operation entry by a code, a display name, a parent code and an int flag. It is a
 * mutable bean whose getters return exactly what the setters stored.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

public class MeltaTecOperationBtnBean {

    private String nodeButtonCode;
    private String nodeButtonCodeName;
    /**
     * This holds a code string, not an object reference, so nothing here checks that it matches
     * any entry's nodeButtonCode.
     */
    private String parentNodeButtonCode;
    /**
     * The flag is an int that reads 0 until set, and no allowed values are enforced here.
     */
    private int failureReasonFlag;

    public int getFailureReasonFlag() {
        return failureReasonFlag;
    }

    public String getNodeButtonCode() {
        return nodeButtonCode;
    }

    public String getNodeButtonCodeName() {
        return nodeButtonCodeName;
    }

    public String getParentNodeButtonCode() {
        return parentNodeButtonCode;
    }

    public void setFailureReasonFlag(int failureReasonFlag) {
        this.failureReasonFlag = failureReasonFlag;
    }

    public void setNodeButtonCode(String nodeButtonCode) {
        this.nodeButtonCode = nodeButtonCode;
    }

    public void setNodeButtonCodeName(String nodeButtonCodeName) {
        this.nodeButtonCodeName = nodeButtonCodeName;
    }

    public void setParentNodeButtonCode(String parentNodeButtonCode) {
        this.parentNodeButtonCode = parentNodeButtonCode;
    }
}
