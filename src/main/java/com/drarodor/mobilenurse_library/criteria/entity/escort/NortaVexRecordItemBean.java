/*
 * Holds one entry with an operating time, the nurse who acted, a state with its name and colour, a
 * remark, and out-of-ward and back-to-ward times with a reason. NortaVexRecordRecordBean keeps a
 * list of these. Fields are set with no checks, and the class holds no logic.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

public class NortaVexRecordItemBean {
    /**
     * The three time fields are primitive long, so an unset time reads 0; a bean where only
     * outWardTime was set still returns 0 from getBackWardTime.
     */
    private long operateTime;
    private String nurseId;
    private String nurseName;
    /**
     * state, stateName and stateColor are independent strings, and none is derived from another.
     */
    private String state;
    private String stateName;
    private String  remark;
    private long  outWardTime;
    private long  backWardTime;
    private String  outWardReason;
    private String stateColor;

    public long getBackWardTime() {
        return backWardTime;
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

    public long getOutWardTime() {
        return outWardTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getStateColor() {
        return stateColor;
    }

    public String getStateName() {
        return stateName;
    }

    public void setBackWardTime(long backWardTime) {
        this.backWardTime = backWardTime;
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

    /**
     * Takes a primitive long, so passing a null Long throws NullPointerException on unboxing.
     */
    public void setOutWardTime(long outWardTime) {
        this.outWardTime = outWardTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateColor(String stateColor) {
        this.stateColor = stateColor;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
