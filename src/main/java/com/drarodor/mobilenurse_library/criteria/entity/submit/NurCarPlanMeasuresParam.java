/*
 * A serializable bean pairing a care plan code and name with a nurse measure value and its code;
 * its four fields are only stored and returned by plain setters and getters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

public class NurCarPlanMeasuresParam implements Serializable {
    private static final long serialVersionUID = 2103823405491631275L;
    /**
     * The fields are protected, so subclasses and classes in this package can write them directly
     * without going through the setters.
     */
    protected String carePlanCode;
    protected String carePlanName;
    protected String nurseMeasureValue;
    protected String nurseMeasureValueCode;

    public String getCarePlanCode() {
        return carePlanCode;
    }

    public String getCarePlanName() {
        return carePlanName;
    }

    public String getNurseMeasureValue() {
        return nurseMeasureValue;
    }

    public String getNurseMeasureValueCode() {
        return nurseMeasureValueCode;
    }

    public void setCarePlanCode(String carePlanCode) {
        this.carePlanCode = carePlanCode;
    }

    public void setCarePlanName(String carePlanName) {
        this.carePlanName = carePlanName;
    }

    public void setNurseMeasureValue(String nurseMeasureValue) {
        this.nurseMeasureValue = nurseMeasureValue;
    }

    public void setNurseMeasureValueCode(String nurseMeasureValueCode) {
        this.nurseMeasureValueCode = nurseMeasureValueCode;
    }
}
