/*
 * Wraps the patient id of a discarded-specimen query; it extends no base class, is Serializable
 * and takes the id at construction.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 废弃标本查询参数
 */
public class WasteDeliverQuery implements Serializable {

	private String patientId;

	public WasteDeliverQuery(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
}
