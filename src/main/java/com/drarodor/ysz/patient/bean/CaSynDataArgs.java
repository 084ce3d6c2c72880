/*
 * Plain holder of ten string values: app, document, hospital and open identifiers, patient age,
 * card, card type, name and sex, and a synType. Each has a getter and a setter that store and
 * return the value unchanged, and every field starts null. Unlike several argument classes here,
 * it has no BaseArgs header.
 */
package com.drarodor.ysz.patient.bean;

public class CaSynDataArgs {
    private String appImei;
    private String documentId;
    private String hosId;
    private String openId;
    /**
     * Age is kept as text, so no numeric range or format is enforced here.
     */
    private String patientAge;
    private String patientCard;
    /**
     * The card type is a free string stored beside the card value; nothing links or validates the
     * pair.
     */
    private String patientCardType;
    private String patientName;
    private String patientSex;
    /**
     * synType is a free string; nothing here restricts its values.
     */
    private String synType;

    public String getAppImei() {
        return appImei;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientCard() {
        return patientCard;
    }

    public String getPatientCardType() {
        return patientCardType;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getSynType() {
        return synType;
    }

    public void setAppImei(String appImei) {
        this.appImei = appImei;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientCard(String patientCard) {
        this.patientCard = patientCard;
    }

    public void setPatientCardType(String patientCardType) {
        this.patientCardType = patientCardType;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setSynType(String synType) {
        this.synType = synType;
    }
}
