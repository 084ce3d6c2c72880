/*
 * Holds the parameters for recording that an oral medication record was verified: the verifier's
 * name and ID, the verification time, and the ID of the record it applies to. It is a Serializable
 * data holder with plain getters and setters and no validation.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import java.io.Serializable;

/**
 * 口服药核对参数
 */
public class OralMedsVerifyParam implements Serializable {
    /**
     * Fixed version ID; changing it breaks deserialization of instances written with the old
     * value.
     */
    private static final long serialVersionUID = 2723854252062645204L;
    /**
     * 口服药品核对人
     */
    private String oralMedicationVerifier;
    /**
     * 口服药品核对人ID
     */
    private String oralMedicationVerifierId;
    /**
     * 口服药品核对时间
     */
    private Long oralMedicationVerifyTime;
    /**
     * 记录ID
     */
    private String recordId;

    public String getOralMedicationVerifier() {
        return oralMedicationVerifier;
    }

    public String getOralMedicationVerifierId() {
        return oralMedicationVerifierId;
    }

    /**
     * Null when no time was set, since the field is a boxed Long.
     */
    public Long getOralMedicationVerifyTime() {
        return oralMedicationVerifyTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setOralMedicationVerifier(String oralMedicationVerifier) {
        this.oralMedicationVerifier = oralMedicationVerifier;
    }

    public void setOralMedicationVerifierId(String oralMedicationVerifierId) {
        this.oralMedicationVerifierId = oralMedicationVerifierId;
    }

    public void setOralMedicationVerifyTime(Long oralMedicationVerifyTime) {
        this.oralMedicationVerifyTime = oralMedicationVerifyTime;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
