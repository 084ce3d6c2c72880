/*
 * Describes one escort request through application, arrangement, confirmation and completion, with
 * the patient, ward and department it concerns and the items and order ids it needs. Almost all
 * members are plain fields that start null and are set with no checks. The two derived reads,
 * isCompleted and isScheduled, look only at whether a timestamp is set, so they depend on callers
 * filling arrangeDateTime and distributionDateTime. Nothing keeps applyStatus, its name and
 * colour, or the timestamps consistent with one another.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import java.util.List;

/** 护士陪检的单条信息 */
public class IxreVelEscortEntity {

  private String applyStaffId; // 申请人工号
  private String applyStaffName; // 申请人姓名
  /**
   * Every timestamp field is a boxed Long so that null can mean the step has not happened; no unit
   * is fixed here.
   */
  private Long applyDateTime; // 申请时间
  /**
   * Status code, name and colour are three separate strings, and the code is not looked up against
   * IxreVelEscortDict or anything else here.
   */
  private String applyStatus; // 申请状态
  private String applyStatusColor; // 申请状态颜色
  private String applyStatusName; // 申请状态名称
  private Long confirmDateTime; // 确认接收时间
  private String confirmStaffId; // 确认接收员工号
  private String confirmStaffName; // 确认接收员工姓名
  /**
   * Any non-null value here makes isCompleted return true, whatever applyStatus says.
   */
  private Long distributionDateTime; // 完成时间
  private String distributionDeptCode; // 执行部门编号
  private String distributionDeptName; // 执行部门名称
  /**
   * This is the shared key with EscortItemInfoEntity, but items passed in
   * caregiverDeliveryItemInfoPOJOList are not checked for the same id when the list is set.
   */
  private String distributionId; // 申领单号
  private String distributionStaffId; // 执行人工号
  private String distributionStaffName; // 执行人姓名
  /**
   * distributionType, distributionWay and distributionWayName are free strings, and the way code
   * and its name are stored independently.
   */
  private String distributionType; // 陪伴配送类型CODE
  private String distributionWay; // 申领方式
  private String distributionWayName; // 申领方式名称
  private String memo; // 备注
  private String patientId; // 患者编号
  private String patientName; // 患者姓名
  /**
   * The two revoke times are only stored; neither isScheduled nor isCompleted reads them.
   */
  private Long revokeApplyDateTime; // 撤销申请时间
  private Long revokeArrangeDateTime; // 撤销安排时间
  /**
   * Any non-null value here makes isScheduled return true.
   */
  private Long arrangeDateTime; // 安排时间
  private String arrangeStaffId;// 安排人工号
  private String arrangeStaffName; // 安排人姓名
  /**
   * The request keeps separate code and name pairs for the department, the ward and the executing
   * department, and each pair is set field by field with no cross-check.
   */
  private String deptCode; // 科室编号
  private String deptName; // 科室名称
  private String wardCode;// 病区编号
  private String wardName;// 病区名称
  private String bedLabel;// 床位号
  private String clinicCate; // 就诊类别
  /**
   * Score is kept as a String, so nothing here parses it or checks a numeric range.
   */
  private String score; // 陪检执行人分数
  /**
   * The visit count is held as a String, so nothing here increments it or compares it numerically.
   */
  private String visitNo; // 住院次数

  /**
   * Both lists start null rather than empty, and the setters store the caller's list without
   * copying it, so readers must handle null.
   */
  private List<EscortItemInfoEntity> caregiverDeliveryItemInfoPOJOList; // 陪护所需的医嘱物品信息列表
  private List<String> orderIdList; // 医嘱编号列表

  public String getApplyStaffId() {
    return applyStaffId;
  }

  public String getApplyStaffName() {
    return applyStaffName;
  }

  public Long getApplyDateTime() {
    return applyDateTime;
  }

  public String getApplyStatus() {
    return applyStatus;
  }

  public String getApplyStatusColor() {
    return applyStatusColor;
  }

  public String getApplyStatusName() {
    return applyStatusName;
  }

  public Long getArrangeDateTime() {
    return arrangeDateTime;
  }

  public String getArrangeStaffId() {
    return arrangeStaffId;
  }

  public String getArrangeStaffName() {
    return arrangeStaffName;
  }

  public String getBedLabel() {
    return bedLabel;
  }

  public String getClinicCate() {
    return clinicCate;
  }

  public Long getConfirmDateTime() {
    return confirmDateTime;
  }

  public String getConfirmStaffId() {
    return confirmStaffId;
  }

  public String getConfirmStaffName() {
    return confirmStaffName;
  }

  public String getDeptCode() {
    return deptCode;
  }

  public String getDeptName() {
    return deptName;
  }

  public Long getDistributionDateTime() {
    return distributionDateTime;
  }

  public String getDistributionDeptCode() {
    return distributionDeptCode;
  }

  public String getDistributionDeptName() {
    return distributionDeptName;
  }

  public String getDistributionId() {
    return distributionId;
  }

  public String getDistributionStaffId() {
    return distributionStaffId;
  }

  public String getDistributionStaffName() {
    return distributionStaffName;
  }

  public String getDistributionType() {
    return distributionType;
  }

  public String getDistributionWay() {
    return distributionWay;
  }

  public String getDistributionWayName() {
    return distributionWayName;
  }

  public String getMemo() {
    return memo;
  }

  public String getPatientId() {
    return patientId;
  }

  public String getPatientName() {
    return patientName;
  }

  public Long getRevokeApplyDateTime() {
    return revokeApplyDateTime;
  }

  public Long getRevokeArrangeDateTime() {
    return revokeArrangeDateTime;
  }

  public String getScore() {
    return score;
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

  public List<EscortItemInfoEntity> getCaregiverDeliveryItemInfoPOJOList() {
    return caregiverDeliveryItemInfoPOJOList;
  }

  public List<String> getOrderIdList() {
    return orderIdList;
  }

  /**
   * Returns true exactly when distributionDateTime is non-null. For example, a bean with
   * arrangeDateTime set and distributionDateTime still null gives isScheduled true and isCompleted
   * false.
   */
  public boolean isCompleted() {
    return distributionDateTime != null;
  }

  /**
   * Returns true exactly when arrangeDateTime is non-null; setting revokeArrangeDateTime leaves it
   * true, and only setArrangeDateTime(null) turns it back to false.
   */
  public boolean isScheduled() {
    return arrangeDateTime != null;
  }

  public void setApplyStaffId(String applyStaffId) {
    this.applyStaffId = applyStaffId;
  }

  public void setApplyStaffName(String applyStaffName) {
    this.applyStaffName = applyStaffName;
  }

  public void setApplyDateTime(Long applyDateTime) {
    this.applyDateTime = applyDateTime;
  }

  public void setApplyStatus(String applyStatus) {
    this.applyStatus = applyStatus;
  }

  public void setApplyStatusColor(String applyStatusColor) {
    this.applyStatusColor = applyStatusColor;
  }

  public void setApplyStatusName(String applyStatusName) {
    this.applyStatusName = applyStatusName;
  }

  public void setArrangeDateTime(Long arrangeDateTime) {
    this.arrangeDateTime = arrangeDateTime;
  }

  public void setArrangeStaffId(String arrangeStaffId) {
    this.arrangeStaffId = arrangeStaffId;
  }

  public void setArrangeStaffName(String arrangeStaffName) {
    this.arrangeStaffName = arrangeStaffName;
  }

  public void setBedLabel(String bedLabel) {
    this.bedLabel = bedLabel;
  }

  public void setClinicCate(String clinicCate) {
    this.clinicCate = clinicCate;
  }

  public void setConfirmDateTime(Long confirmDateTime) {
    this.confirmDateTime = confirmDateTime;
  }

  public void setConfirmStaffId(String confirmStaffId) {
    this.confirmStaffId = confirmStaffId;
  }

  public void setConfirmStaffName(String confirmStaffName) {
    this.confirmStaffName = confirmStaffName;
  }

  public void setDeptCode(String deptCode) {
    this.deptCode = deptCode;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }

  /**
   * Setting this to null turns isCompleted back to false.
   */
  public void setDistributionDateTime(Long distributionDateTime) {
    this.distributionDateTime = distributionDateTime;
  }

  public void setDistributionDeptCode(String distributionDeptCode) {
    this.distributionDeptCode = distributionDeptCode;
  }

  public void setDistributionDeptName(String distributionDeptName) {
    this.distributionDeptName = distributionDeptName;
  }

  public void setDistributionId(String distributionId) {
    this.distributionId = distributionId;
  }

  public void setDistributionStaffId(String distributionStaffId) {
    this.distributionStaffId = distributionStaffId;
  }

  public void setDistributionStaffName(String distributionStaffName) {
    this.distributionStaffName = distributionStaffName;
  }

  public void setDistributionType(String distributionType) {
    this.distributionType = distributionType;
  }

  public void setDistributionWay(String distributionWay) {
    this.distributionWay = distributionWay;
  }

  public void setDistributionWayName(String distributionWayName) {
    this.distributionWayName = distributionWayName;
  }

  public void setMemo(String memo) {
    this.memo = memo;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  public void setPatientName(String patientName) {
    this.patientName = patientName;
  }

  public void setRevokeApplyDateTime(Long revokeApplyDateTime) {
    this.revokeApplyDateTime = revokeApplyDateTime;
  }

  public void setRevokeArrangeDateTime(Long revokeArrangeDateTime) {
    this.revokeArrangeDateTime = revokeArrangeDateTime;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public void setVisitNo(String visitNo) {
    this.visitNo = visitNo;
  }

  public void setWardCode(String wardCode) {
    this.wardCode = wardCode;
  }

  public void setWardName(String wardName) {
    this.wardName = wardName;
  }

  /**
   * Stores the given list by reference, so later edits the caller makes to that list show through
   * the getter.
   */
  public void setCaregiverDeliveryItemInfoPOJOList(
      List<EscortItemInfoEntity> caregiverDeliveryItemInfoPOJOList) {
    this.caregiverDeliveryItemInfoPOJOList = caregiverDeliveryItemInfoPOJOList;
  }

  public void setOrderIdList(List<String> orderIdList) {
    this.orderIdList = orderIdList;
  }
}
