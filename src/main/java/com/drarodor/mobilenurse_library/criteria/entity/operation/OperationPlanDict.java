/*
 * Serializable container for four CommonItemChoiceBean lists: chamber, class, room and status.
 * Each list is set and returned as a whole reference, with no validation or copying.
 */
package com.drarodor.mobilenurse_library.criteria.entity.operation;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure, and adding or
 * renaming a field breaks deserializing earlier streams. Writing a non-empty list also needs
 * CommonItemChoiceBean to be Serializable.
 */
public class OperationPlanDict implements Serializable{

    private List<CommonItemChoiceBean> operationChamberDict;
    private List<CommonItemChoiceBean> operationClassDict;
    private List<CommonItemChoiceBean> operationRoomDict;
    private List<CommonItemChoiceBean> operationStatusDict;

    
    /**
     * Each getter returns the stored list itself, which is null until its setter runs, so a
     * caller's changes show in this object.
     */
    public List<CommonItemChoiceBean> getOperationChamberDict() {
        return operationChamberDict;
    }

    public List<CommonItemChoiceBean> getOperationClassDict() {
        return operationClassDict;
    }

    public List<CommonItemChoiceBean> getOperationRoomDict() {
        return operationRoomDict;
    }

    public List<CommonItemChoiceBean> getOperationStatusDict() {
        return operationStatusDict;
    }

    public void setOperationChamberDict(List<CommonItemChoiceBean> operationChamberDict) {
        this.operationChamberDict = operationChamberDict;
    }

    public void setOperationClassDict(List<CommonItemChoiceBean> operationClassDict) {
        this.operationClassDict = operationClassDict;
    }

    public void setOperationRoomDict(List<CommonItemChoiceBean> operationRoomDict) {
        this.operationRoomDict = operationRoomDict;
    }

    public void setOperationStatusDict(List<CommonItemChoiceBean> operationStatusDict) {
        this.operationStatusDict = operationStatusDict;
    }


}
