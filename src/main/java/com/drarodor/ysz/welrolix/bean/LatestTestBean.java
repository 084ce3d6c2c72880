/*
 * Holds one test record as plain strings: item number, value, three contrast fields, two code and
 * name pairs, a reference value, type name, unit and record time. Two getters derive the reference
 * value with or without the unit, and one chooses how to render the record time against a given
 * day. All derived values are computed on read and never written back to the fields.
 */
package com.drarodor.ysz.welrolix.bean;

import app.util2.StringUtils;
import app.util2.DateUtils2;

public class LatestTestBean {
    private String labItemNo;
    private String value;
    private String contrast;
    private String contrastLast;
    private String contrastLastAndLast;
    private String nurseCode;
    private String nurseName;
    private String phCode;
    private String phName;
    private String referenceValue;
    private String testTypeName;
    private String unit;
    private String rcdTime;

    public String getLabItemNo() {
        return labItemNo;
    }

    public void setLabItemNo(String labItemNo) {
        this.labItemNo = labItemNo;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getContrast() {
        return contrast;
    }

    public void setContrast(String contrast) {
        this.contrast = contrast;
    }

    public String getContrastLast() {
        return contrastLast;
    }

    public void setContrastLast(String contrastLast) {
        this.contrastLast = contrastLast;
    }

    public String getContrastLastAndLast() {
        return contrastLastAndLast;
    }

    public void setContrastLastAndLast(String contrastLastAndLast) {
        this.contrastLastAndLast = contrastLastAndLast;
    }

    public String getNurseCode() {
        return nurseCode;
    }

    public void setNurseCode(String nurseCode) {
        this.nurseCode = nurseCode;
    }

    public String getNurseName() {
        return nurseName;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public String getPhCode() {
        return phCode;
    }

    public void setPhCode(String phCode) {
        this.phCode = phCode;
    }

    public String getPhName() {
        return phName;
    }

    public void setPhName(String phName) {
        this.phName = phName;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    /**
     * The local copy shadows the field, so the field keeps its unit. String.replace removes every
     * occurrence of unit, for example "3.5-5.5mmol/L" with unit "mmol/L" gives "3.5-5.5". If
     * either string is empty by StringUtils.isEmpty, the stored value is returned unchanged.
     */
    public String getReferenceValueFormat() {
        String referenceValue = this.referenceValue;
        if (!StringUtils.isEmpty(referenceValue) && !StringUtils.isEmpty(unit) && referenceValue.contains(unit)) {
            referenceValue = referenceValue.replace(unit, "");
        }
        return referenceValue;
    }

    /**
     * Appends the unit only when it occurs nowhere in the value: "3.5-5.5" with "mmol/L" gives
     * "3.5-5.5mmol/L". The check looks for the unit anywhere in the text, so "10-20mg" with unit
     * "g" is left as it is.
     */
    public String getReferenceValueHasUnit() {
        String referenceValue = this.referenceValue;
        if (!StringUtils.isEmpty(referenceValue) && !StringUtils.isEmpty(unit) && !referenceValue.contains(unit)) {
           referenceValue = referenceValue+unit;
        }
        return referenceValue;
    }

    public void setReferenceValue(String referenceValue) {
        this.referenceValue = referenceValue;
    }

    public String getTestTypeName() {
        return testTypeName;
    }

    public void setTestTypeName(String testTypeName) {
        this.testTypeName = testTypeName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRcdTime() {
        return rcdTime;
    }


    /**
     * Formats rcdTime as "MM/dd" and compares it with dateDay. When they match, the record falls
     * on that day and the "HH:mm" time is returned; otherwise the month/day text is returned.
     * dateDay must be non-null, because dateDay.equals would throw, and it must use the same
     * "MM/dd" form to ever match.
     */
    public String getRcdTimeStr(String dateDay) {

        String day = DateUtils2.formatTimestamp(rcdTime, "MM/dd");
        if (dateDay.equals(day)) {
            return DateUtils2.formatTimestamp(rcdTime, "HH:mm");
        }
        return day;
    }


    public void setRcdTime(String rcdTime) {
        this.rcdTime = rcdTime;
    }
}
