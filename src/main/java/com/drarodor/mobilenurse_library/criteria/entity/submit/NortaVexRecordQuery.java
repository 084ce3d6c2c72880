/*
 * Looks up escort patrol records by group code and the escort's ID number, with no time range or
 * paging.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 陪护巡视记录查询
 */
public class NortaVexRecordQuery extends BaseSubmit{
    private String groupCode; // 分组Code

    private String escortPersonIdNo; // 陪护人身份证号码

    public String getEscortPersonIdNo() {
        return escortPersonIdNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setEscortPersonIdNo(String escortPersonIdNo) {
        this.escortPersonIdNo = escortPersonIdNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
