/*
 * Mutable bean that adds eight task-status properties to BaseSubmit, one getter and one setter
 * each. No setter reads any other field, so a status is accepted with or without a failure reason.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class PatientTransportStatusChangeParam extends BaseSubmit{
	  private String groupCode;
	  private String masterId;
	  /**
	   * This is a String rather than a boolean, so any text or null is accepted, and the meaning
	   * of its values is set by whoever reads it.
	   */
	  private String taskAccomplish;
	  private String taskNodeStatus;
	  private String taskNodeFailureReason;
	  private String taskNodeNurseId;
	  private String taskNodeNurseName;
	  /**
	   * The only primitive field holds 0 until setTaskNodeAccomplishDate is called, while the
	   * String fields start as null.
	   */
	  private long taskNodeAccomplishDate;
	public String getGroupCode() {
		return groupCode;
	}
	public String getMasterId() {
		return masterId;
	}
	public String getTaskAccomplish() {
		return taskAccomplish;
	}
	public long getTaskNodeAccomplishDate() {
		return taskNodeAccomplishDate;
	}
	public String getTaskNodeFailureReason() {
		return taskNodeFailureReason;
	}
	public String getTaskNodeNurseId() {
		return taskNodeNurseId;
	}
	public String getTaskNodeNurseName() {
		return taskNodeNurseName;
	}
	public String getTaskNodeStatus() {
		return taskNodeStatus;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public void setMasterId(String masterId) {
		this.masterId = masterId;
	}
	public void setTaskAccomplish(String taskAccomplish) {
		this.taskAccomplish = taskAccomplish;
	}
	public void setTaskNodeAccomplishDate(long taskNodeAccomplishDate) {
		this.taskNodeAccomplishDate = taskNodeAccomplishDate;
	}
	public void setTaskNodeFailureReason(String taskNodeFailureReason) {
		this.taskNodeFailureReason = taskNodeFailureReason;
	}
	public void setTaskNodeNurseId(String taskNodeNurseId) {
		this.taskNodeNurseId = taskNodeNurseId;
	}
	public void setTaskNodeNurseName(String taskNodeNurseName) {
		this.taskNodeNurseName = taskNodeNurseName;
	}
	public void setTaskNodeStatus(String taskNodeStatus) {
		this.taskNodeStatus = taskNodeStatus;
	}
}
