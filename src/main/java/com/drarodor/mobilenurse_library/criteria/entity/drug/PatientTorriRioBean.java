/*
 * Summary of one patient: identity and bed fields plus a list of TorriRioEntity drug entries.
 * Every patient field is a String, age included, and nothing is validated or derived. Matching
 * scanned trace codes happens on the entries in the list, not here; this class only stores and
 * returns that list. It does not implement Serializable, unlike several other beans in this
 * package.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import java.util.List;

/**
 * 患者使用药品追溯码的汇总数据
 */
public class PatientTorriRioBean {
    /**** 患者基本信息 START ****/
    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 患者姓名
     */
    private String name;
    /**
     * 患者年龄
     */
    private String age;
    /**
     * 患者床号
     */
    private String bedLabel;
    /**
     * 护理等级
     */
    private String nursingClassCode;
    /**
     * 患者性别
     */
    private String sex;
    /**** 患者基本信息 END ****/

    /**
     * 药品列表信息
     */
    private List<TorriRioEntity> drugSummaryList;

    public String getAge() {
        return age;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    /**
     * Each TorriRioEntity in this list tracks its own matched trace codes against its own
     * quantity.
     */
    public List<TorriRioEntity> getDrugSummaryList() {
        return drugSummaryList;
    }

    public String getName() {
        return name;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getSex() {
        return sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    /**
     * Keeps the caller's list itself. Later edits to that list, including changes to an entry's
     * matched codes, show through this bean.
     */
    public void setDrugSummaryList(List<TorriRioEntity> drugSummaryList) {
        this.drugSummaryList = drugSummaryList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
