/*
 * Describes one drug line of a commit: drug trade code, item number, package spec, the
 * prescription details it covers and its trace codes. It has accessors only and no checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import java.io.Serializable;
import java.util.List;

public class TorriRioDetailParam implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading data serialized with the current
     * value.
     */
    private static final long serialVersionUID = 1802119299174037770L;

    private String drugTradeCode;

    /**
     * 对应的处方明细
     */
    private List<PrescBean> prescDetailList;

    /*
     * 耗材的唯一ID
     */
    private String itemNo;

    private String packageSpec;

    /**
     * 表示对应某一个药品发了多少个盒子（剂）
     */
    private List<String> traceCodeList;

    public String getDrugTradeCode() {
        return drugTradeCode;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getPackageSpec() {
        return packageSpec;
    }

    public List<PrescBean> getPrescDetailList() {
        return prescDetailList;
    }

    /**
     * The box count is not stored anywhere else and can come only from this list's size. Nothing
     * here removes duplicate or empty codes.
     */
    public List<String> getTraceCodeList() {
        return traceCodeList;
    }

    public void setDrugTradeCode(String drugTradeCode) {
        this.drugTradeCode = drugTradeCode;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setPackageSpec(String packageSpec) {
        this.packageSpec = packageSpec;
    }

    public void setPrescDetailList(List<PrescBean> prescDetailList) {
        this.prescDetailList = prescDetailList;
    }

    public void setTraceCodeList(List<String> traceCodeList) {
        this.traceCodeList = traceCodeList;
    }
}
