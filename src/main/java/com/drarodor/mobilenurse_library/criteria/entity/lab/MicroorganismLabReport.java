/*
 * Holds one microbiology report row as plain serializable data with getters and setters and no
 * logic. The organism, spectrum and result type are display strings, the two times are boxed Long
 * milliseconds, and any field may be null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import java.io.Serializable;

/**
 * One microbiology report of a patient: the test and specimen, the organism found (bioName) and its drug-sensitivity spectrum, result type and times (millis).
 */
public class MicroorganismLabReport implements Serializable {
    private String labNo;
    private String specimen;
    private String bioName;
    /**
     * spectrum is a single string; this class does not split it into per-drug results.
     */
    private String spectrum;
    private String resultTypeName;
    /**
     * reqDateTime and executeDateTime are independent boxed times; nothing orders them, and
     * unboxing a null one throws.
     */
    private Long reqDateTime;
    private Long executeDateTime;

    public String getLabNo() {
        return labNo;
    }

    public void setLabNo(String labNo) {
        this.labNo = labNo;
    }

    public String getSpecimen() {
        return specimen;
    }

    public void setSpecimen(String specimen) {
        this.specimen = specimen;
    }

    public String getBioName() {
        return bioName;
    }

    public void setBioName(String bioName) {
        this.bioName = bioName;
    }

    public String getSpectrum() {
        return spectrum;
    }

    public void setSpectrum(String spectrum) {
        this.spectrum = spectrum;
    }

    public String getResultTypeName() {
        return resultTypeName;
    }

    public void setResultTypeName(String resultTypeName) {
        this.resultTypeName = resultTypeName;
    }

    public Long getReqDateTime() {
        return reqDateTime;
    }

    public void setReqDateTime(Long reqDateTime) {
        this.reqDateTime = reqDateTime;
    }

    public Long getExecuteDateTime() {
        return executeDateTime;
    }

    public void setExecuteDateTime(Long executeDateTime) {
        this.executeDateTime = executeDateTime;
    }
}
