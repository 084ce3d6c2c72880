/*
 * Serializable record of one execution step on a blood bag. It holds the identifiers linking the
 * step to an order, patient, visit, ward and nursing records, along with the operators, vital
 * signs and infusion details captured at that step. Most members are plain accessors. The ones
 * with logic are setPassword1, which stores derived values instead of the text it is given;
 * haveADR, which reads the side-effects flag; and compareTo, which orders records by the sort
 * number of their step's BloodStatusEnum status. Records whose step is not recognised by the enum
 * sort ahead of recognised ones.
 */
package com.drarodor.mobilenurse_library.criteria.entity.blood;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ui.helper.StringUtils;

import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import java.io.Serializable;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * 护士站血袋执行记录
 */
public class CalveRelExecutedRecord implements Serializable, Comparable<CalveRelExecutedRecord> {

    /**
     * Fixed version id for Java serialization; changing it breaks deserialization of instances
     * written before the change.
     */
    private static final long serialVersionUID = -8819159995537195764L;

    /**
     * Not printed by toString, unlike recordId and bloodId.
     */
    private String orderId;

    /**
     * 记录id
     */
    private String recordId;

    /**
     * 血袋id
     */
    private String bloodId;

    /**
     * 当前执行进度 BloodStatusEnum
     */
    private Integer step;

    /**
     * 操作时间
     */
    private Long operateDateTime;

    /**
     * 操作人1
     */
    private String operatorId1;

    /**
     * 操作人1
     */
    private String operator1;

    /**
     * 操作人2
     */
    private String operatorId2;

    /**
     * 操作人2
     */
    private String operator2;

    /**
     * 滴速
     */
    private Double dropSpeed;

    /**
     * 体温
     */
    private Double temperature;

    /**
     * 脉搏
     */
    private Integer pulse;

    /**
     * 心率
     */
    private Integer heartRate;

    /**
     * 呼吸
     */
    private Integer breathing;

    /**
     * 血压-收缩压
     */
    private Integer systolicPressure;

    /**
     * 血压-舒张压
     */
    private Integer diastolicPressure;

    /**
     * 血氧饱和度
     */
    private Double bloodOxygenSaturation;

    /**
     * 输注方式
     */
    private String infusionMethod;

    private String infusionNote;

    /**
     * 输血前用药
     */
    private String infusionBeforDrug;

    /**
     * Kept as free text rather than a number and left out of toString.
     */
    private String infusionBeforDrugDosage;

    /**
     * 输血不良反应症状，0-无，1-有
     */
    private Integer sideEffectsFlag;

    /**
     * 病情观察
     */
    private String diseaseObservation;

    /**
     * 不良反应处置
     */
    private String treatment;

    /**
     * 输血效果
     */
    private String transEffect;

    /**
     * 输血反应症状
     */
    private String reactionSymptoms;

    /**
     * 病区编码
     */
    private String wardCode;


    /**
     * 护理记录ID，关联护理记录
     */
    private String nursingRecordId;

    /**
     * 血袋护理记录ID
     */
    private String nursingRecordListId;

    private String inpNo;

    /**
     * 血袋编码
     */
    private String bloodNum;

    /**
     * 次数
     */
    private Integer times = 1;

    /**
     * 巡视ID
     */
    private String patrolId;

    /**
     * 血型编码
     */
    private String bloodTypeCode;

    /**
     * 推送内容
     */
    private String pushContent;

    /**
     * 就诊号
     */
    private String visitNo;

    /**
     * 通路 ID
     */
    private String infusionId;

    /**
     * 血袋类别
     */
    private String bloodCategory;

    /**
     * 分组编码
     */
    private String groupCode;

    /**
     * Held separately from visitNo; nothing in this class keeps the two consistent.
     */
    private String visitId;

    /**
     * 巡视状态
     */
    private String patrolStatus;

    /**
     * Stored as a string with no interpretation inside this class.
     */
    private String editFlag;
    /**
     * 心理状况
     */
    private String spirituality;

    /**
     * 剩余血量
     */
    private String residueBlood;
    /**
     * 输血反应
     */
    private String transfusionReaction;
    /**
     * 管路
     */
    private String catheter;
    /**
     * 健康教育
     */
    private String education;

    /**
     * 备注
     */
    private String memo;

    /**
     * 呼吸
     */
    private String breathingStr;
    /**
     * 盐水冲管
     */
    private String saltwaterFlushingPipe;

    /**
     * 尿量
     */
    private Double urineVolume;

    /**
     * 停止输液
     */
    private Integer stopInfusion;

    /**
     * Written by setPassword1 through setTimestamp1 with the native DES result of the raw password
     * text, or null when that text is empty. setDesTimestamp1 can also overwrite it directly,
     * which leaves password1 unchanged, so the two fields no longer come from the same input.
     */
    private String desTimestamp1;

    private String nurseId;

    /**
     * Holds StringUtils.md5 of the text passed to setPassword1, never that text itself, and null
     * when the text was null or empty.
     */
    private String password1;

    /**
     * Private helper reached only from setPassword1. TextUtils.isEmpty treats null and "" alike,
     * so both clear desTimestamp1 without calling the native code.
     */
    private void setTimestamp1(String timestamp1) {

        if (!TextUtils.isEmpty(timestamp1)) {
            // Calls native code through SmartCropper; a native method whose library is not loaded
            // throws UnsatisfiedLinkError here.
            desTimestamp1 = SmartCropper.nativeDesEncryp(timestamp1);
        } else {
            desTimestamp1 = null;
        }
    }

    public String getBloodCategory() {
        return bloodCategory;
    }

    public String getBloodId() {
        return bloodId;
    }

    public String getBloodNum() {
        return bloodNum;
    }

    public Double getBloodOxygenSaturation() {
        return bloodOxygenSaturation;
    }

    public String getBloodTypeCode() {
        return bloodTypeCode;
    }

    public Integer getBreathing() {
        return breathing;
    }

    public String getBreathingStr() {
        return breathingStr;
    }

    public String getCatheter() {
        return catheter;
    }

    public String getDesTimestamp1() {
        return desTimestamp1;
    }

    public Integer getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getDiseaseObservation() {
        return diseaseObservation;
    }

    public Double getDropSpeed() {
        return dropSpeed;
    }

    public String getEditFlag() {
        return editFlag;
    }

    public String getEducation() {
        return education;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public String getInfusionBeforDrug() {
        return infusionBeforDrug;
    }

    public String getInfusionBeforDrugDosage() {
        return infusionBeforDrugDosage;
    }

    public String getInfusionId() {
        return infusionId;
    }

    public String getInfusionMethod() {
        return infusionMethod;
    }

    public String getInfusionNote() {
        return infusionNote;
    }

    public String getInpNo() {
        return inpNo;
    }

    public String getMemo() {
        return memo;
    }

    public String getNurseId() {
        return nurseId;
    }

    public String getNursingRecordId() {
        return nursingRecordId;
    }

    public String getNursingRecordListId() {
        return nursingRecordListId;
    }

    public Long getOperateDateTime() {
        return operateDateTime;
    }

    public String getOperator1() {
        return operator1;
    }

    public String getOperator2() {
        return operator2;
    }

    public String getOperatorId1() {
        return operatorId1;
    }

    public String getOperatorId2() {
        return operatorId2;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the hash stored by setPassword1, not the original text.
     */
    public String getPassword1() {
        return password1;
    }

    /**
     * patientId and puncture are declared at the end of the class, after compareTo. Java allows
     * methods to use a field declared later in the class.
     */
    public String getPatientId() {
        return patientId;
    }

    public String getPatrolId() {
        return patrolId;
    }

    public String getPatrolStatus() {
        return patrolStatus;
    }

    public Integer getPulse() {
        return pulse;
    }

    public String getPuncture() {
        return puncture;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getReactionSymptoms() {
        return reactionSymptoms;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getResidueBlood() {
        return residueBlood;
    }

    public String getSaltwaterFlushingPipe() {
        return saltwaterFlushingPipe;
    }

    public Integer getSideEffectsFlag() {
        return sideEffectsFlag;
    }

    public String getSpirituality() {
        return spirituality;
    }

    public Integer getStep() {
        return step;
    }

    public Integer getStopInfusion() {
        return stopInfusion;
    }

    public Integer getSystolicPressure() {
        return systolicPressure;
    }

    public Double getTemperature() {
        return temperature;
    }

    /**
     * Starts at 1 on a newly constructed record and can become null after setTimes(null).
     */
    public Integer getTimes() {
        return times;
    }

    public String getTransEffect() {
        return transEffect;
    }

    public String getTransfusionReaction() {
        return transfusionReaction;
    }

    public String getTreatment() {
        return treatment;
    }

    public Double getUrineVolume() {
        return urineVolume;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    /**
     * True only when sideEffectsFlag is exactly 1; null, 0 or any other number gives false. The
     * null check must come first, because comparing a null Integer with == 1 unboxes it and throws
     * NullPointerException.
     */
    public boolean haveADR() {
        boolean result = false;
        if (sideEffectsFlag != null && sideEffectsFlag == 1) {
            result = true;
        }
        return result;
    }

    public void setBloodCategory(String bloodCategory) {
        this.bloodCategory = bloodCategory;
    }

    public void setBloodId(String bloodId) {
        this.bloodId = bloodId;
    }

    public void setBloodNum(String bloodNum) {
        this.bloodNum = bloodNum;
    }

    public void setBloodOxygenSaturation(Double bloodOxygenSaturation) {
        this.bloodOxygenSaturation = bloodOxygenSaturation;
    }

    public void setBloodTypeCode(String bloodTypeCode) {
        this.bloodTypeCode = bloodTypeCode;
    }

    public void setBreathing(Integer breathing) {
        this.breathing = breathing;
    }

    public void setBreathingStr(String breathingStr) {
        this.breathingStr = breathingStr;
    }

    public void setCatheter(String catheter) {
        this.catheter = catheter;
    }

    public void setDesTimestamp1(String desTimestamp1) {
        this.desTimestamp1 = desTimestamp1;
    }

    public void setDiastolicPressure(Integer diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setDiseaseObservation(String diseaseObservation) {
        this.diseaseObservation = diseaseObservation;
    }

    public void setDropSpeed(Double dropSpeed) {
        this.dropSpeed = dropSpeed;
    }

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public void setInfusionBeforDrug(String infusionBeforDrug) {
        this.infusionBeforDrug = infusionBeforDrug;
    }

    public void setInfusionBeforDrugDosage(String infusionBeforDrugDosage) {
        this.infusionBeforDrugDosage = infusionBeforDrugDosage;
    }

    public void setInfusionId(String infusionId) {
        this.infusionId = infusionId;
    }

    public void setInfusionMethod(String infusionMethod) {
        this.infusionMethod = infusionMethod;
    }

    public void setInfusionNote(String infusionNote) {
        this.infusionNote = infusionNote;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNurseId(String nurseId) {
        this.nurseId = nurseId;
    }

    public void setNursingRecordId(String nursingRecordId) {
        this.nursingRecordId = nursingRecordId;
    }

    public void setNursingRecordListId(String nursingRecordListId) {
        this.nursingRecordListId = nursingRecordListId;
    }

    public void setOperateDateTime(Long operateDateTime) {
        this.operateDateTime = operateDateTime;
    }

    public void setOperator1(String operator1) {
        this.operator1 = operator1;
    }

    public void setOperator2(String operator2) {
        this.operator2 = operator2;
    }

    public void setOperatorId1(String operatorId1) {
        this.operatorId1 = operatorId1;
    }

    public void setOperatorId2(String operatorId2) {
        this.operatorId2 = operatorId2;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Replaces both derived fields together. Non-empty text sets password1 to its MD5 and
     * desTimestamp1 to its native DES form, while null or empty text clears both. Passing the
     * result of getPassword1 back in hashes it a second time instead of restoring it.
     */
    public void setPassword1(String password1) {
        if (!TextUtils.isEmpty(password1)) {
            this.password1 = StringUtils.md5(password1);
            // Given the raw text rather than the hash just stored, so desTimestamp1 is derived
            // from the caller's input.
            setTimestamp1(password1);
        } else {
            this.password1 = null;
            setTimestamp1(null);
        }
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatrolId(String patrolId) {
        this.patrolId = patrolId;
    }

    public void setPatrolStatus(String patrolStatus) {
        this.patrolStatus = patrolStatus;
    }

    public void setPulse(Integer pulse) {
        this.pulse = pulse;
    }

    public void setPuncture(String puncture) {
        this.puncture = puncture;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setReactionSymptoms(String reactionSymptoms) {
        this.reactionSymptoms = reactionSymptoms;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setResidueBlood(String residueBlood) {
        this.residueBlood = residueBlood;
    }

    public void setSaltwaterFlushingPipe(String saltwaterFlushingPipe) {
        this.saltwaterFlushingPipe = saltwaterFlushingPipe;
    }

    /**
     * Per the field note, 0 means no adverse reaction and 1 means one occurred; haveADR reacts
     * only to 1.
     */
    public void setSideEffectsFlag(Integer sideEffectsFlag) {
        this.sideEffectsFlag = sideEffectsFlag;
    }

    public void setSpirituality(String spirituality) {
        this.spirituality = spirituality;
    }

    /**
     * compareTo passes this value to BloodStatusEnum.getStatus; a code that yields null there
     * sorts before every recognised step.
     */
    public void setStep(Integer step) {
        this.step = step;
    }

    public void setStopInfusion(Integer stopInfusion) {
        this.stopInfusion = stopInfusion;
    }

    public void setSystolicPressure(Integer systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public void setTransEffect(String transEffect) {
        this.transEffect = transEffect;
    }

    public void setTransfusionReaction(String transfusionReaction) {
        this.transfusionReaction = transfusionReaction;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public void setUrineVolume(Double urineVolume) {
        this.urineVolume = urineVolume;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    /**
     * Prints only some of the fields, leaving out password1, desTimestamp1, patientId, orderId and
     * many observation fields. The output is labelled NurseStationCalveRelExecutedRecordPOJO
     * rather than the class name, so search logs for that label.
     */
    @Override
    public String toString() {
        return "NurseStationCalveRelExecutedRecordPOJO{" +
                "recordId='" + recordId + '\'' +
                ", bloodId='" + bloodId + '\'' +
                ", step=" + step +
                ", operateDateTime=" + operateDateTime +
                ", operatorId1='" + operatorId1 + '\'' +
                ", operator1='" + operator1 + '\'' +
                ", operatorId2='" + operatorId2 + '\'' +
                ", operator2='" + operator2 + '\'' +
                ", dropSpeed=" + dropSpeed +
                ", temperature=" + temperature +
                ", pulse=" + pulse +
                ", heartRate=" + heartRate +
                ", breathing=" + breathing +
                ", systolicPressure=" + systolicPressure +
                ", diastolicPressure=" + diastolicPressure +
                ", bloodOxygenSaturation=" + bloodOxygenSaturation +
                ", infusionMethod='" + infusionMethod + '\'' +
                ", infusionNote='" + infusionNote + '\'' +
                ", infusionBeforDrug='" + infusionBeforDrug + '\'' +
                ", sideEffectsFlag=" + sideEffectsFlag +
                ", wardCode='" + wardCode + '\'' +
                ", transEffect='" + transEffect + '\'' +
                ", reactionSymptoms='" + reactionSymptoms + '\'' +
                ", treatment='" + treatment + '\'' +
                ", nursingRecordId='" + nursingRecordId + '\'' +
                '}';
    }

    /**
     * Orders by BloodStatusEnum sort number: if two statuses have sort numbers 2 and 5, the result
     * is 2 - 5 = -3, so the first record sorts earlier. Records at the same step compare as 0, so
     * a stable sort such as Collections.sort keeps their existing relative order.
     */
    @Override
    public int compareTo(@NonNull CalveRelExecutedRecord o) {
        // A null step on either side makes the pair compare as equal, whatever the other step is.
        if (this.getStep() != null && o.getStep() != null) {
            BloodStatusEnum bagStatus1 = BloodStatusEnum.getStatus(step);
            BloodStatusEnum bagStatus2 = BloodStatusEnum.getStatus(o.getStep());
            // Both steps are recognised, so the result is the difference of their sort numbers.
            if (bagStatus1 != null && bagStatus2 != null) {
                return bagStatus1.getSortNo() - bagStatus2.getSortNo();
            } else if (bagStatus1 == null && bagStatus2 == null) {
                return 0;
            } else if (bagStatus1 == null) {
                return -1;
            } else {
                return 1;
            }
        } else {
            return 0;
        }

    }

    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 穿刺血管
     */
    private String puncture;
}
