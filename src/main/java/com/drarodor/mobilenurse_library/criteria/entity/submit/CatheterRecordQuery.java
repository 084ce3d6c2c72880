/*
 * Target parameter for the catheter list. It holds the patient visit keys (patient id, visit id,
 * visit number), ward and department codes with their names, and a catheter status. It implements
 * Serializable directly instead of extending BaseSubmit. Every field is a plain string with no
 * default, so any field not set is null when the query is sent.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 管道列表的目标参数
 */
public class CatheterRecordQuery implements Serializable {
	
	private String patientId;
	private String visitId;
	private String visitNo;
	private String wardCode;
	private String wardName;
	private String deptCode;
	private String deptName;
	/**
	 * Status filter for the list. It has no default value and stays null unless setCatheterStatus
	 * is called.
	 */
	private String catheterStatus;

	public String getCatheterStatus() {
		return catheterStatus;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	public String getPatientId() {
		return patientId;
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
	public void setCatheterStatus(String catheterStatus) {
		this.catheterStatus = catheterStatus;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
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
	public void setWardName(String wardName) {
		this.wardName = wardName;
	}
}
