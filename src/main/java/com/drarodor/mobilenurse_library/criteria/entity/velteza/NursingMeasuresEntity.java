/*
 * Represents one nursing measure as a SelectNameCode, with getCode and getName returning the value
 * code and the value text. It also holds an option code, a sort number that may be null, and a
 * list of ExecuteEntity records. The option code's field name is shared with
 * NursingMeasuresTypeEntity, and NursingCarePlanEntity holds these measures in its list.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.ExecuteEntity;

import java.util.List;

/**
 * <p>Description  : 护理措施实体.</p>
 */
public class NursingMeasuresEntity extends SelectNameCode {
    private static final long serialVersionUID = 2407577315853572898L;
    private String nurseMeasureOptionCode;
    private String nurseMeasureValue;
    private String nurseMeasureValueCode;
    /**
     * This is a boxed Integer, so an unset sort number is null; int n =
     * getNurseMeasureValueSortNo() or a natural-order comparison then throws NullPointerException.
     */
    private Integer nurseMeasureValueSortNo;
    private List<ExecuteEntity> mnNurseMeasurePerformInfoPOJOList;

    /**
     * Returns nurseMeasureValueCode instead of the inherited value, the same string
     * getNurseMeasureValueCode gives.
     */
    @Override
    public String getCode() {
        return nurseMeasureValueCode;
    }

    public List<ExecuteEntity> getMnNurseMeasurePerformInfoPOJOList() {
        return mnNurseMeasurePerformInfoPOJOList;
    }

    /**
     * Returns nurseMeasureValue, so getName and getNurseMeasureValue always agree.
     */
    @Override
    public String getName() {
        return nurseMeasureValue;
    }

    public String getNurseMeasureOptionCode() {
        return nurseMeasureOptionCode;
    }

    public String getNurseMeasureValue() {
        return nurseMeasureValue;
    }

    public String getNurseMeasureValueCode() {
        return nurseMeasureValueCode;
    }

    public Integer getNurseMeasureValueSortNo() {
        return nurseMeasureValueSortNo;
    }

    public void setMnNurseMeasurePerformInfoPOJOList(List<ExecuteEntity> mnNurseMeasurePerformInfoPOJOList) {
        this.mnNurseMeasurePerformInfoPOJOList = mnNurseMeasurePerformInfoPOJOList;
    }

    public void setNurseMeasureOptionCode(String nurseMeasureOptionCode) {
        this.nurseMeasureOptionCode = nurseMeasureOptionCode;
    }

    public void setNurseMeasureValue(String nurseMeasureValue) {
        this.nurseMeasureValue = nurseMeasureValue;
    }

    public void setNurseMeasureValueCode(String nurseMeasureValueCode) {
        this.nurseMeasureValueCode = nurseMeasureValueCode;
    }

    public void setNurseMeasureValueSortNo(Integer nurseMeasureValueSortNo) {
        this.nurseMeasureValueSortNo = nurseMeasureValueSortNo;
    }
}
