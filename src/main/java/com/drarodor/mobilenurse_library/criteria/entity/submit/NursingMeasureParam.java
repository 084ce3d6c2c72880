/*
 * A BaseSubmit subclass that adds one field, a nurse measure option code, stored and returned as
 * is.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class NursingMeasureParam extends BaseSubmit {
    private String nurseMeasureOptionCode;

    public String getNurseMeasureOptionCode() {
        return nurseMeasureOptionCode;
    }

    public void setNurseMeasureOptionCode(String nurseMeasureOptionCode) {
        this.nurseMeasureOptionCode = nurseMeasureOptionCode;
    }
}
