/*
 * Query for the drug dispense bill list, keyed by bill number and group code, with the processing
 * nurse's id and name. It extends BaseSubmit like most sibling classes but declares no
 * serialVersionUID of its own.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * 取药列表
 */
public class DrugDispenseBillListQuery extends BaseSubmit {
    private String billNo;
    private String groupCode;
    /**
     * The nurse id and name are set separately, and nothing keeps them consistent with each other.
     */
    private String processingNurseId;
    private String processingNurseName;

    public String getBillNo() {
        return billNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public void setProcessingNurseName(String processingNurseName) {
        this.processingNurseName = processingNurseName;
    }
}
