/*
 * Serializable message carrying one allergy choice. It holds the allergy type, a slot for a
 * non-drug dictionary entry, a slot for a drug entry, and a flag. Nothing here forces exactly one
 * of the two slots to be filled, so readers must check which one is non-null.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

public class AllergyMsgBean implements Serializable {

    /**
     * 过敏源类型
     */
    private String allergyType;

    /**
     * 是否需要更新历史过敏列表
     */
    private boolean needPutAllergyList = true;

    /**
     * 非药物过敏
     */
    private BaseDictBean baseDictBean;
    /**
     * 药物过敏
     */
    private DrugAllergyBean drugAllergyBean;

    public String getAllergyType() {
        return allergyType;
    }

    public BaseDictBean getBaseDictBean() {
        return baseDictBean;
    }

    public DrugAllergyBean getDrugAllergyBean() {
        return drugAllergyBean;
    }

    public boolean isNeedPutAllergyList() {
        return needPutAllergyList;
    }

    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    public void setBaseDictBean(BaseDictBean baseDictBean) {
        this.baseDictBean = baseDictBean;
    }

    public void setDrugAllergyBean(DrugAllergyBean drugAllergyBean) {
        this.drugAllergyBean = drugAllergyBean;
    }

    public void setNeedPutAllergyList(boolean needPutAllergyList) {
        this.needPutAllergyList = needPutAllergyList;
    }
}
