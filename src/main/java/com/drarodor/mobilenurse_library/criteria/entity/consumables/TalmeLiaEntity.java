/*
 * Holds one priced item record for a patient visit as a mutable bean, with a plain getter and
 * setter for each field: identifiers, item and material details, several parallel price, charge
 * and refund amounts, insurance codes, and cancellation, settlement and upload markers. Most
 * fields start null. A set of flags and amounts starts at 0, 1, true, "0" or BigDecimal.ZERO, so a
 * newly built instance reports those values until a caller overwrites them. Two display helpers
 * prefer the entity's own price, units and brand and fall back to the first entry of the attached
 * price list. Equality and hashing use materialCode alone, and convertToTalmeLiaParam copies a
 * subset of fields into a new TalmeLiaParam.
 */
package com.drarodor.mobilenurse_library.criteria.entity.consumables;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * There is no explicit constructor, so every instance starts from the field initializers alone. No
 * method computes one amount from another or checks that related fields agree, so each caller
 * fills in every value it needs. Fields are plain and unsynchronized, and the setters store
 * whatever they are given, including null.
 */
public class TalmeLiaEntity {

    /**
     * patientId, visitNo, wardCode and groupNo are copied by name into the param by
     * convertToTalmeLiaParam. No other method in this class reads them.
     */
    private String patientId;
    public String getPatientId() {
        return patientId;
    }
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
    private String visitNo;
    public String getVisitNo() {
        return visitNo;
    }
    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
    private String wardCode;
    public String getWardCode() {
        return wardCode;
    }
    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
    private String groupNo;
    public String getGroupNo() {
        return groupNo;
    }
    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }
    /**
     * Has no default and can be null, so unboxing it into an int without a null check throws
     * NullPointerException on an entity where it was never set.
     */
    private Integer groupSubNo;
    public Integer getGroupSubNo() {
        return groupSubNo;
    }
    public void setGroupSubNo(Integer groupSubNo) {
        this.groupSubNo = groupSubNo;
    }
    private String orderId;
    public String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    /**
     * itemId, itemClass, itemCode and itemName all pass unchanged into the param. Neither display
     * helper uses any of them.
     */
    private String itemId;
    public String getItemId() {
        return itemId;
    }
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    private String itemClass;
    public String getItemClass() {
        return itemClass;
    }
    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }
    private String itemCode;
    public String getItemCode() {
        return itemCode;
    }
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    private String itemName;
    public String getItemName() {
        return itemName;
    }
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    /**
     * Is read only by the conversion and is never shown by getUnitPrice or getBrandPro.
     */
    private String itemSpec;
    public String getItemSpec() {
        return itemSpec;
    }
    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }
    /**
     * First choice of getBrandPro. TextUtils.isEmpty treats null and "" alike, so a blank brand
     * falls through to the price list just as a missing one does.
     */
    private String brand;
    public String getBrand() {
        return brand;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }
    /**
     * getUnitPrice appends this value after the slash whenever it is non-empty, even when the
     * price itself came from the price list. A list entry's units are used only when this field is
     * null or "".
     */
    private String units;
    public String getUnits() {
        return units;
    }
    public void setUnits(String units) {
        this.units = units;
    }
    /**
     * Defaults to 0, so a fresh entity reports 0 rather than null, and the conversion passes that
     * 0 on. Calling the setter with null replaces the default.
     */
    private Integer selfPayFlag = 0;
    public Integer getSelfPayFlag() {
        return selfPayFlag;
    }
    public void setSelfPayFlag(Integer selfPayFlag) {
        this.selfPayFlag = selfPayFlag;
    }
    /**
     * No method in this class reads chargePrice. getUnitPrice and the param's unitCost both come
     * from price, so setting only chargePrice leaves the displayed unit price empty unless the
     * price list supplies one.
     */
    private BigDecimal chargePrice;
    public BigDecimal getChargePrice() {
        return chargePrice;
    }
    public void setChargePrice(BigDecimal chargePrice) {
        this.chargePrice = chargePrice;
    }
    /**
     * Sole source of the entity's own price in getUnitPrice, which prints it with
     * BigDecimal.toString and so keeps its scale: 12.50 prints as "12.50", not "12.5". When
     * comparing amounts, use compareTo, because BigDecimal.equals treats 2.0 and 2.00 as
     * different.
     */
    private BigDecimal price;
    public BigDecimal getPrice() {
        return price;
    }
    public void setPrice(BigDecimal price) {
        this.price = price;
    }
    /**
     * Stored alongside chargePrice and price without being read or derived by any method here.
     */
    private BigDecimal oldChargePrice;
    public BigDecimal getOldChargePrice() {
        return oldChargePrice;
    }
    public void setOldChargePrice(BigDecimal oldChargePrice) {
        this.oldChargePrice = oldChargePrice;
    }
    /**
     * Starts at 0 like selfPayFlag but, unlike it, is not copied into the param.
     */
    private Integer gbbjSelfPayFlag = 0;
    public Integer getGbbjSelfPayFlag() {
        return gbbjSelfPayFlag;
    }
    public void setGbbjSelfPayFlag(Integer gbbjSelfPayFlag) {
        this.gbbjSelfPayFlag = gbbjSelfPayFlag;
    }
    /**
     * Starts at BigDecimal.ZERO, so adding to or comparing it on a fresh entity does not hit null,
     * while amountReturn1 below has no default. Sharing the ZERO constant across instances has no
     * side effects because BigDecimal values are immutable.
     */
    private BigDecimal amountReturn = BigDecimal.ZERO;
    public BigDecimal getAmountReturn() {
        return amountReturn;
    }
    public void setAmountReturn(BigDecimal amountReturn) {
        this.amountReturn = amountReturn;
    }
    /**
     * Starts null, unlike amountReturn, so the two need different null handling in any code that
     * reads both.
     */
    private BigDecimal amountReturn1;
    public BigDecimal getAmountReturn1() {
        return amountReturn1;
    }
    public void setAmountReturn1(BigDecimal amountReturn1) {
        this.amountReturn1 = amountReturn1;
    }
    /**
     * Defaults to 0. Nothing in this class reads it.
     */
    private Integer redAreaFlag = 0;
    public Integer getRedAreaFlag() {
        return redAreaFlag;
    }
    public void setRedAreaFlag(Integer redAreaFlag) {
        this.redAreaFlag = redAreaFlag;
    }
    /**
     * coefficient is a BigDecimal and coefficientAmountPerPackage an Integer. No method here
     * multiplies or checks them against amount or price.
     */
    private BigDecimal coefficient;
    public BigDecimal getCoefficient() {
        return coefficient;
    }
    public void setCoefficient(BigDecimal coefficient) {
        this.coefficient = coefficient;
    }
    private Integer coefficientAmountPerPackage;
    public Integer getCoefficientAmountPerPackage() {
        return coefficientAmountPerPackage;
    }
    public void setCoefficientAmountPerPackage(Integer coefficientAmountPerPackage) {
        this.coefficientAmountPerPackage = coefficientAmountPerPackage;
    }
    /**
     * charges, oldCharges and reCharges are independent fields. No method computes one from
     * another or from price times amount, and none of them is copied into the param.
     */
    private BigDecimal charges;
    public BigDecimal getCharges() {
        return charges;
    }
    public void setCharges(BigDecimal charges) {
        this.charges = charges;
    }
    private BigDecimal oldCharges;
    public BigDecimal getOldCharges() {
        return oldCharges;
    }
    public void setOldCharges(BigDecimal oldCharges) {
        this.oldCharges = oldCharges;
    }
    private BigDecimal reCharges;
    public BigDecimal getReCharges() {
        return reCharges;
    }
    public void setReCharges(BigDecimal reCharges) {
        this.reCharges = reCharges;
    }
    /**
     * totalSelfPay, totalSelfPayZl and totalSelfPayProportion are stored separately. Nothing in
     * this class derives the proportion from the totals, so a caller changing one total must
     * update the others itself.
     */
    private BigDecimal totalSelfPay;
    public BigDecimal getTotalSelfPay() {
        return totalSelfPay;
    }
    public void setTotalSelfPay(BigDecimal totalSelfPay) {
        this.totalSelfPay = totalSelfPay;
    }
    private BigDecimal totalSelfPayZl;
    public BigDecimal getTotalSelfPayZl() {
        return totalSelfPayZl;
    }
    public void setTotalSelfPayZl(BigDecimal totalSelfPayZl) {
        this.totalSelfPayZl = totalSelfPayZl;
    }
    private BigDecimal totalSelfPayProportion;
    public BigDecimal getTotalSelfPayProportion() {
        return totalSelfPayProportion;
    }
    public void setTotalSelfPayProportion(BigDecimal totalSelfPayProportion) {
        this.totalSelfPayProportion = totalSelfPayProportion;
    }
    /**
     * amount and totalAmount are not filled from each other or from price. The conversion carries
     * neither, so a param built from this entity has no quantity from these fields.
     */
    private BigDecimal amount;
    public BigDecimal getAmount() {
        return amount;
    }
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
    private BigDecimal totalAmount;
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
    /**
     * insItemCode and insPrice are held apart from insuranceCode and price. The conversion and
     * getUnitPrice use the latter pair only.
     */
    private String insItemCode;
    public String getInsItemCode() {
        return insItemCode;
    }
    public void setInsItemCode(String insItemCode) {
        this.insItemCode = insItemCode;
    }
    private BigDecimal insPrice;
    public BigDecimal getInsPrice() {
        return insPrice;
    }
    public void setInsPrice(BigDecimal insPrice) {
        this.insPrice = insPrice;
    }
    /**
     * standardCode, subjCode and the class code strings that follow are plain values. No method in
     * this class reads, validates or copies them.
     */
    private String standardCode;
    public String getStandardCode() {
        return standardCode;
    }
    public void setStandardCode(String standardCode) {
        this.standardCode = standardCode;
    }
    private String subjCode;
    public String getSubjCode() {
        return subjCode;
    }
    public void setSubjCode(String subjCode) {
        this.subjCode = subjCode;
    }
    private String classOnReckoning;
    public String getClassOnReckoning() {
        return classOnReckoning;
    }
    public void setClassOnReckoning(String classOnReckoning) {
        this.classOnReckoning = classOnReckoning;
    }
    private String classOnInpRcpt;
    public String getClassOnInpRcpt() {
        return classOnInpRcpt;
    }
    public void setClassOnInpRcpt(String classOnInpRcpt) {
        this.classOnInpRcpt = classOnInpRcpt;
    }
    private String classOnMr;
    public String getClassOnMr() {
        return classOnMr;
    }
    public void setClassOnMr(String classOnMr) {
        this.classOnMr = classOnMr;
    }
    private String classOnNationMr;
    public String getClassOnNationMr() {
        return classOnNationMr;
    }
    public void setClassOnNationMr(String classOnNationMr) {
        this.classOnNationMr = classOnNationMr;
    }
    private String classCostKeeping;
    public String getClassCostKeeping() {
        return classCostKeeping;
    }
    public void setClassCostKeeping(String classCostKeeping) {
        this.classCostKeeping = classCostKeeping;
    }
    private String classBonusCalculation;
    public String getClassBonusCalculation() {
        return classBonusCalculation;
    }
    public void setClassBonusCalculation(String classBonusCalculation) {
        this.classBonusCalculation = classBonusCalculation;
    }
    private String classOnOutpRcpt;
    public String getClassOnOutpRcpt() {
        return classOnOutpRcpt;
    }
    public void setClassOnOutpRcpt(String classOnOutpRcpt) {
        this.classOnOutpRcpt = classOnOutpRcpt;
    }
    /**
     * Stored as a String without a default. Nothing here interprets its value.
     */
    private String chineseMedicineType;
    public String getChineseMedicineType() {
        return chineseMedicineType;
    }
    public void setChineseMedicineType(String chineseMedicineType) {
        this.chineseMedicineType = chineseMedicineType;
    }
    private String codeName;
    public String getCodeName() {
        return codeName;
    }
    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
    /**
     * execRecordId and recipeNo are not part of equality and are not copied into the param.
     */
    private String execRecordId;
    public String getExecRecordId() {
        return execRecordId;
    }
    public void setExecRecordId(String execRecordId) {
        this.execRecordId = execRecordId;
    }
    private String recipeNo;
    public String getRecipeNo() {
        return recipeNo;
    }
    public void setRecipeNo(String recipeNo) {
        this.recipeNo = recipeNo;
    }
    /**
     * medicalInsuranceType reaches the param under a new name, but medicalInsuranceTypeName is not
     * copied and is not updated when the type changes, so the two can drift apart.
     */
    private String medicalInsuranceType;
    public String getMedicalInsuranceType() {
        return medicalInsuranceType;
    }
    public void setMedicalInsuranceType(String medicalInsuranceType) {
        this.medicalInsuranceType = medicalInsuranceType;
    }
    private String medicalInsuranceTypeName;
    public String getMedicalInsuranceTypeName() {
        return medicalInsuranceTypeName;
    }
    public void setMedicalInsuranceTypeName(String medicalInsuranceTypeName) {
        this.medicalInsuranceTypeName = medicalInsuranceTypeName;
    }
    /**
     * diseaseType, diseaseTypeCode and diseaseTypeName are set separately. No method keeps the
     * name in step with the code.
     */
    private String diseaseType;
    public String getDiseaseType() {
        return diseaseType;
    }
    public void setDiseaseType(String diseaseType) {
        this.diseaseType = diseaseType;
    }
    private String diseaseTypeCode;
    public String getDiseaseTypeCode() {
        return diseaseTypeCode;
    }
    public void setDiseaseTypeCode(String diseaseTypeCode) {
        this.diseaseTypeCode = diseaseTypeCode;
    }
    private String diseaseTypeName;
    public String getDiseaseTypeName() {
        return diseaseTypeName;
    }
    public void setDiseaseTypeName(String diseaseTypeName) {
        this.diseaseTypeName = diseaseTypeName;
    }
    /**
     * Nullable Integer with no default, unlike the flags that start at 0.
     */
    private Integer diseaseIdentity;
    public Integer getDiseaseIdentity() {
        return diseaseIdentity;
    }
    public void setDiseaseIdentity(Integer diseaseIdentity) {
        this.diseaseIdentity = diseaseIdentity;
    }
    private String diseaseApprNo;
    public String getDiseaseApprNo() {
        return diseaseApprNo;
    }
    public void setDiseaseApprNo(String diseaseApprNo) {
        this.diseaseApprNo = diseaseApprNo;
    }
    /**
     * Copied by name into the param together with insuranceCodeLocal. insuranceCodeGj,
     * insuranceCodeSm and clxmInsuranceCode, declared further down, are not copied.
     */
    private String insuranceCode;
    public String getInsuranceCode() {
        return insuranceCode;
    }
    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }
    private String chargeType;
    public String getChargeType() {
        return chargeType;
    }
    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }
    private String externalId;
    public String getExternalId() {
        return externalId;
    }
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
    private String firmId;
    public String getFirmId() {
        return firmId;
    }
    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }
    /**
     * costs is a BigDecimal that stays on the entity, while costsNo, a separate String, is the one
     * copied into the param.
     */
    private BigDecimal costs;
    public BigDecimal getCosts() {
        return costs;
    }
    public void setCosts(BigDecimal costs) {
        this.costs = costs;
    }
    private String costsNo;
    public String getCostsNo() {
        return costsNo;
    }
    public void setCostsNo(String costsNo) {
        this.costsNo = costsNo;
    }
    private String chargePriceScheduleId;
    public String getChargePriceScheduleId() {
        return chargePriceScheduleId;
    }
    public void setChargePriceScheduleId(String chargePriceScheduleId) {
        this.chargePriceScheduleId = chargePriceScheduleId;
    }
    private String specialOrderClass;
    public String getSpecialOrderClass() {
        return specialOrderClass;
    }
    public void setSpecialOrderClass(String specialOrderClass) {
        this.specialOrderClass = specialOrderClass;
    }
    /**
     * Passed into the param as the boxed value, so a null babyNo arrives there as null.
     */
    private Integer babyNo;
    public Integer getBabyNo() {
        return babyNo;
    }
    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }
    /**
     * enterDate and enterDateTime are both nullable Longs. This class never converts them,
     * compares them or checks that they describe the same moment; their unit is whatever the
     * caller stores.
     */
    private Long enterDate;
    public Long getEnterDate() {
        return enterDate;
    }
    public void setEnterDate(Long enterDate) {
        this.enterDate = enterDate;
    }
    private Long enterDateTime;
    public Long getEnterDateTime() {
        return enterDateTime;
    }
    public void setEnterDateTime(Long enterDateTime) {
        this.enterDateTime = enterDateTime;
    }
    private String orderedByDept;
    public String getOrderedByDept() {
        return orderedByDept;
    }
    public void setOrderedByDept(String orderedByDept) {
        this.orderedByDept = orderedByDept;
    }
    private String orderedEmpId;
    public String getOrderedEmpId() {
        return orderedEmpId;
    }
    public void setOrderedEmpId(String orderedEmpId) {
        this.orderedEmpId = orderedEmpId;
    }
    private String operatorId;
    public String getOperatorId() {
        return operatorId;
    }
    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
    /**
     * insuranceApproveInfo is copied into the param; insuranceSettleInfo below is not.
     */
    private String insuranceApproveInfo;
    public String getInsuranceApproveInfo() {
        return insuranceApproveInfo;
    }
    public void setInsuranceApproveInfo(String insuranceApproveInfo) {
        this.insuranceApproveInfo = insuranceApproveInfo;
    }
    private String insuranceSettleInfo;
    public String getInsuranceSettleInfo() {
        return insuranceSettleInfo;
    }
    public void setInsuranceSettleInfo(String insuranceSettleInfo) {
        this.insuranceSettleInfo = insuranceSettleInfo;
    }

    /**
     * The ori-prefixed fields are plain references stored by callers. Nothing in this class
     * resolves or checks them against detailNo or settleNo.
     */
    private String oriBillDetailNo;
    public String getOriBillDetailNo() {
        return oriBillDetailNo;
    }
    public void setOriBillDetailNo(String oriBillDetailNo) {
        this.oriBillDetailNo = oriBillDetailNo;
    }
    private String oriPayNo;
    public String getOriPayNo() {
        return oriPayNo;
    }
    public void setOriPayNo(String oriPayNo) {
        this.oriPayNo = oriPayNo;
    }
    private String oriSettleNo;
    public String getOriSettleNo() {
        return oriSettleNo;
    }
    public void setOriSettleNo(String oriSettleNo) {
        this.oriSettleNo = oriSettleNo;
    }
    /**
     * BigDecimal without a default, held separately from charges and oldCharges.
     */
    private BigDecimal oriCharges;
    public BigDecimal getOriCharges() {
        return oriCharges;
    }
    public void setOriCharges(BigDecimal oriCharges) {
        this.oriCharges = oriCharges;
    }
    private String settleNo;
    public String getSettleNo() {
        return settleNo;
    }
    public void setSettleNo(String settleNo) {
        this.settleNo = settleNo;
    }
    private String prescId;
    public String getPrescId() {
        return prescId;
    }
    public void setPrescId(String prescId) {
        this.prescId = prescId;
    }
    private String clinicalTrialNo;
    public String getClinicalTrialNo() {
        return clinicalTrialNo;
    }
    public void setClinicalTrialNo(String clinicalTrialNo) {
        this.clinicalTrialNo = clinicalTrialNo;
    }
    /**
     * Nullable Integer stored next to clinicalTrialNo. Neither is read by any method here.
     */
    private Integer gcpType;
    public Integer getGcpType() {
        return gcpType;
    }
    public void setGcpType(Integer gcpType) {
        this.gcpType = gcpType;
    }

    /**
     * A separate field from wardCode. Only wardCode reaches the param, so a param built from this
     * entity does not carry orderedWardCode.
     */
    private String orderedWardCode;

    public String getOrderedWardCode() {
        return orderedWardCode;
    }

    public void setOrderedWardCode(String orderedWardCode) {
        this.orderedWardCode = orderedWardCode;
    }
    private String relatedInpDetailNo;
    public String getRelatedInpDetailNo() {
        return relatedInpDetailNo;
    }
    public void setRelatedInpDetailNo(String relatedInpDetailNo) {
        this.relatedInpDetailNo = relatedInpDetailNo;
    }
    private String traceDetailNo;
    public String getTraceDetailNo() {
        return traceDetailNo;
    }
    public void setTraceDetailNo(String traceDetailNo) {
        this.traceDetailNo = traceDetailNo;
    }
    private BigDecimal insCharges;
    public BigDecimal getInsCharges() {
        return insCharges;
    }
    public void setInsCharges(BigDecimal insCharges) {
        this.insCharges = insCharges;
    }
    private String transferOutpVisitNo;
    public String getTransferOutpVisitNo() {
        return transferOutpVisitNo;
    }
    public void setTransferOutpVisitNo(String transferOutpVisitNo) {
        this.transferOutpVisitNo = transferOutpVisitNo;
    }
    private String systemGuid;
    public String getSystemGuid() {
        return systemGuid;
    }
    public void setSystemGuid(String systemGuid) {
        this.systemGuid = systemGuid;
    }
    private String admType;
    public String getAdmType() {
        return admType;
    }
    public void setAdmType(String admType) {
        this.admType = admType;
    }

    /**
     * Defaults to 0, while prescribedDiseaseApprNo starts null. No method ties the flag to the
     * presence of an approval number.
     */
    private Integer prescribedDisease = 0;
    public Integer getPrescribedDisease() {
        return prescribedDisease;
    }
    public void setPrescribedDisease(Integer prescribedDisease) {
        this.prescribedDisease = prescribedDisease;
    }
    private String prescribedDiseaseApprNo;
    public String getPrescribedDiseaseApprNo() {
        return prescribedDiseaseApprNo;
    }
    public void setPrescribedDiseaseApprNo(String prescribedDiseaseApprNo) {
        this.prescribedDiseaseApprNo = prescribedDiseaseApprNo;
    }

    /**
     * Nullable Integer used by no method in this class.
     */
    private Integer applyItemNo;
    public Integer getApplyItemNo() {
        return applyItemNo;
    }
    public void setApplyItemNo(Integer applyItemNo) {
        this.applyItemNo = applyItemNo;
    }

    private String drugTradeName;
    public String getDrugTradeName() {
        return drugTradeName;
    }
    public void setDrugTradeName(String drugTradeName) {
        this.drugTradeName = drugTradeName;
    }

    /**
     * Nullable Integer. getUnitPrice does not consult it when choosing between price and the price
     * list.
     */
    private Integer priceAttribute;

    public Integer getPriceAttribute() {
        return priceAttribute;
    }

    public void setPriceAttribute(Integer priceAttribute) {
        this.priceAttribute = priceAttribute;
    }

    /**
     * Copied into the param by the conversion. It is one of the few free-text fields that leave
     * this entity.
     */
    private String remarks;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    private Integer source;
    public Integer getSource() {
        return source;
    }
    public void setSource(Integer source) {
        this.source = source;
    }
    /**
     * Copied into the param as the boxed value, null included.
     */
    private Integer repetition;
    public Integer getRepetition() {
        return repetition;
    }
    public void setRepetition(Integer repetition) {
        this.repetition = repetition;
    }
    /**
     * Held apart from charges and is not copied into the param.
     */
    private BigDecimal specialCharges;
    public BigDecimal getSpecialCharges() {
        return specialCharges;
    }
    public void setSpecialCharges(BigDecimal specialCharges) {
        this.specialCharges = specialCharges;
    }
    private Integer higherValueFlag;
    public Integer getHigherValueFlag() {
        return higherValueFlag;
    }
    public void setHigherValueFlag(Integer higherValueFlag) {
        this.higherValueFlag = higherValueFlag;
    }

    private String insSelfPayItemCode;

    public String getInsSelfPayItemCode() {
        return insSelfPayItemCode;
    }

    public void setInsSelfPayItemCode(String insSelfPayItemCode) {
        this.insSelfPayItemCode = insSelfPayItemCode;
    }

    /**
     * Starts null, unlike tallyFlag and tallyTypeFlag, which start at 0.
     */
    private Integer costsOperationFlag;
    public Integer getCostsOperationFlag() {
        return costsOperationFlag;
    }
    public void setCostsOperationFlag(Integer costsOperationFlag) {
        this.costsOperationFlag = costsOperationFlag;
    }
    /**
     * tallySource is a String with no default, while the two tally flags below default to 0.
     * Nothing here ties them together.
     */
    private String tallySource;
    public String getTallySource() {
        return tallySource;
    }
    public void setTallySource(String tallySource) {
        this.tallySource = tallySource;
    }
    /**
     * Defaults to 0. Callers that treat null and 0 differently should note that only an explicit
     * null from the setter makes it null.
     */
    private Integer tallyFlag = 0;
    public Integer getTallyFlag() {
        return tallyFlag;
    }
    public void setTallyFlag(Integer tallyFlag) {
        this.tallyFlag = tallyFlag;
    }
    private Integer tallyTypeFlag = 0;
    public Integer getTallyTypeFlag() {
        return tallyTypeFlag;
    }
    public void setTallyTypeFlag(Integer tallyTypeFlag) {
        this.tallyTypeFlag = tallyTypeFlag;
    }
    private String relatedClinicDetailNo;
    public String getRelatedClinicDetailNo() {
        return relatedClinicDetailNo;
    }
    public void setRelatedClinicDetailNo(String relatedClinicDetailNo) {
        this.relatedClinicDetailNo = relatedClinicDetailNo;
    }
    private String relatedClinicItemId;
    public String getRelatedClinicItemId() {
        return relatedClinicItemId;
    }
    public void setRelatedClinicItemId(String relatedClinicItemId) {
        this.relatedClinicItemId = relatedClinicItemId;
    }
    /**
     * skinTestTag, skinTestAmountZeroFlag and skinTestNotBill are separate nullable Integers with
     * no defaults. No method here reads or combines them.
     */
    private Integer skinTestTag;
    public Integer getSkinTestTag() {
        return skinTestTag;
    }
    public void setSkinTestTag(Integer skinTestTag) {
        this.skinTestTag = skinTestTag;
    }
    private String applicabilityNotes;
    public String getApplicabilityNotes() {
        return applicabilityNotes;
    }
    public void setApplicabilityNotes(String applicabilityNotes) {
        this.applicabilityNotes = applicabilityNotes;
    }
    private String attendingDoctorId;
    public String getAttendingDoctorId() {
        return attendingDoctorId;
    }
    public void setAttendingDoctorId(String attendingDoctorId) {
        this.attendingDoctorId = attendingDoctorId;
    }
    /**
     * Not copied into the param, unlike insuranceCode and insuranceCodeLocal.
     */
    private String insuranceCodeGj;
    public String getInsuranceCodeGj() {
        return insuranceCodeGj;
    }
    public void setInsuranceCodeGj(String insuranceCodeGj) {
        this.insuranceCodeGj = insuranceCodeGj;
    }
    private String insuranceCodeSm;
    public String getInsuranceCodeSm() {
        return insuranceCodeSm;
    }
    public void setInsuranceCodeSm(String insuranceCodeSm) {
        this.insuranceCodeSm = insuranceCodeSm;
    }
    private String clxmInsuranceCode;
    public String getClxmInsuranceCode() {
        return clxmInsuranceCode;
    }
    public void setClxmInsuranceCode(String clxmInsuranceCode) {
        this.clxmInsuranceCode = clxmInsuranceCode;
    }
    private Integer skinTestAmountZeroFlag;
    public Integer getSkinTestAmountZeroFlag() {
        return skinTestAmountZeroFlag;
    }
    public void setSkinTestAmountZeroFlag(Integer skinTestAmountZeroFlag) {
        this.skinTestAmountZeroFlag = skinTestAmountZeroFlag;
    }
    /**
     * Defaults to 0 and is copied into the param, so a param from a fresh entity gets 0, not null.
     * cancelledOperatorId and cancelledDate start null, and no method sets the three together, so
     * marking an entity cancelled means calling each setter.
     */
    private Integer cancelledFlag = 0;
    public Integer getCancelledFlag() {
        return cancelledFlag;
    }
    public void setCancelledFlag(Integer cancelledFlag) {
        this.cancelledFlag = cancelledFlag;
    }
    private String cancelledOperatorId;
    public String getCancelledOperatorId() {
        return cancelledOperatorId;
    }
    public void setCancelledOperatorId(String cancelledOperatorId) {
        this.cancelledOperatorId = cancelledOperatorId;
    }
    /**
     * Nullable Long passed into the param as is; this class does not fix its unit.
     */
    private Long cancelledDate;
    public Long getCancelledDate() {
        return cancelledDate;
    }
    public void setCancelledDate(Long cancelledDate) {
        this.cancelledDate = cancelledDate;
    }
    private Integer skinTestNotBill;
    public Integer getSkinTestNotBill() {
        return skinTestNotBill;
    }
    public void setSkinTestNotBill(Integer skinTestNotBill) {
        this.skinTestNotBill = skinTestNotBill;
    }
    /**
     * Nullable Integer with no default, read by no method here.
     */
    private Integer amyFlag;
    public Integer getAmyFlag() {
        return amyFlag;
    }
    public void setAmyFlag(Integer amyFlag) {
        this.amyFlag = amyFlag;
    }
    private String branchHosp;
    public String getBranchHosp() {
        return branchHosp;
    }
    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }
    /**
     * Starts at BigDecimal.ZERO, like amountReturn and amountExec. refundAmount further down
     * starts null, so the two refund amounts behave differently on a fresh entity.
     */
    private BigDecimal allowRefundAmount = BigDecimal.ZERO;

    public BigDecimal getAllowRefundAmount() {
        return allowRefundAmount;
    }

    public void setAllowRefundAmount(BigDecimal allowRefundAmount) {
        this.allowRefundAmount = allowRefundAmount;
    }

    /**
     * Plain String with no default. No method here compares it to known values.
     */
    private String orderStatus;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    /**
     * Starts at BigDecimal.ZERO. Nothing in this class adds to it or compares it with amount.
     */
    private BigDecimal amountExec = BigDecimal.ZERO;
    public BigDecimal getAmountExec() {
        return amountExec;
    }
    public void setAmountExec(BigDecimal amountExec) {
        this.amountExec = amountExec;
    }

    /**
     * detailNo, oldDetailNo and returnDetailNo are independent references. Equality ignores all
     * three, so two entities with different detail numbers but the same materialCode are still
     * equal.
     */
    private String detailNo;
    public String getDetailNo() {
        return detailNo;
    }
    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }
    private String oldDetailNo;
    public String getOldDetailNo() {
        return oldDetailNo;
    }
    public void setOldDetailNo(String oldDetailNo) {
        this.oldDetailNo = oldDetailNo;
    }
    private String returnDetailNo;
    public String getReturnDetailNo() {
        return returnDetailNo;
    }
    public void setReturnDetailNo(String returnDetailNo) {
        this.returnDetailNo = returnDetailNo;
    }
    /**
     * Primitive boolean, so it starts false and can never be null, unlike priceListExitFlag. The
     * isNew and setNew pair follows the JavaBeans boolean accessor naming.
     */
    private boolean isNew;
    public boolean isNew() {
        return isNew;
    }
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * Defaults to 0. It is separate from yihongUploadFlag, which also defaults to 0.
     */
    private Integer medicalInsuranceUploadFlag = 0;
    public Integer getMedicalInsuranceUploadFlag() {
        return medicalInsuranceUploadFlag;
    }
    public void setMedicalInsuranceUploadFlag(Integer medicalInsuranceUploadFlag) {
        this.medicalInsuranceUploadFlag = medicalInsuranceUploadFlag;
    }


    /**
     * Two entities are equal when their materialCode values match, whatever their patient, price
     * or detail fields hold, and two entities whose materialCode is null are also equal. Because
     * of this, List.contains, remove and indexOf, and HashSet deduplication, treat records with
     * the same materialCode as one. The getClass comparison means an instance of a subclass never
     * equals a plain TalmeLiaEntity.
     */
    @Override
    public boolean equals(Object o) {
        // The same-reference check returns early without reading any field.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TalmeLiaEntity that = (TalmeLiaEntity) o;
        // Objects.equals returns true when both codes are null and false when only one is, so a
        // null materialCode never throws here. For example, codes "A1" and "A1" are equal, while
        // "A1" and null are not.
        return Objects.equals(materialCode, that.materialCode);
    }

    /**
     * Hashes the same single field that equals compares, so equal entities get equal hash codes.
     * Changing materialCode on an entity already held in a HashSet or used as a HashMap key leaves
     * it in the old bucket, so later lookups by the new code miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(materialCode);
    }

    /**
     * performedBy, performedEmpName and performedEmpId further down are separate fields. No method
     * keeps them consistent.
     */
    private String performedBy;
    public String getPerformedBy() {
        return performedBy;
    }
    public void setPerformedBy(String performedBy) {
        this.performedBy = performedBy;
    }
    /**
     * ivGroupNo is a String and ivFlag a nullable Integer. Neither is read by any method here.
     */
    private String ivGroupNo;
    public String getIvGroupNo() {
        return ivGroupNo;
    }
    public void setIvGroupNo(String ivGroupNo) {
        this.ivGroupNo = ivGroupNo;
    }
    private Integer ivFlag;
    public Integer getIvFlag() {
        return ivFlag;
    }
    public void setIvFlag(Integer ivFlag) {
        this.ivFlag = ivFlag;
    }

    /**
     * Held as a String, unlike most flags in this class, which are Integers. Compare it as text.
     */
    private String forceDynamicPriceFlag;
    public String getForceDynamicPriceFlag() {
        return forceDynamicPriceFlag;
    }
    public void setForceDynamicPriceFlag(String forceDynamicPriceFlag) {
        this.forceDynamicPriceFlag = forceDynamicPriceFlag;
    }

    /**
     * getUnitPrice does not consult dynamicPrice, so setting it changes nothing in the displayed
     * unit price.
     */
    private BigDecimal dynamicPrice;
    public BigDecimal getDynamicPrice() {
        return dynamicPrice;
    }
    public void setDynamicPrice(BigDecimal dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }

    /**
     * maxOrderedDate and orderedDate are independent nullable Longs. Nothing here checks that one
     * is at least the other.
     */
    private Long maxOrderedDate;
    public Long getMaxOrderedDate() {
        return maxOrderedDate;
    }
    public void setMaxOrderedDate(Long maxOrderedDate) {
        this.maxOrderedDate = maxOrderedDate;
    }

    private Long orderedDate;
    public Long getOrderedDate() {
        return orderedDate;
    }
    public void setOrderedDate(Long orderedDate) {
        this.orderedDate = orderedDate;
    }

    /**
     * Copied into the param, while performedEmpName is not.
     */
    private String orderedEmpName;
    public String getOrderedEmpName() {
        return orderedEmpName;
    }
    public void setOrderedEmpName(String orderedEmpName) {
        this.orderedEmpName = orderedEmpName;
    }

    /**
     * Nullable Integer with no default, read by no method here.
     */
    private Integer cashPay;
    public Integer getCashPay() {
        return cashPay;
    }
    public void setCashPay(Integer cashPay) {
        this.cashPay = cashPay;
    }

    private String performedEmpName;
    public String getPerformedEmpName() {
        return performedEmpName;
    }
    public void setPerformedEmpName(String performedEmpName) {
        this.performedEmpName = performedEmpName;
    }

    /**
     * Plain String with no parsing or validation in this class.
     */
    private String frequency;
    public String getFrequency() {
        return frequency;
    }
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * The material fields that follow describe a material line alongside materialCode. Only
     * materialCode reaches the param or affects equality.
     */
    private String materialBatchNo;

    public String getMaterialBatchNo() {
        return materialBatchNo;
    }

    public void setMaterialBatchNo(String materialBatchNo) {
        this.materialBatchNo = materialBatchNo;
    }

    private String materialGsone;

    public String getMaterialGsone() {
        return materialGsone;
    }

    public void setMaterialGsone(String materialGsone) {
        this.materialGsone = materialGsone;
    }

    /**
     * Nullable Integer with no default, unlike the flags that start at 0.
     */
    private Integer materialScanFlag;

    public Integer getMaterialScanFlag() {
        return materialScanFlag;
    }

    public void setMaterialScanFlag(Integer materialScanFlag) {
        this.materialScanFlag = materialScanFlag;
    }

    private String materialSupplierCode;

    public String getMaterialSupplierCode() {
        return materialSupplierCode;
    }

    public void setMaterialSupplierCode(String materialSupplierCode) {
        this.materialSupplierCode = materialSupplierCode;
    }

    private String materialSupplierName;

    public String getMaterialSupplierName() {
        return materialSupplierName;
    }

    public void setMaterialSupplierName(String materialSupplierName) {
        this.materialSupplierName = materialSupplierName;
    }

    /**
     * Stored independently of detailNo and the ori-prefixed detail numbers.
     */
    private String billDetailNo;

    public String getBillDetailNo() {
        return billDetailNo;
    }

    public void setBillDetailNo(String billDetailNo) {
        this.billDetailNo = billDetailNo;
    }

    /**
     * Separate from orderedMedicalGroupNo and performedMedicalGroupNo, declared further down.
     */
    private String medicalGroupNo;

    public String getMedicalGroupNo() {
        return medicalGroupNo;
    }

    public void setMedicalGroupNo(String medicalGroupNo) {
        this.medicalGroupNo = medicalGroupNo;
    }

    /**
     * partRefundOriginalRcptNo and partRefundOriginalDetailNo are plain Strings. Nothing here
     * checks them against refundAmount or allowRefundAmount.
     */
    private String partRefundOriginalRcptNo;

    public String getPartRefundOriginalRcptNo() {
        return partRefundOriginalRcptNo;
    }

    public void setPartRefundOriginalRcptNo(String partRefundOriginalRcptNo) {
        this.partRefundOriginalRcptNo = partRefundOriginalRcptNo;
    }

    private String partRefundOriginalDetailNo;


    public String getPartRefundOriginalDetailNo() {
        return partRefundOriginalDetailNo;
    }

    public void setPartRefundOriginalDetailNo(String partRefundOriginalDetailNo) {
        this.partRefundOriginalDetailNo = partRefundOriginalDetailNo;
    }

    /**
     * Boxed Boolean that defaults to true. The setter accepts null, so unboxing it into a boolean
     * needs a null check. getUnitPrice and getBrandPro do not consult it; they check the list
     * itself.
     */
    private Boolean priceListExitFlag = true;
    public Boolean getPriceListExitFlag() {
        return priceListExitFlag;
    }
    public void setPriceListExitFlag(Boolean priceListExitFlag) {
        this.priceListExitFlag = priceListExitFlag;
    }

    /**
     * Starts null, unlike allowRefundAmount, which starts at BigDecimal.ZERO.
     */
    private BigDecimal refundAmount;

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * The setter stores the given list reference, so later changes made by the caller to that list
     * show up in getUnitPrice and getBrandPro. Both helpers read element 0 only, so list order
     * decides which entry supplies a fallback.
     */
    private List<ConsumablesPriceInfoEntity> spdPriceListPOJOList;

    public List<ConsumablesPriceInfoEntity> getSpdPriceListPOJOList() {
        return spdPriceListPOJOList;
    }

    public void setSpdPriceListPOJOList(List<ConsumablesPriceInfoEntity> spdPriceListPOJOList) {
        this.spdPriceListPOJOList = spdPriceListPOJOList;
    }

    /**
     * Builds a "price/unit" label. It takes the entity's own price if present, otherwise the first
     * price-list entry's price, and returns "" when neither source has one.
     */
    public String getUnitPrice(){
        String finalUnit = getUnits();
        // BigDecimal.toString never returns an empty string, so priceStr is empty here only when
        // price is null.
        String priceStr = getPrice() != null ? getPrice().toString() : "";
        if (TextUtils.isEmpty(priceStr)) {
            // The list is consulted only when the entity has no price of its own. A null list and
            // an empty list are both skipped, so priceStr stays "".
            if (spdPriceListPOJOList != null && !spdPriceListPOJOList.isEmpty()) {
                // Only the first entry is used, even when later entries carry a price.
                ConsumablesPriceInfoEntity spddata = spdPriceListPOJOList.get(0);
                // The entry's price may itself be null, in which case priceStr stays "" and the
                // method returns "".
                priceStr = spddata.getPrice() != null ? spddata.getPrice().toString() : "";
                // The entry's unit is used only when the entity's own units are null or "".
                // Non-empty own units are kept even when the price came from the list.
                if (TextUtils.isEmpty(finalUnit)) {
                    finalUnit = spddata.getUnits();
                }
            }
        }
        // Reached with an empty priceStr only when neither the entity nor the first list entry has
        // a price. No unit is appended then, so the caller sees "" rather than "/unit".
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = "";
            return priceStr;
        } else {
            // Example: price 12.50 and units "box" give "12.50/box". With price null, units "",
            // and a first list entry of price 3 and units "pc", the result is "3/pc".
            return priceStr + "/" + finalUnit;
        }
    }

    /**
     * Returns the entity's own brand when it is non-empty, otherwise the first price-list entry's
     * brand, otherwise "".
     */
    public String getBrandPro(){
        if (!TextUtils.isEmpty(getBrand())) {
            return getBrand();
        }
        if (spdPriceListPOJOList != null && !spdPriceListPOJOList.isEmpty()) {
            // The entry's brand is returned without the emptiness check applied to the entity's
            // own brand, so whatever that entry holds comes back.
            return spdPriceListPOJOList.get(0).getBrand();
        }
        // Reached when the own brand is null or "" and the list is null or empty.
        return "";
    }

    /**
     * Defaults to 1, unlike the other Integer flags here, which default to 0 or null.
     */
    private Integer herbMedicineSingleFlag = 1;

    public Integer getHerbMedicineSingleFlag() {
        return herbMedicineSingleFlag;
    }

    public void setHerbMedicineSingleFlag(Integer herbMedicineSingleFlag) {
        this.herbMedicineSingleFlag = herbMedicineSingleFlag;
    }
    /**
     * Copies selected fields into a new TalmeLiaParam, with some renamed on the way.
     * itemSpec becomes specification, units becomes perUnit, price becomes unitCost,
     * medicalInsuranceType becomes insuranceType, cancelledFlag becomes cancelFlag,
     * cancelledOperatorId becomes cancelNurseId, cancelledDate becomes cancelDateTime,
     * orderedEmpId becomes orderedByEmpId, orderedEmpName becomes orderedByEmpName, and remarks
     * becomes remark. Fields not listed here, such as groupSubNo, amount, charges and detailNo,
     * are not carried over. A new field on this entity needs an explicit line here to reach the
     * param.
     */
    public TalmeLiaParam convertToTalmeLiaParam(){
        // Each call builds a fresh param and only reads this entity, so calling it twice gives two
        // independent objects and leaves the entity unchanged.
        TalmeLiaParam param = new TalmeLiaParam();
        param.setPatientId(getPatientId());
        param.setVisitNo(getVisitNo());
        param.setWardCode(getWardCode());
        param.setGroupNo(getGroupNo());
        param.setOrderId(getOrderId());
        param.setItemId(getItemId());
        param.setItemClass(getItemClass());
        param.setItemCode(getItemCode());
        param.setItemName(getItemName());
        param.setSpecification(getItemSpec());
        param.setBrand(getBrand());
        param.setPerUnit(getUnits());
        // selfPayFlag defaults to 0, so a param from an untouched entity carries 0 here.
        param.setSelfPayFlag(getSelfPayFlag());
        param.setUnitCost(getPrice());
        param.setInsuranceCode(getInsuranceCode());
        // insuranceCodeLocal is the only insurance code besides insuranceCode that the conversion
        // copies.
        param.setInsuranceCodeLocal(getInsuranceCodeLocal());
        param.setInsuranceType(getMedicalInsuranceType());
        param.setInsuranceApproveInfo(getInsuranceApproveInfo());
        // singleSettleFlag defaults to 0, so the param receives 0 unless a caller changed it.
        param.setSingleSettleFlag(getSingleSettleFlag());

        param.setCancelFlag(getCancelledFlag());
        param.setCancelNurseId(getCancelledOperatorId());
        param.setCancelDateTime(getCancelledDate());
        param.setOrderedByDept(getOrderedByDept());
        param.setOrderedByEmpId(getOrderedEmpId());
        param.setBabyNo(getBabyNo());
        param.setCostsNo(getCostsNo());
        param.setRepetition(getRepetition());
        // Carries the same field that equals and hashCode use, so a param keeps the value that
        // identified the entity.
        param.setMaterialCode(getMaterialCode());
        // Passes under the same name, unlike orderedEmpName, which is renamed on the next line.
        param.setOrderedByDeptName(getOrderedByDeptName());
        param.setOrderedByEmpName(getOrderedEmpName());
        param.setRemark(getRemarks());
        return param;
    }

    /**
     * Nullable Integer with no default, read by no method here.
     */
    private Integer slowOrMtAuditFlag;

    public Integer getSlowOrMtAuditFlag() {
        return slowOrMtAuditFlag;
    }

    public void setSlowOrMtAuditFlag(Integer slowOrMtAuditFlag) {
        this.slowOrMtAuditFlag = slowOrMtAuditFlag;
    }

    /**
     * internalTransfer, jieZhuanFlag and lastYearRefundFlag are separate nullable Integers without
     * defaults. Nothing here reads them.
     */
    private Integer internalTransfer;
    public Integer getInternalTransfer() {
        return internalTransfer;
    }
    public void setInternalTransfer(Integer internalTransfer) {
        this.internalTransfer = internalTransfer;
    }

    private Integer jieZhuanFlag;
    public Integer getJieZhuanFlag() {
        return jieZhuanFlag;
    }
    public void setJieZhuanFlag(Integer jieZhuanFlag) {
        this.jieZhuanFlag = jieZhuanFlag;
    }

    private Integer lastYearRefundFlag;
    public Integer getLastYearRefundFlag() {
        return lastYearRefundFlag;
    }

    public void setLastYearRefundFlag(Integer lastYearRefundFlag) {
        this.lastYearRefundFlag = lastYearRefundFlag;
    }

    /**
     * Nullable Integer with no default.
     */
    private Integer drugDeployFlag;

    public Integer getDrugDeployFlag() {
        return drugDeployFlag;
    }

    public void setDrugDeployFlag(Integer drugDeployFlag) {
        this.drugDeployFlag = drugDeployFlag;
    }

    /**
     * Copied into the param, while the department code orderedByDept travels beside it. No method
     * checks that the name matches the code.
     */
    private String orderedByDeptName;

    public String getOrderedByDeptName() {
        return orderedByDeptName;
    }

    public void setOrderedByDeptName(String orderedByDeptName) {
        this.orderedByDeptName = orderedByDeptName;
    }

    /**
     * ydjmCharges, ydjmAfterCharges and ydjmAfterPrice are independent BigDecimals. No method here
     * computes the after-values from charges or price.
     */
    private BigDecimal ydjmCharges;
    public BigDecimal getYdjmCharges() {
        return this.ydjmCharges;
    }
    public void setYdjmCharges(BigDecimal ydjmCharges) {
        this.ydjmCharges = ydjmCharges;
    }
    private BigDecimal ydjmAfterCharges;
    public BigDecimal getYdjmAfterCharges() {
        return this.ydjmAfterCharges;
    }
    public void setYdjmAfterCharges(BigDecimal ydjmAfterCharges) {
        this.ydjmAfterCharges = ydjmAfterCharges;
    }

    private BigDecimal ydjmAfterPrice;
    public BigDecimal getYdjmAfterPrice() {
        return this.ydjmAfterPrice;
    }
    public void setYdjmAfterPrice(BigDecimal ydjmAfterPrice) {
        this.ydjmAfterPrice = ydjmAfterPrice;
    }
    /**
     * Defaults to 0. The ydjm amounts start null regardless of this flag.
     */
    private Integer ydjmFlag = 0;

    public Integer getYdjmFlag() {
        return ydjmFlag;
    }

    public void setYdjmFlag(Integer ydjmFlag) {
        this.ydjmFlag = ydjmFlag;
    }

    /**
     * yhjmCharges and yhjmAfterPrice are stored independently of charges and price and are never
     * derived here.
     */
    private BigDecimal yhjmCharges;

    public BigDecimal getYhjmCharges() {
        return yhjmCharges;
    }

    public void setYhjmCharges(BigDecimal yhjmCharges) {
        this.yhjmCharges = yhjmCharges;
    }

    private BigDecimal yhjmAfterPrice;

    public BigDecimal getYhjmAfterPrice() {
        return yhjmAfterPrice;
    }

    public void setYhjmAfterPrice(BigDecimal yhjmAfterPrice) {
        this.yhjmAfterPrice = yhjmAfterPrice;
    }

    /**
     * Defaults to 0, like ydjmFlag.
     */
    private Integer yhjmFlag = 0;

    public Integer getYhjmFlag() {
        return yhjmFlag;
    }

    public void setYhjmFlag(Integer yhjmFlag) {
        this.yhjmFlag = yhjmFlag;
    }

    /**
     * Plain String with no default, not interpreted by this class.
     */
    private String yhjmPolicy;

    public String getYhjmPolicy() {
        return yhjmPolicy;
    }

    public void setYhjmPolicy(String yhjmPolicy) {
        this.yhjmPolicy = yhjmPolicy;
    }

    /**
     * Separate from traceDetailNo. Neither is read by any method here.
     */
    private String yihongTraceDetailNo;

    public String getYihongTraceDetailNo() {
        return yihongTraceDetailNo;
    }

    public void setYihongTraceDetailNo(String yihongTraceDetailNo) {
        this.yihongTraceDetailNo = yihongTraceDetailNo;
    }

    /**
     * Defaults to 0 and is distinct from medicalInsuranceUploadFlag, so each must be set on its
     * own.
     */
    private Integer yihongUploadFlag = 0;

    public Integer getYihongUploadFlag() {
        return yihongUploadFlag;
    }

    public void setYihongUploadFlag(Integer yihongUploadFlag) {
        this.yihongUploadFlag = yihongUploadFlag;
    }
    /**
     * Plain String with no default, read by no method here.
     */
    private String peClinicItemCode;
    public String getPeClinicItemCode() { return peClinicItemCode; }
    public void setPeClinicItemCode(String peClinicItemCode) { this.peClinicItemCode = peClinicItemCode; }
    /**
     * Starts null, while payOrderId below starts at the string "0", so a check for an unset id
     * differs between the two.
     */
    private String creditPaymentOrderId;
    public String getCreditPaymentOrderId() {
        return creditPaymentOrderId;
    }
    public void setCreditPaymentOrderId(String creditPaymentOrderId) {
        this.creditPaymentOrderId = creditPaymentOrderId;
    }
    /**
     * Defaults to the string "0", not to null. Compare it with equals, not ==.
     */
    private String payOrderId = "0";
    public String getPayOrderId() {
        return payOrderId;
    }
    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }
    /**
     * Copied into the param by the conversion, alongside insuranceCode.
     */
    private String insuranceCodeLocal;
    public String getInsuranceCodeLocal() {
        return insuranceCodeLocal;
    }
    public void setInsuranceCodeLocal(String insuranceCodeLocal) {
        this.insuranceCodeLocal = insuranceCodeLocal;
    }

    /**
     * Stored separately from the other ori-prefixed detail numbers and from detailNo.
     */
    private String oriDetailNoForDrug;

    public String getOriDetailNoForDrug() {
        return oriDetailNoForDrug;
    }

    public void setOriDetailNoForDrug(String oriDetailNoForDrug) {
        this.oriDetailNoForDrug = oriDetailNoForDrug;
    }

    /**
     * Plain String with no default, read by no method here.
     */
    private String  physicianLevel;

    public String getPhysicianLevel() {
        return physicianLevel;
    }

    public void setPhysicianLevel(String physicianLevel) {
        this.physicianLevel = physicianLevel;
    }

    /**
     * peId and physicalExaminationFlag are Strings with no defaults. The flag is text, unlike most
     * flags in this class.
     */
    private String peId;

    public String getPeId() {
        return peId;
    }

    public void setPeId(String peId) {
        this.peId = peId;
    }

    private String physicalExaminationFlag;

    public String getPhysicalExaminationFlag() {
        return physicalExaminationFlag;
    }

    public void setPhysicalExaminationFlag(String physicalExaminationFlag) {
        this.physicalExaminationFlag = physicalExaminationFlag;
    }

    /**
     * performedMedicalGroupNo and performedEmpId sit apart from performedBy and performedEmpName.
     * No method keeps these four in step.
     */
    private String performedMedicalGroupNo;

    public String getPerformedMedicalGroupNo() {
        return performedMedicalGroupNo;
    }

    public void setPerformedMedicalGroupNo(String performedMedicalGroupNo) {
        this.performedMedicalGroupNo = performedMedicalGroupNo;
    }
    private String performedEmpId;

    public String getPerformedEmpId() {
        return performedEmpId;
    }

    public void setPerformedEmpId(String performedEmpId) {
        this.performedEmpId = performedEmpId;
    }

    /**
     * Separate from medicalGroupNo and from performedMedicalGroupNo.
     */
    private String orderedMedicalGroupNo;

    public String getOrderedMedicalGroupNo() {
        return orderedMedicalGroupNo;
    }

    public void setOrderedMedicalGroupNo(String orderedMedicalGroupNo) {
        this.orderedMedicalGroupNo = orderedMedicalGroupNo;
    }

    /**
     * Nullable Integer describing the material line, not consulted by any method here.
     */
    private Integer materialType;

    public Integer getMaterialType() {
        return materialType;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    /**
     * The only field that equals and hashCode compare, and it is also copied into the param.
     * Setting it changes this entity's identity in collections.
     */
    private String materialCode;

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * materialDistributeFlag, implantFlag and asepticPackageFlag are nullable Integers without
     * defaults. No method here reads them.
     */
    private Integer materialDistributeFlag;

    public Integer getMaterialDistributeFlag() {
        return materialDistributeFlag;
    }

    public void setMaterialDistributeFlag(Integer materialDistributeFlag) {
        this.materialDistributeFlag = materialDistributeFlag;
    }

    private Integer implantFlag;

    public Integer getImplantFlag() {
        return implantFlag;
    }

    public void setImplantFlag(Integer implantFlag) {
        this.implantFlag = implantFlag;
    }

    private Integer asepticPackageFlag;

    public Integer getAsepticPackageFlag() {
        return asepticPackageFlag;
    }

    public void setAsepticPackageFlag(Integer asepticPackageFlag) {
        this.asepticPackageFlag = asepticPackageFlag;
    }

    /**
     * Nullable Integer with no default.
     */
    private Integer clinicCate;

    public Integer getClinicCate() {
        return clinicCate;
    }

    public void setClinicCate(Integer clinicCate) {
        this.clinicCate = clinicCate;
    }

    /**
     * Plain String with no default, not used by any method here.
     */
    private String ctAssociatedNo;

    public String getCtAssociatedNo() {
        return ctAssociatedNo;
    }

    public void setCtAssociatedNo(String ctAssociatedNo) {
        this.ctAssociatedNo = ctAssociatedNo;
    }

    /**
     * Nullable Integer with no default.
     */
    private Integer domesticFlag;

    public Integer getDomesticFlag() {
        return domesticFlag;
    }

    public void setDomesticFlag(Integer domesticFlag) {
        this.domesticFlag = domesticFlag;
    }

    /**
     * Nullable Integer with no default, separate from relatedInpDetailNo.
     */
    private Integer preInpDetailFlag;

    public Integer getPreInpDetailFlag() {
        return preInpDetailFlag;
    }

    public void setPreInpDetailFlag(Integer preInpDetailFlag) {
        this.preInpDetailFlag = preInpDetailFlag;
    }

    /**
     * Nullable Integer, separate from medicalInsuranceUploadFlag and yihongUploadFlag.
     */
    private Integer reUploadStatus;

    public Integer getReUploadStatus() {
        return reUploadStatus;
    }

    public void setReUploadStatus(Integer reUploadStatus) {
        this.reUploadStatus = reUploadStatus;
    }

    /**
     * BigDecimal with no default, held apart from charges.
     */
    private BigDecimal readReduceCharges;

    public BigDecimal getReadReduceCharges() {
        return readReduceCharges;
    }

    public void setReadReduceCharges(BigDecimal readReduceCharges) {
        this.readReduceCharges = readReduceCharges;
    }

    /**
     * Defaults to 0, so a fresh entity reports 0 until set.
     */
    private Integer birthSign = 0;

    public Integer getBirthSign() {
        return birthSign;
    }

    public void setBirthSign(Integer birthSign) {
        this.birthSign = birthSign;
    }

    /**
     * Defaults to 0, and the conversion copies it into the param, so the default reaches the param
     * when no caller sets it.
     */
    private Integer singleSettleFlag = 0;

    public Integer getSingleSettleFlag() {
        return singleSettleFlag;
    }

    public void setSingleSettleFlag(Integer singleSettleFlag) {
        this.singleSettleFlag = singleSettleFlag;
    }
}
