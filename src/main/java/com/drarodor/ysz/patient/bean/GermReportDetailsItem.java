/*
 * Holds one organism entry of a bacteriology report together with its antibiotic results. Its text
 * getters replace missing values with display defaults, so those getters never return null.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 细菌报告中的具体项目.
 */

public class GermReportDetailsItem {
    /**
     * 菌名
     */
    private String bioName;

    /**
     * 菌落计数
     */
    private String bioQuantity;

    /**
     * 抗生素列表
     */
    private ArrayList<LabAntiResult> labAntiResults;

    /**
     * 备注
     */
    private String remark;

    /**
     * 结果类型
     */
    private String resultType;

    /**
     * 涂片
     */
    private String spectrum;

    /**
     * 菌名
     *
     * @return
     */
    public String getBioName() {
        // An empty or null name shows as "无"; the field itself is left unchanged.
        if (TextUtils.isEmpty(bioName)) {
            return "无";
        }
        return bioName;
    }

    /**
     * 菌落计数
     *
     * @return
     */
    public String getBioQuantity() {
        // A missing count becomes an empty string rather than "无", unlike the other text getters.
        if (TextUtils.isEmpty(bioQuantity)) {
            return "";
        }
        return bioQuantity;
    }

    /**
     * 实验室抗生素结果
     *
     * @return
     */
    public ArrayList<LabAntiResult> getLabAntiResults() {
        // Returned as set, with no default, so it can be null or the caller's own list.
        return labAntiResults;
    }

    /**
     * 备注
     *
     * @return
     */
    public String getRemark() {
        if (TextUtils.isEmpty(remark)) {
            return "无";
        }
        return remark;
    }

    /**
     * 结果类型
     *
     * @return
     */
    public String getResultType() {
        // Only null is replaced, and the "" is written back into the field; an empty value set
        // earlier is returned as it is.
        if (resultType == null) {
            resultType = "";
        }
        return resultType;
    }

    /**
     * 涂片
     *
     * @return
     */
    public String getSpectrum() {
        if (TextUtils.isEmpty(spectrum)) {
            return "无";
        }
        return spectrum;
    }

    public void setBioName(String bioName) {
        this.bioName = bioName;
    }

    public void setBioQuantity(String bioQuantity) {
        this.bioQuantity = bioQuantity;
    }

    public void setLabAntiResults(ArrayList<LabAntiResult> labAntiResults) {
        this.labAntiResults = labAntiResults;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setSpectrum(String spectrum) {
        this.spectrum = spectrum;
    }
}
