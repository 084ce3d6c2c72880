/*
 * Carries what is needed to mark a drug delivery as arrived: the porter's id and password, the
 * bill number, the group code and a flag for whether the dispense bill must be scanned. The porter
 * fields can be set one at a time or together through setDeliveryArriveNurse.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 药品送达执行接口 参数
 */
public class DrugDeliveryArriveParam implements Serializable{

    private static final long serialVersionUID = -5600511047620568924L;

    private String porterId;
    /**
     * Held as a plain, non-transient String, so it is part of this object's serialized form.
     */
    private String porterPassword;
    private String billNo;
    private String groupCode;
    /**
     * Primitive boolean, so it can never be null.
     */
    private boolean needScanDispenseDrugBillCode; // 是否需要扫描发药单，默认false

    public String getBillNo() {
        return billNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPorterId() {
        return porterId;
    }

    public String getPorterPassword() {
        return porterPassword;
    }

    public boolean isNeedScanDispenseDrugBillCode() {
        return needScanDispenseDrugBillCode;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * Sets both porter fields in one call, overwriting anything set earlier through setPorterId or
     * setPorterPassword.
     */
    public void setDeliveryArriveNurse(String porterId, String porterPassword) {
        this.porterId = porterId;
        this.porterPassword = porterPassword;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setNeedScanDispenseDrugBillCode(boolean needScanDispenseDrugBillCode) {
        this.needScanDispenseDrugBillCode = needScanDispenseDrugBillCode;
    }

    public void setPorterId(String porterId) {
        this.porterId = porterId;
    }

    public void setPorterPassword(String porterPassword) {
        this.porterPassword = porterPassword;
    }
}
