/*
 * Holds the fields shared by flow-line nodes and leaves the content type P to subclasses;
 * SpecimenNode, for example, fixes P to SpecimenItem. Every member is a plain getter or setter
 * over a mutable field. Two fields start with non-zero defaults: operationFlag starts true and
 * nodeContentList starts as an empty ArrayList.
 */
package com.drarodor.mobilenurse_library.criteria.entity.flow_line;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 流程节点基类 适配各流程节点的公共属性。
 *
 */
public class BaseFlowLineNode<P> implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form readable across compatible field changes.
     * Changing this number makes nodes serialized earlier unreadable.
     */
    private static final long serialVersionUID = 3613992915821139001L;

    private String nodeCode;
    //节点名称
    private String nodeName;
    //节点状态
    private int nodeStatus;
    //节点状态显示文字
    private String nodeStatusText;
    //节点状态文字是否显示
    private boolean nodeStatusVisible;
    //节点操作类别
    private String operationType;
    //节点提示语
    private String promptMessage;
    //节点扫描步骤
    private String scanSteps;
    //排序代码
    private int sortNo;
    //操作标识，默认为 true
    private boolean operationFlag=true;
    //折叠标识
    private boolean foldable;
    //节点内容
    private List<P> nodeContentList = new ArrayList<>();

    public String getNodeCode() {
        return nodeCode;
    }

    /**
     * Returns the live list, so adding to the result changes this node's contents directly.
     */
    public List<P> getNodeContentList() {
        return nodeContentList;
    }

    public String getNodeName() {
        return nodeName;
    }

    public int getNodeStatus() {
        return nodeStatus;
    }

    public String getNodeStatusText() {
        return nodeStatusText;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public String getScanSteps() {
        return scanSteps;
    }

    public int getSortNo() {
        return sortNo;
    }

    public boolean isFoldable() {
        return foldable;
    }

    public boolean isNodeStatusVisible() {
        return nodeStatusVisible;
    }

    public boolean isOperationFlag() {
        return operationFlag;
    }

    public void setFoldable(boolean foldable) {
        this.foldable = foldable;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    /**
     * Replaces the field with the caller's list reference rather than copying the elements into
     * the existing list.
     */
    public void setNodeContentList(List<P> nodeContentList) {
        this.nodeContentList = nodeContentList;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeStatus(int nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public void setNodeStatusText(String nodeStatusText) {
        this.nodeStatusText = nodeStatusText;
    }

    public void setNodeStatusVisible(boolean nodeStatusVisible) {
        this.nodeStatusVisible = nodeStatusVisible;
    }

    public void setOperationFlag(boolean operationFlag) {
        this.operationFlag = operationFlag;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    public void setScanSteps(String scanSteps) {
        this.scanSteps = scanSteps;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }
}
