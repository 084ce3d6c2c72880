/*
 * Query for borrowed and returned items, narrowed by group code, patient id and a scanned barcode.
 * Implements Serializable itself rather than extending a shared base class.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 借还物品查询
 */
public class ConsumablesQuery implements Serializable{

    private static final long serialVersionUID = 8054330944614148491L;
    private String groupCode; // 分组Code
    private String patientId; // 病人Id
    /**
     * Comes straight from a scan; no format check is made here.
     */
    private String barCode; //  条码
    public String getBarCode() {
        return barCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
