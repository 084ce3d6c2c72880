/*
 * A plain serializable pair of a measure option code and its name, set and read through accessors
 * with no checks. Its code field shares its name with nurseMeasureOptionCode in
 * NursingMeasuresEntity.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import java.io.Serializable;

/**
 * <p>Description  : 护理措施类别实体.</p>
 */
public class NursingMeasuresTypeEntity implements Serializable {
    private static final long serialVersionUID = 609730491078490878L;
    private String nurseMeasureOptionCode;
    private String nurseMeasureOptionName;

    public String getNurseMeasureOptionCode() {
        return nurseMeasureOptionCode;
    }

    public String getNurseMeasureOptionName() {
        return nurseMeasureOptionName;
    }

    public void setNurseMeasureOptionCode(String nurseMeasureOptionCode) {
        this.nurseMeasureOptionCode = nurseMeasureOptionCode;
    }

    public void setNurseMeasureOptionName(String nurseMeasureOptionName) {
        this.nurseMeasureOptionName = nurseMeasureOptionName;
    }
}
