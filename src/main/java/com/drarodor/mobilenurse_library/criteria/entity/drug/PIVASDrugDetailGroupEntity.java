/*
 * Serializable group of drug details that share one group number, together with that group's bed
 * label and nursing class code. It only stores values. The DrugDetailEntity list is held by
 * reference and is set and read as a whole.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import java.io.Serializable;
import java.util.List;

public class PIVASDrugDetailGroupEntity implements Serializable {
    /**
     * An explicit serialVersionUID fixes the serialized identity instead of letting Java derive it
     * from the class shape.
     */
    private static final long serialVersionUID = -5262719390332290146L;
    /**
     * 组号
     */
    private String groupNum;
    /**
     * 床标
     */
    private String bedLabel;
    /**
     * 护理等级代码
     */
    private String nursingClassCode;
    /**
     * 药品列表
     */
    private List<DrugDetailEntity> jpPharmacyDrugInfoList;

    public String getBedLabel() {
        return bedLabel;
    }

    public String getGroupNum() {
        return groupNum;
    }

    /**
     * Returns the stored list reference, not a copy; it is null until setJpPharmacyDrugInfoList is
     * called.
     */
    public List<DrugDetailEntity> getJpPharmacyDrugInfoList() {
        return jpPharmacyDrugInfoList;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setJpPharmacyDrugInfoList(List<DrugDetailEntity> jpPharmacyDrugInfoList) {
        this.jpPharmacyDrugInfoList = jpPharmacyDrugInfoList;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }
}
