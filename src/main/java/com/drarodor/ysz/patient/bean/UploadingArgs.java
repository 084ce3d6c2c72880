/*
 * Holds the fields of one external-file upload request, all as strings plus a BaseArgs header, and
 * UploadingService passes each instance to PatientRecordRepository.uploadExternalFile as one
 * element of the batch it uploads.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

import java.io.Serializable;

/**
 * Default serialization writes baseArgs along with the strings, so that object must itself be
 * serializable for writing to succeed; every field starts null except baseArgs.
 */
public class UploadingArgs implements Serializable {
    private BaseArgs baseArgs;
    private String clinicCate;
    private String contentClass;
    private String contentDesc;
    private String doctorId;
    private String doctorName;
    private String encounterNo;
    private String fileName;
    /**
     * The file content travels as one string; nothing here checks or converts it, so the value is
     * passed on exactly as set.
     */
    private String fileString;
    private String fileType;
    private String patientId;
    private String visitNo;

    /**
     * Every new instance gets its own BaseArgs built from the same fixed code string, so callers
     * only need to set the per-file fields.
     */
    public UploadingArgs() {
        this.baseArgs = new BaseArgs("HRD103007");
    }

    public BaseArgs getBaseArgs() {
        return this.baseArgs;
    }

    public String getClinicCate() {
        return this.clinicCate;
    }

    public String getContentClass() {
        return this.contentClass;
    }

    public String getContentDesc() {
        return this.contentDesc;
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public String getDoctorName() {
        return this.doctorName;
    }

    public String getEncounterNo() {
        return this.encounterNo;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileString() {
        return this.fileString;
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getVisitNo() {
        return this.visitNo;
    }

    /**
     * Replaces the header built by the constructor; null is accepted and leaves the args without
     * one.
     */
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

    public void setContentClass(String contentClass) {
        this.contentClass = contentClass;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileString(String fileString) {
        this.fileString = fileString;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

}
