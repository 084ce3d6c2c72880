/*
 * Query bean for looking up records within a time window. It adds patient, visit, ward, record,
 * type and caller fields to the group code and start and stop times inherited from
 * TimeIntervalQuery. Every field here is a plain getter and setter pair with no checks, so each
 * stays null until set. The window itself must be set through the parent's Date or Long setters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * <p>Title: LanleVanRecordQuery.java</p>
 * <p>Description: 查询泵入液记录条件</p>
 */

public class LanleVanRecordQuery extends TimeIntervalQuery {

	/**
	 * 新生儿序号（患者类型为新生儿必填）
	 */
	private Integer babyNo;
	/**
	 * 患者ID
	 */
	private String patientId;
	/**
	 * 泵入液ID
	 */
	private String recordId;
	/**
	 * 查询类别
	 */
	private String type;
	/**
	 * 调用该接口的用户代码
	 */
	private String userId;
	/**
	 * 就诊流水号
	 */
	private String visitId;
	/**
	 * 患者住院号
	 */
	private String visitNo;
	/**
	 * 病区代码
	 */
	private String wardCode;

	/**
	 * Boxed Integer, so null means the baby number was never supplied.
	 */
	public Integer getBabyNo() {
		return babyNo;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getRecordId() {
		return recordId;
	}

	public String getType() {
		return type;
	}

	public String getUserId() {
		return userId;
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

	public void setBabyNo(Integer babyNo) {
		this.babyNo = babyNo;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

}
