/*
 * Records one action on an escort patrol entry: the escort's ID number, when it happened, which
 * nurse did it, the new state, and an optional reason for leaving the ward and a remark. All
 * values are stored unchecked.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 陪护巡视记录操作参数
 */
public class NortaVexRecordOperateParam extends BaseSubmit{
    private String groupCode; // 分组Code

    private String escortPersonIdNo; // 陪护人身份证号码
    /**
     * Primitive long, so an unset time is sent as 0, not null.
     */
    private long operateTime; // 操作时间
    private String nurseId; // 操作护士id
    private String nurseName; // 操作护士姓名
    /**
     * Free text; allowed states are not enforced here.
     */
    private String state; // 状态
    /**
     * Nothing links this reason to a particular state, so it can be set whatever the state is.
     */
    private String outWardReason; // 外出理由
    /**
     * Optional free text.
     */
    private String remark; // 备注

    public String getEscortPersonIdNo() {
        return escortPersonIdNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getNurseId() {
        return nurseId;
    }

    public String getNurseName() {
        return nurseName;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public String getOutWardReason() {
        return outWardReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public void setEscortPersonIdNo(String escortPersonIdNo) {
        this.escortPersonIdNo = escortPersonIdNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setNurseId(String nurseId) {
        this.nurseId = nurseId;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public void setOutWardReason(String outWardReason) {
        this.outWardReason = outWardReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }
}
