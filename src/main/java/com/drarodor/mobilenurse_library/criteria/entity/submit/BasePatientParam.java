/*
 * Submit parameter that identifies a patient visit by patient id, visit id and visit number,
 * adding only these three strings to BaseSubmit. Its explicit serialVersionUID keeps the
 * serialized form fixed when the class changes.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class BasePatientParam extends BaseSubmit {

	private static final long serialVersionUID = 2729354723310143993L;
	private String patientId;
	private String visitId;
	private String visitNo;

	public String getPatientId() {
		return patientId;
	}

	public String getVisitId() {
		return visitId;
	}

	public String getVisitNo() {
		return visitNo;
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
