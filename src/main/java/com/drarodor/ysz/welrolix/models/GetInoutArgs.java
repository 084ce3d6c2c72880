/*
 * Request argument holder with a patient id, visit number and start and end times as plain
 * strings. No validation is done, and unset fields are null.
 */
package com.drarodor.ysz.welrolix.models;

public class GetInoutArgs {
	private String endTime;
	private String patientId;
	private String startTime;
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
	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}
}
