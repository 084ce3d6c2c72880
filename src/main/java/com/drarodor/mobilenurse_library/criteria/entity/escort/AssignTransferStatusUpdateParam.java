/*
 * Request body for changing one transfer task's status, extending BaseSubmit with the operator,
 * the time, the task id and the target status. All six fields are plain values with no checks, so
 * the caller must meet every rule stated in the field comments.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

/** @Description: 护士运送，修改任务状态参数 */
public class AssignTransferStatusUpdateParam extends BaseSubmit {

  /**
   * Nothing here compares this field against taskStatusCode, so this class does not reject a null
   * group sent with a take or delivery status.
   */
  private String groupCode; // 运送员分组(传入的任务状态是TRANSPORT_STATUS_TAKE/TRANSPORT_STATUS_DELIVERY，此栏位必填)
  private Long operateTime; // 操作时间 now(传入APP的当前时间)
  private String operatorId; // 操作人工号
  private String operatorName; // 操作人姓名
  private String taskId; // 任务编号
  /**
   * Stored as free text rather than an enum, so any string is accepted, not only the listed ones.
   */
  private String taskStatusCode; // 任务状态(TRANSPORT_STATUS_TAKE/TRANSPORT_STATUS_DELIVERY/TRANSPORT_STATUS_ARRIVE)

  public String getGroupCode() {
    return groupCode;
  }

  public Long getOperateTime() {
    return operateTime;
  }

  public String getOperatorId() {
    return operatorId;
  }

  public String getOperatorName() {
    return operatorName;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getTaskStatusCode() {
    return taskStatusCode;
  }

  public void setGroupCode(String groupCode) {
    this.groupCode = groupCode;
  }

  public void setOperateTime(Long operateTime) {
    this.operateTime = operateTime;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
  }

  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public void setTaskStatusCode(String taskStatusCode) {
    this.taskStatusCode = taskStatusCode;
  }
}
