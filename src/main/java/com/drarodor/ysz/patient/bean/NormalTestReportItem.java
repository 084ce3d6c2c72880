/*
 * Holds one lab result row and derives its display text and color from the raw fields.
 * getResultAppend joins the result with up or down arrows chosen by abnormalIndicator.
 * getValueColor maps the same indicator to a low, high or default color resource.
 * getResultReferenceContainsUnits joins the reference range with its units. Most text getters turn
 * null or empty values into "", and the selection flag is local state unrelated to the report
 * data.
 */
package com.drarodor.ysz.patient.bean;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.drarodor.ysz.patient.R;

import java.io.Serializable;
import java.util.List;

public class NormalTestReportItem implements Serializable
{

    private String reportItemName;

    private String labItemNo;
    private List<String> labItemCode;
    private String result;
    private String resultAppend;

    private String units;
    private String memo;
    private String resultReference;
    /**
     * Read by getResultAppend and getValueColor, both of which match values such as "2L" or "3h"
     * without regard to case.
     */
    private String abnormalIndicator;



    /**
     * Only null becomes ""; an empty string is returned unchanged.
     */
    public String getAbnormalIndicator()
    {
        if (abnormalIndicator == null){
            return "";
        }else {
            return abnormalIndicator;
        }
    }

    public List<String> getLabItemCode()
    {
        return labItemCode;
    }

    public String getLabItemNo() {
        return labItemNo;
    }

    public String getMemo()
    {
        return memo;
    }

    public String getReportItemName() {
        if (TextUtils.isEmpty(reportItemName)){
            return "";
        }else {
            return reportItemName;
        }
    }

    public String getResult()
    {
        if (TextUtils.isEmpty(result)){
            return "";
        }else {
            return result;
        }
    }

    /**
     * Builds the value once and stores it in resultAppend, so once it is non-empty, later
     * setResult or setAbnormalIndicator calls no longer change what this returns. Example: result
     * "3.2" with indicator "2h" gives "3.2↓↓". An indicator outside 1L–4L and 1H–4H, such as "5H",
     * adds nothing, and the plain result is returned.
     */
    public String getResultAppend() {
        if (TextUtils.isEmpty(resultAppend)){
            resultAppend = result;
            String unit = "";
            if (!TextUtils.isEmpty(abnormalIndicator)){
                if ("1L".equalsIgnoreCase(abnormalIndicator)){
                    unit = "\u2193";
                }else if ("2L".equalsIgnoreCase(abnormalIndicator)){
                    unit = "\u2193\u2193";
                }else if ("3L".equalsIgnoreCase(abnormalIndicator)){
                    unit = "\u2193\u2193\u2193";
                }else if ("4L".equalsIgnoreCase(abnormalIndicator)){
                    unit = "\u2193\u2193\u2193\u2193";
                }else if ("1H".equalsIgnoreCase(abnormalIndicator)){
                    unit = "\u2191";
                }else if ("2H".equalsIgnoreCase(abnormalIndicator)){
                    unit = "\u2191\u2191";
                }else if ("3H".equalsIgnoreCase(abnormalIndicator)){
                    unit = "\u2191\u2191\u2191";
                }else if ("4H".equalsIgnoreCase(abnormalIndicator)){
                    unit = "\u2191\u2191\u2191\u2191";
                }

            }
            if (!TextUtils.isEmpty(unit)){
                resultAppend += unit;
            }
        }
        return resultAppend;

    }

    public String getResultReference()
    {
        if (TextUtils.isEmpty(resultReference)){
            return "";
        }else {
            return resultReference;
        }
    }

    /**
     * Unlike getResultReference, this returns the raw field, so null comes back as null. Example:
     * reference "3.5-5.5" with units "mmol/L" gives "3.5-5.5mmol/L". If the reference already
     * contains the units text, it is returned as is.
     */
    public String getResultReferenceContainsUnits()
    {
        if ((!TextUtils.isEmpty(resultReference))&&(!TextUtils.isEmpty(units))&&(!resultReference.contains(units))){
            return resultReference+units;
        }
        return resultReference;
    }

    public String getUnits()
    {
        if (TextUtils.isEmpty(units)){
            return "";
        }else {
            return units;
        }
    }

    /**
     * The indicator is uppercased first, and "L" is tested before "H", so "1l" gets the low color
     * and a value holding both letters also gets the low color. No match keeps the default black.
     */
    public int getValueColor(Context context)
    {
        String abnormalIndicator = getAbnormalIndicator().toUpperCase();
        Resources resources = context.getResources();
        int valueColor = resources.getColor(R.color.common_default_text_black);
        if (abnormalIndicator.contains("L")){
            valueColor = resources.getColor(R.color.patient_report_low_blue);
        }else if (abnormalIndicator.contains("H")){
            valueColor = resources.getColor(R.color.patient_report_high_red);
        }
        return valueColor;
    }

    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean isSelected=false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setAbnormalIndicator(String abnormalIndicator)
    {
        this.abnormalIndicator = abnormalIndicator;
    }

    public void setLabItemCode(List<String> labItemCode) {
        this.labItemCode = labItemCode;
    }

    public void setLabItemNo(String labItemNo)
    {
        this.labItemNo = labItemNo;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public void setReportItemName(String reportItemName)
    {
        this.reportItemName = reportItemName;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public void setResultReference(String resultReference)
    {
        this.resultReference = resultReference;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUnits(String units)
    {
        this.units = units;
    }
}
