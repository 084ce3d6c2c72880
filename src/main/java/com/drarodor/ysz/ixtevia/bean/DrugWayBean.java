/*
 * Links one drug code to an administration code and name plus an input code. Each field is a plain
 * String read and written through its getter and setter, with no defaults or checks.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

public class DrugWayBean implements Serializable{

    /**
     * The code and name are stored separately and are never checked against each other.
     */
    private String administrationCode;
    private String administrationName;
    private String drugCode;
    private String inputCode;

    public String getAdministrationCode() {
        return administrationCode;
    }

    public String getAdministrationName() {
        return administrationName;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setAdministrationCode(String administrationCode) {
        this.administrationCode = administrationCode;
    }

    public void setAdministrationName(String administrationName) {
        this.administrationName = administrationName;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }
}
