/*
 * Holds one allergy record and turns its raw codes and timestamps into display text. The type code
 * and the self-reported flag become fixed Chinese labels. Dates are formatted to yyyy-MM-dd, with
 * "未知" used when formatting yields nothing. Setters store raw values, and conversion happens only
 * in the getters.
 */
package com.drarodor.ysz.scheduling.models;

import android.text.TextUtils;

import app.util2.DateUtils2;

/**
 * 患者过敏诊断信息
 */
public class AllergyInfo {
    private String recordDate;// 记录时间
    private String allergyType;// 过敏类型（01：药物过敏 02：食物过敏 03：环境过敏）
    private String allergen;// 过敏原
    private int ownComplaintDisease;// 是否自诉疾病 0：非自诉 1：自诉
    private String recordDoctor;//记录医生
    private String allergyTypeName;// 过敏类型名称
    private String beginDate;

    public String getAllergen() {
        return allergen;
    }

    /**
     * Maps "01", "02" and "03" to their labels; any other code, including null, gives an empty
     * string. getAllergyTypeName returns the stored name unchanged and is independent of this
     * mapping.
     */
    public String getAllergyType() {
        if ("01".equals(allergyType)) {
            return "药物过敏";
        } else if ("02".equals(allergyType)) {
            return "食物过敏";
        } else if ("03".equals(allergyType)) {
            return "环境过敏";
        } else {
            return "";
        }
    }

    public String getAllergyTypeName() {
        return allergyTypeName;
    }

    /**
     * Formats on each call; when DateUtils2 returns an empty result, "未知" is shown instead.
     */
    public String getBeginDate() {
        String s = DateUtils2.formatTimestamp(beginDate, "yyyy-MM-dd");
        return TextUtils.isEmpty(s) ? "未知" : s;
    }

    /**
     * 0 and 1 map to labels. Any other int gives an empty string. An unset field is 0, so it reads
     * as "非自述".
     */
    public String getOwnComplaintDisease() {
        if (ownComplaintDisease == 0) {
            return "非自述";
        } else if (ownComplaintDisease == 1) {
            return "自述";
        }
        return "";
    }

    public String getRecordDate() {
        String s = DateUtils2.formatTimestamp(recordDate, "yyyy-MM-dd");
        return TextUtils.isEmpty(s) ? "未知" : s;
    }

    public String getRecordDoctor() {
        return recordDoctor;
    }

    public void setAllergen(String allergen) {
        this.allergen = allergen;
    }

    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    public void setAllergyTypeName(String allergyTypeName) {
        this.allergyTypeName = allergyTypeName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setOwnComplaintDisease(int ownComplaintDisease) {
        this.ownComplaintDisease = ownComplaintDisease;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordDoctor(String recordDoctor) {
        this.recordDoctor = recordDoctor;
    }
}
