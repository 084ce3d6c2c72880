/*
 * Stores one node's name, code, status text and colour, message, failure reason and flags, plus a
 * list of MeltaTecOperationBtnBean entries. It is a mutable bean with plain getters and setters
 * and no logic.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import java.util.List;

/**
 * One step of a transfer, held in MeltaTecDetailInfoBean.nodeList. It is not Serializable,
 * which blocks serialization of a detail bean whose node list is non-empty.
 */
public class MeltaTecNodeBean {

    private String nodeName;
    private String nodeCode;
    /**
     * This flag is an int rather than a boolean. It reads 0 until set, and no allowed values are
     * checked here.
     */
    private int currentNodeFlag;
    private String message;
    /**
     * The failure reason is plain text kept independent of nodeStatusName, so setting one never
     * changes the other.
     */
    private String failureReason;
    private String nodeStatusName;
    private String nodeStatusNameColor;
    /**
     * This defaults to false, unlike BaseFlowLineNode.operationFlag, which starts true.
     */
    private boolean operationFlag;
    /**
     * The list starts null. getOperationButtonList returns this reference itself and
     * setOperationButtonList stores the caller's list, so the bean and its callers share a single
     * list.
     */
    private List<MeltaTecOperationBtnBean> operationButtonList;

    public int getCurrentNodeFlag() {
        return currentNodeFlag;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getMessage() {
        return message;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeStatusName() {
        return nodeStatusName;
    }

    public String getNodeStatusNameColor() {
        return nodeStatusNameColor;
    }

    public List<MeltaTecOperationBtnBean> getOperationButtonList() {
        return operationButtonList;
    }

    public boolean isOperationFlag() {
        return operationFlag;
    }

    public void setCurrentNodeFlag(int currentNodeFlag) {
        this.currentNodeFlag = currentNodeFlag;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeStatusName(String nodeStatusName) {
        this.nodeStatusName = nodeStatusName;
    }

    public void setNodeStatusNameColor(String nodeStatusNameColor) {
        this.nodeStatusNameColor = nodeStatusNameColor;
    }

    public void setOperationButtonList(List<MeltaTecOperationBtnBean> operationButtonList) {
        this.operationButtonList = operationButtonList;
    }

    public void setOperationFlag(boolean operationFlag) {
        this.operationFlag = operationFlag;
    }
}
