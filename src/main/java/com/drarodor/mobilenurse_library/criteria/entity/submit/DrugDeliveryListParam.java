/*
 * Parameters for the drug delivery list: a barcode, a pharmacy code, a group code and the
 * processing nurse's id and name. setDeliveryDrugParam fills every field at once, taking two
 * values from a DrugDeliveryListInfoBean and three from AppConstants.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;

import java.io.Serializable;

import app.dictcache.AppConstants;

/**
 * 送药列表参数实体.
 */
public class DrugDeliveryListParam implements Serializable{
    private static final long serialVersionUID = 8225706678082467496L;
    private String processingNurseId; // 处理护士id
    private String processingNurseName; //处理护士签名
    private String barCode; // 条码
    private String pharmacyCode; // 药房code
    private String groupCode; // 分组code

    public String getBarCode() {
        return barCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPharmacyCode() {
        return pharmacyCode;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * Uses the setters, so any values set earlier are overwritten. A null bean throws a
     * NullPointerException at the first line, before any field changes.
     */
    public void setDeliveryDrugParam(DrugDeliveryListInfoBean deliveryListInfoBean) {
        setBarCode(deliveryListInfoBean.getBarCode());
        setPharmacyCode(deliveryListInfoBean.getPharmacyCode());
        // The AppConstants values are read at call time, so calling this before they are set
        // copies whatever those getters return then, possibly null.
        setGroupCode(AppConstants.getAppId());
        setProcessingNurseId(AppConstants.getDoctorHisId());
        setProcessingNurseName(AppConstants.getDoctorName());
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPharmacyCode(String pharmacyCode) {
        this.pharmacyCode = pharmacyCode;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public void setProcessingNurseName(String processingNurseName) {
        this.processingNurseName = processingNurseName;
    }
}
