/*
 * Carries one transfer task as plain fields: who started, accepted, completed and confirmed it and
 * when, its status, and the patient and surgery it concerns. Every field is a boxed or String
 * value that starts null, and each setter stores its argument with no check, so any subset may be
 * filled. The class keeps no rules between fields; for example, completeTime can be set while
 * acceptTime stays null. It implements Serializable, and every field type here is a serializable
 * JDK type, so a whole instance can be written by Java serialization.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import java.io.Serializable;

/** @Description: 护士运送任务信息 */
public class AssignTransferInfoBean implements Serializable{

  private String taskId; // 任务编号
  private String acceptName; // 接收人姓名
  private String acceptId; // 接收人工号
  /**
   * The completer, arrival and confirmation people each have their own name and id fields, and
   * none is derived from another, so setting completeId does not fill completeName.
   */
  private String completeName; // 运送完成人姓名
  private String arriveName; // 到达护理单元人姓名
  private String completeId; // 运送完成人工号
  private String confirmId; // 确认到达人工号
  private String confirmName; // 确认接收人姓名
  private String initiatorId; // 任务发起人工号
  private String initiatorName; // 任务发起人姓名
  /**
   * The four time fields are boxed Long, so null means never set rather than zero; this class
   * fixes no unit or time zone.
   */
  private Long acceptTime; // 接收时间
  private Long completeTime; // 运送完成时间
  private Long confirmTime; // 确认时间
  private Long initiatorTime; // 任务发起时间
  /**
   * taskStatusCode, taskStatusColor and taskStatusName are stored separately and never kept in
   * step here, so whoever fills the bean must set all three together or a code can show with a
   * stale name or colour.
   */
  private String taskStatusCode; // 任务状态
  private String taskStatusColor; // 任务状态颜色
  private String taskStatusName; // 任务状态
  private String taskDesc; // 任务说明
  /**
   * Bed and department are held as text only, and no code field goes with departName, unlike the
   * chamber code and name pair below.
   */
  private String bedLabel; // 床号
  private String departName; // 科室名称
  private String nursingClassCode;//护理级别
  /**
   * The chamber code and its display name are separate fields, and changing one leaves the other
   * untouched.
   */
  private String operationChamber; // 手术间
  private String operationChamberName; // 手术间名称
  private String operationName; // 手术名称
  /**
   * Integer rather than int, so an unset sequence stays null instead of reading as 0.
   */
  private Integer operationSequence; // 手术序号
  /**
   * Age is kept as free text, not a number, so nothing here computes or range-checks it; it holds
   * whatever text the sender put in.
   */
  private String patientAge; // 患者年龄
  private String patientId; // 患者编号
  private String patientName; // 患者姓名
  private String patientSex; // 患者性别
  private String taskOperationDesc; // 任务操作描述
  private String anaesthesiaMethod;//麻醉方法

  public String getAcceptId() {
    return acceptId;
  }

  public String getAcceptName() {
    return acceptName;
  }

  public Long getAcceptTime() {
    return acceptTime;
  }

  public String getAnaesthesiaMethod() {
    return anaesthesiaMethod;
  }

  public String getArriveName() {
    return arriveName;
  }

  public String getBedLabel() {
    return bedLabel;
  }

  public String getCompleteId() {
    return completeId;
  }

  public String getCompleteName() {
    return completeName;
  }

  public Long getCompleteTime() {
    return completeTime;
  }

  public String getConfirmId() {
    return confirmId;
  }

  public String getConfirmName() {
    return confirmName;
  }

  public Long getConfirmTime() {
    return confirmTime;
  }

  public String getDepartName() {
    return departName;
  }

  public String getInitiatorId() {
    return initiatorId;
  }

  public String getInitiatorName() {
    return initiatorName;
  }

  public Long getInitiatorTime() {
    return initiatorTime;
  }

  public String getNursingClassCode() {
    return nursingClassCode;
  }

  public String getOperationChamber() {
    return operationChamber;
  }

  public String getOperationChamberName() {
    return operationChamberName;
  }

  public String getOperationName() {
    return operationName;
  }

  public Integer getOperationSequence() {
    return operationSequence;
  }

  public String getPatientAge() {
    return patientAge;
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

  public String getTaskDesc() {
    return taskDesc;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getTaskOperationDesc() {
    return taskOperationDesc;
  }

  public String getTaskStatusCode() {
    return taskStatusCode;
  }

  public String getTaskStatusColor() {
    return taskStatusColor;
  }

  public String getTaskStatusName() {
    return taskStatusName;
  }

  /**
   * Like every setter in this class, it stores the value as given, null included, and returns
   * nothing.
   */
  public void setAcceptId(String acceptId) {
    this.acceptId = acceptId;
  }

  public void setAcceptName(String acceptName) {
    this.acceptName = acceptName;
  }

  public void setAcceptTime(Long acceptTime) {
    this.acceptTime = acceptTime;
  }

  public void setAnaesthesiaMethod(String anaesthesiaMethod) {
    this.anaesthesiaMethod = anaesthesiaMethod;
  }

  public void setArriveName(String arriveName) {
    this.arriveName = arriveName;
  }

  public void setBedLabel(String bedLabel) {
    this.bedLabel = bedLabel;
  }

  public void setCompleteId(String completeId) {
    this.completeId = completeId;
  }

  public void setCompleteName(String completeName) {
    this.completeName = completeName;
  }

  public void setCompleteTime(Long completeTime) {
    this.completeTime = completeTime;
  }

  public void setConfirmId(String confirmId) {
    this.confirmId = confirmId;
  }

  public void setConfirmName(String confirmName) {
    this.confirmName = confirmName;
  }

  public void setConfirmTime(Long confirmTime) {
    this.confirmTime = confirmTime;
  }

  public void setDepartName(String departName) {
    this.departName = departName;
  }

  public void setInitiatorId(String initiatorId) {
    this.initiatorId = initiatorId;
  }

  public void setInitiatorName(String initiatorName) {
    this.initiatorName = initiatorName;
  }

  public void setInitiatorTime(Long initiatorTime) {
    this.initiatorTime = initiatorTime;
  }

  public void setNursingClassCode(String nursingClassCode) {
    this.nursingClassCode = nursingClassCode;
  }

  public void setOperationChamber(String operationChamber) {
    this.operationChamber = operationChamber;
  }

  public void setOperationChamberName(String operationChamberName) {
    this.operationChamberName = operationChamberName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  public void setOperationSequence(Integer operationSequence) {
    this.operationSequence = operationSequence;
  }

  public void setPatientAge(String patientAge) {
    this.patientAge = patientAge;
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

  public void setTaskDesc(String taskDesc) {
    this.taskDesc = taskDesc;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public void setTaskOperationDesc(String taskOperationDesc) {
    this.taskOperationDesc = taskOperationDesc;
  }

  public void setTaskStatusCode(String taskStatusCode) {
    this.taskStatusCode = taskStatusCode;
  }

  public void setTaskStatusColor(String taskStatusColor) {
    this.taskStatusColor = taskStatusColor;
  }

  public void setTaskStatusName(String taskStatusName) {
    this.taskStatusName = taskStatusName;
  }
}
