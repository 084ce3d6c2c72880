/*
 * Serializable patient summary holding id, name, sex, diagnosis, settlement status with its
 * display color, a bed label and a from value, all as strings. The getters and setters store and
 * return values unchanged, and every field starts null.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

public class FennoViaBean implements Serializable {

	private String patientId;

	private String patientName;
	private String patientSex;
	private String diagnosis;
	/**
	 * 结算状态
	 */
	private String settlementStatus;
	/**
	 * 结算状态显示颜色
	 */
	private String settlementStatusColor;

	private String bedLabel;

	private String from;

	public String getBedLabel() {
		return bedLabel;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public String getFrom() {
		return from;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public String getPatientSex() {
		return patientSex;
	}

	public String getSettlementStatus() {
		return settlementStatus;
	}

	/**
	 * The color is stored separately from settlementStatus and nothing here derives one from the
	 * other, so callers that change the status must also set the matching color.
	 */
	public String getSettlementStatusColor() {
		return settlementStatusColor;
	}

	public void setBedLabel(String bedLabel) {
		this.bedLabel = bedLabel;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;

	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;

	}

	public void setSettlementStatus(String settlementStatus) {
		this.settlementStatus = settlementStatus;

	}

	public void setSettlementStatusColor(String settlementStatusColor) {
		this.settlementStatusColor = settlementStatusColor;
	}

}
