/*
 * Holds a single diagnosis name string with a getter and setter.
 */
package com.drarodor.ysz.ixtevia.bean;

public class DoctorOrderDiagnoseBean {
    private String  diagName;

    public String getDiagName() {
        return diagName;
    }

    public void setDiagName(String diagName) {
        this.diagName = diagName;
    }
}
