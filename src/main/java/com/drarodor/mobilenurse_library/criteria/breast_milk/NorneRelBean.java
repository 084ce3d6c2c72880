/*
 * Holds a single breast-milk record: who the baby and mother are, volumes, and the time and nurse
 * for collecting, depositing, printing and taking out. Most fields are plain strings and Long
 * timestamps that are stored as given. Only cancelStatus and depositNurseId feed logic in this
 * class. isInvalided() reads the first and isStored() reads the second, and canStore() combines
 * the two. Identity depends on recordId alone: equals and hashCode both look only at that field,
 * so copies of the same record with different details collapse to one entry in sets and maps.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

import java.util.List;
import java.util.Objects;

/**
 * 母乳存取记录单条单体
 */
public class NorneRelBean{

    /* 婴儿姓名 */
    private String babyName;
    /* 婴儿病人ID */
    private String babyPatientId;
    /* 床号 */
    private String bedLabel;
    /* 是否作废 (BooleanConvertEnum) */
    private String cancelStatus;
    /* 取奶时间 */
    private Long collectDateTime;
    /* 取奶护士ID */
    private String collectNurseId;
    /* 取奶护士 */
    private String collectNurseName;
    /* 存入时间 */
    private Long depositDateTime;
    /* 存入护士ID */
    private String depositNurseId;
    /* 存入护士 */
    private String depositNurseName;
    /* 母乳补充量列表 RendaNexOrder */
    private List<RendaNexOrderBean> feedList;
    /* 母乳性状 */
    private String milkState;
    /* 母乳量 */
    private String milkVolume;
    /* 母乳量单位 */
    private String milkVolumeUnit;
    /* 母亲身份证号 */
    private String motherIdCard;
    /* 母亲姓名 */
    private String motherName;
    /* 护理类别编码 */
    private String nursingClassCode;
    /* 病人ID */
    private String patientId;
    /* 病人姓名 */
    private String patientName;
    /* 婴儿性别 */
    private String patientSex;
    /* 早产标识(BooleanConvertEnum) */
    private String prematureDelivery;
    /* 打印时间 */
    private Long printDateTime;
    /* 打印护士ID */
    private String printNurseId;
    /* 打印护士 */
    private String printNurseName;
    /* 母乳ID */
    private String recordId;
    /* 剩余量 */
    private String remainingQuantity;
    /* 剩余量单位 */
    private String remainingQuantityUnit;
    /* 母乳处理状态 (NorneRelStatusEnum)*/
    private String status;
    /* 母乳处理状态颜色 */
    private String statusColor;
    /* 取出时间 */
    private Long takeOutDateTime;
    /* 取出护士ID */
    private String takeOutNurseId;
    /* 取出护士 */
    private String takeOutNurseName;

    /* 是否已存入 */
    private boolean isStored(){
        // Counts as stored once a deposit nurse id is set. An id of null and an id of "" are
        // treated the same, as not stored, because TextUtils.isEmpty covers both. depositDateTime
        // is not consulted.
        return !TextUtils.isEmpty(depositNurseId);
    }

    /**
     * Storing is allowed only when the record is neither cancelled nor already stored. For
     * example, with cancelStatus null and depositNurseId "" this returns true; setting
     * depositNurseId to any non-empty id makes it false.
     */
    public boolean canStore(){
        return !isInvalided() && !isStored();
    }

    /**
     * Two records are equal when their recordIds match, whatever their other fields hold. Two
     * records that both have a null recordId are also equal. The getClass test means an instance
     * of a subclass never equals a plain NorneRelBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NorneRelBean that = (NorneRelBean) o;
        return Objects.equals(recordId, that.recordId);
    }

    public String getBabyName() {
        return babyName;
    }

    public String getBabyPatientId() {
        return babyPatientId;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public Long getCollectDateTime() {
        return collectDateTime;
    }

    public String getCollectNurseId() {
        return collectNurseId;
    }

    public String getCollectNurseName() {
        return collectNurseName;
    }

    public Long getDepositDateTime() {
        return depositDateTime;
    }

    public String getDepositNurseId() {
        return depositNurseId;
    }

    public String getDepositNurseName() {
        return depositNurseName;
    }

    /**
     * Returns the stored list reference itself, or null if no list was ever set; callers that
     * change it also change this record's list.
     */
    public List<RendaNexOrderBean> getFeedList() {
        return feedList;
    }

    public String getMilkState() {
        return milkState;
    }

    /**
     * The volume and its unit come as separate strings. No number is parsed here, so any
     * arithmetic must first convert milkVolume.
     */
    public String getMilkVolume() {
        return milkVolume;
    }

    public String getMilkVolumeUnit() {
        return milkVolumeUnit;
    }

    public String getMotherIdCard() {
        return motherIdCard;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getNursingClassCode() {
        return nursingClassCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getPrematureDelivery() {
        return prematureDelivery;
    }

    public Long getPrintDateTime() {
        return printDateTime;
    }

    public String getPrintNurseId() {
        return printNurseId;
    }

    public String getPrintNurseName() {
        return printNurseName;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * The remaining quantity is a string, like the volume, and is held apart from its unit in
     * remainingQuantityUnit.
     */
    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getRemainingQuantityUnit() {
        return remainingQuantityUnit;
    }

    /**
     * Holds a NorneRelStatusEnum code; decode it with getStatusByCode, which yields null for
     * empty or unknown codes.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public Long getTakeOutDateTime() {
        return takeOutDateTime;
    }

    public String getTakeOutNurseId() {
        return takeOutNurseId;
    }

    public String getTakeOutNurseName() {
        return takeOutNurseName;
    }

    /**
     * Agrees with equals because both depend on recordId only. Calling setRecordId on a bean while
     * it sits in a HashSet or is a HashMap key leaves it in the wrong bucket, so it can no longer
     * be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(recordId);
    }

    /**
     * A null or empty cancelStatus short-circuits to not cancelled without calling
     * BooleanConvertEnum. Any other value is passed to BooleanConvertEnum.booleanConvert, and its
     * result decides the outcome.
     */
    public boolean isInvalided() {
        return !TextUtils.isEmpty(cancelStatus) && BooleanConvertEnum.booleanConvert(cancelStatus);
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBabyPatientId(String babyPatientId) {
        this.babyPatientId = babyPatientId;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    /**
     * Setting a non-empty value that BooleanConvertEnum reads as true makes isInvalided() true,
     * which in turn makes canStore() false.
     */
    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public void setCollectDateTime(Long collectDateTime) {
        this.collectDateTime = collectDateTime;
    }

    public void setCollectNurseId(String collectNurseId) {
        this.collectNurseId = collectNurseId;
    }

    public void setCollectNurseName(String collectNurseName) {
        this.collectNurseName = collectNurseName;
    }

    public void setDepositDateTime(Long depositDateTime) {
        this.depositDateTime = depositDateTime;
    }

    /**
     * This id alone controls isStored(), so setting it without also setting depositDateTime still
     * marks the record as stored.
     */
    public void setDepositNurseId(String depositNurseId) {
        this.depositNurseId = depositNurseId;
    }

    public void setDepositNurseName(String depositNurseName) {
        this.depositNurseName = depositNurseName;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setFeedList(List<RendaNexOrderBean> feedList) {
        this.feedList = feedList;
    }

    public void setMilkState(String milkState) {
        this.milkState = milkState;
    }

    public void setMilkVolume(String milkVolume) {
        this.milkVolume = milkVolume;
    }

    public void setMilkVolumeUnit(String milkVolumeUnit) {
        this.milkVolumeUnit = milkVolumeUnit;
    }

    public void setMotherIdCard(String motherIdCard) {
        this.motherIdCard = motherIdCard;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setPrematureDelivery(String prematureDelivery) {
        this.prematureDelivery = prematureDelivery;
    }

    public void setPrintDateTime(Long printDateTime) {
        this.printDateTime = printDateTime;
    }

    public void setPrintNurseId(String printNurseId) {
        this.printNurseId = printNurseId;
    }

    public void setPrintNurseName(String printNurseName) {
        this.printNurseName = printNurseName;
    }

    /**
     * Changes this bean's equality and hash code; see hashCode for what that means for hashed
     * collections.
     */
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setRemainingQuantityUnit(String remainingQuantityUnit) {
        this.remainingQuantityUnit = remainingQuantityUnit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setTakeOutDateTime(Long takeOutDateTime) {
        this.takeOutDateTime = takeOutDateTime;
    }

    public void setTakeOutNurseId(String takeOutNurseId) {
        this.takeOutNurseId = takeOutNurseId;
    }

    public void setTakeOutNurseName(String takeOutNurseName) {
        this.takeOutNurseName = takeOutNurseName;
    }
}
