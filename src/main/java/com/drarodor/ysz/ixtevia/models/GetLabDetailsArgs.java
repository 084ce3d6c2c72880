/*
 * Extends BaseNethosArgs with a single clinic item code String, stored unchecked.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

public class GetLabDetailsArgs extends BaseNethosArgs {


    private String clinicItemCode;


    public String getClinicItemCode() {
        return clinicItemCode;
    }

    public void setClinicItemCode(String clinicItemCode) {
        this.clinicItemCode = clinicItemCode;
    }
}
