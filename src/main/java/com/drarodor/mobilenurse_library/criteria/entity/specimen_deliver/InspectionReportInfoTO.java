/*
 * Holds one specimen row of an inspection report: the patient, the bed label, the bar code and the
 * specimen. It also holds the sample, arrival and receipt times and a transport state. The times
 * and the state are primitives, so a value that was never set reads 0, never null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

public class InspectionReportInfoTO {

    private String patientId;
    private String patientName;
    private String bedLabel;
    private String barCode;
    private String specimen;
    /**
     * Each time starts at 0 and stays 0 until its setter is called, so 0 is the only marker for a
     * time that was never set.
     */
    private long spcmSampleDateTime = 0;
    private long arriveDateTime = 0;
    private long receiveDateTime = 0;
    /**
     * setTransportState stores any int it receives, with no check against the three values noted
     * here.
     */
    private int transportState = 0;//  0 是没有到达 1 是有到达标识 2 是有已领取标识

    private String index;


    public long getArriveDateTime() {
        return arriveDateTime;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getIndex() {
        return index;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public long getReceiveDateTime() {
        return receiveDateTime;
    }

    public long getSpcmSampleDateTime() {
        return spcmSampleDateTime;
    }

    public String getSpecimen() {
        return specimen;
    }

    public int getTransportState() {
        return transportState;
    }

    public void setArriveDateTime(long arriveDateTime) {
        this.arriveDateTime = arriveDateTime;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setReceiveDateTime(long receiveDateTime) {
        this.receiveDateTime = receiveDateTime;
    }

    public void setSpcmSampleDateTime(long spcmSampleDateTime) {
        this.spcmSampleDateTime = spcmSampleDateTime;
    }

    public void setSpecimen(String specimen) {
        this.specimen = specimen;
    }

    public void setTransportState(int transportState) {
        this.transportState = transportState;
    }
}
