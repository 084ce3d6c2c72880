/*
 * Dictionary entry for diagnosis lookup: id, name, code and input code strings, with getters and
 * setters only. Unlike BaseDictBean, it is not Serializable and has no selection flag.
 */
package com.drarodor.ysz.ixtevia.bean;

public class DiagnosisDictBean {

    private String diagnosisId;//id
    private String diagnosisName;//诊断名称
    private String diagnosisCode;//诊断代码
    private String inputCode;//输入码

    public String getDiagnosisCode() {
        return diagnosisCode;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }
}
