/*
 * Holds one surgery schedule record as a mutable, serializable bean: patient identity, ward and
 * bed, diagnoses, planned and recorded timing, operating room, status display values and the staff
 * assigned to each role. Every field is private and is reached only through a plain getter and
 * setter that store or return the value exactly as given, with no validation, conversion or
 * derived values. Setters may be called in any order, and the object can be used right after
 * default construction: reference fields start null, the two primitive time fields start at zero,
 * and checked starts false.
 */
package com.drarodor.mobilenurse_library.criteria.entity.operation;

import java.io.Serializable;

/**
 * Serializable is declared without a serialVersionUID, so the serialization runtime derives one
 * from the class structure; adding, removing or retyping a field changes that value, and
 * previously serialized instances will then fail to deserialize.
 */
public class TordeNoBean implements Serializable{
    /**
     * Age is kept as free text set separately, and nothing here computes it from dateOfBirth, so
     * the two can disagree unless the caller keeps them in step.
     */
    private String age;	//年龄
    private String anaesthesiaMethod;	//麻醉方式
    private String anesthesiaDoctor;	//麻醉医生
    private String anesthesiaDoctorId;	//麻醉医生Id
    private String bedLabel;	//床标号
    private String bloodDoctor;	//输血医生
    /**
     * Boxed Long, so a record that was never cancelled can carry null here, unlike the primitive
     * time fields below.
     */
    private Long cancelDateTime;	//取消时间
    private String cancelMemo;	//取消原因
    /**
     * Also a boxed Long that may be null; callers unboxing it into a long get a
     * NullPointerException when it was never set.
     */
    private Long dateOfBirth;	//出生日期
    private String diagBeforeOperation;	//术前诊断
    private String diagnosis;	//诊断
    private String editFlag;	//修改标记
    private String enteredBy;	//录入人
    /**
     * Each staff role is held as a display name plus a separate Id field, and the setters update
     * only one of the pair, so changing a person means calling both setters.
     */
    private String firstAnesthesia;	//第一麻醉
    private String firstAnesthesiaId;	//第一麻醉Id
    private String firstAssistant;	//第一助手
    private String firstAssistantId;	//第一助手Id
    private String firstOperationNurse;	//第一器械护士
    private String firstOperationNurseId;	//第一器械护士Id
    private String firstSupplyNurse;	//第一巡回护士
    private String firstSupplyNurseId;	//第一巡回护士Id
    private String fourAssistant;	//第四助手
    private String inpNo;	//住院号
    private String name;	//姓名
    private String notesOnOperation;	//注意事项
    /**
     * The operatingRoom pair and the operationChamber pair below are four independent fields;
     * neither pair is copied into or checked against the other, so a reader must choose which pair
     * it relies on.
     */
    private String operatingRoom;	//手术间
    private String operatingRoomName;	//手术间名称
    private String operationChamber;	//手术间
    private String operationChamberName;	//手术间名称
    /**
     * Primitive long, so it cannot be null and reads as 0 when never set; a caller cannot tell an
     * unset date from a stored zero.
     */
    private long operationDate;	//手术时间
    private String operationDuration;	//预计术时
    private String operationName;	//操作名称
    private String operationPosition;	//手术体位
    private String operationScale;	//手术规模
    /**
     * Boxed Integer, so the running order may be null when unassigned, which matters if callers
     * sort by it with unboxing comparisons.
     */
    private Integer operationSequence;	//台序
    /**
     * Status code, display name and color are three separate strings; nothing keeps them
     * consistent, so whoever sets the code must also set the matching name and color.
     */
    private String operationStatus;	//手术状态
    private String operationStatusColor;	//手术状态颜色
    private String operationStatusName;	//手术状态名称
    private String operationText;	//手术
    private String operatorDoctor;	//主刀医生
    private String operatorDoctorId;	//主刀医生Id
    private String orderId;	//单号
    private String patientId;	//患者ID
    private String processingNurseId;	//处理护士Id
    /**
     * Primitive long like operationDate, defaulting to 0 and never null, kept separate from
     * operationDate with no ordering enforced between them.
     */
    private long scheduledDateTime;	//计划手术时间
    private String secondAnesthesia;	//第二麻醉
    private String secondAnesthesiaId;	//第二麻醉Id
    private String secondAssistant;	//第二助手
    private String secondAssistantId;	//第二助手Id
    private String secondOperationNurse;	//第二器械护士
    private String secondOperationNurseId;  //第二器械护士Id
    private String secondSupplyNurse;	//第二巡回护士
    private String secondSupplyNurseId;	//第二巡回护士Id
    private String sex;	//性别
    private String threeAssistant;	//第三助手
    private String visitId;	//住院次数
    private String visitNo;//就诊号
    private String wardCode;	//病区代码
    private String wardName;	//病区名称
    /**
     * Selection flag carried with the record data; as a primitive it defaults to false for every
     * new instance.
     */
    private boolean checked;//是否选中


    /**
     * Each getter returns the stored field directly, so a reference field returns null until its
     * setter has been called with a value.
     */
    public String getAge() {
        return age;
    }

    public String getAnaesthesiaMethod() {
        return anaesthesiaMethod;
    }

    public String getAnesthesiaDoctor() {
        return anesthesiaDoctor;
    }

    public String getAnesthesiaDoctorId() {
        return anesthesiaDoctorId;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getBloodDoctor() {
        return bloodDoctor;
    }

    /**
     * Returns the boxed value as stored, possibly null; assigning the result to a primitive long
     * throws when no cancellation time was set.
     */
    public Long getCancelDateTime() {
        return cancelDateTime;
    }

    public String getCancelMemo() {
        return cancelMemo;
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDiagBeforeOperation() {
        return diagBeforeOperation;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getEditFlag() {
        return editFlag;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public String getFirstAnesthesia() {
        return firstAnesthesia;
    }

    public String getFirstAnesthesiaId() {
        return firstAnesthesiaId;
    }

    public String getFirstAssistant() {
        return firstAssistant;
    }

    public String getFirstAssistantId() {
        return firstAssistantId;
    }

    public String getFirstOperationNurse() {
        return firstOperationNurse;
    }

    public String getFirstOperationNurseId() {
        return firstOperationNurseId;
    }

    public String getFirstSupplyNurse() {
        return firstSupplyNurse;
    }

    public String getFirstSupplyNurseId() {
        return firstSupplyNurseId;
    }

    public String getFourAssistant() {
        return fourAssistant;
    }

    public String getInpNo() {
        return inpNo;
    }

    public String getName() {
        return name;
    }

    public String getNotesOnOperation() {
        return notesOnOperation;
    }

    public String getOperatingRoom() {
        return operatingRoom;
    }

    public String getOperatingRoomName() {
        return operatingRoomName;
    }

    public String getOperationChamber() {
        return operationChamber;
    }

    public String getOperationChamberName() {
        return operationChamberName;
    }

    /**
     * Returns 0 rather than null for a record whose operation date was never set.
     */
    public long getOperationDate() {
        return operationDate;
    }

    /**
     * May return null; for example, comparing two records with getOperationSequence() -
     * other.getOperationSequence() throws when either is unset.
     */
    public Integer getOperationSequence() {
        return operationSequence;
    }

    public String getOperationDuration() {
        return operationDuration;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperationPosition() {
        return operationPosition;
    }

    public String getOperationScale() {
        return operationScale;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public String getOperationStatusColor() {
        return operationStatusColor;
    }

    public String getOperationStatusName() {
        return operationStatusName;
    }

    public String getOperationText() {
        return operationText;
    }

    public String getOperatorDoctor() {
        return operatorDoctor;
    }

    public String getOperatorDoctorId() {
        return operatorDoctorId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getProcessingNurseId() {
        return processingNurseId;
    }

    public long getScheduledDateTime() {
        return scheduledDateTime;
    }

    public String getSecondAnesthesia() {
        return secondAnesthesia;
    }

    public String getSecondAnesthesiaId() {
        return secondAnesthesiaId;
    }

    public String getSecondAssistant() {
        return secondAssistant;
    }

    public String getSecondAssistantId() {
        return secondAssistantId;
    }

    public String getSecondOperationNurse() {
        return secondOperationNurse;
    }

    public String getSecondOperationNurseId() {
        return secondOperationNurseId;
    }

    public String getSecondSupplyNurse() {
        return secondSupplyNurse;
    }

    public String getSecondSupplyNurseId() {
        return secondSupplyNurseId;
    }

    public String getSex() {
        return sex;
    }

    public String getThreeAssistant() {
        return threeAssistant;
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

    public String getWardName() {
        return wardName;
    }

    /**
     * Uses the is-prefix for the boolean property, so bean-based tools see it as a property named
     * checked.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Each setter stores its argument as given, accepting null for reference fields and any
     * string, including empty ones, without trimming or checking.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setAnaesthesiaMethod(String anaesthesiaMethod) {
        this.anaesthesiaMethod = anaesthesiaMethod;
    }

    public void setAnesthesiaDoctor(String anesthesiaDoctor) {
        this.anesthesiaDoctor = anesthesiaDoctor;
    }

    public void setAnesthesiaDoctorId(String anesthesiaDoctorId) {
        this.anesthesiaDoctorId = anesthesiaDoctorId;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBloodDoctor(String bloodDoctor) {
        this.bloodDoctor = bloodDoctor;
    }

    /**
     * Passing null clears the cancellation time; this setter does not touch cancelMemo, so
     * clearing one leaves the other as it was.
     */
    public void setCancelDateTime(Long cancelDateTime) {
        this.cancelDateTime = cancelDateTime;
    }

    public void setCancelMemo(String cancelMemo) {
        this.cancelMemo = cancelMemo;
    }

    /**
     * Sets only the selection flag and leaves every record field unchanged.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDiagBeforeOperation(String diagBeforeOperation) {
        this.diagBeforeOperation = diagBeforeOperation;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public void setEnteredBy(String enteredBy) {
        this.enteredBy = enteredBy;
    }

    public void setFirstAnesthesia(String firstAnesthesia) {
        this.firstAnesthesia = firstAnesthesia;
    }

    public void setFirstAnesthesiaId(String firstAnesthesiaId) {
        this.firstAnesthesiaId = firstAnesthesiaId;
    }

    public void setFirstAssistant(String firstAssistant) {
        this.firstAssistant = firstAssistant;
    }

    public void setFirstAssistantId(String firstAssistantId) {
        this.firstAssistantId = firstAssistantId;
    }

    public void setFirstOperationNurse(String firstOperationNurse) {
        this.firstOperationNurse = firstOperationNurse;
    }

    public void setFirstOperationNurseId(String firstOperationNurseId) {
        this.firstOperationNurseId = firstOperationNurseId;
    }

    public void setFirstSupplyNurse(String firstSupplyNurse) {
        this.firstSupplyNurse = firstSupplyNurse;
    }

    public void setFirstSupplyNurseId(String firstSupplyNurseId) {
        this.firstSupplyNurseId = firstSupplyNurseId;
    }

    public void setFourAssistant(String fourAssistant) {
        this.fourAssistant = fourAssistant;
    }

    public void setInpNo(String inpNo) {
        this.inpNo = inpNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotesOnOperation(String notesOnOperation) {
        this.notesOnOperation = notesOnOperation;
    }

    public void setOperatingRoom(String operatingRoom) {
        this.operatingRoom = operatingRoom;
    }

    public void setOperatingRoomName(String operatingRoomName) {
        this.operatingRoomName = operatingRoomName;
    }

    public void setOperationChamber(String operationChamber) {
        this.operationChamber = operationChamber;
    }

    public void setOperationChamberName(String operationChamberName) {
        this.operationChamberName = operationChamberName;
    }

    /**
     * Takes a primitive long, so this setter cannot clear the date back to an unset state; the
     * nearest equivalent is passing 0.
     */
    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
    }

    public void setOperationDuration(String operationDuration) {
        this.operationDuration = operationDuration;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperationPosition(String operationPosition) {
        this.operationPosition = operationPosition;
    }

    public void setOperationScale(String operationScale) {
        this.operationScale = operationScale;
    }

    /**
     * Accepts null to mark the running order as unassigned.
     */
    public void setOperationSequence(Integer operationSequence) {
        this.operationSequence = operationSequence;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setOperationStatusColor(String operationStatusColor) {
        this.operationStatusColor = operationStatusColor;
    }

    public void setOperationStatusName(String operationStatusName) {
        this.operationStatusName = operationStatusName;
    }

    public void setOperationText(String operationText) {
        this.operationText = operationText;
    }

    public void setOperatorDoctor(String operatorDoctor) {
        this.operatorDoctor = operatorDoctor;
    }

    public void setOperatorDoctorId(String operatorDoctorId) {
        this.operatorDoctorId = operatorDoctorId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProcessingNurseId(String processingNurseId) {
        this.processingNurseId = processingNurseId;
    }

    /**
     * Like setOperationDate, this takes a primitive and never stores null; it also does not adjust
     * operationDate.
     */
    public void setScheduledDateTime(long scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public void setSecondAnesthesia(String secondAnesthesia) {
        this.secondAnesthesia = secondAnesthesia;
    }

    public void setSecondAnesthesiaId(String secondAnesthesiaId) {
        this.secondAnesthesiaId = secondAnesthesiaId;
    }

    public void setSecondAssistant(String secondAssistant) {
        this.secondAssistant = secondAssistant;
    }

    public void setSecondAssistantId(String secondAssistantId) {
        this.secondAssistantId = secondAssistantId;
    }

    public void setSecondOperationNurse(String secondOperationNurse) {
        this.secondOperationNurse = secondOperationNurse;
    }

    public void setSecondOperationNurseId(String secondOperationNurseId) {
        this.secondOperationNurseId = secondOperationNurseId;
    }

    public void setSecondSupplyNurse(String secondSupplyNurse) {
        this.secondSupplyNurse = secondSupplyNurse;
    }

    public void setSecondSupplyNurseId(String secondSupplyNurseId) {
        this.secondSupplyNurseId = secondSupplyNurseId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setThreeAssistant(String threeAssistant) {
        this.threeAssistant = threeAssistant;
    }

    /**
     * visitId and visitNo are separate strings set independently; setting one never fills in the
     * other.
     */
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
     * Like wardCode, stored without any lookup, so code and name stay consistent only if both
     * setters are called together.
     */
    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
