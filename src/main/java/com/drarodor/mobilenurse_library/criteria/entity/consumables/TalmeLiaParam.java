/*
 * Carries the inputs for billing one consumable item against a patient visit: patient and visit
 * ids, the item with its insurance coding, price, dose and frequency settings, ordering and
 * performing departments, entry, cancel and stop audit data, and the billing time window. The
 * class holds state only, since every method is a plain getter or setter with no validation or
 * derivation. totalCost is therefore whatever a caller sets; it is never computed from unitCost
 * and itemCount here. Numeric flags, counts and times are boxed types, so an unset value reads as
 * null rather than 0, and callers must check for null before unboxing.
 */
package com.drarodor.mobilenurse_library.criteria.entity.consumables;

import java.math.BigDecimal;

/**
 * 耗材计费参数
 */
public class TalmeLiaParam {
    /**
     * 患者id
     */
    private String patientId;

    /**
     * 住院第几次住院
     */
    private String visitNo;

    /**
     * 婴儿序号
     */
    private Integer babyNo;
    /**
     * Own record identifier, held apart from itemId, orderId and originId; it is stored and
     * returned exactly as given.
     */
    private String id;

    /**
     * 处方内容id
     */
    private String itemId;

    /**
     * 物品类型
     */
    private String itemClass;

    /**
     * 物品编码
     */
    private String itemCode;

    /**
     * 物品名称
     */
    private String itemName;

    /**
     * 材料编码
     */
    private String materialCode;

    /**
     * 保险编码
     */
    private String insuranceCode;

    /**
     * 保险类型
     */
    private String insuranceType;

    /**
     * 本地保险编码
     */
    private String insuranceCodeLocal;

    /**
     * 品牌名
     */
    private String brand;

    /**
     * 规格
     */
    private String specification;

    /**
     * 单价
     */
    private BigDecimal unitCost;

    /**
     * Boxed so that a missing source stays null, distinct from 0; nothing in this class maps its
     * values.
     */
    private Integer costSource;

    /**
     * 是否允许分单
     */
    private Integer splitPrescriptionIndicator;

    /**
     * Unit text paired with perAmount; the two are kept separately and never checked against each
     * other here.
     */
    private String perUnit;

    /**
     * 子母单分单的时间间隔
     */
    private String splitIntervalType;

    /**
     * 剂量
     */
    private BigDecimal perAmount;

    /**
     * 频次
     */
    private String frequency;

    /**
     * Kept as an opaque string beside frequency; nothing here parses it or reconciles it with
     * freqCounter or freqInterval.
     */
    private String firstdayFreqDetail;

    /**
     * 频次类型
     */
    private String freqType;

    /**
     * （每多少）次/日
     */
    private Integer freqCounter;

    /**
     * 间隔时间
     */
    private Integer freqInterval;

    /**
     * 频次单位
     */
    private String freqIntervalUnit;

    /**
     * 执行计划
     */
    private String performSchedulePlan;

    /**
     * 执行科室
     */
    private String performedByDept;

    /**
     * 执行科室名称
     */
    private String performedByDeptName;

    /**
     * 处方医生科室代码
     */
    private String orderedByDept;

    /**
     * 处方医生科室名称
     */
    private String orderedByDeptName;

    /**
     * 病区编码
     */
    private String wardCode;

    /**
     * 诊区代码
     */
    private String treatAreaCode;

    /**
     * 处方类型
     */
    private String orderClass;

    /**
     * 处方id
     */
    private String orderId;

    /**
     * Reference strings such as this one, costsNo and groupNo are kept as text, so numeric-looking
     * values keep leading zeros, e.g. "007" is not turned into 7.
     */
    private String originId;

    private String costsNo;

    private String groupNo;

    /**
     * Indicator fields from here down are boxed Integer with no allowed-value check, so any number
     * or null can be stored.
     */
    private Integer cancelFlag;

    private Integer injectionIndicator;

    private Integer jpIndicator;

    /**
     * A count, not a flag, yet equally unchecked: zero, negative or null values pass through the
     * setter unchanged.
     */
    private Integer repetition;

    private Integer repeatIndicator;

    /**
     * 录入时间
     */
    private Long entryDateTime;

    /**
     * 录入人id
     */
    private String entryNurseId;
    /**
     * 录入人姓名
     */
    private String entryNurseName;

    /**
     * 取消id
     */
    private String cancelNurseId;
    /**
     * 取消姓名
     */
    private String cancelNurseName;
    /**
     * Boxed Long like the other time fields, so a missing cancel time stays null; this class
     * applies no unit or time zone.
     */
    private Long cancelDateTime;

    /**
     * 处方人代码
     */
    private String orderedByEmpId;

    /**
     * 处方人姓名
     */
    private String orderedByEmpName;

    /**
     * This flag, singleChargeFlag and stoppedPriceItemOperateType are separate boxed values;
     * setting one never changes another.
     */
    private Integer singleSettleFlag;

    private Integer singleChargeFlag;

    private Integer stoppedPriceItemOperateType;

    /**
     * 自费标志
     */
    private Integer selfPayFlag;

    /**
     * 医保审批信息
     */
    private String insuranceApproveInfo;

    /**
     * Free text carried with the request; it is not trimmed or length-checked here.
     */
    private String remark;

    /**
     * 当前项目的区间
     */
    private Long billingStartDateTime;

    /**
     * Closes the window opened by billingStartDateTime; nothing enforces start <= stop, so a
     * reversed pair is stored as is.
     */
    private Long billingStopDateTime;

    /**
     * Independent of the billing window fields; no method compares it with them.
     */
    private Long checkDateTime;

    /**
     * Held beside lastBillingDateTime with no rule linking the two, so current may be earlier than
     * last unless the caller ensures otherwise.
     */
    private Long currentBillingDateTime;

    /**
     * 计费项目的停止时间
     */
    private Long priceItemStopDateTime;

    /**
     * 停计费的id
     */
    private String priceItemStopEmpId;

    /**
     * 停嘱护士
     */
    private String stopNurseId;

    /**
     * 停嘱护士名称
     */
    private String stopNurseName;


    /**
     * 上次计费时间
     */
    private Long lastBillingDateTime;

    /**
     * 当前价格列表项目id
     */
    private String currentPriceListItemId;

    /**
     * 物品数量
     */
    private Integer itemCount;

    /**
     * A boxed Boolean, so if (p.getCreateStopDayTempOnly()) throws NullPointerException when
     * unset; Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean createStopDayTempOnly;

    /**
     * Returns null when no baby number was set; unbox into int only after a null check.
     */
    public Integer getBabyNo() {
        return babyNo;
    }

    public Long getBillingStartDateTime() {
        return billingStartDateTime;
    }

    public Long getBillingStopDateTime() {
        return billingStopDateTime;
    }

    public String getBrand() {
        return brand;
    }

    public Long getCancelDateTime() {
        return cancelDateTime;
    }

    public Integer getCancelFlag() {
        return cancelFlag;
    }

    public String getCancelNurseId() {
        return cancelNurseId;
    }

    public String getCancelNurseName() {
        return cancelNurseName;
    }

    public Long getCheckDateTime() {
        return checkDateTime;
    }

    public Integer getCostSource() {
        return costSource;
    }

    public String getCostsNo() {
        return costsNo;
    }

    /**
     * Uses the get prefix because the field is a boxed Boolean; it may return null as well as true
     * or false.
     */
    public Boolean getCreateStopDayTempOnly() {
        return createStopDayTempOnly;
    }

    public Long getCurrentBillingDateTime() {
        return currentBillingDateTime;
    }

    public String getCurrentPriceListItemId() {
        return currentPriceListItemId;
    }

    public Long getEntryDateTime() {
        return entryDateTime;
    }

    public String getEntryNurseId() {
        return entryNurseId;
    }

    public String getEntryNurseName() {
        return entryNurseName;
    }

    public String getFirstdayFreqDetail() {
        return firstdayFreqDetail;
    }

    /**
     * Returns the boxed counter as set; a null here must not be unboxed for arithmetic such as
     * counter * perAmount.
     */
    public Integer getFreqCounter() {
        return freqCounter;
    }

    public Integer getFreqInterval() {
        return freqInterval;
    }

    public String getFreqIntervalUnit() {
        return freqIntervalUnit;
    }

    public String getFreqType() {
        return freqType;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getId() {
        return id;
    }

    public Integer getInjectionIndicator() {
        return injectionIndicator;
    }

    public String getInsuranceApproveInfo() {
        return insuranceApproveInfo;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public String getInsuranceCodeLocal() {
        return insuranceCodeLocal;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getJpIndicator() {
        return jpIndicator;
    }

    /**
     * Returns the last billed time exactly as stored; this class never advances it after billing.
     */
    public Long getLastBillingDateTime() {
        return lastBillingDateTime;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderedByDept() {
        return orderedByDept;
    }

    public String getOrderedByDeptName() {
        return orderedByDeptName;
    }

    public String getOrderedByEmpId() {
        return orderedByEmpId;
    }

    public String getOrderedByEmpName() {
        return orderedByEmpName;
    }

    public String getOriginId() {
        return originId;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * BigDecimal keeps the scale the setter received, so 1.50 and 1.5 are unequal under equals but
     * equal under compareTo.
     */
    public BigDecimal getPerAmount() {
        return perAmount;
    }

    public String getPerUnit() {
        return perUnit;
    }

    public String getPerformSchedulePlan() {
        return performSchedulePlan;
    }

    public String getPerformedByDept() {
        return performedByDept;
    }

    public String getPerformedByDeptName() {
        return performedByDeptName;
    }

    public Long getPriceItemStopDateTime() {
        return priceItemStopDateTime;
    }

    public String getPriceItemStopEmpId() {
        return priceItemStopEmpId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRepeatIndicator() {
        return repeatIndicator;
    }

    public Integer getRepetition() {
        return repetition;
    }

    public Integer getSelfPayFlag() {
        return selfPayFlag;
    }

    public Integer getSingleChargeFlag() {
        return singleChargeFlag;
    }

    public Integer getSingleSettleFlag() {
        return singleSettleFlag;
    }

    public String getSpecification() {
        return specification;
    }

    public String getSplitIntervalType() {
        return splitIntervalType;
    }

    public Integer getSplitPrescriptionIndicator() {
        return splitPrescriptionIndicator;
    }

    public String getStopNurseId() {
        return stopNurseId;
    }

    public String getStopNurseName() {
        return stopNurseName;
    }

    public Integer getStoppedPriceItemOperateType() {
        return stoppedPriceItemOperateType;
    }

    /**
     * Returns only what setTotalCost stored; it stays null if the caller never set it, whatever
     * unitCost and itemCount hold.
     */
    public BigDecimal getTotalCost() {
        return totalCost;
    }

    public String getTreatAreaCode() {
        return treatAreaCode;
    }

    /**
     * Same scale rule as perAmount: compare prices with compareTo, since equals also compares
     * scale.
     */
    public BigDecimal getUnitCost() {
        return unitCost;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    /**
     * 总费用
     */
    private BigDecimal totalCost;

    /**
     * No range check, so null, 0 or negative numbers are all stored.
     */
    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    /**
     * Sets only the start; the stop and the current billing time are left untouched.
     */
    public void setBillingStartDateTime(Long billingStartDateTime) {
        this.billingStartDateTime = billingStartDateTime;
    }

    public void setBillingStopDateTime(Long billingStopDateTime) {
        this.billingStopDateTime = billingStopDateTime;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCancelDateTime(Long cancelDateTime) {
        this.cancelDateTime = cancelDateTime;
    }

    public void setCancelFlag(Integer cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public void setCancelNurseId(String cancelNurseId) {
        this.cancelNurseId = cancelNurseId;
    }

    public void setCancelNurseName(String cancelNurseName) {
        this.cancelNurseName = cancelNurseName;
    }

    public void setCheckDateTime(Long checkDateTime) {
        this.checkDateTime = checkDateTime;
    }

    public void setCostSource(Integer costSource) {
        this.costSource = costSource;
    }

    public void setCostsNo(String costsNo) {
        this.costsNo = costsNo;
    }

    public void setCreateStopDayTempOnly(Boolean createStopDayTempOnly) {
        this.createStopDayTempOnly = createStopDayTempOnly;
    }

    public void setCurrentBillingDateTime(Long currentBillingDateTime) {
        this.currentBillingDateTime = currentBillingDateTime;
    }

    public void setCurrentPriceListItemId(String currentPriceListItemId) {
        this.currentPriceListItemId = currentPriceListItemId;
    }

    public void setEntryDateTime(Long entryDateTime) {
        this.entryDateTime = entryDateTime;
    }

    public void setEntryNurseId(String entryNurseId) {
        this.entryNurseId = entryNurseId;
    }

    public void setEntryNurseName(String entryNurseName) {
        this.entryNurseName = entryNurseName;
    }

    public void setFirstdayFreqDetail(String firstdayFreqDetail) {
        this.firstdayFreqDetail = firstdayFreqDetail;
    }

    public void setFreqCounter(Integer freqCounter) {
        this.freqCounter = freqCounter;
    }

    public void setFreqInterval(Integer freqInterval) {
        this.freqInterval = freqInterval;
    }

    public void setFreqIntervalUnit(String freqIntervalUnit) {
        this.freqIntervalUnit = freqIntervalUnit;
    }

    public void setFreqType(String freqType) {
        this.freqType = freqType;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    /**
     * Replaces the record identifier without touching itemId or orderId.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInjectionIndicator(Integer injectionIndicator) {
        this.injectionIndicator = injectionIndicator;
    }

    public void setInsuranceApproveInfo(String insuranceApproveInfo) {
        this.insuranceApproveInfo = insuranceApproveInfo;
    }

    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    public void setInsuranceCodeLocal(String insuranceCodeLocal) {
        this.insuranceCodeLocal = insuranceCodeLocal;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Changing the count does not recompute totalCost.
     */
    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setJpIndicator(Integer jpIndicator) {
        this.jpIndicator = jpIndicator;
    }

    /**
     * Overwrites the previous value with no check that it moves forward in time.
     */
    public void setLastBillingDateTime(Long lastBillingDateTime) {
        this.lastBillingDateTime = lastBillingDateTime;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderedByDept(String orderedByDept) {
        this.orderedByDept = orderedByDept;
    }

    public void setOrderedByDeptName(String orderedByDeptName) {
        this.orderedByDeptName = orderedByDeptName;
    }

    public void setOrderedByEmpId(String orderedByEmpId) {
        this.orderedByEmpId = orderedByEmpId;
    }

    public void setOrderedByEmpName(String orderedByEmpName) {
        this.orderedByEmpName = orderedByEmpName;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Stores the reference as given; BigDecimal is immutable, so later caller code cannot alter
     * the stored amount.
     */
    public void setPerAmount(BigDecimal perAmount) {
        this.perAmount = perAmount;
    }

    public void setPerUnit(String perUnit) {
        this.perUnit = perUnit;
    }

    public void setPerformSchedulePlan(String performSchedulePlan) {
        this.performSchedulePlan = performSchedulePlan;
    }

    public void setPerformedByDept(String performedByDept) {
        this.performedByDept = performedByDept;
    }

    public void setPerformedByDeptName(String performedByDeptName) {
        this.performedByDeptName = performedByDeptName;
    }

    /**
     * Sets the stop time alone; stopNurseId, stopNurseName and priceItemStopEmpId must be set by
     * their own setters.
     */
    public void setPriceItemStopDateTime(Long priceItemStopDateTime) {
        this.priceItemStopDateTime = priceItemStopDateTime;
    }

    public void setPriceItemStopEmpId(String priceItemStopEmpId) {
        this.priceItemStopEmpId = priceItemStopEmpId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepeatIndicator(Integer repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public void setRepetition(Integer repetition) {
        this.repetition = repetition;
    }

    public void setSelfPayFlag(Integer selfPayFlag) {
        this.selfPayFlag = selfPayFlag;
    }

    public void setSingleChargeFlag(Integer singleChargeFlag) {
        this.singleChargeFlag = singleChargeFlag;
    }

    public void setSingleSettleFlag(Integer singleSettleFlag) {
        this.singleSettleFlag = singleSettleFlag;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSplitIntervalType(String splitIntervalType) {
        this.splitIntervalType = splitIntervalType;
    }

    /**
     * Stored as any Integer; only the caller decides which values allow splitting.
     */
    public void setSplitPrescriptionIndicator(Integer splitPrescriptionIndicator) {
        this.splitPrescriptionIndicator = splitPrescriptionIndicator;
    }

    public void setStopNurseId(String stopNurseId) {
        this.stopNurseId = stopNurseId;
    }

    public void setStopNurseName(String stopNurseName) {
        this.stopNurseName = stopNurseName;
    }

    public void setStoppedPriceItemOperateType(Integer stoppedPriceItemOperateType) {
        this.stoppedPriceItemOperateType = stoppedPriceItemOperateType;
    }

    /**
     * Independent of the other amounts: with unitCost 2.50 and itemCount 4, totalCost stays as
     * last set, not 10.00, until this setter is called.
     */
    public void setTotalCost(BigDecimal totalCost) {
        this.totalCost = totalCost;
    }

    public void setTreatAreaCode(String treatAreaCode) {
        this.treatAreaCode = treatAreaCode;
    }

    /**
     * Updating the price leaves totalCost unchanged, so callers that change it must also reset the
     * total.
     */
    public void setUnitCost(BigDecimal unitCost) {
        this.unitCost = unitCost;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * Only the ward code is stored here; this class has no ward name field to keep in step.
     */
    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

}
