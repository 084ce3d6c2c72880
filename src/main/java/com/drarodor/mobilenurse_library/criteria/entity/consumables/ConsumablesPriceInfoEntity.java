/*
 * Holds one consumable item's price and billing record as a mutable bean: the implicit no-argument
 * constructor creates it, callers fill it through the setters, and the getters read the fields
 * back unchanged. No method reads or changes any field other than its own, and no setter validates
 * or converts its argument. Nearly every field is a boxed or reference type, so a field that was
 * never set reads back as null. The exceptions are the two SPD inventory indicators, which start
 * at 1, and materialScanFlag, which starts at 0.
 */
package com.drarodor.mobilenurse_library.criteria.entity.consumables;

import java.math.BigDecimal;

/**
 * No constructor, equals, hashCode or toString is declared, so instances inherit Object's
 * identity-based versions. Two records with identical field values are unequal under equals and
 * are kept as separate keys in a HashSet or HashMap.
 */
public class ConsumablesPriceInfoEntity {
    /**
     * 无菌包标识 0-否 1-是
     */
    private Integer asepticPackageFlag;
    // 带量采购情况
    private String biddingCode;
    /**
     * The flag fields are Integer rather than int, so "never set" (null) stays distinct from 0.
     * Code that unboxes one into an int without a null check throws NullPointerException.
     */
    private Integer billingFlag;
    // 院区
    private String branchHosp;
    private String brand;
    private String externalId;
    // 医材配送标识
    private Integer materialDistributeFlag;
    private String classBonusCalculation;
    private String classCostKeeping;
    private String classOnInpRcpt;
    private String classOnMr;
    private String classOnNationMr;
    private String classOnOutpRcpt;
    private String classOnReckoning;
    private String classOnReckoningName;
    private String clinicItemCode;
    private Integer combinIndicator;
    /**
     * Create, modify, review, start and stop times are held as nullable Long values. This class
     * defines no unit or time zone for them and never fills them in itself.
     */
    private Long createDate;
    private String createEmpId;
    private Integer domesticFlag;

    private String drugTradeName;
    // 厂商代码
    private String firmId;
    // 厂商名称
    private String firmName;

    private Integer higherValueFlag;
    private Integer implantFlag;
    // 单独计价标记
    private Integer independentPrice;
    // 住院 SPD库存指示
    private Integer inpEnableSpdInventory = 1;
    // 住院计费
    private Integer inpUsingFlag;
    private String insCountryCode;
    private String insItemCode;
    private String insuranceCode;
    private String itemClass;
    private String itemClassName;
    private String itemCode;
    private String itemId;
    private String itemName;
    private String itemSpec;
    private Long lastModifyDate;
    private String lastModifyEmpId;
    private String memo;

    private Integer materialType;

    private String operatingScale;
    private Long operatingScaleModifyDate;

    private String operatingScaleNew;
    // 门诊 SPD库存指示
    private Integer outpEnableSpdInventory = 1;
    // 门诊计费
    private Integer outpUsingFlag;
    /**
     * Unlike the inpatient and outpatient SPD inventory indicators, which start at 1, this flag
     * starts at 0. A caller that never calls setMaterialScanFlag reads 0, not null.
     */
    private Integer materialScanFlag = 0;

    // SPD科室名称
    private String spdDeptName;
    // SPD科室编码
    private String spdDeptCode;

    /**
     * Money amounts are BigDecimal, so a value keeps the exact digits and scale it was given.
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal under equals while
     * compareTo returns 0; compare prices with compareTo.
     */
    private BigDecimal price;

    /**
     * price, price1 and price2 are three independent slots: setting one leaves the other two
     * unchanged, and nothing here keeps them in any order or sum.
     */
    private BigDecimal price1;

    private BigDecimal price2;
    //价格属性  1.内部自用  2仅限自费患者使用
    private Integer priceAttribute;
    private Integer reduceStatus;
    /**
     * 限制分级：1，2，3，4，。。。
     */
    private String restrictionClassification;
    /**
     * 限制级别可用值
     */
    private String restrictionvalue;
    // 审核类型标识
    private Integer reviewFlag;
    // 审核修改时间
    private Long reviewModifyDate;
    // 审核修改人
    private String reviewModifyEmpId;

    /**
     * Stored without range checks like the other Integer flags, so any int or null is accepted.
     */
    private Integer singleSettleFlag;

    private Integer source;

    private Long startDate;

    private Long stopDate;
    //物品计价科目
    private String subjCode;
    /**
     * No bounds are enforced on this proportion. A negative value, or one above 1 or above 100, is
     * stored exactly as passed.
     */
    private BigDecimal totalSelfPayProportion;
    // 材料单位代码
    private String units;
    private Integer nationalExamSpecialFlag;
    private String modelType;
    /**
     * 耗材标准码
     */
    private String standardCode;
    /**
     * Kept as a String, unlike the Integer flags around it, so its comparisons are textual. For
     * example, "01" and "1" are different values.
     */
    private String medicalInsuranceType;  //医保对照类
    private String performedBy;
    private String performedByName;
    private String inpInputCode;

    // 物品库存
    private BigDecimal itemStock;

    /**
     * Returns the stored reference as is: null until setAsepticPackageFlag has been called, and
     * otherwise whatever value was last passed in, since the setter does no checks.
     */
    public Integer getAsepticPackageFlag() {
        return asepticPackageFlag;
    }

    public void setAsepticPackageFlag(Integer asepticPackageFlag) {
        this.asepticPackageFlag = asepticPackageFlag;
    }

    public String getBiddingCode() {
        return biddingCode;
    }

    public void setBiddingCode(String biddingCode) {
        this.biddingCode = biddingCode;
    }

    public Integer getBillingFlag() {
        return billingFlag;
    }

    public void setBillingFlag(Integer billingFlag) {
        this.billingFlag = billingFlag;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Integer getMaterialDistributeFlag() {
        return materialDistributeFlag;
    }

    public void setMaterialDistributeFlag(Integer materialDistributeFlag) {
        this.materialDistributeFlag = materialDistributeFlag;
    }

    public String getClassBonusCalculation() {
        return classBonusCalculation;
    }

    public void setClassBonusCalculation(String classBonusCalculation) {
        this.classBonusCalculation = classBonusCalculation;
    }

    public String getClassCostKeeping() {
        return classCostKeeping;
    }

    public void setClassCostKeeping(String classCostKeeping) {
        this.classCostKeeping = classCostKeeping;
    }

    public String getClassOnInpRcpt() {
        return classOnInpRcpt;
    }

    public void setClassOnInpRcpt(String classOnInpRcpt) {
        this.classOnInpRcpt = classOnInpRcpt;
    }

    public String getClassOnMr() {
        return classOnMr;
    }

    public void setClassOnMr(String classOnMr) {
        this.classOnMr = classOnMr;
    }

    public String getClassOnNationMr() {
        return classOnNationMr;
    }

    public void setClassOnNationMr(String classOnNationMr) {
        this.classOnNationMr = classOnNationMr;
    }

    public String getClassOnOutpRcpt() {
        return classOnOutpRcpt;
    }

    public void setClassOnOutpRcpt(String classOnOutpRcpt) {
        this.classOnOutpRcpt = classOnOutpRcpt;
    }

    public String getClassOnReckoning() {
        return classOnReckoning;
    }

    public void setClassOnReckoning(String classOnReckoning) {
        this.classOnReckoning = classOnReckoning;
    }

    public String getClassOnReckoningName() {
        return classOnReckoningName;
    }

    public void setClassOnReckoningName(String classOnReckoningName) {
        this.classOnReckoningName = classOnReckoningName;
    }

    public String getClinicItemCode() {
        return clinicItemCode;
    }

    public void setClinicItemCode(String clinicItemCode) {
        this.clinicItemCode = clinicItemCode;
    }

    public Integer getCombinIndicator() {
        return combinIndicator;
    }

    public void setCombinIndicator(Integer combinIndicator) {
        this.combinIndicator = combinIndicator;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getCreateEmpId() {
        return createEmpId;
    }

    public void setCreateEmpId(String createEmpId) {
        this.createEmpId = createEmpId;
    }

    public Integer getDomesticFlag() {
        return domesticFlag;
    }

    public void setDomesticFlag(Integer domesticFlag) {
        this.domesticFlag = domesticFlag;
    }

    public String getDrugTradeName() {
        return drugTradeName;
    }

    public void setDrugTradeName(String drugTradeName) {
        this.drugTradeName = drugTradeName;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public Integer getHigherValueFlag() {
        return higherValueFlag;
    }

    public void setHigherValueFlag(Integer higherValueFlag) {
        this.higherValueFlag = higherValueFlag;
    }

    public Integer getImplantFlag() {
        return implantFlag;
    }

    public void setImplantFlag(Integer implantFlag) {
        this.implantFlag = implantFlag;
    }

    public Integer getIndependentPrice() {
        return independentPrice;
    }

    public void setIndependentPrice(Integer independentPrice) {
        this.independentPrice = independentPrice;
    }

    /**
     * A newly constructed instance returns 1 here because of the field initializer, even when no
     * setter has been called.
     */
    public Integer getInpEnableSpdInventory() {
        return inpEnableSpdInventory;
    }

    /**
     * Passing null overwrites the default of 1, and getInpEnableSpdInventory then returns null.
     * Only an explicit setInpEnableSpdInventory(1) brings back the starting value.
     */
    public void setInpEnableSpdInventory(Integer inpEnableSpdInventory) {
        this.inpEnableSpdInventory = inpEnableSpdInventory;
    }

    public Integer getInpUsingFlag() {
        return inpUsingFlag;
    }

    public void setInpUsingFlag(Integer inpUsingFlag) {
        this.inpUsingFlag = inpUsingFlag;
    }

    public String getInsCountryCode() {
        return insCountryCode;
    }

    public void setInsCountryCode(String insCountryCode) {
        this.insCountryCode = insCountryCode;
    }

    public String getInsItemCode() {
        return insItemCode;
    }

    public void setInsItemCode(String insItemCode) {
        this.insItemCode = insItemCode;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    public String getItemClass() {
        return itemClass;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public String getItemClassName() {
        return itemClassName;
    }

    public void setItemClassName(String itemClassName) {
        this.itemClassName = itemClassName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    /**
     * Returns the same BigDecimal reference that was stored. Because BigDecimal is immutable, a
     * caller cannot change the stock held here through the returned object.
     */
    public BigDecimal getItemStock() {
        return itemStock;
    }

    public void setItemStock(BigDecimal itemStock) {
        this.itemStock = itemStock;
    }

    /**
     * No setter in this class touches lastModifyDate or lastModifyEmpId, so changing any other
     * field leaves both as they were. The caller must update them itself.
     */
    public Long getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(Long lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public String getLastModifyEmpId() {
        return lastModifyEmpId;
    }

    public void setLastModifyEmpId(String lastModifyEmpId) {
        this.lastModifyEmpId = lastModifyEmpId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Integer getMaterialType() {
        return materialType;
    }

    public void setMaterialType(Integer materialType) {
        this.materialType = materialType;
    }

    public String getOperatingScale() {
        return operatingScale;
    }

    /**
     * Setting operatingScale does not change operatingScaleNew or operatingScaleModifyDate; the
     * three fields are written only by their own setters.
     */
    public void setOperatingScale(String operatingScale) {
        this.operatingScale = operatingScale;
    }

    public Long getOperatingScaleModifyDate() {
        return operatingScaleModifyDate;
    }

    /**
     * This timestamp is written only here. Calling setOperatingScale or setOperatingScaleNew does
     * not refresh it.
     */
    public void setOperatingScaleModifyDate(Long operatingScaleModifyDate) {
        this.operatingScaleModifyDate = operatingScaleModifyDate;
    }

    public String getOperatingScaleNew() {
        return operatingScaleNew;
    }

    public void setOperatingScaleNew(String operatingScaleNew) {
        this.operatingScaleNew = operatingScaleNew;
    }

    /**
     * Starts at 1 for a new instance, like the inpatient indicator. Setting null replaces that
     * default, and later reads return null.
     */
    public Integer getOutpEnableSpdInventory() {
        return outpEnableSpdInventory;
    }

    public void setOutpEnableSpdInventory(Integer outpEnableSpdInventory) {
        this.outpEnableSpdInventory = outpEnableSpdInventory;
    }

    public Integer getOutpUsingFlag() {
        return outpUsingFlag;
    }

    public void setOutpUsingFlag(Integer outpUsingFlag) {
        this.outpUsingFlag = outpUsingFlag;
    }

    /**
     * Returns 0 for a new instance because of the field initializer. A later null passed to
     * setMaterialScanFlag replaces that starting value.
     */
    public Integer getMaterialScanFlag() {
        return materialScanFlag;
    }

    public void setMaterialScanFlag(Integer materialScanFlag) {
        this.materialScanFlag = materialScanFlag;
    }

    public Integer getReviewFlag() {
        return reviewFlag;
    }

    public void setReviewFlag(Integer reviewFlag) {
        this.reviewFlag = reviewFlag;
    }

    /**
     * setReviewFlag does not update this time or reviewModifyEmpId. The three review fields change
     * only through their own setters, in whatever order the caller uses.
     */
    public Long getReviewModifyDate() {
        return reviewModifyDate;
    }

    public void setReviewModifyDate(Long reviewModifyDate) {
        this.reviewModifyDate = reviewModifyDate;
    }

    public String getReviewModifyEmpId() {
        return reviewModifyEmpId;
    }

    public void setReviewModifyEmpId(String reviewModifyEmpId) {
        this.reviewModifyEmpId = reviewModifyEmpId;
    }

    public String getSpdDeptName() {
        return spdDeptName;
    }

    public void setSpdDeptName(String spdDeptName) {
        this.spdDeptName = spdDeptName;
    }

    public String getSpdDeptCode() {
        return spdDeptCode;
    }

    public void setSpdDeptCode(String spdDeptCode) {
        this.spdDeptCode = spdDeptCode;
    }

    /**
     * Returns null until setPrice is called. Arithmetic on the result, such as
     * price.multiply(quantity), throws NullPointerException for an unset price.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPrice1() {
        return price1;
    }

    public void setPrice1(BigDecimal price1) {
        this.price1 = price1;
    }

    public BigDecimal getPrice2() {
        return price2;
    }

    public void setPrice2(BigDecimal price2) {
        this.price2 = price2;
    }

    /**
     * Any Integer is accepted and returned, so values other than those listed in the field
     * comment, or null, pass through unchanged.
     */
    public Integer getPriceAttribute() {
        return priceAttribute;
    }

    public void setPriceAttribute(Integer priceAttribute) {
        this.priceAttribute = priceAttribute;
    }

    public Integer getReduceStatus() {
        return reduceStatus;
    }

    public void setReduceStatus(Integer reduceStatus) {
        this.reduceStatus = reduceStatus;
    }

    public String getRestrictionClassification() {
        return restrictionClassification;
    }

    public void setRestrictionClassification(String restrictionClassification) {
        this.restrictionClassification = restrictionClassification;
    }

    /**
     * Because the accessor pair is named getRestrictionvalue and setRestrictionvalue, a JavaBeans
     * introspector reports the property as restrictionvalue with a lowercase v. Renaming these
     * methods changes that property name.
     */
    public String getRestrictionvalue() {
        return restrictionvalue;
    }

    public void setRestrictionvalue(String restrictionvalue) {
        this.restrictionvalue = restrictionvalue;
    }

    public Integer getSingleSettleFlag() {
        return singleSettleFlag;
    }

    public void setSingleSettleFlag(Integer singleSettleFlag) {
        this.singleSettleFlag = singleSettleFlag;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    /**
     * startDate and stopDate are set independently, with no ordering check. A stop time earlier
     * than the start time, or either one null, is stored as given.
     */
    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getStopDate() {
        return stopDate;
    }

    public void setStopDate(Long stopDate) {
        this.stopDate = stopDate;
    }

    public String getSubjCode() {
        return subjCode;
    }

    public void setSubjCode(String subjCode) {
        this.subjCode = subjCode;
    }

    /**
     * Returns the stored BigDecimal with its original scale. Setting 0.5 and reading it back gives
     * 0.5, not 0.50, so any rounding or rescaling is left to the caller.
     */
    public BigDecimal getTotalSelfPayProportion() {
        return totalSelfPayProportion;
    }

    public void setTotalSelfPayProportion(BigDecimal totalSelfPayProportion) {
        this.totalSelfPayProportion = totalSelfPayProportion;
    }

    /**
     * Stored as free text. No unit list or format check applies, so an empty string and null are
     * both accepted and kept as distinct values.
     */
    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public Integer getNationalExamSpecialFlag() {
        return nationalExamSpecialFlag;
    }

    public void setNationalExamSpecialFlag(Integer nationalExamSpecialFlag) {
        this.nationalExamSpecialFlag = nationalExamSpecialFlag;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getStandardCode() {
        return standardCode;
    }

    public void setStandardCode(String standardCode) {
        this.standardCode = standardCode;
    }

    public String getMedicalInsuranceType() {
        return medicalInsuranceType;
    }

    public void setMedicalInsuranceType(String medicalInsuranceType) {
        this.medicalInsuranceType = medicalInsuranceType;
    }

    public String getPerformedBy() {
        return performedBy;
    }

    public void setPerformedBy(String performedBy) {
        this.performedBy = performedBy;
    }

    public String getPerformedByName() {
        return performedByName;
    }

    public void setPerformedByName(String performedByName) {
        this.performedByName = performedByName;
    }

    /**
     * Like every other accessor pair in this class, getInpInputCode returns exactly what
     * setInpInputCode last stored, and null before the first call.
     */
    public String getInpInputCode() {
        return inpInputCode;
    }

    public void setInpInputCode(String inpInputCode) {
        this.inpInputCode = inpInputCode;
    }
}
