/*
 * Serializable drug allergy entry: drug code, drug name, an int type and a selection flag, with
 * getters and setters only.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * 药品过敏Bean
 */
public class DrugAllergyBean implements Serializable {

    private String drugInfoCode;//药品代码
    private String drugName;//过敏药名称
    /**
     * Reads 0 until set; AllergyBean has a field with the same name and type.
     */
    private int drugType;//类型
    /**
     * Defaults to false and is included in the serialized state; its setter is setSelected, as in
     * BaseDictBean.
     */
    private boolean isSelected;//是否选中

    public String getDrugInfoCode() {
        return drugInfoCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public int getDrugType() {
        return drugType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDrugInfoCode(String drugInfoCode) {
        this.drugInfoCode = drugInfoCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugType(int drugType) {
        this.drugType = drugType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
