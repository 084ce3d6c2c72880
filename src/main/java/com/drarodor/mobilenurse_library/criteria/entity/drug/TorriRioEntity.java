/*
 * One drug entry in a patient's trace-code summary. It holds drug identity, packaging, an Integer
 * quantity, linked PrescBean details, ";"-separated trace-code prefixes and the list of codes
 * already matched. matchTraceCode decides whether a scanned code can be accepted: first it checks
 * the prefixes, then it checks the matched list against getQuantity. The method only answers that
 * question; accepting a code means adding it to matchedTraceCodeList. The checked flag is separate
 * state that matching never touches.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 患者药品追溯码汇总的每种药品
 */
public class TorriRioEntity {
    /**
     * 药品编码
     */
    private String drugTradeCode;
    /**
     * 药品名称
     */
    private String drugTradeName;
    /**
     * 生产厂商
     */
    private String firmId;
    /**
     * 医嘱项目序号
     */
    private String itemNo;
    /**
     * 包装数量
     */
    private Integer quantity;
    /**
     * 包装单位
     */
    private String packageUnits;
    /**
     * 关联的医嘱详情数据
     */
    private List<PrescBean> prescDetailList;
    /**
     * 所有与这个药品关联的追溯码前缀，可能包含多个，使用";"分隔
     */
    private String traceCodePrefix;
    /**
     * 包装规格
     */
    private String packageSpec;
    /**
     * 当前已匹配的追溯码
     */
    private List<String> matchedTraceCodeList;
    /**
     * 当前药品是否被勾选
     */
    private boolean isChecked;
    /**
     * 药房编码
     */
    private String pharmacyCode;

    public String getDrugTradeCode() {
        return drugTradeCode;
    }

    public String getDrugTradeName() {
        return drugTradeName;
    }

    public String getFirmId() {
        return firmId;
    }

    public String getItemNo() {
        return itemNo;
    }

    /**
     * Treats a missing list as zero matches, so callers can compare the result with getQuantity
     * without null checks.
     */
    public int getMatchedCount() {
        return matchedTraceCodeList == null ? 0 : matchedTraceCodeList.size();
    }

    public List<String> getMatchedTraceCodeList() {
        return matchedTraceCodeList;
    }

    public String getPackageSpec() {
        return packageSpec;
    }

    public String getPackageUnits() {
        return packageUnits;
    }

    public String getPharmacyCode() {
        return pharmacyCode;
    }

    public List<PrescBean> getPrescDetailList() {
        return prescDetailList;
    }

    /**
     * A null quantity reads as 0. matchTraceCode relies on this, so with no quantity set, a
     * non-null matched list never accepts another code.
     */
    public Integer getQuantity() {
        return quantity == null ? 0 : quantity;
    }

    public String getTraceCodePrefix() {
        return traceCodePrefix;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * 是否可以匹配当前扫描到的追溯码
     *
     * @param traceCode 扫描到的追溯码
     * @return true：可以匹配，false：不可以匹配
     */
    public boolean matchTraceCode(String traceCode) {
        // A null or empty code can never match, and returning here also keeps startsWith from
        // being called on null.
        if (TextUtils.isEmpty(traceCode)) {
            return false;
        }
        //如果没有追溯码前缀，则不会匹配
        if (TextUtils.isEmpty(traceCodePrefix)) {
            return false;
        }

        //追溯码前缀可能只有一个，也可能使用;分隔了多个
        List<String> traceCodeList = new ArrayList<>();
        // Example: "6901;6902" becomes ["6901","6902"], and "690212345" matches the second entry;
        // a value without ";" is used whole as a single prefix.
        if (traceCodePrefix.contains(";")) {
            traceCodeList.addAll(Arrays.asList(traceCodePrefix.split(";")));
        } else {
            traceCodeList.add(traceCodePrefix);
        }

        boolean traceCodeMatched = false;
        if (traceCodeList.size() != 0) {
            for (String codePrefix : traceCodeList) {
                //找到符合条件的前缀
                if (traceCode.startsWith(codePrefix)) {
                    traceCodeMatched = true;
                    break;
                }
            }
        }

        if (!traceCodeMatched) {
            return false;
        }

        // If no list is set, any prefix match returns true, whatever the quantity. Otherwise the
        // code must be new and the list must be below quota. With quantity 3 and two codes
        // matched, a third distinct code returns true; with three matched, or with a code already
        // listed, it returns false. traceCode is never added to the list here.
        return matchedTraceCodeList == null ||
                (matchedTraceCodeList.size() < getQuantity() && !matchedTraceCodeList.contains(traceCode));
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDrugTradeCode(String drugTradeCode) {
        this.drugTradeCode = drugTradeCode;
    }

    public void setDrugTradeName(String drugTradeName) {
        this.drugTradeName = drugTradeName;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * Stores the caller's list, and getMatchedTraceCodeList returns that same reference. Adding
     * codes through either one changes what matchTraceCode and getMatchedCount see.
     */
    public void setMatchedTraceCodeList(List<String> matchedTraceCodeList) {
        this.matchedTraceCodeList = matchedTraceCodeList;
    }

    public void setPackageSpec(String packageSpec) {
        this.packageSpec = packageSpec;
    }

    public void setPackageUnits(String packageUnits) {
        this.packageUnits = packageUnits;
    }

    public void setPharmacyCode(String pharmacyCode) {
        this.pharmacyCode = pharmacyCode;
    }

    public void setPrescDetailList(List<PrescBean> prescDetailList) {
        this.prescDetailList = prescDetailList;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setTraceCodePrefix(String traceCodePrefix) {
        this.traceCodePrefix = traceCodePrefix;
    }

}
