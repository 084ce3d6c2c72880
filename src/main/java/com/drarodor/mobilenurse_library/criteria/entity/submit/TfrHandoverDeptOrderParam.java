/*
 * Serializable request bean for a batch hand-over between departments. It names the source
 * department, the receiving department, the operating nurse and an operation status, and lists the
 * record IDs the operation covers.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class shape, and any change to the fields alters it.
 */
public class TfrHandoverDeptOrderParam implements Serializable {
    /**
     * 科室代码
     */
    private String deptCode;
    /**
     * 操作护士ID
     */
    private String operatorId;
    /**
     * 操作护士姓名
     */
    private String operatorName;
    /**
     * 交接接收科室
     */
    private String receiveDeptCode;
    /**
     * 记录列表
     */
    private List<String> recordIds;
    /**
     * 操作标识
     */
    private String status;

    public String getDeptCode() {
        return deptCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getReceiveDeptCode() {
        return receiveDeptCode;
    }

    public List<String> getRecordIds() {
        return recordIds;
    }

    public String getStatus() {
        return status;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setReceiveDeptCode(String receiveDeptCode) {
        this.receiveDeptCode = receiveDeptCode;
    }

    /**
     * Keeps the caller's list reference, not a copy. Null and empty lists are accepted alike.
     */
    public void setRecordIds(List<String> recordIds) {
        this.recordIds = recordIds;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
