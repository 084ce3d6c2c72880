/*
 * One row of a medical-record list, Serializable so the whole row can be written out and read back
 * as one object. Most members only store and return values, but three getters do more.
 * getEncounterNo replaces an empty number with "" and writes it back into the field. The two date
 * getters hand values to DateUtils2 with a fixed or caller-given pattern, and the visit date is
 * first turned from a long into its decimal text.
 */
package com.drarodor.ysz.ixtevia.bean;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import java.io.Serializable;

/**
 *
 *    "diagnosis":"厂",  //  诊断
 *    "encounterDoctor":"",   // 医生名称
 *    "encounterDoctorId":"",    //医生代码
 *    "encounterNo":"B20180814000002",   //  就诊流水号
 *    "lastModifyDate":"2018-08-14 16:28:58",   //  归档时间
 *    "patientId":"",   //  患者id
 *    "visitBeginDate":"1534225739000",    // 就诊日期
 *    "visitDept":"眼科",
 *    "visitNo":"2000000586"    // 住院号
 */

public class MRItemBean implements Serializable {
    private String diagnosis;
    private String encounterDoctor;
    private String encounterDoctorId;
    private String encounterNo;
    private String lastModifyDate;
    private String patientId;
    /**
     * Held as a long, not a String, so it is 0 until set and must be turned into text before
     * formatting.
     */
    private long visitBeginDate;
    private String visitDept;
    private String visitDeptName;
    private String visitNo;//住院流水没名
    /**
     * Defaults to "已保存", so rows whose status is never set still show that label.
     */
    private String mrEditStatus = "已保存";//病案编辑状态

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getEncounterDoctor() {
        return encounterDoctor;
    }

    public String getEncounterDoctorId() {
        return encounterDoctorId;
    }

    /**
     * Whatever StringUtils.isEmpty counts as empty is replaced by "" and stored back, so this
     * getter changes the object and later reads of the field also see "".
     */
    public String getEncounterNo() {
        if(StringUtils.isEmpty(encounterNo)){
            encounterNo = "";
        }
        return encounterNo;
    }

    public String getLastModifyDate() {
        return lastModifyDate;
    }

    /**
     * No empty check is made here, unlike getDateOfAccidentFormat in MRDetailsBean; the raw string
     * goes to DateUtils2 as is.
     */
    public String getLastModifyDateFormat() {
        return DateUtils2.formatTimestamp(lastModifyDate,"yyyy-MM-dd HH:mm");
    }

    public String getMrEditStatus() {
        return mrEditStatus;
    }

    public String getPatientId() {
        return patientId;
    }

    public long getVisitBeginDate() {
        return visitBeginDate;
    }
    public String getVisitBeginDateFormat(){
        return getVisitBeginDateFormat("yyyy-MM-dd HH:mm");
    }
    /**
     * String concatenation turns the long into its decimal text, e.g. 0 becomes "0", because
     * formatTimestamp is handed a String here.
     */
    public String getVisitBeginDateFormat(String informat){
        return DateUtils2.formatTimestamp(""+visitBeginDate,informat);
    }

    public String getVisitDept() {
        return visitDept;
    }

    public String getVisitDeptName(){
        return visitDeptName;
    }
    public String getVisitNo() {
        return visitNo;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setEncounterDoctor(String encounterDoctor) {
        this.encounterDoctor = encounterDoctor;
    }

    public void setEncounterDoctorId(String encounterDoctorId) {
        this.encounterDoctorId = encounterDoctorId;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public void setMrEditStatus(String mrEditStatus) {
        this.mrEditStatus = mrEditStatus;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitBeginDate(long visitBeginDate) {
        this.visitBeginDate = visitBeginDate;
    }

    public void setVisitDept(String visitDept) {
        this.visitDept = visitDept;
    }

    public void setVisitDeptName(String visitDeptName) {
        this.visitDeptName = visitDeptName;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

}
