package com.drarodor.mobilenurse_library.criteria.entity.order;

import java.io.Serializable;
import java.util.List;

import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.mobilenurse_library.criteria.entity.SkinTestTypeBean;
import com.drarodor.mobilenurse_library.criteria.enums.OrderClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.NarcPsychoRegResult;

/**
 * One order execution record as the server sends it (field names = the JSON keys), with the
 * flags the execute screens set on it while the nurse confirms.
 */
public class Order implements Serializable {
    private String recordId;
    private String recordGroupId;
    private String orderId;
    private String groupNo;
    private String patientId;
    private String visitId;
    private String visitNo;
    private String wardCode;
    private String bedLabel;
    private String patientName;
    private String orderText;
    private String orderClass;
    private Integer repeatIndicator;
    private boolean isInfusion;
    private boolean isDoubleSignature;
    private Long planDateTime;
    private int executeResult;
    private String executeMessage;
    private String queryCode;
    private String itemCode;
    private String administration;
    private Long age;
    private boolean aheadExecuteAndConfirmedExecute;
    private boolean aheadWardDispensingConfirmed;
    private String babyNo;
    private String barCode;
    private String batchNo;
    private Integer channel;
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
    private String dosingNurseId;
    private String dosingNurseName;
    private Long dosingSignDateTime;
    private String dosingSignNurseName;
    private Long dosingVerifyDateTime;
    private String dosingVerifyNurseId;
    private String dosingVerifyNurseName;
    private String dosingVerifyResult;
    private String dropSpeed;
    private String drugCode;
    private String drugInjectionSite;
    private String emptyBottleNum;
    private Long enterDateTime;
    private Long executeDateTime;
    private Double executeDosage;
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
    private Integer orderPzfs;
    private boolean pauseAndConfirmedContinueExecute;
    private String pellaVikAndDisposal;
    private String performResult;
    private PpdDrugTestEntity ppdExamReport;
    private PreJudgingExecuteTypeEnum preJudgingExecuteType;
    private String processingNurseName;
    private String pumpSpeedUnit;
    private String queueId;
    private Long receiveDateTime;
    private String receiveNurseName;
    private Long rowDrugDateTime;
    private String rowDrugNurseId;
    private String rowDrugNurseName;
    private String sex;
    private boolean showDetailTime;
    private SkinTestTypeBean skinTestConfig;
    private Long skinTestDateTime;
    private String skinTestNurseName;
    private String specimanName;
    private boolean specimenGatherRemindAndConfirmedExecute;
    private Long startDateTime;
    private boolean stopAndConfirmedExecute;
    private Long stopDateTime;
    private String stopDoctorName;
    private NarcPsychoRegResult tempNarcPsychoRegResult;
    private String toxiStyle;
    private String userDescription;
    private String userDescriptionName;
    private Long verifyDateTime;
    private Long verifyDrugDateTime;
    private String verifyDrugNurseName;
    private String verifyNurseName;


    /** Place in its group of orders, set by the list groupers below (an order alone is its own group). */
    private String processingNurseId;
    private String executeType;
    private Integer drugBillingAttr;
    private String displayOrderText;
    private String isEasyFall;
    private boolean groupStart = true;
    private boolean groupEnd = true;

    /** Groups an execute-record list: consecutive records with the same recordGroupId form one group. */
    public static void setOrderListGroup(List<Order> orders) {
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

    private static void markGroups(List<Order> orders, boolean byGroupNo) {
        if (orders == null) return;
        for (int i = 0; i < orders.size(); i++) {
            Order order = orders.get(i);
            order.groupStart = i == 0 || !sameGroup(orders.get(i - 1), order, byGroupNo);
            order.groupEnd = i == orders.size() - 1 || !sameGroup(order, orders.get(i + 1), byGroupNo);
        }
    }

    private static boolean sameGroup(Order a, Order b, boolean byGroupNo) {
        if (byGroupNo) {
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
        return repeatIndicator != null && repeatIndicator == 0;
    }

    /** A medication order (OrderClassEnum.MEDICATION). */
    public boolean isMedicine() {
        return OrderClassEnum.MEDICATION.getCode().equals(orderClass);
    }

    /** A lab order (OrderClassEnum.LAB). */
    public boolean isLab() {
        return OrderClassEnum.LAB.getCode().equals(orderClass);
    }

    /** Part of a group of two or more orders. */
    public boolean isGroup() {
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

    public String getOralMedsVerifyStatus() {
        return oralMedsVerifyStatus;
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
}
