/*
 * Plain carrier for five pre-consultation answers, each a string with a getter and setter and no
 * logic; a field that is never set stays null. Its names differ from PlatMrBean's for the same
 * kinds of history (historyIllness versus pastHistory, allergyHistory versus allergicHistory).
 * Copying answers into a record therefore needs each pair mapped by hand.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * The patient's answers to the pre-consultation questions, read from the registration's JSON.
 */
public class PreInquiryBean implements Serializable {

    private String chiefComplaint;//	主诉
    private String presentIllness;//	现病史
    private String historyIllness;//	既往史
    private String allergyHistory;//	过敏史
    private String marriageHistory;//	婚育史

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public void setPresentIllness(String presentIllness) {
        this.presentIllness = presentIllness;
    }

    public String getHistoryIllness() {
        return historyIllness;
    }

    public void setHistoryIllness(String historyIllness) {
        this.historyIllness = historyIllness;
    }

    public String getAllergyHistory() {
        return allergyHistory;
    }

    public void setAllergyHistory(String allergyHistory) {
        this.allergyHistory = allergyHistory;
    }

    public String getMarriageHistory() {
        return marriageHistory;
    }

    public void setMarriageHistory(String marriageHistory) {
        this.marriageHistory = marriageHistory;
    }
}
