/*
 * Seven int counters of waiting, in-treatment and treated visits, split into totals, personal and
 * team figures, with plain getters and setters. Each starts at 0. The class is Serializable, so
 * the counts can be written out and read back as one object.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * "personalReadyToTreatmentNumber":1,--个人待诊
 * "personalTreatingNumber":1,--个人诊中
 * "readyToTreatmentNumber":2,--全部待诊
 * "teamReadyToTreatmentNumber":2,--团队待诊
 * "teamTreatingNumber":2,--团队诊中
 * "treatedNumber":1,--已诊
 * "treatingNumber":1--全部诊中
 */

public class NethosRegistInfoBean implements Serializable {
    private int personalReadyToTreatmentNumber;
    private int personalTreatingNumber;
    /**
     * Set on its own; this class never sums the personal and team figures into it, so keeping them
     * consistent rests with whoever sets them.
     */
    private int readyToTreatmentNumber;
    private int teamReadyToTreatmentNumber;
    private int teamTreatingNumber;
    /**
     * Has no personal or team counterpart here.
     */
    private int treatedNumber;
    /**
     * Like the waiting total, this is not derived from the personal and team treating counts.
     */
    private int treatingNumber;

    public int getPersonalReadyToTreatmentNumber() {
        return personalReadyToTreatmentNumber;
    }

    public int getPersonalTreatingNumber() {
        return personalTreatingNumber;
    }

    public int getReadyToTreatmentNumber() {
        return readyToTreatmentNumber;
    }

    public int getTeamReadyToTreatmentNumber() {
        return teamReadyToTreatmentNumber;
    }

    public int getTeamTreatingNumber() {
        return teamTreatingNumber;
    }

    public int getTreatedNumber() {
        return treatedNumber;
    }

    public int getTreatingNumber() {
        return treatingNumber;
    }

    public void setPersonalReadyToTreatmentNumber(int personalReadyToTreatmentNumber) {
        this.personalReadyToTreatmentNumber = personalReadyToTreatmentNumber;
    }

    public void setPersonalTreatingNumber(int personalTreatingNumber) {
        this.personalTreatingNumber = personalTreatingNumber;
    }

    public void setReadyToTreatmentNumber(int readyToTreatmentNumber) {
        this.readyToTreatmentNumber = readyToTreatmentNumber;
    }

    public void setTeamReadyToTreatmentNumber(int teamReadyToTreatmentNumber) {
        this.teamReadyToTreatmentNumber = teamReadyToTreatmentNumber;
    }

    public void setTeamTreatingNumber(int teamTreatingNumber) {
        this.teamTreatingNumber = teamTreatingNumber;
    }

    public void setTreatedNumber(int treatedNumber) {
        this.treatedNumber = treatedNumber;
    }

    /**
     * Any int is accepted, negatives included.
     */
    public void setTreatingNumber(int treatingNumber) {
        this.treatingNumber = treatingNumber;
    }
}
