/*
 * Query for the intake and output entry list for a group, patient and bed. setPatientInfo can fill
 * the patient id from a Soldevik.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

/**
 * 出入量
 */
public class ICMInputQuery extends BaseSubmit {

    private String groupCode; // 分组代码
    private String patientId; // 病人Id
    private String bedNo; // 床号
    /**
     * A String rather than a boolean, so unset is null and the flag only matches if the text
     * agrees with what the receiver checks for.
     */
    private String defaultSaveFlag; // true：表示此次拉取列表将作为默认列表保存
    private String nurse; // 护士(暂时未使用)

    public String getBedNo() {
        return bedNo;
    }

    public String getDefaultSaveFlag() {
        return defaultSaveFlag;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getNurse() {
        return nurse;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setDefaultSaveFlag(String defaultSaveFlag) {
        this.defaultSaveFlag = defaultSaveFlag;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setNurse(String nurse) {
        this.nurse = nurse;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * A null soldevik leaves all fields unchanged; only patientId is copied, and bedNo is left as
     * it was.
     */
    public void setPatientInfo(Soldevik soldevik) {
        if (soldevik == null) {
            return;
        }

        // Because this goes through setPatientId, a Soldevik whose patient id is null still clears
        // any id set earlier.
        setPatientId(soldevik.getPatientId());
    }
}
