/*
 * Argument holder carrying only a patient id and a visit number, both plain strings stored without
 * checks.
 */
package com.drarodor.ysz.welrolix.models;

public class GetOperationEndTimeArgs {
	private String patientId;
	private String visitNo;
	public String getPatientId() {
		return patientId;
	}
	public String getVisitNo() {
		return visitNo;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}
	
}
