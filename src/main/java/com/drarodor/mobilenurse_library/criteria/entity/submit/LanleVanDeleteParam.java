/*
 * Mutable request bean, extending BaseSubmit, that carries the keys identifying one record to
 * delete: patient, visit, ward, baby number, record ID and a time point. Callers fill it through
 * the setters and read it back through the matching getters, and nothing is validated here.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

/**
 * <p>Title: LanleVanDeleteParam.java</p>
 * <p>Description: 删除泵入液查询条件</p>
 */

public class LanleVanDeleteParam extends BaseSubmit {

	private Integer babyNo; // 新生儿序号（患者类型为新生儿必填）
	private String patientId; // 患者ID
	private String recordId; // 巡视记录ID
	/**
	 * Primitive long, so an unset time point reads as 0 rather than null, and a receiver cannot
	 * tell "not given" from epoch zero.
	 */
	private long timePoint; // 记录时间
	private String visitId; // 就诊ID
	private String visitNo; // 住院号
	private String wardCode; // 病区代码（已分组）

	public Integer getBabyNo() {
		return babyNo;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getRecordId() {
		return recordId;
	}

	public long getTimePoint() {
		return timePoint;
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

	public void setTimePoint(long timePoint) {
		this.timePoint = timePoint;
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
