/*
 * Argument bean that links a registration to hospital-side identifiers (encounter number, hosMrId,
 * hospital patient id) and a visit type, on top of the BaseNethosArgs fields. It implements
 * Serializable but declares no serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing fields makes earlier serialized forms unreadable. Whether the inherited
 * fields are serialized too depends on whether BaseNethosArgs is itself Serializable.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

import java.io.Serializable;

public class SavePatientArgs extends BaseNethosArgs implements Serializable {

    private String encounterNo;
    private String hosMrId;
    private String hosPatientId;
    private String registerId;
    private String visitType;

    public String getEncounterNo() {
        return encounterNo;
    }

    public String getHosMrId() {
        return hosMrId;
    }

    public String getHosPatientId() {
        return hosPatientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setHosMrId(String hosMrId) {
        this.hosMrId = hosMrId;
    }

    public void setHosPatientId(String hosPatientId) {
        this.hosPatientId = hosPatientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
