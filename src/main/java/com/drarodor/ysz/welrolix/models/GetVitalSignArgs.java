/*
 * Request argument holder for vital signs: patient id, visit number, start and end times and a
 * type code, all strings with no validation.
 */
package com.drarodor.ysz.welrolix.models;

public class GetVitalSignArgs {
	private String endTime;
	private String patientId;
	private String startTime;
	/**
	 * A free string; nothing here ties it to the codes listed in VitalSignType.
	 */
	private String type;
	private String visitNo;
	
	public String getEndTime() {
		return endTime;
	}
	public String getPatientId() {
		return patientId;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getType() {
		return type;
	}
	public String getVisitNo() {
		return visitNo;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}
	

}
