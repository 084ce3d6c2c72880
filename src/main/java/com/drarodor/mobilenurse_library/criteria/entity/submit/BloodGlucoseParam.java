/*
 * Submit parameter for blood glucose data of one patient visit, optionally narrowed by a baby
 * number, over a time range held as two long values.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class BloodGlucoseParam extends BaseSubmit {

	private String patientId;
	private String visitId;
	private String visitNo;
	private String babyNo;
	/**
	 * These are primitive long values, so an unset start or stop reads as 0, not null.
	 * MelviToHistoryQuery uses boxed Long for the same pair.
	 */
	private long startDateTime;
	private long stopDateTime;

	public String getBabyNo() {
		return babyNo;
	}

	public String getPatientId() {
		return patientId;
	}

	public long getStartDateTime() {
		return startDateTime;
	}

	public long getStopDateTime() {
		return stopDateTime;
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

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setStartDateTime(long startDateTime) {
		this.startDateTime = startDateTime;
	}

	public void setStopDateTime(long stopDateTime) {
		this.stopDateTime = stopDateTime;
	}

	public void setVisitId(String visitId) {
		this.visitId = visitId;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}
}
