/*
 * Holds one confirmation request: the bill and group it applies to, who confirmed it and when, and
 * an optional memo. Each value is set one by one through setters, with no checks between them.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 病区给药台-药学确认
 */

public class EvlaZaCheckParam extends BaseSubmit {
    /**
     * This is a primitive long, so an unset time reads as 0 instead of null, unlike the Long time
     * fields used elsewhere in this package.
     */
    private long drugVerifyDateTime;
    private String drugVerifyNurseId;
    private String drugVerifyNurseName;
    private String groupCode;
    private String billNo;
    /**
     * 药学确认备注信息
     */
    private String memo;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public long getDrugVerifyDateTime() {
        return drugVerifyDateTime;
    }

    public void setDrugVerifyDateTime(long drugVerifyDateTime) {
        this.drugVerifyDateTime = drugVerifyDateTime;
    }

    public String getDrugVerifyNurseId() {
        return drugVerifyNurseId;
    }

    public void setDrugVerifyNurseId(String drugVerifyNurseId) {
        this.drugVerifyNurseId = drugVerifyNurseId;
    }

    public String getDrugVerifyNurseName() {
        return drugVerifyNurseName;
    }

    public void setDrugVerifyNurseName(String drugVerifyNurseName) {
        this.drugVerifyNurseName = drugVerifyNurseName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
