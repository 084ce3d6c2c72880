/*
 * Holds three counts as Number values, each read and written independently with no defaults, so
 * any getter returns null until its setter runs.
 */
package com.drarodor.ysz.nursinghome.bean;

public class NursingOrderNum {
    /**
     * Number lets each count hold an integer or decimal type.
     */
    private Number readyToTreatmentNumber;
    private Number treatingNumber;
    private Number treatedNumber;

    public Number getReadyToTreatmentNumber() {
        return readyToTreatmentNumber;
    }

    public Number getTreatedNumber() {
        return treatedNumber;
    }

    public Number getTreatingNumber() {
        return treatingNumber;
    }

    public void setReadyToTreatmentNumber(Number readyToTreatmentNumber) {
        this.readyToTreatmentNumber = readyToTreatmentNumber;
    }

    public void setTreatedNumber(Number treatedNumber) {
        this.treatedNumber = treatedNumber;
    }

    public void setTreatingNumber(Number treatingNumber) {
        this.treatingNumber = treatingNumber;
    }
}
