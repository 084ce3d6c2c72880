/*
 * Submits the verification of a check-order drug pickup: the barcode and type, the discharged
 * patient codes involved, and when and by which nurse the check was done.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

/**
 * 检查取药核对.
 */
public class PelroVexCheckVerifyParam extends BaseSubmit {

    private String barCode; // 条码
    private String type; // 类型A/B
    /**
     * Stored by reference, so later changes to the caller's list show up here; a null list stays
     * null.
     */
    private List<String> dischargePatientCodes;
    /**
     * Primitive long, so an unset verify time is sent as 0, not null.
     */
    private long verifyDateTime; // 核对时间
    private String verifyNurseId; // 核对执行护士id
    private String verifyNurseName; // 核对执行护士姓名

    public String getBarCode() {
        return barCode;
    }

    public List<String> getDischargePatientCodes() {
        return dischargePatientCodes;
    }

    public String getType() {
        return type;
    }

    public long getVerifyDateTime() {
        return verifyDateTime;
    }

    public String getVerifyNurseId() {
        return verifyNurseId;
    }

    public String getVerifyNurseName() {
        return verifyNurseName;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setDischargePatientCodes(List<String> dischargePatientCodes) {
        this.dischargePatientCodes = dischargePatientCodes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyDateTime(long verifyDateTime) {
        this.verifyDateTime = verifyDateTime;
    }

    public void setVerifyNurseId(String verifyNurseId) {
        this.verifyNurseId = verifyNurseId;
    }

    public void setVerifyNurseName(String verifyNurseName) {
        this.verifyNurseName = verifyNurseName;
    }

}
