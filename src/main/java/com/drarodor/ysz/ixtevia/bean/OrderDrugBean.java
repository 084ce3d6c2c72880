package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import callbacks.ObjectClickListener;

/**
 * A drug on a prescription being written: as the drug search and the templates answer it and as
 * the doctor edits it (amount, dose, frequency, days). The edit getters read the typed text as a
 * number, -1 when it is not one. A change of a value that the days calculation reads is told to
 * the listener set with setOnDataChangedListener.
 */
public class OrderDrugBean implements Serializable {
    private String administration;//	途径（用法）
    private String administrationCode;//	途径代码
    /**
     * Kept as the typed text; getEditQuantityDouble reads it as a number.
     */
    private String amount;//	开药总量
    /**
     * Only the numeric form is readable, through getCountOneDay; there is no getter for this text.
     */
    private String countOneDay;//	每天服药次数
    private String countUnit;//	计量单位
    private String dosage;//	每次剂量
    private String dosageUnits;//	每次剂量单位
    private String doseUnits;//	每次用量单位
    private String drugCode;//	药品代码
    private String drugName;//	药品名
    private String drugSpec;//	药品规格
    private String duration;//	用药天数
    private String firmId;//	药品生产厂家
    private String freqDetail;//	执行频率代码
    private String frequence;//	频次
    private String ifReplaceFry;//	是否允许代煎 0为不允许，1为允许
    private String itemClass;//	药品类
    /**
     * Kept as the typed text; getEditOnceUsedDouble reads it as a number.
     */
    private String onceUsed;//	每次用量
    private String orderId;//	医嘱id，保存后由服务端给出
    private String orderType;//	医嘱类型（药房）
    private String preParaTion;//	剂型
    private String prescType;//	处方类型
    private String repetition;//	付数
    private String skinTestFlag;//	皮试标志 0：否 1：是
    private String storage;//	药房代码
    private String storageName;//	药房名称
    private String units;//	药品单位
    private List<String> onceUsedUnitsList;//	每次用量可选的单位
    /**
     * Starts empty; addLimitResult recreates it if it has become null, and clearLimitReusltList
     * empties it in place.
     */
    private List<CheckDrugLimitResult> checkDrugLimitResultList = new ArrayList<>();
    private transient boolean editCheck;
    /**
     * Transient, so it has to be set again on any deserialized copy; while null, changes go
     * unreported.
     */
    private transient ObjectClickListener<OrderDrugBean> onDataChangedListener;

    /** The number in the text, -1 when the text is empty or not a number. */
    private static double toDouble(String text) {
        // Null, empty and blank text all read as -1.
        if (text == null || text.trim().isEmpty()) {
            return -1;
        }
        try {
            // Surrounding spaces are trimmed first: " 2.5 " gives 2.5, while "abc" fails to parse
            // and gives -1.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void changed(String before, String after) {
        // The comparison is null-safe: null to null and "3" to "3" stay silent, while null to "3"
        // or "3" to "4" calls the listener with this bean.
        if (onDataChangedListener != null && !(before == null ? after == null : before.equals(after))) {
            onDataChangedListener.onItemClick(this);
        }
    }

    public double getEditQuantityDouble() {
        // Empty or unreadable amount text gives -1, so a negative result here means no usable
        // number.
        return toDouble(amount);
    }

    public double getEditOnceUsedDouble() {
        return toDouble(onceUsed);
    }

    public double getUsedDyasDouble() {
        // Read from duration, which setDuration stores without notifying the listener.
        return toDouble(duration);
    }

    /** Times a day; 0 when the frequency gives none. */
    public double getCountOneDay() {
        return Math.max(0, toDouble(countOneDay));
    }

    /** The skin test flag as the save request sends it: "1" for a skin test, else "0". */
    public String getSkinTestFlagFormat() {
        // Only the exact text "1" counts as a skin test; null, "0", "true" or anything else gives
        // "0".
        return "1".equals(skinTestFlag) ? "1" : "0";
    }

    public void addLimitResult(CheckDrugLimitResult result) {
        // The list is recreated when null, so a result can always be appended.
        if (checkDrugLimitResultList == null) {
            checkDrugLimitResultList = new ArrayList<>();
        }
        checkDrugLimitResultList.add(result);
    }

    public void clearLimitReusltList() {
        // A null list is left null; an existing one is emptied, not replaced.
        if (checkDrugLimitResultList != null) {
            checkDrugLimitResultList.clear();
        }
    }

    public List<CheckDrugLimitResult> getCheckDrugLimitResultList() {
        // Returns the live list, so changes a caller makes show up in this bean.
        return checkDrugLimitResultList;
    }

    public List<String> getOnceUsedUnitsList() {
        return onceUsedUnitsList;
    }

    public void setOnceUsedUnitsList(List<String> onceUsedUnitsList) {
        // The list is stored as given, not copied.
        this.onceUsedUnitsList = onceUsedUnitsList;
    }

    public boolean isEditCheck() {
        return editCheck;
    }

    public void setEditCheck(boolean editCheck) {
        this.editCheck = editCheck;
    }

    public void setOnDataChangedListener(ObjectClickListener<OrderDrugBean> listener) {
        this.onDataChangedListener = listener;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        String before = this.amount;
        // The field is assigned before changed runs, so the listener reads the new amount from the
        // bean.
        this.amount = amount;
        changed(before, amount);
    }

    public void setCountOneDay(String countOneDay) {
        String before = this.countOneDay;
        this.countOneDay = countOneDay;
        changed(before, countOneDay);
    }

    public String getCountUnit() {
        return countUnit;
    }

    public void setCountUnit(String countUnit) {
        this.countUnit = countUnit;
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
        String before = this.doseUnits;
        this.doseUnits = doseUnits;
        changed(before, doseUnits);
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
        String before = this.drugSpec;
        this.drugSpec = drugSpec;
        changed(before, drugSpec);
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        // Unlike the amount and frequency setters, this does not call the listener, so writing the
        // days from inside the listener causes no further callback.
        this.duration = duration;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getFreqDetail() {
        return freqDetail;
    }

    public void setFreqDetail(String freqDetail) {
        String before = this.freqDetail;
        this.freqDetail = freqDetail;
        changed(before, freqDetail);
    }

    public String getFrequence() {
        return frequence;
    }

    public void setFrequence(String frequence) {
        String before = this.frequence;
        this.frequence = frequence;
        changed(before, frequence);
    }

    public String getIfReplaceFry() {
        return ifReplaceFry;
    }

    public void setIfReplaceFry(String ifReplaceFry) {
        this.ifReplaceFry = ifReplaceFry;
    }

    public String getItemClass() {
        return itemClass;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public String getOnceUsed() {
        return onceUsed;
    }

    public void setOnceUsed(String onceUsed) {
        String before = this.onceUsed;
        this.onceUsed = onceUsed;
        changed(before, onceUsed);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPreParaTion() {
        return preParaTion;
    }

    public void setPreParaTion(String preParaTion) {
        this.preParaTion = preParaTion;
    }

    public String getPrescType() {
        return prescType;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public String getRepetition() {
        return repetition;
    }

    public void setRepetition(String repetition) {
        this.repetition = repetition;
    }

    public String getSkinTestFlag() {
        return skinTestFlag;
    }

    public void setSkinTestFlag(String skinTestFlag) {
        // Stored as given; getSkinTestFlagFormat is what turns it into "1" or "0".
        this.skinTestFlag = skinTestFlag;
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

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        String before = this.units;
        this.units = units;
        changed(before, units);
    }
}
