/*
 * Serializable record of one prescription item. It covers the drug's identity and trade name,
 * dosage and frequency, batch and storage, packaging, trace-code prefixes, and the patient, visit
 * and prescription keys the item belongs to. Nearly every value is a String, dosage included, and
 * the class stores whatever it is given without parsing or checks. TorriRioEntity keeps a list of
 * these as prescDetailList. The two classes share field names such as drugTradeCode,
 * drugTradeName, firmId, packageUnits and packageSpec.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import java.io.Serializable;
import java.util.List;

/**
 * 医嘱项目信息
 */
public class PrescBean implements Serializable {
    /**
     * Identifiers and codes in this class are held exactly as received; null and empty are both
     * possible, and the class treats them no differently.
     */
    private String distributeId;
    /**
     * 批号
     */
    private String batchNo;
    /**
     * 仓储编码
     */
    private String storageCode;
    /**
     * Held separately from drugTradeName; neither field is filled from the other here.
     */
    private String name;
    private String frequency;
    private String curCode;
    /**
     * Dosage and doseUnits are separate Strings, so numeric use needs parsing, and nothing
     * prevents a unit without a dosage or a dosage without a unit.
     */
    private String dosage;
    private String doseUnits;
    /**
     * Quantity is a String here, unlike TorriRioEntity, which holds an Integer. Converting
     * between them needs explicit parsing, and that parsing can fail on text that is not a number.
     */
    private String quantity;
    /**
     * prescIndicator and scanedFlag stay raw Strings; unlike the flags in EvlaZaOrderItemBean, no
     * accessor here converts them to boolean.
     */
    private String prescIndicator;
    private String scanedFlag;
    /**
     * TorriRioEntity has fields with these three names, so copying between the classes is a direct
     * String assignment with no conversion.
     */
    private String drugTradeCode;
    private String drugTradeName;
    private String firmId;

    /**
     * 追溯码前缀
     */
    private String traceCodePrefix;

    /**
     * 追溯码前缀列表
     */
    private List<String> traceCodePrefixList;

    /**
     * 包装单位
     */
    private String packageUnits;
    /**
     * 包装规格
     */
    private String packageSpec;
    /**
     * 用户描述
     */
    private String userDescription;
    /**
     * 追溯码忽略标志
     */
    private String traceCodeIgnore;

    /**
     * 单据号
     */
    private String documentNo;
    /**
     * 处方日期
     */
    private Long prescDate;
    /**
     * 处方ID
     */
    private String prescId;
    /**
     * 项目序号
     */
    private String serialNo;
    /**
     * 服用频次
     */
    private String chnFrequency;
    /**
     * 病人ID
     */
    private String patientId;
    /**
     * 就诊号
     */
    private String visitNo;
    /**
     * Raw String; no accessor in this class interprets it.
     */
    private String trdnFlag;

    public String getBatchNo() {
        return batchNo;
    }

    public String getChnFrequency() {
        return chnFrequency;
    }

    public String getCurCode() {
        return curCode;
    }

    public String getDistributeId() {
        return distributeId;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getDosage() {
        return dosage;
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public String getDrugTradeCode() {
        return drugTradeCode;
    }

    public String getDrugTradeName() {
        return drugTradeName;
    }

    public String getFirmId() {
        return firmId;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getName() {
        return name;
    }

    public String getPackageSpec() {
        return packageSpec;
    }

    public String getPackageUnits() {
        return packageUnits;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Nullable Long, so auto-unboxing to long without a null check throws NullPointerException.
     */
    public Long getPrescDate() {
        return prescDate;
    }

    public String getPrescId() {
        return prescId;
    }

    public String getPrescIndicator() {
        return prescIndicator;
    }

    /**
     * Returns the raw text, possibly null; unlike TorriRioEntity.getQuantity, there is no fallback
     * to 0.
     */
    public String getQuantity() {
        return quantity;
    }

    public String getScanedFlag() {
        return scanedFlag;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getStorageCode() {
        return storageCode;
    }

    /**
     * Raw flag text. TorriRioEntity.matchTraceCode never reads it, so any effect it has on
     * matching depends on the caller.
     */
    public String getTraceCodeIgnore() {
        return traceCodeIgnore;
    }

    /**
     * Single-string form of the prefixes. TorriRioEntity.matchTraceCode splits its own prefix
     * string on ";", so a value passed on to it should use that separator.
     */
    public String getTraceCodePrefix() {
        return traceCodePrefix;
    }

    /**
     * Returns the stored list itself, null until set. It is independent of traceCodePrefix:
     * setting one does not update the other.
     */
    public List<String> getTraceCodePrefixList() {
        return traceCodePrefixList;
    }

    public String getTrdnFlag() {
        return trdnFlag;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setChnFrequency(String chnFrequency) {
        this.chnFrequency = chnFrequency;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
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

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageSpec(String packageSpec) {
        this.packageSpec = packageSpec;
    }

    public void setPackageUnits(String packageUnits) {
        this.packageUnits = packageUnits;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescDate(Long prescDate) {
        this.prescDate = prescDate;
    }

    public void setPrescId(String prescId) {
        this.prescId = prescId;
    }

    public void setPrescIndicator(String prescIndicator) {
        this.prescIndicator = prescIndicator;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setScanedFlag(String scanedFlag) {
        this.scanedFlag = scanedFlag;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStorageCode(String storageCode) {
        this.storageCode = storageCode;
    }

    public void setTraceCodeIgnore(String traceCodeIgnore) {
        this.traceCodeIgnore = traceCodeIgnore;
    }

    public void setTraceCodePrefix(String traceCodePrefix) {
        this.traceCodePrefix = traceCodePrefix;
    }

    public void setTraceCodePrefixList(List<String> traceCodePrefixList) {
        this.traceCodePrefixList = traceCodePrefixList;
    }

    public void setTrdnFlag(String trdnFlag) {
        this.trdnFlag = trdnFlag;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
