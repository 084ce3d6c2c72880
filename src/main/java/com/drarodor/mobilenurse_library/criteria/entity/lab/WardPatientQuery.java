/*
 * Query input for a ward's specimen lists. It adds a function code and a group code to the patient
 * parameters inherited from the base class.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BasePatientParam;

/**
 * 病区未采、已采标本查询输入
 */
public class WardPatientQuery extends BasePatientParam {
    private static final long serialVersionUID = 4199738025825441620L;
    /**
     * 请求变更的功能点编码
     */
    private String functionCode;

    /**
     * 采用组
     */
    private String groupCode;

    public String getFunctionCode() {
        return functionCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Both fields start null and are stored without checks.
     */
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
