/*
 * Holds one lab result point for a trend view and converts its text fields to numbers for
 * charting. The result time and value arrive as strings. The numeric getters parse them with
 * BigDecimal and return -1 when parsing fails, so callers must treat -1 as no value. Display
 * helpers replace an empty unit with "" and attach units to the reference range.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class TestItemTrendBean implements Serializable {
    /**
     * resultDateTime : 1504075458000
     * result : 0.27
     * units : mL/L
     * reportItemCode : EO%C
     * labItemNo : 00051777
     * crisisValue :
     * abnormalIndicator : N
     * reportItemName : 嗜酸性粒细胞百分比
     * resultReference : 0.00-0.05
     */

    private String resultDateTime;
    private String result;
    private String units;
    private String reportItemCode;
    private String labItemNo;
    private String crisisValue;
    private String abnormalIndicator;
    private String reportItemName;
    private String resultReference;

    public String getResultDateTime() {
        return resultDateTime;
    }

    public long getResultDateTimeMs() {
        // Parses the millisecond timestamp text; for example, "1504075458000" gives 1504075458000.
        // A null, empty or non-numeric value throws inside the try, and -1 is returned.
        try {
            BigDecimal bigDecimal = new BigDecimal(resultDateTime);
            return bigDecimal.longValue();
        } catch (Exception e) {
            return -1;
        }
    }

    public float getResultDateTimeS() {
        try {
            BigDecimal bigDecimal = new BigDecimal(resultDateTime);
            // Divides by 1000 to get seconds, so 1504075458000 becomes 1504075458. Division by
            // 1000 always terminates, so BigDecimal's exact divide cannot fail here.
            BigDecimal bigDecimal1 = bigDecimal.divide(new BigDecimal(Double.toString(1000)));
            return bigDecimal1.floatValue();
        } catch (Exception e) {
            return -1;
        }
    }

    public void setResultDateTime(String resultDateTime) {
        this.resultDateTime = resultDateTime;
    }

    public String getResult() {     //0.27  H
        return result;
    }

    public Float getResultFloat() {     //0.27
        // A null result becomes an empty string, which BigDecimal rejects, so null and empty both
        // end in the -1 branch.
        String parms = result == null ? "" : result;
        if (TextUtils.isEmpty(result)) {
        } else {
            // Strips every space and every H or L anywhere in the text, so "0.27 H" becomes "0.27"
            // and parses to 0.27.
            parms = parms.replaceAll(" ", "");
            parms = parms.replaceAll("H", "");
            parms = parms.replaceAll("L", "");
        }

        try {
            BigDecimal bigDecimal = new BigDecimal(parms);
            return bigDecimal.floatValue();
        } catch (Exception e) {
            // Any text that is still non-numeric after stripping, such as a qualitative result,
            // returns -1.
            return -1F;
        }
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUnits() {  //mL/L
        // Null or empty units are replaced by "" and stored, so later reads of the field also see
        // "".
        if (TextUtils.isEmpty(units)) {
            units = "";
        }
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getReportItemCode() {
        return reportItemCode;
    }

    public void setReportItemCode(String reportItemCode) {
        this.reportItemCode = reportItemCode;
    }

    public String getLabItemNo() {  //00051777
        return labItemNo;
    }

    public void setLabItemNo(String labItemNo) {
        this.labItemNo = labItemNo;
    }

    public String getCrisisValue() {
        return crisisValue;
    }

    public void setCrisisValue(String crisisValue) {
        this.crisisValue = crisisValue;
    }

    public String getAbnormalIndicator() {  //H L，N
        return abnormalIndicator;
    }

    public void setAbnormalIndicator(String abnormalIndicator) {
        this.abnormalIndicator = abnormalIndicator;
    }

    public String getReportItemName() {
        return reportItemName;
    }

    public void setReportItemName(String reportItemName) {
        this.reportItemName = reportItemName;
    }

    public String getResultReference() {
        return resultReference;
    }

    public String getResultReferenceContainsUnits() {
        // When either the reference or the units field is empty, the reference is returned as is,
        // possibly null.
        if (TextUtils.isEmpty(resultReference) || TextUtils.isEmpty(units)) {
        } else if (!resultReference.contains(units)) {
            return resultReference + units;
        }
        return resultReference;
    }

    public void setResultReference(String resultReference) {
        this.resultReference = resultReference;
    }
}
