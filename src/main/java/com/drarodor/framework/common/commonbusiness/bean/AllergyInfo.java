/*
 * Allergy record whose setters store raw values and whose getters translate some of them into
 * display text. Type codes become Chinese labels, the self-report flag becomes a label, and both
 * dates are formatted as yyyy-MM-dd with "未知" as the fallback.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

/**
 * 过敏信息
 *
 */
public class AllergyInfo {
    /**
     * 过敏源
     */
    private String allergen;
    /**
     * 过敏源类型
     */
    private String allergyType;
    /**
     * 过敏名称类型
     */
    private String allergyTypeName;
    /**
     * 发生日期
     */
    private String beginDate;
    /**
     * 是否自述疾病
     * 1是 0非
     */
    private int ownComplaintDisease;
    /**
     * 录入时间
     */
    private String recordDate;
    /**
     * 录入人
     */
    private String recordDoctor;

    public String getAllergen() {
        return allergen;
    }

    /**
     * Returns a label rather than the stored code. Only "01", "02" and "03" map to labels; any
     * other code, including null, gives "", and the raw code is not available through any getter.
     */
    public String getAllergyType() {

        if ("01".equals(allergyType)) {
            return "药物过敏";
        }
        if ("02".equals(allergyType)) {
            return "食物过敏";
        }
        if ("03".equals(allergyType)) {
            return "环境过敏";
        }
        return "";
    }

    public String getAllergyTypeName() {
        return allergyTypeName;
    }

    public String getBeginDate() {
        // Formatted on each call through DateUtils2.formatTimestamp. Whenever that yields null or
        // an empty string, the getter returns "未知" instead.
        String date = DateUtils2.formatTimestamp(beginDate, "yyyy-MM-dd");
        if (TextUtils.isEmpty(date)) {
            date = "未知";
        }
        return date;
    }

    public String getOwnComplaintDisease() {
        // The int field defaults to 0, so a record that never had the flag set reads as "非自述". Any
        // value other than 0 or 1 gives "".
        if (ownComplaintDisease == 0) {
            return "非自述";
        }
        if (ownComplaintDisease == 1) {
            return "自述";
        }
        return "";
    }

    public String getRecordDate() {
        // Uses the same formatting and "未知" fallback as getBeginDate.
        String date = DateUtils2.formatTimestamp(recordDate, "yyyy-MM-dd");
        if (TextUtils.isEmpty(date)) {
            date = "未知";
        }
        return date;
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
