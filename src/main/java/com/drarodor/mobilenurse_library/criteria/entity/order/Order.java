/*
 * Models one order execution record for the execute and dispensing screens: the server's fields
 * plus flags the screens set while the nurse confirms. The static groupers walk a list once and
 * set groupStart and groupEnd on each record from its neighbours, which isGroup then reads.
 * preJudgingNextStep turns the execute status, the order kind and DictCache settings into
 * preJudgingExecuteType. canExecute and several infusion, pause and skin-test checks read that
 * cached step, so it has to run after the record is loaded or its status changes.
 * buildHighRiskMedsType fills two transient risk types that the icon, danger-reminder and narcotic
 * checks read.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import android.content.Context;
import android.text.TextUtils;

import com.drarodor.mobilenurse_library.criteria.entity.view.MultiItemDelegate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.dictcache.DictCache;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.framework.common.enums.SkinTestExecuteTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.dict.BottleNumChoiceTypeDict;
import com.drarodor.mobilenurse_library.criteria.dict.InfusionSiteDict;
import com.drarodor.mobilenurse_library.criteria.dict.PunctureTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.InjectionSiteItem;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteModeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.HighRiskMedsEnum;
import com.drarodor.mobilenurse_library.criteria.enums.OralMedsVerifyStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SkinTestFlagEnum;

import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.mobilenurse_library.criteria.entity.SkinTestTypeBean;
import com.drarodor.mobilenurse_library.criteria.enums.OrderClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.NarcPsychoRegResult;

/**
 * One order execution record as the server sends it (field names = the JSON keys), with the
 * flags the execute screens set on it while the nurse confirms.
 */
public class Order implements Serializable, MultiItemDelegate {
    /**
     * recordId is this record's own id, separate from orderId and from the grouping keys
     * recordGroupId and groupNo.
     */
    private String recordId;
    /**
     * The grouping key of setOrderListGroup and setDisMedOrderListGroup: neighbours with the same
     * non-null value share a group, and a null value never groups with anything.
     */
    private String recordGroupId;
    private String orderId;
    /**
     * The grouping key of setDoctorOrderListGroup, which also demands equal patientId and equal
     * visitId, so one group number under two patients stays two groups.
     */
    private String groupNo;
    private String patientId;
    private String visitId;
    private String visitNo;
    private String wardCode;
    private String bedLabel;
    private String patientName;
    private String orderText;
    private String orderClass;
    /**
     * Boxed: 0 marks a temporary order and null counts as neither kind, so isTemporaryMedicalOrder
     * is false for it.
     */
    private Integer repeatIndicator;
    /**
     * Together with a START_INFUSION step, this makes needInputInfusionSpeed ask for a speed.
     */
    private boolean isInfusion;
    /**
     * With executeResult at ExecuteStatusEnum.NOT_VERIFY, this makes needVerify_new true.
     */
    private boolean isDoubleSignature;
    /**
     * Plan time in milliseconds, compared with System.currentTimeMillis by aheadExecute,
     * needRemindAheadWardDispensing and getPlanDateTimeColor; each of them gives up the check when
     * it is null.
     */
    private Long planDateTime;
    /**
     * An ExecuteStatusEnum code; nextStep, the can-execute checks and the plan-time colour all
     * branch on it. Being primitive, it holds 0 until set.
     */
    private int executeResult;
    private String executeMessage;
    private String queryCode;
    private String itemCode;
    private String administration;
    private Long age;
    /**
     * The ...AndConfirmedExecute and ...Confirmed flags record that the nurse accepted a warning;
     * each matching check returns false once its flag is true, so the warning is not raised again
     * for this record.
     */
    private boolean aheadExecuteAndConfirmedExecute;
    private boolean aheadWardDispensingConfirmed;
    private String babyNo;
    private String barCode;
    /**
     * When DictCache requires a skin-test batch number and this is empty, an executed skin test's
     * next step is RECORD_SKIN_TEST_BATCH_NO.
     */
    private String batchNo;
    private Integer channel;
    /**
     * List selection state; primitive, so false until the screen sets it.
     */
    private boolean checked;
    private String controlNode;
    private boolean dangerRemindAndConfirmedExecute;
    private String days;
    private String dispensingQuantity;
    private String distributionUse;
    private String doctorMemo;
    private String doctorName;
    private String dosage;
    private String doseUnits;
    private Integer dosingDangerDoubleIndicator;
    private String dosingDangerSignNurseName;
    private Long dosingDateTime;
    /**
     * A non-empty dosingNurseId is what isWardDispensed treats as dispensed; setDosingNurseId can
     * set it.
     */
    private String dosingNurseId;
    private String dosingNurseName;
    private Long dosingSignDateTime;
    private String dosingSignNurseName;
    private Long dosingVerifyDateTime;
    /**
     * A non-empty value makes both isRechecked and isVerifiedAfterDordaZo true.
     */
    private String dosingVerifyNurseId;
    private String dosingVerifyNurseName;
    private String dosingVerifyResult;
    private String dropSpeed;
    private String drugCode;
    private String drugInjectionSite;
    private String emptyBottleNum;
    private Long enterDateTime;
    /**
     * Execute time in milliseconds; getCurrentStatusExecuteTime falls back to it, and
     * isShortTimeMisScan measures from it.
     */
    private Long executeDateTime;
    private Double executeDosage;
    /**
     * When set, getCurrentStatusExecuteTime and getCurrentStatusExecutor report the finish rather
     * than the execute.
     */
    private Long finishDateTime;
    private boolean finishInfusionAndConfirmedExecute;
    private String finishNurseName;
    private String firstBottleFlag;
    private String freqCounter;
    private String freqDetail;
    private String frequency;
    private String infusionSiteName;
    private String inputPumpSpeed;
    private String inputPumpSpeedUnit;
    private boolean isBringMedicine;
    private boolean isDangerIndicator;
    private HISCommonDict labNotice;
    private String memo;
    private String name;
    private boolean newExecute;
    private boolean notDispensingAndConfirmedExecute;
    private String nursingClass;
    private String oralMedicationVerifier;
    private String oralMedicationVerifierId;
    private String oralMedicationVerifyFlag;
    private Long oralMedicationVerifyTime;
    private String oralMedsVerifyStatus;
    /**
     * Read by isDispensingDrug (2), isPIVASAndPack (1) and isPIVASConfig; null matches neither
     * value.
     */
    private Integer orderPzfs;
    private boolean pauseAndConfirmedContinueExecute;
    private String pellaVikAndDisposal;
    /**
     * The recorded skin-test result; while it is empty the skin test still needs a result and
     * getSkinTestResultFlag returns null.
     */
    private String performResult;
    private PpdDrugTestEntity ppdExamReport;
    /**
     * Null until preJudgingNextStep or its setter runs, and canExecute returns false while it is
     * null.
     */
    private PreJudgingExecuteTypeEnum preJudgingExecuteType;
    private String processingNurseName;
    private String pumpSpeedUnit;
    private String queueId;
    private Long receiveDateTime;
    private String receiveNurseName;
    private Long rowDrugDateTime;
    /**
     * A non-empty value makes isDordaZo true.
     */
    private String rowDrugNurseId;
    private String rowDrugNurseName;
    private String sex;
    private boolean showDetailTime;
    private SkinTestTypeBean skinTestConfig;
    /**
     * The base time, in milliseconds, of both skin-test result windows; null leaves both bounds
     * null.
     */
    private Long skinTestDateTime;
    private String skinTestNurseName;
    private String specimanName;
    private boolean specimenGatherRemindAndConfirmedExecute;
    private Long startDateTime;
    private boolean stopAndConfirmedExecute;
    /**
     * A stop time still in the future does not count yet: isStop compares it with the current
     * clock on every call.
     */
    private Long stopDateTime;
    private String stopDoctorName;
    /**
     * Held only through its getter and setter; no method here reads it.
     */
    private NarcPsychoRegResult tempNarcPsychoRegResult;
    /**
     * Matched against each HighRiskMedsEnum code by buildHighRiskMedsType to pick the
     * controlled-drug type.
     */
    private String toxiStyle;
    private String userDescription;
    private String userDescriptionName;
    private Long verifyDateTime;
    private Long verifyDrugDateTime;
    private String verifyDrugNurseName;
    private String verifyNurseName;

    // Node stamps and drug data the execute screens read (server fields, named like DrugItem's).
    private String verifyNurseId;
    /**
     * A non-empty value makes isReceived true.
     */
    private String receiveNurseId;
    private String dosingSignNurseId;
    private String finishNurseId;
    /**
     * The value "1" marks a PIVAS order for isPIVAS and for the checks built on it.
     */
    private String pharmacyType;
    private String isIntravenousPharmacy;
    /**
     * Kept as a string and turned into a boolean by BooleanConvertEnum in
     * isHighConcentrationElectrolyte; isIntravenousPharmacy, isShowExecuteDosage and isEasyFall
     * are read the same way.
     */
    private String isHighElectrolyte;
    /**
     * Compared with each HighRiskMedsEnum level by buildHighRiskMedsType; after it changes, the
     * high-alert type follows only once that method runs again.
     */
    private String highAlertLevel;
    private String applyNo;
    private String specialNo;
    private String drugTypeCode;
    private String userDescriptionCode;
    private String labelId;
    private String labelName;
    private String doubledSignIndicator;
    /**
     * The value "1" makes isContinue true, which sends nextStep through the infusion steps.
     */
    private String continuedType;
    /**
     * Compared with SkinTestFlagEnum codes by the skin-test checks; null matches none.
     */
    private Integer skinTestFlag;
    /**
     * canManual reads null as allowing manual execution.
     */
    private Integer executeMode;
    private Integer groupSubNo;
    /**
     * If either speed limit is non-empty, isMustInputInfusionSpeed is true.
     */
    private String maxSpeedLimited;
    private String miniSpeedLimited;
    /**
     * Boxed; getTransfusionVolume turns null into 0.
     */
    private Double transfusionVolume;
    private String notesForSpcm;
    private String nurRecTemplate;
    private String surplusUnit;
    private String bottleNum;
    private String isShowExecuteDosage;
    private String duration;
    private String durationUnits;
    /**
     * Read by hasDrugImage and split into a list by getDrugImageUrlReBuildList.
     */
    private String drugImageUrl;
    /**
     * hasPpdDrugTestObserved counts any non-null value as observed, which ends a PPD observe
     * order's steps.
     */
    private Long ppdObserveDateTime;
    private InjectionSiteItem recommendedSite;
    /**
     * Searched by getInfusionSiteCodeByName and getDefaultInfusionSite; a null list gives null
     * from both.
     */
    private List<InfusionSiteDict> infusionSiteList;
    private List<PunctureTypeDict> punctureTypeList;
    private List<CommonKeyValue> pumpSpeedUnitList;
    /**
     * A non-empty list means the bottle number must be confirmed; getBottleChoiceCodeByName also
     * searches it.
     */
    private List<BottleNumChoiceTypeDict> bottleNumChoiceTypeList;
    private List<String> executeOperationList;
    private List<VelteZaTypeBean> mnNurseMeasureVsNDPOJOList;
    private List<NursingMeasuresEntity> mnNurseMeasureValuePOJOList;
    /** Set by buildHighRiskMedsType from highAlertLevel and toxiStyle. */
    private transient HighRiskMedsEnum highAlertDrugType;
    /**
     * Transient like highAlertDrugType: not serialized, so a record read back from a stream has it
     * null until buildHighRiskMedsType runs again; needNarcPsychoReg and the controlled-drug icon
     * read it.
     */
    private transient HighRiskMedsEnum controlledDrugType;

    /** Place in its group of orders, set by the list groupers below (an order alone is its own group). */
    private String processingNurseId;
    private String executeType;
    /**
     * 1 and 4 are the values isDrugProvideForOneself and isWithoutCharge test; null matches
     * neither.
     */
    private Integer drugBillingAttr;
    private String displayOrderText;
    /**
     * The raw string; isEasyFall() converts it, while getIsEasyFall returns it unchanged.
     */
    private String isEasyFall;
    /**
     * Both flags start true, so a record that no grouper has touched counts as a group of its own
     * and isGroup is false.
     */
    private boolean groupStart = true;
    private boolean groupEnd = true;

    /** Groups an execute-record list: consecutive records with the same recordGroupId form one group. */
    public static void setOrderListGroup(List<Order> orders) {
        // Compares only recordGroupId, exactly as setDisMedOrderListGroup does.
        markGroups(orders, false);
    }

    /** Groups the records of the execute screens (as setOrderListGroup; accepts null). */
    public static void setDisMedOrderListGroup(List<Order> orders) {
        markGroups(orders, false);
    }

    /** Groups a doctor-order list: consecutive orders with the same order group number (groupNo) form one group. */
    public static void setDoctorOrderListGroup(List<Order> orders) {
        markGroups(orders, true);
    }

    /**
     * Walks the list once, setting both flags on each record from its neighbours. Example with
     * recordGroupId A, A, B, null, null: the first A starts a group without ending it, and the
     * second A ends it. B is both start and end. Each null record is start and end because null
     * never matches. A null list does nothing.
     */
    private static void markGroups(List<Order> orders, boolean byGroupNo) {
        if (orders == null) return;
        for (int i = 0; i < orders.size(); i++) {
            Order order = orders.get(i);
            // The first record always starts a group; any other record starts one when it differs
            // from the record before.
            order.groupStart = i == 0 || !sameGroup(orders.get(i - 1), order, byGroupNo);
            // Mirror rule for the end: the last record always ends a group, and others end one
            // when the next record differs.
            order.groupEnd = i == orders.size() - 1 || !sameGroup(order, orders.get(i + 1), byGroupNo);
        }
    }

    /**
     * byGroupNo picks the doctor-order rule; otherwise only recordGroupId counts.
     */
    private static boolean sameGroup(Order a, Order b, boolean byGroupNo) {
        if (byGroupNo) {
            // groupNo and patientId must be non-null and equal, while visitId matches when both
            // are null or when they are equal.
            return a.groupNo != null && a.groupNo.equals(b.groupNo)
                    && a.patientId != null && a.patientId.equals(b.patientId)
                    && (a.visitId == null ? b.visitId == null : a.visitId.equals(b.visitId));
        }
        return a.recordGroupId != null && a.recordGroupId.equals(b.recordGroupId);
    }

    /** First order of its group. */
    public boolean isGroupStart() {
        return groupStart;
    }

    /** Last order of its group. */
    public boolean isGroupEnd() {
        return groupEnd;
    }

    /** A temporary (one-off) order: repeatIndicator 0, as OrderGroupBean reads it; 1 is a long-term order. */
    public boolean isTemporaryMedicalOrder() {
        // Example: 0 gives true, 1 gives false, and null gives false without unboxing.
        return repeatIndicator != null && repeatIndicator == 0;
    }

    /** A medication order (OrderClassEnum.MEDICATION). */
    public boolean isMedicine() {
        // The constant is on the left, so a null orderClass gives false instead of throwing.
        return OrderClassEnum.MEDICATION.getCode().equals(orderClass);
    }

    /** A lab order (OrderClassEnum.LAB). */
    public boolean isLab() {
        return OrderClassEnum.LAB.getCode().equals(orderClass);
    }

    /** Part of a group of two or more orders. */
    public boolean isGroup() {
        // A lone record has groupStart and groupEnd both true, giving false; any record with
        // either flag false belongs to a larger group.
        return !(groupStart && groupEnd);
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordGroupId() {
        return recordGroupId;
    }

    public void setRecordGroupId(String recordGroupId) {
        this.recordGroupId = recordGroupId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public Integer getRepeatIndicator() {
        return repeatIndicator;
    }

    public void setRepeatIndicator(Integer repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public boolean getIsInfusion() {
        return isInfusion;
    }

    public void setIsInfusion(boolean isInfusion) {
        this.isInfusion = isInfusion;
    }

    public boolean getIsDoubleSignature() {
        return isDoubleSignature;
    }

    public void setIsDoubleSignature(boolean isDoubleSignature) {
        this.isDoubleSignature = isDoubleSignature;
    }

    public Long getPlanDateTime() {
        return planDateTime;
    }

    public void setPlanDateTime(Long planDateTime) {
        this.planDateTime = planDateTime;
    }

    public int getExecuteResult() {
        return executeResult;
    }

    public void setExecuteResult(int executeResult) {
        this.executeResult = executeResult;
    }

    public String getExecuteMessage() {
        return executeMessage;
    }

    public void setExecuteMessage(String executeMessage) {
        this.executeMessage = executeMessage;
    }

    public String getQueryCode() {
        return queryCode;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getAdministration() {
        return administration;
    }

    public Long getAge() {
        return age;
    }

    public boolean getAheadExecuteAndConfirmedExecute() {
        return aheadExecuteAndConfirmedExecute;
    }

    public void setAheadExecuteAndConfirmedExecute(boolean aheadExecuteAndConfirmedExecute) {
        this.aheadExecuteAndConfirmedExecute = aheadExecuteAndConfirmedExecute;
    }

    public boolean getAheadWardDispensingConfirmed() {
        return aheadWardDispensingConfirmed;
    }

    public void setAheadWardDispensingConfirmed(boolean aheadWardDispensingConfirmed) {
        this.aheadWardDispensingConfirmed = aheadWardDispensingConfirmed;
    }

    public String getBabyNo() {
        return babyNo;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public Integer getChannel() {
        return channel;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getControlNode() {
        return controlNode;
    }

    public boolean getDangerRemindAndConfirmedExecute() {
        return dangerRemindAndConfirmedExecute;
    }

    public void setDangerRemindAndConfirmedExecute(boolean dangerRemindAndConfirmedExecute) {
        this.dangerRemindAndConfirmedExecute = dangerRemindAndConfirmedExecute;
    }

    public String getDays() {
        return days;
    }



    public String getDispensingQuantity() {
        return dispensingQuantity;
    }

    public String getDistributionUse() {
        return distributionUse;
    }

    public String getDoctorMemo() {
        return doctorMemo;
    }

    public String getDoctorName() {
        return doctorName;
    }



    public String getDosage() {
        return dosage;
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public Integer getDosingDangerDoubleIndicator() {
        return dosingDangerDoubleIndicator;
    }

    public String getDosingDangerSignNurseName() {
        return dosingDangerSignNurseName;
    }

    public Long getDosingDateTime() {
        return dosingDateTime;
    }

    public void setDosingDateTime(Long dosingDateTime) {
        this.dosingDateTime = dosingDateTime;
    }

    public String getDosingNurseId() {
        return dosingNurseId;
    }

    public String getDosingNurseName() {
        return dosingNurseName;
    }

    public Long getDosingSignDateTime() {
        return dosingSignDateTime;
    }

    public String getDosingSignNurseName() {
        return dosingSignNurseName;
    }

    public Long getDosingVerifyDateTime() {
        return dosingVerifyDateTime;
    }

    public String getDosingVerifyNurseId() {
        return dosingVerifyNurseId;
    }

    public String getDosingVerifyNurseName() {
        return dosingVerifyNurseName;
    }

    public String getDosingVerifyResult() {
        return dosingVerifyResult;
    }

    public String getDropSpeed() {
        return dropSpeed;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugInjectionSite() {
        return drugInjectionSite;
    }

    public String getEmptyBottleNum() {
        return emptyBottleNum;
    }

    public Long getEnterDateTime() {
        return enterDateTime;
    }

    public Long getExecuteDateTime() {
        return executeDateTime;
    }

    public Double getExecuteDosage() {
        return executeDosage;
    }

    public Long getFinishDateTime() {
        return finishDateTime;
    }

    public boolean getFinishInfusionAndConfirmedExecute() {
        return finishInfusionAndConfirmedExecute;
    }

    public void setFinishInfusionAndConfirmedExecute(boolean finishInfusionAndConfirmedExecute) {
        this.finishInfusionAndConfirmedExecute = finishInfusionAndConfirmedExecute;
    }

    public String getFinishNurseName() {
        return finishNurseName;
    }

    public String getFirstBottleFlag() {
        return firstBottleFlag;
    }

    public String getFreqCounter() {
        return freqCounter;
    }

    public String getFreqDetail() {
        return freqDetail;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getInfusionSiteName() {
        return infusionSiteName;
    }

    public String getInputPumpSpeed() {
        return inputPumpSpeed;
    }

    public void setInputPumpSpeed(String inputPumpSpeed) {
        this.inputPumpSpeed = inputPumpSpeed;
    }

    public String getInputPumpSpeedUnit() {
        return inputPumpSpeedUnit;
    }

    public void setInputPumpSpeedUnit(String inputPumpSpeedUnit) {
        this.inputPumpSpeedUnit = inputPumpSpeedUnit;
    }

    public boolean getIsBringMedicine() {
        return isBringMedicine;
    }

    public boolean getIsDangerIndicator() {
        return isDangerIndicator;
    }

    public HISCommonDict getLabNotice() {
        return labNotice;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public boolean isNewExecute() {
        return newExecute;
    }

    public void setNewExecute(boolean newExecute) {
        this.newExecute = newExecute;
    }

    public boolean getNotDispensingAndConfirmedExecute() {
        return notDispensingAndConfirmedExecute;
    }

    public void setNotDispensingAndConfirmedExecute(boolean notDispensingAndConfirmedExecute) {
        this.notDispensingAndConfirmedExecute = notDispensingAndConfirmedExecute;
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public String getOralMedicationVerifier() {
        return oralMedicationVerifier;
    }

    public void setOralMedicationVerifier(String oralMedicationVerifier) {
        this.oralMedicationVerifier = oralMedicationVerifier;
    }

    public String getOralMedicationVerifierId() {
        return oralMedicationVerifierId;
    }

    public void setOralMedicationVerifierId(String oralMedicationVerifierId) {
        this.oralMedicationVerifierId = oralMedicationVerifierId;
    }

    public String getOralMedicationVerifyFlag() {
        return oralMedicationVerifyFlag;
    }

    public void setOralMedicationVerifyFlag(String oralMedicationVerifyFlag) {
        this.oralMedicationVerifyFlag = oralMedicationVerifyFlag;
    }

    public Long getOralMedicationVerifyTime() {
        return oralMedicationVerifyTime;
    }

    public void setOralMedicationVerifyTime(Long oralMedicationVerifyTime) {
        this.oralMedicationVerifyTime = oralMedicationVerifyTime;
    }

    /** The oral-medication verify state of the server's status code. */
    public OralMedsVerifyStatusEnum getOralMedsVerifyStatus() {
        // The raw status string is mapped by OralMedsVerifyStatusEnum.getStatusByCode, and
        // isWattingForOralMedsVerify reads the result.
        return OralMedsVerifyStatusEnum.getStatusByCode(oralMedsVerifyStatus);
    }



    public Integer getOrderPzfs() {
        return orderPzfs;
    }

    public boolean getPauseAndConfirmedContinueExecute() {
        return pauseAndConfirmedContinueExecute;
    }

    public void setPauseAndConfirmedContinueExecute(boolean pauseAndConfirmedContinueExecute) {
        this.pauseAndConfirmedContinueExecute = pauseAndConfirmedContinueExecute;
    }

    public String getPellaVikAndDisposal() {
        return pellaVikAndDisposal;
    }

    public String getPerformResult() {
        return performResult;
    }

    public PpdDrugTestEntity getPpdExamReport() {
        return ppdExamReport;
    }

    public PreJudgingExecuteTypeEnum getPreJudgingExecuteType() {
        return preJudgingExecuteType;
    }

    public String getProcessingNurseName() {
        return processingNurseName;
    }

    public String getPumpSpeedUnit() {
        return pumpSpeedUnit;
    }

    public String getQueueId() {
        return queueId;
    }

    public Long getReceiveDateTime() {
        return receiveDateTime;
    }

    public String getReceiveNurseName() {
        return receiveNurseName;
    }

    public Long getRowDrugDateTime() {
        return rowDrugDateTime;
    }

    public String getRowDrugNurseId() {
        return rowDrugNurseId;
    }

    public String getRowDrugNurseName() {
        return rowDrugNurseName;
    }

    public String getSex() {
        return sex;
    }

    public boolean isShowDetailTime() {
        return showDetailTime;
    }

    public void setShowDetailTime(boolean showDetailTime) {
        this.showDetailTime = showDetailTime;
    }

    public SkinTestTypeBean getSkinTestConfig() {
        return skinTestConfig;
    }

    public Long getSkinTestDateTime() {
        return skinTestDateTime;
    }

    public String getSkinTestNurseName() {
        return skinTestNurseName;
    }

    public String getSpecimanName() {
        return specimanName;
    }

    public boolean getSpecimenGatherRemindAndConfirmedExecute() {
        return specimenGatherRemindAndConfirmedExecute;
    }

    public void setSpecimenGatherRemindAndConfirmedExecute(boolean specimenGatherRemindAndConfirmedExecute) {
        this.specimenGatherRemindAndConfirmedExecute = specimenGatherRemindAndConfirmedExecute;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public boolean getStopAndConfirmedExecute() {
        return stopAndConfirmedExecute;
    }

    public void setStopAndConfirmedExecute(boolean stopAndConfirmedExecute) {
        this.stopAndConfirmedExecute = stopAndConfirmedExecute;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public String getStopDoctorName() {
        return stopDoctorName;
    }

    public NarcPsychoRegResult getTempNarcPsychoRegResult() {
        return tempNarcPsychoRegResult;
    }

    public void setTempNarcPsychoRegResult(NarcPsychoRegResult tempNarcPsychoRegResult) {
        this.tempNarcPsychoRegResult = tempNarcPsychoRegResult;
    }

    public String getToxiStyle() {
        return toxiStyle;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public String getUserDescriptionName() {
        return userDescriptionName;
    }

    public Long getVerifyDateTime() {
        return verifyDateTime;
    }

    public Long getVerifyDrugDateTime() {
        return verifyDrugDateTime;
    }

    public String getVerifyDrugNurseName() {
        return verifyDrugNurseName;
    }

    public String getVerifyNurseName() {
        return verifyNurseName;
    }
    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public Integer getDrugBillingAttr() {
        return drugBillingAttr;
    }

    public void setDrugBillingAttr(Integer drugBillingAttr) {
        this.drugBillingAttr = drugBillingAttr;
    }

    public String getDisplayOrderText() {
        return displayOrderText;
    }

    public void setDisplayOrderText(String displayOrderText) {
        this.displayOrderText = displayOrderText;
    }

    public String getIsEasyFall() {
        return isEasyFall;
    }

    public void setIsEasyFall(String isEasyFall) {
        this.isEasyFall = isEasyFall;
    }

    // ---- node states (as DrugItem: a node is done once its nurse is stamped) ----

    public boolean isVerified() {
        // Each node check here is true once its nurse id (or, for isWardDispensedAndVerified,
        // name) is non-empty; TextUtils.isEmpty treats null and an empty string alike, so either
        // counts as not done.
        return !TextUtils.isEmpty(verifyNurseId);
    }

    public boolean isReceived() {
        return !TextUtils.isEmpty(receiveNurseId);
    }

    public boolean isRechecked() {
        return !TextUtils.isEmpty(dosingVerifyNurseId);
    }

    public boolean isDordaZo() {
        return !TextUtils.isEmpty(rowDrugNurseId);
    }

    public boolean isVerifiedAfterDordaZo() {
        return !TextUtils.isEmpty(dosingVerifyNurseId);
    }

    public boolean isWardDispensed() {
        return !TextUtils.isEmpty(dosingNurseId);
    }

    /** Dispensed and its double signature given. */
    public boolean isWardDispensedAndVerified() {
        // Example: dosingNurseId set with dosingSignNurseName empty gives false, and both set
        // gives true.
        return isWardDispensed() && !TextUtils.isEmpty(dosingSignNurseName);
    }

    public boolean isVerifiedAfterDispensing() {
        return !TextUtils.isEmpty(dosingSignNurseId);
    }

    // ---- drug kind ----

    /** orderPzfs 2: dispensed on the ward (1 is packed), as DrugItem.isDispensing. */
    public boolean isDispensingDrug() {
        // A null orderPzfs gives false without unboxing, because the null test comes first.
        return orderPzfs != null && orderPzfs == 2;
    }

    public boolean isPIVAS() {
        return "1".equals(pharmacyType);
    }

    public boolean isPIVASAndPack() {
        // orderPzfs 1 on a PIVAS order; a packed order that is not PIVAS gives false.
        return isPIVAS() && orderPzfs != null && orderPzfs == 1;
    }

    public boolean isPIVASConfig() {
        // A PIVAS order dispensed on the ward (orderPzfs 2).
        return isPIVAS() && isDispensingDrug();
    }

    /** A PIVAS-dispensed order not yet received and verified (the accept-check control). */
    public boolean checkPIVASConfig() {
        // True for a PIVAS order with orderPzfs 2 while verifyNurseId is still empty.
        return isPIVASConfig() && !isVerified();
    }

    public boolean isDrugProvideForOneself() {
        // A null attr gives false; only 1 matches here and only 4 in isWithoutCharge.
        return drugBillingAttr != null && drugBillingAttr == 1;
    }

    public boolean isWithoutCharge() {
        return drugBillingAttr != null && drugBillingAttr == 4;
    }

    public boolean isEasyFall() {
        // Converts the raw isEasyFall string with BooleanConvertEnum; which strings count as true
        // is decided by that enum.
        return BooleanConvertEnum.booleanConvert(isEasyFall);
    }

    public boolean isHighConcentrationElectrolyte() {
        return BooleanConvertEnum.booleanConvert(isHighElectrolyte);
    }

    public boolean getIsIntravenousPharmacy() {
        return BooleanConvertEnum.booleanConvert(isIntravenousPharmacy);
    }

    public boolean getIsShowExecuteDosage() {
        return BooleanConvertEnum.booleanConvert(isShowExecuteDosage);
    }

    /** Sets the high-alert type (by highAlertLevel A/B/C) and the controlled-drug type (by toxiStyle code). */
    public void buildHighRiskMedsType() {
        // Both types are cleared first, so a rebuild after highAlertLevel or toxiStyle changes
        // drops the old match when nothing matches any more.
        highAlertDrugType = null;
        controlledDrugType = null;
        // Every enum value is tried and a later match overwrites an earlier one, so with two
        // matches the last in declaration order wins.
        for (HighRiskMedsEnum type : HighRiskMedsEnum.values()) {
            // An exact level match; a null highAlertLevel matches nothing, since equals(null) is
            // false.
            if (type.getLevel() != null && type.getLevel().equals(highAlertLevel)) {
                highAlertDrugType = type;
            }
            // Wrapping both sides in "|" makes toxiStyle match only a whole "|"-separated entry of
            // the code. A code "1|2" becomes "|1|2|", which contains "|2|" for toxiStyle "2".
            // toxiStyle "1" does not match code "12", because "|12|" does not contain "|1|".
            if (type.getCode() != null && toxiStyle != null
                    && ("|" + type.getCode() + "|").contains("|" + toxiStyle + "|")) {
                controlledDrugType = type;
            }
        }
    }

    public HighRiskMedsEnum getHighAlertDrugType() {
        return highAlertDrugType;
    }

    public HighRiskMedsEnum getControlledDrugType() {
        return controlledDrugType;
    }

    public int getHighAlertDrugIconResId() {
        // 0 when buildHighRiskMedsType found no high-alert type or has not run;
        // getControlledDrugIconResId does the same for the controlled type.
        return highAlertDrugType == null ? 0 : highAlertDrugType.getIconResId();
    }

    public int getControlledDrugIconResId() {
        return controlledDrugType == null ? 0 : controlledDrugType.getIconResId();
    }

    public boolean isHighDangerOrConcElectOrAlertDrug() {
        // Any one of three sources is enough: the server's danger flag, the high-electrolyte
        // string, or a high-alert type from buildHighRiskMedsType. needDangerRemindQuaneTix builds
        // on this check.
        return isDangerIndicator || isHighConcentrationElectrolyte() || highAlertDrugType != null;
    }

    // ---- texts ----

    public String getRawOrderText() {
        // The unmodified orderText; displayOrderText is a separate field with its own accessors.
        return orderText;
    }

    /** The order text with its single dose, e.g. "NS 100ml". */
    public String getOrderTextAndPerUnit() {
        // A null orderText starts the builder empty, so the result may begin with the space before
        // the dose.
        StringBuilder text = new StringBuilder(orderText == null ? "" : orderText);
        if (!TextUtils.isEmpty(dosage)) {
            // Example: orderText "X", dosage "0.5", doseUnits "g" gives "X 0.5g"; a null unit adds
            // nothing, and an empty dosage skips the whole suffix.
            text.append(" ").append(dosage).append(doseUnits == null ? "" : doseUnits);
        }
        return text.toString();
    }

    public String getDurationWithUnits() {
        // Example: duration "2" with durationUnits "h" gives "2h"; an empty duration gives null,
        // and a null unit gives just "2".
        return TextUtils.isEmpty(duration) ? null : duration + (durationUnits == null ? "" : durationUnits);
    }

    public boolean hasDrugImage() {
        return !TextUtils.isEmpty(drugImageUrl);
    }

    /** The drug image urls (drugImageUrl holds them separated by ","). */
    public List<String> getDrugImageUrlReBuildList() {
        // Always returns a list, which is empty when drugImageUrl is null.
        ArrayList<String> urls = new ArrayList<>();
        if (drugImageUrl != null) {
            for (String url : drugImageUrl.split(",")) {
                // Each piece is trimmed and blank pieces are dropped: "a.png, ,b.png" gives
                // [a.png, b.png].
                if (!url.trim().isEmpty()) urls.add(url.trim());
            }
        }
        return urls;
    }

    /** Red while a due order waits to be executed, else the text colour. */
    public int getPlanDateTimeColor(Context context) {
        // Overdue needs a status that ExecuteStatusEnum.canExecute accepts and a plan time already
        // passed. For example, an executable record planned for 08:00 and checked at 09:00 is
        // overdue, while a record with a null plan time never is.
        boolean overdue = ExecuteStatusEnum.canExecute(executeResult) && planDateTime != null
                && planDateTime < System.currentTimeMillis();
        return context.getResources().getColor(overdue ? R.color.execute_stop_text_color : R.color.no_execution_text_color);
    }

    /** When the current state was reached: the finish, else the execute time. */
    public Long getCurrentStatusExecuteTime() {
        // A finished record reports its finish time; otherwise it reports the execute time, which
        // may also be null.
        return finishDateTime != null ? finishDateTime : executeDateTime;
    }

    public String getCurrentStatusExecutor() {
        // Pairs with getCurrentStatusExecuteTime: finishNurseName once finished, else
        // processingNurseName.
        return finishDateTime != null ? finishNurseName : processingNurseName;
    }

    public String getBottleChoiceCodeByName(String name) {
        // Returns the code of the first dictionary entry whose name equals the given name. It
        // gives null when the list or the name is null or nothing matches.
        // getInfusionSiteCodeByName works the same way on infusionSiteList.
        if (bottleNumChoiceTypeList == null || name == null) return null;
        for (BottleNumChoiceTypeDict dict : bottleNumChoiceTypeList) {
            if (name.equals(dict.getName())) return dict.getCode();
        }
        return null;
    }

    public String getInfusionSiteCodeByName(String name) {
        if (infusionSiteList == null || name == null) return null;
        for (InfusionSiteDict dict : infusionSiteList) {
            if (name.equals(dict.getInfusionSiteName())) return dict.getInfusionSiteCode();
        }
        return null;
    }

    /** The site marked by checkFlag, else none. */
    public InfusionSiteDict getDefaultInfusionSite() {
        if (infusionSiteList == null) return null;
        for (InfusionSiteDict dict : infusionSiteList) {
            // The first entry whose checkFlag BooleanConvertEnum reads as true wins; later flagged
            // entries are ignored.
            if (BooleanConvertEnum.booleanConvert(dict.getCheckFlag())) return dict;
        }
        return null;
    }

    // ---- execute states ----

    /** A continuous (infusion-like) order: continuedType "1". */
    public boolean isContinue() {
        return "1".equals(continuedType);
    }

    /** The doctor stopped the order (its stop time has come). */
    public boolean isStop() {
        // Compares with the current clock on each call, so the answer can change from false to
        // true while the record is shown.
        return stopDateTime != null && stopDateTime <= System.currentTimeMillis();
    }

    public boolean isStopNotConfirmedExecute() {
        // A stopped order keeps counting here until the nurse confirms through
        // stopAndConfirmedExecute.
        return isStop() && !stopAndConfirmedExecute;
    }

    public boolean isPauseNotConfirmedContinueExecute() {
        // Depends on preJudgingExecuteType, so it is only meaningful after preJudgingNextStep has
        // run.
        return preJudgingExecuteType == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION && !pauseAndConfirmedContinueExecute;
    }

    /** Executable by hand (not scan-only): no execute mode, or one with a manual step. */
    public boolean canManual() {
        // A null mode allows manual execution; otherwise only the three listed ExecuteModeEnum
        // modes do.
        return executeMode == null || executeMode == ExecuteModeEnum.MANUAL_SURE.getModeTypeCode()
                || executeMode == ExecuteModeEnum.FIRST_SCAN_ORDER_AFTER_MANUAL_SURE.getModeTypeCode()
                || executeMode == ExecuteModeEnum.FIRST_SCAN_PATIENT_AFTER_MANUAL_SURE.getModeTypeCode();
    }

    public boolean canExecute() {
        // False while preJudgingExecuteType is null, that is, before preJudgingNextStep runs.
        return preJudgingExecuteType != null && preJudgingExecuteType != PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE;
    }

    public boolean canManualExecuteExcludePausing() {
        // Needs both canManual and a status that ExecuteStatusEnum.canExecute accepts.
        return canManual() && ExecuteStatusEnum.canExecute(executeResult);
    }

    /** An executed one-off order may be executed again (e.g. another dose of a prn order). */
    public boolean canRepeatExecute() {
        // Every condition must hold: executed, not continuous, not a skin test, temporary
        // (repeatIndicator 0) and not stopped. nextStep uses this to offer COMMON_EXECUTE on an
        // executed record.
        return ExecuteStatusEnum.isExecuted(executeResult) && !isContinue() && !isST()
                && isTemporaryMedicalOrder() && !isStop();
    }

    public boolean canRevokeExecute() {
        // Every status except not-executed and stopped can be revoked.
        return executeResult != ExecuteStatusEnum.NONEXECUTION.getCode()
                && executeResult != ExecuteStatusEnum.EXECUTE_STOP.getCode();
    }

    /** Can be chosen for a batch execute on the dispensing list. */
    public boolean canDisMedExecute() {
        return ExecuteStatusEnum.canExecute(executeResult) && !isStop();
    }

    /** Executed before its plan time less the allowed lead (minutes, medicine or not). */
    public boolean aheadExecute() {
        // A null plan time, or an earlier confirmation by the nurse, ends the check with false.
        if (planDateTime == null || aheadExecuteAndConfirmedExecute) return false;
        // The allowed lead comes from DictCache as minutes in a string, with one setting for
        // medicine and one for other orders.
        String minutes = isMedicine() ? DictCache.getInstance().getTimeIntervalAheadOfMedicinePlanDateTime()
                : DictCache.getInstance().getTimeIntervalAheadOfNonmedicinePlanDateTime();
        long lead = 0;
        try {
            // Example: "30" gives 30 × 60000 = 1,800,000 ms, and "1.5" gives 90,000 ms; an empty
            // or unparsable string leaves the lead at 0.
            if (!TextUtils.isEmpty(minutes)) lead = (long) (Float.parseFloat(minutes) * 60000);
        } catch (NumberFormatException e) {
            lead = 0;
        }
        // Example: a 10:00 plan with a 30-minute lead counts as early before 09:30, and not at
        // 09:30 or later.
        return System.currentTimeMillis() < planDateTime - lead;
    }

    /** A ward-dispensed drug executed before it was dispensed. */
    public boolean needToDispensing() {
        // True for a ward-dispensed order (orderPzfs 2) that is not PIVAS, has no dispensing nurse
        // stamped, and has no confirmation from the nurse.
        return isDispensingDrug() && !isPIVAS() && !isWardDispensed() && !notDispensingAndConfirmedExecute;
    }

    public boolean needRemindAheadWardDispensing() {
        // True only while the DictCache switch is on, the nurse has not confirmed, and the plan
        // time is still in the future; a null plan time gives false.
        return DictCache.getInstance().isUseRemindAheadOfWardDispensing() && !aheadWardDispensingConfirmed
                && planDateTime != null && planDateTime > System.currentTimeMillis();
    }

    public boolean needSpecimenGatherRemind() {
        // Lab orders only, and only while the DictCache switch is on and the nurse has not
        // confirmed.
        return isLab() && DictCache.getInstance().isUseRemindSpecimenGather() && !specimenGatherRemindAndConfirmedExecute;
    }

    public boolean needFinishInfusionRemind() {
        // Needs a continuous order whose next step is FINISH_INFUSION, so preJudgingNextStep must
        // have run; the DictCache switch and the confirm flag gate it as in the other reminders.
        return isContinue() && preJudgingExecuteType == PreJudgingExecuteTypeEnum.FINISH_INFUSION
                && DictCache.getInstance().isUseRemindFinishInfusion() && !finishInfusionAndConfirmedExecute;
    }

    public boolean needDangerRemindQuaneTix() {
        // Raised for any high-risk source until dangerRemindAndConfirmedExecute is set.
        return isHighDangerOrConcElectOrAlertDrug() && !dangerRemindAndConfirmedExecute;
    }

    /** Finishing an infusion scanned again within the configured time after its start. */
    public boolean isShortTimeMisScan() {
        // The configured interval is compared directly with a millisecond difference. For example,
        // with 60,000, a finish scan 30 s after execute returns true. A null interval or a null
        // execute time gives false.
        Long interval = DictCache.getInstance().getTimeIntervalFromStartInfusionToFinishInfusion();
        return isContinue() && executeDateTime != null && interval != null
                && System.currentTimeMillis() - executeDateTime < interval;
    }

    public boolean needInputInfusionSpeed() {
        // Only an infusion whose next step is START_INFUSION qualifies; the step comes from
        // preJudgingNextStep.
        return isInfusion && preJudgingExecuteType == PreJudgingExecuteTypeEnum.START_INFUSION;
    }

    public boolean isMustInputInfusionSpeed() {
        // Either limit alone makes speed input mandatory.
        return !TextUtils.isEmpty(maxSpeedLimited) || !TextUtils.isEmpty(miniSpeedLimited);
    }

    public boolean needConfirmBottleNum() {
        // A null or empty list means no bottle number is asked for.
        return bottleNumChoiceTypeList != null && !bottleNumChoiceTypeList.isEmpty();
    }

    /** A narcotic or psychotropic drug: its empty bottle, batch and disposal are registered. */
    public boolean needNarcPsychoReg() {
        // Reads the type built by buildHighRiskMedsType; before that runs the type is null and
        // this returns false.
        return controlledDrugType == HighRiskMedsEnum.NARCOTICS || controlledDrugType == HighRiskMedsEnum.PSY;
    }

    public boolean isWattingForOralMedsVerify() {
        // True only when the status code maps to WAIT_VERIFY.
        return getOralMedsVerifyStatus() == OralMedsVerifyStatusEnum.WAIT_VERIFY;
    }

    /** A second nurse signs: a double-signature order not yet verified. */
    public boolean needVerify_new() {
        // Both the double-signature flag and the NOT_VERIFY status are needed.
        return isDoubleSignature && executeResult == ExecuteStatusEnum.NOT_VERIFY.getCode();
    }

    // ---- skin tests ----

    /** A skin-test order (original or diluted solution, stat, PPD). */
    public boolean isST() {
        // Exactly four flags count; the solvent (KIN_TEST_MENSTRUUM) and PPD drug-test observe
        // flags do not, and they have their own checks.
        return skinTestFlag != null && (skinTestFlag == SkinTestFlagEnum.STOSTE_SKIN_TEST.getFlagCode()
                || skinTestFlag == SkinTestFlagEnum.NON_STOSTE_SKIN_TEST.getFlagCode()
                || skinTestFlag == SkinTestFlagEnum.KIN_TEST_STAT_ORDER.getFlagCode()
                || skinTestFlag == SkinTestFlagEnum.PPD_SKIN_TEST.getFlagCode());
    }

    /** The medicine given for a skin test (its solvent order). */
    public boolean isSTMedicine() {
        return skinTestFlag != null && skinTestFlag == SkinTestFlagEnum.KIN_TEST_MENSTRUUM.getFlagCode();
    }

    public boolean isPPDSkinTest() {
        // The PPD flag alone, which the result-time methods use to pick the PPD window.
        return skinTestFlag != null && skinTestFlag == SkinTestFlagEnum.PPD_SKIN_TEST.getFlagCode();
    }

    public boolean isPpdDrugTestObserveOrder() {
        return skinTestFlag != null && skinTestFlag == SkinTestFlagEnum.PPD_DRUG_TEST_ORDER.getFlagCode();
    }

    /** A skin test whose result is still to be recorded. */
    public boolean needExecuteSkinTestResult() {
        // TextUtils.isEmpty makes a null result and an empty result both count as missing.
        return isST() && TextUtils.isEmpty(performResult);
    }

    /** When the result may first be recorded: the skin test time plus the configured wait. */
    public Long getSkinTestResultPlanRecordTime() {
        // Without a skin test time there is no window, so the result is null.
        if (skinTestDateTime == null) return null;
        if (isPPDSkinTest()) {
            Long[] intervals = DictCache.getInstance().getTimeIntervalPpdStResultAfterExecute();
            // PPD tests use the first of the two configured intervals; a null array or a null
            // first entry gives null.
            return intervals == null || intervals[0] == null ? null : skinTestDateTime + intervals[0];
        }
        Long interval = DictCache.getInstance().getTimeIntervalStResultAfterExecute();
        // Example: a test at 10:00 with an interval of 1,200,000 ms gives 10:20 as the earliest
        // record time.
        return interval == null ? null : skinTestDateTime + interval;
    }

    /** The last time the result may be recorded (PPD tests only); null leaves it open. */
    public Long getSkinTestResultRecordDeadlineTime() {
        if (skinTestDateTime == null || !isPPDSkinTest()) return null;
        Long[] intervals = DictCache.getInstance().getTimeIntervalPpdStResultAfterExecute();
        // The second PPD interval closes the window. With intervals of 48 h and 72 h, a PPD test
        // done at 09:00 may be recorded from 09:00 two days later until 09:00 three days later.
        return intervals == null || intervals[1] == null ? null : skinTestDateTime + intervals[1];
    }

    public String getSTResultTimeOutOfIntervalError() {
        Long start = getSkinTestResultPlanRecordTime();
        // No start bound means no error message at all.
        if (start == null) return null;
        if (System.currentTimeMillis() < start) {
            // Before the start, the message gives the earliest time, formatted by
            // app.util2.DateUtils.formatExecuteTime.
            return "未到皮试结果录入时间，请于" + app.util2.DateUtils.formatExecuteTime(start) + "后录入！";
        }
        Long end = getSkinTestResultRecordDeadlineTime();
        // Within the window, or with no deadline (as for every non-PPD test), the result is null;
        // after the deadline the message shows it. Example with a 10:00 test and a 20-minute wait:
        // 10:10 gives the early message, and 10:25 gives null.
        return end == null || System.currentTimeMillis() <= end ? null : "已超过皮试结果录入时间（" + app.util2.DateUtils.formatExecuteTime(end) + "）！";
    }

    /** Given the skin-test medicine, the result is due now. */
    public boolean timeToRecordSkinTestResultAfterMedicine() {
        // Only applies when the step is RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE, so
        // preJudgingNextStep must have run.
        if (preJudgingExecuteType != PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE) return false;
        Long start = getSkinTestResultPlanRecordTime();
        // A missing start time does not block: null counts as due.
        return start == null || System.currentTimeMillis() >= start;
    }

    public boolean isTimeToObservePpdPpdDrugTest() {
        // An executed PPD drug-test observe order is due for observation; whether it was already
        // observed is not checked here.
        return isPpdDrugTestObserveOrder() && ExecuteStatusEnum.isExecuted(executeResult);
    }

    public boolean hasPpdDrugTestObserved() {
        return ppdObserveDateTime != null;
    }

    public String getSkinTestResultFlag() {
        // Looked up by the result's name in DictCache, with separate tables for PPD and other
        // tests; no result gives null.
        if (TextUtils.isEmpty(performResult)) return null;
        return isPPDSkinTest() ? DictCache.getInstance().getPpdSkinTestResultFlagByName(performResult)
                : DictCache.getInstance().getSkinTestResultFlagByName(performResult);
    }

    public int getSkinTestResultColorInt() {
        // Uses the same PPD/other split as the flag, looked up by name in DictCache.
        return isPPDSkinTest() ? DictCache.getInstance().getPpdSkinTestResultColorByName(performResult)
                : DictCache.getInstance().getSkinTestResultColorByName(performResult);
    }

    /**
     * Sets the step the next scan or confirm of this record takes, from its execute status, kind
     * and the skin-test settings.
     */
    public void preJudgingNextStep() {
        // Example: a continuous order moves from START_INFUSION to FINISH_INFUSION only when this
        // is called again after executeResult becomes EXECUTING, since readers use the stored
        // step.
        preJudgingExecuteType = nextStep();
    }

    /**
     * The checks run in a fixed order and the first match decides; status overrides come before
     * kind, and kind comes before the plain case.
     */
    private PreJudgingExecuteTypeEnum nextStep() {
        // Computed once, since most branches split on not executed versus anything else.
        boolean notExecuted = executeResult == ExecuteStatusEnum.NONEXECUTION.getCode();
        // A stopped execution takes no step whatever its kind, so this test precedes all kind
        // checks.
        if (executeResult == ExecuteStatusEnum.EXECUTE_STOP.getCode()) {
            return PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE;
        }
        // A pending second signature also outranks the kind-specific steps.
        if (executeResult == ExecuteStatusEnum.NOT_VERIFY.getCode()) {
            return PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY;
        }
        // A PPD drug-test observe order first gets a plain execute, then one observation, then
        // nothing once ppdObserveDateTime is set.
        if (isPpdDrugTestObserveOrder()) {
            if (notExecuted) return PreJudgingExecuteTypeEnum.COMMON_EXECUTE;
            return hasPpdDrugTestObserved() ? PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE
                    : PreJudgingExecuteTypeEnum.OBSERVE_PPD_DRUG_TEST_RESULT;
        }
        // The skin-test solvent is executed once and then takes no further step.
        if (isSTMedicine()) {
            return notExecuted ? PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE : PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE;
        }
        if (isST()) {
            if (notExecuted) {
                // Whether a skin test takes two scans depends on the DictCache setting: the three
                // two-step types first execute it like medicine, and any other type records the
                // result straight away.
                SkinTestExecuteTypeEnum type = DictCache.getInstance().getSkinTestExecuteType();
                boolean twoSteps = type == SkinTestExecuteTypeEnum.ST_MEDICINE_AND_DISPOSAL_TWO_STEPS
                        || type == SkinTestExecuteTypeEnum.DISPOSAL_ONLY_TWO_STEPS
                        || type == SkinTestExecuteTypeEnum.DISPOSAL_TWO_STEPS_NO_MATTER_ST_MEDICINE;
                return twoSteps ? PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE
                        : PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT;
            }
            // Executing means the medicine step is done, so the result is recorded next.
            if (executeResult == ExecuteStatusEnum.EXECUTING.getCode()) {
                return PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE;
            }
            // With a result in place, a missing batch number is the last step when DictCache asks
            // for batch numbers; otherwise nothing remains.
            if (DictCache.getInstance().isUseSkinTestBatchNo() && TextUtils.isEmpty(batchNo)) {
                return PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_BATCH_NO;
            }
            return PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE;
        }
        // Continuous orders follow their status: not executed starts, executing finishes, paused
        // continues, and any other status ends.
        if (isContinue()) {
            if (notExecuted) return PreJudgingExecuteTypeEnum.START_INFUSION;
            if (executeResult == ExecuteStatusEnum.EXECUTING.getCode()) return PreJudgingExecuteTypeEnum.FINISH_INFUSION;
            if (executeResult == ExecuteStatusEnum.EXECUTE_PAUSE.getCode()) return PreJudgingExecuteTypeEnum.CONTINUE_INFUSION;
            return PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE;
        }
        // Every other order executes when not yet executed, or again when canRepeatExecute allows.
        // For example, an executed temporary, non-continuous, unstopped order gets COMMON_EXECUTE.
        return notExecuted || canRepeatExecute() ? PreJudgingExecuteTypeEnum.COMMON_EXECUTE
                : PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE;
    }

    /**
     * Overwrites the computed step; a later preJudgingNextStep call replaces it again.
     */
    public void setPreJudgingExecuteType(PreJudgingExecuteTypeEnum preJudgingExecuteType) {
        this.preJudgingExecuteType = preJudgingExecuteType;
    }

    /**
     * A non-empty id makes isWardDispensed true, which also makes needToDispensing false.
     */
    public void setDosingNurseId(String dosingNurseId) {
        this.dosingNurseId = dosingNurseId;
    }

    public void setDosingNurseName(String dosingNurseName) {
        this.dosingNurseName = dosingNurseName;
    }

    // ---- plain fields ----

    public String getApplyNo() { return applyNo; }
    public String getSpecialNo() { return specialNo; }
    public String getPharmacyType() { return pharmacyType; }
    public String getDrugTypeCode() { return drugTypeCode; }
    public String getUserDescriptionCode() { return userDescriptionCode; }
    public String getLabelId() { return labelId; }
    public String getLabelName() { return labelName; }
    public String getDoubledSignIndicator() { return doubledSignIndicator; }
    public String getContinuedType() { return continuedType; }
    public Integer getSkinTestFlag() { return skinTestFlag; }
    public String getFinishNurseId() { return finishNurseId; }
    public Integer getGroupSubNo() { return groupSubNo; }
    public String getMaxSpeedLimited() { return maxSpeedLimited; }
    public String getMiniSpeedLimited() { return miniSpeedLimited; }
    /**
     * Returns a primitive, turning a null volume into 0.
     */
    public double getTransfusionVolume() { return transfusionVolume == null ? 0 : transfusionVolume; }
    public String getNotesForSpcm() { return notesForSpcm; }
    public String getNurRecTemplate() { return nurRecTemplate; }
    public String getSurplusUnit() { return surplusUnit; }
    public String getBottleNum() { return bottleNum; }
    public void setBottleNum(String bottleNum) { this.bottleNum = bottleNum; }
    public InjectionSiteItem getRecommendedSite() { return recommendedSite; }
    public List<InfusionSiteDict> getInfusionSiteList() { return infusionSiteList; }
    public List<PunctureTypeDict> getPunctureTypeList() { return punctureTypeList; }
    public List<CommonKeyValue> getPumpSpeedUnitList() { return pumpSpeedUnitList; }
    public List<BottleNumChoiceTypeDict> getBottleNumChoiceTypeList() { return bottleNumChoiceTypeList; }
    public List<String> getExecuteOperationList() { return executeOperationList; }
    public List<VelteZaTypeBean> getMnNurseMeasureVsNDPOJOList() { return mnNurseMeasureVsNDPOJOList; }
    public List<NursingMeasuresEntity> getMnNurseMeasureValuePOJOList() { return mnNurseMeasureValuePOJOList; }
}
