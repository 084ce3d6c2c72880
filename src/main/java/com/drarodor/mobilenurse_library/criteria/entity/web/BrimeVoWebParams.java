/*
 * Bundles what an operation transfer screen needs: a permission flag, a set of int-coded group
 * flags, the operation and patient objects, and a list of flow-line nodes. Each group flag is read
 * from AppConstants when the object is constructed, passed through BooleanConvertEnum.getCode, and
 * then held as a plain int that a setter can overwrite. No method derives one field from another.
 * Callers must therefore fill operationInfo, patientInfo and transferFlowNodeList themselves
 * before handing the object on.
 */
package com.drarodor.mobilenurse_library.criteria.entity.web;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import java.io.Serializable;
import java.util.List;

import app.dictcache.AppConstants;

/**
 * 手术转运参数的封装
 */

public class BrimeVoWebParams implements Serializable {
    /**
     * Fixed so that instances serialized earlier can still be deserialized; changing this value,
     * or changing field types, makes those earlier streams unreadable.
     */
    private static final long serialVersionUID = -709045456532248662L;
    /**
     * Has no initializer, so it stays 0 until setHavePermission is called.
     */
    private int havePermission;
    /**
     * These initializers run once per construction, so each instance keeps the AppConstants state
     * of that moment and does not see a later change of group. On Java deserialization the values
     * come from the stream instead of being read again.
     */
    private int isOperationGroup = BooleanConvertEnum.getCode(AppConstants.isOperationGroup());
    private int isEmergencyGroup = BooleanConvertEnum.getCode(AppConstants.isEmergencyGroup());
    private int isCommonGroup = BooleanConvertEnum.getCode(AppConstants.isCommonGroup());
    /**
     * Read from its own AppConstants method rather than combined from isCommonGroup and
     * isEmergencyGroup, so overriding either of those through a setter leaves this value
     * unchanged.
     */
    private int isCommonOrEmergencyGroup = BooleanConvertEnum.getCode(AppConstants.isCommonOrEmergencyGroup());
    private int isPACUGroup = BooleanConvertEnum.getCode(AppConstants.isPacuGroup());
    private int isOperationWaitingRoom = BooleanConvertEnum.getCode(AppConstants.isOperationWaitingRoomGroup());
    private int isICUGroup = BooleanConvertEnum.getCode(AppConstants.isIcuGroup());
    private int isInterventionGroup = BooleanConvertEnum.getCode(AppConstants.isInterventionGroup());
    /**
     * Like the combined common/emergency flag, this does not follow later changes to isPACUGroup
     * or isInterventionGroup.
     */
    private int isPACUOrInterventionGroup = BooleanConvertEnum.getCode(AppConstants.isPacuOrInterventionGroup());

    private IxriRio operationInfo;
    private Soldevik patientInfo;
    /**
     * Null until setTransferFlowNodeList is called; the list reference is stored as given, so
     * later changes made to that list are visible through the getter.
     */
    private List<BaseFlowLineNode<CommonNameCode>> transferFlowNodeList;


    public int getHavePermission() {
        return havePermission;
    }

    public int getIsCommonGroup() {
        return isCommonGroup;
    }

    public int getIsCommonOrEmergencyGroup() {
        return isCommonOrEmergencyGroup;
    }

    public int getIsEmergencyGroup() {
        return isEmergencyGroup;
    }

    public int getIsICUGroup() {
        return isICUGroup;
    }

    public int getIsInterventionGroup() {
        return isInterventionGroup;
    }

    public int getIsOperationGroup() {
        return isOperationGroup;
    }

    public int getIsOperationWaitingRoom() {
        return isOperationWaitingRoom;
    }

    public int getIsPACUGroup() {
        return isPACUGroup;
    }

    public int getIsPACUOrInterventionGroup() {
        return isPACUOrInterventionGroup;
    }

    public IxriRio getOperationInfo() {
        return operationInfo;
    }

    public Soldevik getPatientInfo() {
        return patientInfo;
    }

    public List<BaseFlowLineNode<CommonNameCode>> getTransferFlowNodeList() {
        return transferFlowNodeList;
    }

    /**
     * The setters replace the constructed values outright and do no range check on the int they
     * receive.
     */
    public void setHavePermission(int havePermission) {
        this.havePermission = havePermission;
    }

    public void setIsCommonGroup(int isCommonGroup) {
        this.isCommonGroup = isCommonGroup;
    }

    public void setIsCommonOrEmergencyGroup(int isCommonOrEmergencyGroup) {
        this.isCommonOrEmergencyGroup = isCommonOrEmergencyGroup;
    }

    public void setIsEmergencyGroup(int isEmergencyGroup) {
        this.isEmergencyGroup = isEmergencyGroup;
    }

    public void setIsICUGroup(int isICUGroup) {
        this.isICUGroup = isICUGroup;
    }

    public void setIsInterventionGroup(int isInterventionGroup) {
        this.isInterventionGroup = isInterventionGroup;
    }

    public void setIsOperationGroup(int isOperationGroup) {
        this.isOperationGroup = isOperationGroup;
    }

    public void setIsOperationWaitingRoom(int isOperationWaitingRoom) {
        this.isOperationWaitingRoom = isOperationWaitingRoom;
    }

    public void setIsPACUGroup(int isPACUGroup) {
        this.isPACUGroup = isPACUGroup;
    }

    public void setIsPACUOrInterventionGroup(int isPACUOrInterventionGroup) {
        this.isPACUOrInterventionGroup = isPACUOrInterventionGroup;
    }

    public void setOperationInfo(IxriRio operationInfo) {
        this.operationInfo = operationInfo;
    }

    public void setPatientInfo(Soldevik patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void setTransferFlowNodeList(List<BaseFlowLineNode<CommonNameCode>> transferFlowNodeList) {
        this.transferFlowNodeList = transferFlowNodeList;
    }
}
