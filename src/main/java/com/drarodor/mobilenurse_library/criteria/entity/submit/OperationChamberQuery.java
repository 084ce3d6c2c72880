/*
 * A BaseSubmit subclass carrying the filters for an operation chamber list request: an all flag, a
 * chamber name and an operation room, each a String stored and returned unchanged with no default.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 手术间列表查询参数
 */

public class OperationChamberQuery extends BaseSubmit {

    private String allFlag;
    private String operationChamberName;
    private String operationRoom;

    public String getAllFlag() {
        return allFlag;
    }

    public String getOperationChamberName() {
        return operationChamberName;
    }

    public String getOperationRoom() {
        return operationRoom;
    }

    public void setAllFlag(String allFlag) {
        this.allFlag = allFlag;
    }

    public void setOperationChamberName(String operationChamberName) {
        this.operationChamberName = operationChamberName;
    }

    public void setOperationRoom(String operationRoom) {
        this.operationRoom = operationRoom;
    }

}
