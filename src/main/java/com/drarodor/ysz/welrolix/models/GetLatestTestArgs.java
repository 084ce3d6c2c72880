/*
 * Request argument holder for the latest tests: a doc id plus patient id, visit number and start
 * and end times. All are strings with no format or range checks, and each is null until its setter
 * runs.
 */
package com.drarodor.ysz.welrolix.models;

public class GetLatestTestArgs {
	private String docId;
	private String endTime;
	private String patientId;
	private String startTime;
	private String visitNo;
	
	public String getDocId() {
		return docId;
	}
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
	public void setDocId(String docId) {
		this.docId = docId;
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
