/*
 * Carries the fields of one accept request as a plain mutable holder: a bill number, a nursing
 * group code, and the id and name of the processing nurse. Each field is a String that stays null
 * until its setter is called, and each getter returns exactly what was last set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 病区给药台-接受执行单
 */

public class EvlaZaAcceptParam extends BaseSubmit {

    private String billNo;
    private String groupCode;
    private String processingNurseId;
    private String processingNurseName;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public void setProcessingNurseName(String processingNurseName) {
        this.processingNurseName = processingNurseName;
    }
}
