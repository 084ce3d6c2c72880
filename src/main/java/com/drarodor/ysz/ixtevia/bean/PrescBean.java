/*
 * Holds one past-prescription drug line as twenty-three string fields with plain accessors and no
 * logic or validation. Every value stays text, numbers and flags included. A caller turning a line
 * into a new order must parse dosage, days and quantity itself and decide what null or empty
 * means. Several fields come in pairs of display text and code (route, frequency, store). The two
 * halves of a pair are independent: setting one never updates the other.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

/**
 * A drug line of a past prescription (query-presc-info), turned into an OrderDrugBean when the
 * doctor takes it over.
 */
public class PrescBean implements Serializable {

    /**
     * Text in the noted pattern that this class never parses; because the pattern runs from year
     * down to second, comparing two values as plain strings orders them by time.
     */
    private String prescDateTime;//	开方时间 yyyy-MM-dd HH:mm:ss
    /**
     * Kept as a plain string; DrugStoreType.getType yields text of the same kind, so compare
     * against that text rather than the enum.
     */
    private String orderType;//	医嘱类型（药房）
    private String drugCode;//	药品代码
    private String drugName;//	药品名
    private String drugSpec;//	药品规格
    private String firmId;//	厂家
    private String itemClass;//	药品类
    private String administration;//	途径
    private String administrationCode;//	途径代码
    private String frequency;//	频次
    private String freqDetail;//	执行频率代码
    /**
     * dosage with dosageUnits and onceUsed with doseUnits are two separate amount-and-unit pairs;
     * each amount is text and belongs only with its own unit field.
     */
    private String dosage;//	每次剂量
    private String dosageUnits;//	每次剂量单位
    private String doseUnits;//	每次用量单位
    private String onceUsed;//	每次用量
    /**
     * Days and total are independent text; nothing here keeps the total consistent with dose,
     * frequency and days.
     */
    private String abidance;//	用药天数
    private String quanTity;//	总量
    private String units;//	单位
    private String countUnit;//	计量单位
    private String storage;//	药房代码
    private String storageName;//	药房名称
    private String preParaTion;//	剂型
    /**
     * Held as text, with no coding enforced by this class.
     */
    private String skinTestFlag;//	皮试标志

    public String getPrescDateTime() {
        return prescDateTime;
    }

    public void setPrescDateTime(String prescDateTime) {
        this.prescDateTime = prescDateTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getItemClass() {
        return itemClass;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public String getAdministration() {
        return administration;
    }

    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public String getAdministrationCode() {
        return administrationCode;
    }

    public void setAdministrationCode(String administrationCode) {
        this.administrationCode = administrationCode;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFreqDetail() {
        return freqDetail;
    }

    public void setFreqDetail(String freqDetail) {
        this.freqDetail = freqDetail;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDosageUnits() {
        return dosageUnits;
    }

    public void setDosageUnits(String dosageUnits) {
        this.dosageUnits = dosageUnits;
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
    }

    public String getOnceUsed() {
        return onceUsed;
    }

    public void setOnceUsed(String onceUsed) {
        this.onceUsed = onceUsed;
    }

    public String getAbidance() {
        return abidance;
    }

    public void setAbidance(String abidance) {
        this.abidance = abidance;
    }

    /**
     * The accessor keeps the field's mixed capitalization, as getPreParaTion does, so callers must
     * use the names as spelled.
     */
    public String getQuanTity() {
        return quanTity;
    }

    public void setQuanTity(String quanTity) {
        this.quanTity = quanTity;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getCountUnit() {
        return countUnit;
    }

    public void setCountUnit(String countUnit) {
        this.countUnit = countUnit;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getPreParaTion() {
        return preParaTion;
    }

    public void setPreParaTion(String preParaTion) {
        this.preParaTion = preParaTion;
    }

    public String getSkinTestFlag() {
        return skinTestFlag;
    }

    public void setSkinTestFlag(String skinTestFlag) {
        this.skinTestFlag = skinTestFlag;
    }
}
