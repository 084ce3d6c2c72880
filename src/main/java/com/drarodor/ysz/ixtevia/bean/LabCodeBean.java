/*
 * Holds one clinic item as a code and name pair in two String fields, with plain getters and
 * setters and no defaults or validation.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

public class LabCodeBean implements Serializable {

    private String clinicItemCode;
    private String clinicItemName;

    public String getClinicItemCode() {
        return clinicItemCode;
    }

    public String getClinicItemName() {
        return clinicItemName;
    }

    public void setClinicItemCode(String clinicItemCode) {
        this.clinicItemCode = clinicItemCode;
    }

    public void setClinicItemName(String clinicItemName) {
        this.clinicItemName = clinicItemName;
    }
}
