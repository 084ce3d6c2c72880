/*
 * Holds two CommonConditionDict lists offered as schedule conditions. They are stored and returned
 * by reference, unchecked.
 */
package com.drarodor.mobilenurse_library.criteria.entity.operation;

import com.drarodor.framework.common.commonbusiness.dict.CommonConditionDict;

import java.util.List;

/**
 * Unlike every other bean here, this class does not implement Serializable, so Java-serializing an
 * object graph containing it throws NotSerializableException.
 */
public class OperationScheduleConditionDict {

    // 手术间
    private List<CommonConditionDict> operationChamberDict;

    // 是否急诊
    private List<CommonConditionDict> emergencyIndicatorDict;

    public List<CommonConditionDict> getEmergencyIndicatorDict() {
        return emergencyIndicatorDict;
    }

    public List<CommonConditionDict> getOperationChamberDict() {
        return operationChamberDict;
    }

    public void setEmergencyIndicatorDict(List<CommonConditionDict> emergencyIndicatorDict) {
        this.emergencyIndicatorDict = emergencyIndicatorDict;
    }

    public void setOperationChamberDict(List<CommonConditionDict> operationChamberDict) {
        this.operationChamberDict = operationChamberDict;
    }
}
