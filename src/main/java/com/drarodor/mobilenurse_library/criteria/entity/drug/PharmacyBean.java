/*
 * Pharmacy entry that can be used wherever a SelectNameCode is expected. getCode and getName are
 * overridden to return the pharmacy code and name, so the base type yields pharmacyCode and
 * pharmacyName. isPIVAS turns the type string into a boolean.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

/**
 * Description: 药房信息
 */
public class PharmacyBean extends SelectNameCode {
    private static final long serialVersionUID = -8373901284687688154L;
    /**
     * 药房编码
     */
    private String pharmacyCode;
    /**
     * 药房名称
     */
    private String pharmacyName;
    /**
     * 药房类型，"1"表示静脉配置中心
     */
    private String pharmacyType;

    /**
     * Returns pharmacyCode, so a code read through the SelectNameCode type equals getPharmacyCode.
     */
    @Override
    public String getCode() {
        return pharmacyCode;
    }

    /**
     * Returns pharmacyName, so a name read through the SelectNameCode type equals getPharmacyName.
     */
    @Override
    public String getName() {
        return pharmacyName;
    }

    public String getPharmacyCode() {
        return pharmacyCode;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPharmacyType() {
        return pharmacyType;
    }

    /**
     * Null-safe exact comparison: null, "" and " 1" all give false, and only "1" gives true.
     */
    public boolean isPIVAS() {
        return pharmacyType != null && pharmacyType.equals("1");
    }

    public void setPharmacyCode(String pharmacyCode) {
        this.pharmacyCode = pharmacyCode;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setPharmacyType(String pharmacyType) {
        this.pharmacyType = pharmacyType;
    }
}
