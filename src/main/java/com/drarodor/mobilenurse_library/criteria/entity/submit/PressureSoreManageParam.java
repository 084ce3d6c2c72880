/*
 * Value holder for fetching assessment-form data, built in one step from patient, visit, hospital
 * group and baby identifiers. It has no no-argument constructor, so it is created only through the
 * five-argument one, and setters allow later changes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * <p>Title: PressureSoreManageParam.java</p>
 * <p>Description: 获取评估表相关信息查询条件</p>
 */

public class PressureSoreManageParam extends BaseSubmit {

	private String patientId;	// 患者ID
	private String visitId;	// 就诊流水号
	private String visitNo;	// 住院号
	private String groupCode;	// 医院代码
	/**
	 * Unlike some other request beans here, the baby number is a String, not an Integer.
	 */
	private String babyNo;	// 婴儿号

	/**
	 * Arguments are stored as given, in the order patientId, visitId, visitNo, groupCode, babyNo.
	 * All five are Strings, so swapping two still compiles.
	 */
	public PressureSoreManageParam(String patientId, String visitId, String visitNo, String groupCode, String babyNo) {
		this.patientId = patientId;
		this.visitId = visitId;
		this.visitNo = visitNo;
		this.groupCode = groupCode;
		this.babyNo = babyNo;
	}

	public String getBabyNo() {
		return babyNo;
	}

	public String getGroupCode() {
		return groupCode;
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

	public void setBabyNo(String babyNo) {
		this.babyNo = babyNo;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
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

}
