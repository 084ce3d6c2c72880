/*
 * Describes one order execution that the nurse side fills and submits as a BaseSubmit. Most
 * members are plain accessors. The few with logic derive answers from stored codes (isPPDSkinTest
 * from the skin-test flag, isContinue from continuedType), set related fields together
 * (setSkinTest, setPunctureTableParam), or duplicate the whole record through copy(). Boxed fields
 * stay null until set, while the primitives times, skinTestIndicator and isSkinTest start at 0 or
 * false.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.SkinTestTypeBean;
import com.drarodor.mobilenurse_library.criteria.enums.SkinTestFlagEnum;

/**
 * One order execution the nurse submits: the order's ids copied from it, and what was done, by
 * whom and when (times in millis).
 */
public class OrdersExecute extends BaseSubmit implements Cloneable {
    /**
     * All reference fields start null; nothing here checks that the order's ids were filled in
     * before the record is submitted.
     */
    private String batchNo;
    private String bottleChoiceCode;
    private String channel;
    private String continuedType;
    /**
     * dosingDateTime and the other Long time fields are boxed, so an unset time is null rather
     * than 0.
     */
    private Long dosingDateTime;
    private String doubledSignIndicator;
    private String drugCode;
    private String drugTypeCode;
    private String emptyBottleNum;
    private Long executeDateTime;
    /**
     * Boxed Double, so a dosage that was never given stays null.
     */
    private Double executeDosage;
    /**
     * An Integer here, unlike the comma-joined String executeResult filter of OrderListQuery; it
     * is null until set.
     */
    private Integer executeResult;
    private String executeType;
    private String frequency;
    private String groupCode;
    private String infusionCode;
    private String infusionSiteCode;
    private String injectionSiteCode;
    private String labelId;
    private String labelName;
    private String memo;
    private String orderClass;
    private String orderId;
    private String orderText;
    private Long patientCheckDate;
    private String patientId;
    private String pellaVikAndDisposal;
    private String pharmacyType;
    private Long planDateTime;
    private String processingNurseId;
    private String processingNurseName;
    private String pumpSpeed;
    private String pumpSpeedUnit;
    private String punctureTableCode;
    private String punctureTableName;
    private String queryCode;
    private String queueId;
    private String reason;
    private String recordGroupId;
    private String recordId;
    /**
     * copy() shares this object between the original and the copy, because clone copies only the
     * reference.
     */
    private SkinTestTypeBean skinTestConfig;
    private Long skinTestDateTime;
    /**
     * Compared with the SkinTestFlagEnum PPD code by isPPDSkinTest; null means no flag was set.
     */
    private Integer skinTestFlag;
    /**
     * Has a setter and no getter, and starts at 0.
     */
    private int skinTestIndicator;
    private String skinTestNurseId;
    private String skinTestNurseName;
    private String skinTestResult;
    private String specialNo;
    private String specialNurseId;
    private String specialNurseName;
    private Long specialNurseOperateTime;
    private Long stopDateTime;
    private String stopNurseId;
    private String stopNurseName;
    /**
     * Boxed Double, so an unset surplus reads null rather than 0.0.
     */
    private Double surplus;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int times;
    private String userDescriptionCode;
    private String userId;
    private String userName;
    private Long verifyDateTime;
    private String verifyLoginName;
    /**
     * Kept as plain text exactly as set; copy() carries it into every copy.
     */
    private String verifyPassword;
    private String visitId;
    private String visitNo;
    /**
     * Exposed as isSkinTest()/setIsSkinTest(); it starts false, and no method here derives it from
     * skinTestFlag or skinTestIndicator or updates them when it changes.
     */
    private boolean isSkinTest;

    /** The skin-test result with the nurse who read it and when. */
    public void setSkinTest(String skinTestResult, String skinTestNurseId, String skinTestNurseName, long skinTestDateTime) {
        // Sets the four result fields in one call; the long time is boxed into the Long field, so
        // skinTestDateTime is never null after this call.
        this.skinTestResult = skinTestResult;
        this.skinTestNurseId = skinTestNurseId;
        this.skinTestNurseName = skinTestNurseName;
        this.skinTestDateTime = skinTestDateTime;
    }

    /** A PPD skin test (not the raw solution), as its order's skin-test flag says. */
    public boolean isPPDSkinTest() {
        // The null check comes before the comparison because unboxing a null Integer would throw;
        // otherwise the flag is unboxed and compared as an int with the PPD code.
        return skinTestFlag != null && skinTestFlag == SkinTestFlagEnum.PPD_SKIN_TEST.getFlagCode();
    }

    public boolean isSkinTest() {
        return isSkinTest;
    }

    public void setIsSkinTest(boolean isSkinTest) {
        this.isSkinTest = isSkinTest;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBottleChoiceCode() {
        return bottleChoiceCode;
    }

    public void setBottleChoiceCode(String bottleChoiceCode) {
        this.bottleChoiceCode = bottleChoiceCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContinuedType() {
        return continuedType;
    }

    public void setContinuedType(String continuedType) {
        this.continuedType = continuedType;
    }

    /** A continuous (infusion-like) execution: continuedType "1", as its order's. */
    public boolean isContinue() {
        // The constant comes first, so a null continuedType gives false; any value other than "1",
        // empty text included, counts as not continuous.
        return "1".equals(continuedType);
    }

    public Long getDosingDateTime() {
        return dosingDateTime;
    }

    public void setDosingDateTime(Long dosingDateTime) {
        this.dosingDateTime = dosingDateTime;
    }

    public String getDoubledSignIndicator() {
        return doubledSignIndicator;
    }

    public void setDoubledSignIndicator(String doubledSignIndicator) {
        this.doubledSignIndicator = doubledSignIndicator;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public String getDrugTypeCode() {
        return drugTypeCode;
    }

    public void setDrugTypeCode(String drugTypeCode) {
        this.drugTypeCode = drugTypeCode;
    }

    public String getEmptyBottleNum() {
        return emptyBottleNum;
    }

    public void setEmptyBottleNum(String emptyBottleNum) {
        this.emptyBottleNum = emptyBottleNum;
    }

    public Long getExecuteDateTime() {
        return executeDateTime;
    }

    public void setExecuteDateTime(Long executeDateTime) {
        this.executeDateTime = executeDateTime;
    }

    public Double getExecuteDosage() {
        return executeDosage;
    }

    public void setExecuteDosage(Double executeDosage) {
        this.executeDosage = executeDosage;
    }

    public Integer getExecuteResult() {
        return executeResult;
    }

    /**
     * Accepts null, which leaves the result unset in the submitted record.
     */
    public void setExecuteResult(Integer executeResult) {
        this.executeResult = executeResult;
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getInfusionCode() {
        return infusionCode;
    }

    public void setInfusionCode(String infusionCode) {
        this.infusionCode = infusionCode;
    }

    public String getInfusionSiteCode() {
        return infusionSiteCode;
    }

    public void setInfusionSiteCode(String infusionSiteCode) {
        this.infusionSiteCode = infusionSiteCode;
    }

    public String getInjectionSiteCode() {
        return injectionSiteCode;
    }

    public void setInjectionSiteCode(String injectionSiteCode) {
        this.injectionSiteCode = injectionSiteCode;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public Long getPatientCheckDate() {
        return patientCheckDate;
    }

    public void setPatientCheckDate(Long patientCheckDate) {
        this.patientCheckDate = patientCheckDate;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPellaVikAndDisposal() {
        return pellaVikAndDisposal;
    }

    public void setPellaVikAndDisposal(String pellaVikAndDisposal) {
        this.pellaVikAndDisposal = pellaVikAndDisposal;
    }

    public String getPharmacyType() {
        return pharmacyType;
    }

    public void setPharmacyType(String pharmacyType) {
        this.pharmacyType = pharmacyType;
    }

    public Long getPlanDateTime() {
        return planDateTime;
    }

    public void setPlanDateTime(Long planDateTime) {
        this.planDateTime = planDateTime;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public void setProcessingNurseName(String processingNurseName) {
        this.processingNurseName = processingNurseName;
    }

    public String getPumpSpeed() {
        return pumpSpeed;
    }

    public void setPumpSpeed(String pumpSpeed) {
        this.pumpSpeed = pumpSpeed;
    }

    public String getPumpSpeedUnit() {
        return pumpSpeedUnit;
    }

    public void setPumpSpeedUnit(String pumpSpeedUnit) {
        this.pumpSpeedUnit = pumpSpeedUnit;
    }

    public String getPunctureTableCode() {
        return punctureTableCode;
    }

    public void setPunctureTableCode(String punctureTableCode) {
        this.punctureTableCode = punctureTableCode;
    }

    public String getPunctureTableName() {
        return punctureTableName;
    }

    public void setPunctureTableName(String punctureTableName) {
        this.punctureTableName = punctureTableName;
    }

    /** The chosen puncture table, or none. */
    public void setPunctureTableParam(PunctureTableEntity table) {
        // A null table clears all three fields, so a table chosen earlier does not linger. A
        // non-null table overwrites all three, even with null values it holds.
        this.infusionCode = table == null ? null : table.getInfusionCode();
        this.punctureTableCode = table == null ? null : table.getPunctureTableCode();
        this.punctureTableName = table == null ? null : table.getPunctureTableName();
    }

    public String getQueryCode() {
        return queryCode;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRecordGroupId() {
        return recordGroupId;
    }

    public void setRecordGroupId(String recordGroupId) {
        this.recordGroupId = recordGroupId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public SkinTestTypeBean getSkinTestConfig() {
        return skinTestConfig;
    }

    public void setSkinTestConfig(SkinTestTypeBean skinTestConfig) {
        this.skinTestConfig = skinTestConfig;
    }

    public Long getSkinTestDateTime() {
        return skinTestDateTime;
    }

    public void setSkinTestDateTime(Long skinTestDateTime) {
        this.skinTestDateTime = skinTestDateTime;
    }

    public Integer getSkinTestFlag() {
        return skinTestFlag;
    }

    public void setSkinTestFlag(Integer skinTestFlag) {
        this.skinTestFlag = skinTestFlag;
    }

    /** 1 for a skin-test order (SkinTestFlagEnum.getSkinTestIndicatorBySkinTestFlag), else 0. */
    public void setSkinTestIndicator(int skinTestIndicator) {
        this.skinTestIndicator = skinTestIndicator;
    }

    /** A field-by-field copy, for one execute record a group member. */
    public OrdersExecute copy() {
        // Object.clone makes a shallow copy: strings and boxed numbers are copied as references to
        // immutable values, and skinTestConfig is the same object in both records, so any change
        // to that object shows in both.
        try {
            return (OrdersExecute) clone();
        } catch (CloneNotSupportedException e) {
            // Wraps the checked exception in an unchecked one so callers of copy() need not catch
            // it; the class implements Cloneable, so Object.clone does not throw it.
            throw new IllegalStateException(e);
        }
    }

    public String getSkinTestNurseId() {
        return skinTestNurseId;
    }

    public void setSkinTestNurseId(String skinTestNurseId) {
        this.skinTestNurseId = skinTestNurseId;
    }

    public String getSkinTestNurseName() {
        return skinTestNurseName;
    }

    public void setSkinTestNurseName(String skinTestNurseName) {
        this.skinTestNurseName = skinTestNurseName;
    }

    public String getSkinTestResult() {
        return skinTestResult;
    }

    public void setSkinTestResult(String skinTestResult) {
        this.skinTestResult = skinTestResult;
    }

    public String getSpecialNo() {
        return specialNo;
    }

    public void setSpecialNo(String specialNo) {
        this.specialNo = specialNo;
    }

    public String getSpecialNurseId() {
        return specialNurseId;
    }

    public void setSpecialNurseId(String specialNurseId) {
        this.specialNurseId = specialNurseId;
    }

    public String getSpecialNurseName() {
        return specialNurseName;
    }

    public void setSpecialNurseName(String specialNurseName) {
        this.specialNurseName = specialNurseName;
    }

    public Long getSpecialNurseOperateTime() {
        return specialNurseOperateTime;
    }

    public void setSpecialNurseOperateTime(Long specialNurseOperateTime) {
        this.specialNurseOperateTime = specialNurseOperateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    /**
     * A boxed Long like the other times; passing null clears a stop time set earlier.
     */
    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public String getStopNurseId() {
        return stopNurseId;
    }

    public void setStopNurseId(String stopNurseId) {
        this.stopNurseId = stopNurseId;
    }

    public String getStopNurseName() {
        return stopNurseName;
    }

    public void setStopNurseName(String stopNurseName) {
        this.stopNurseName = stopNurseName;
    }

    public Double getSurplus() {
        return surplus;
    }

    public void setSurplus(Double surplus) {
        this.surplus = surplus;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getUserDescriptionCode() {
        return userDescriptionCode;
    }

    public void setUserDescriptionCode(String userDescriptionCode) {
        this.userDescriptionCode = userDescriptionCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getVerifyDateTime() {
        return verifyDateTime;
    }

    public void setVerifyDateTime(Long verifyDateTime) {
        this.verifyDateTime = verifyDateTime;
    }

    public String getVerifyLoginName() {
        return verifyLoginName;
    }

    public void setVerifyLoginName(String verifyLoginName) {
        this.verifyLoginName = verifyLoginName;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    /**
     * Stored exactly as passed, with no encoding, and kept until overwritten.
     */
    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
