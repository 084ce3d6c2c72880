/*
 * Serializable record of an execution: a timestamp kept as a nullable Long, plus the id and
 * display name of the processing nurse. Each field is set and read on its own through plain
 * accessors, with no validation or defaults.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

public class ExecuteEntity implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = -6139707276397010165L;
	/**
	 * 执行时间
	 */
	private Long executeDateTime;
	/**
	 * 执行人id
	 */
	private String processingNurseId;
	/**
	 * 执行人名称
	 */
	private String processingNurseName;

	public Long getExecuteDateTime() {
		return executeDateTime;
	}

	public String getProcessingNurseId() {
		return processingNurseId;
	}

	public String getProcessingNurseName() {
		return processingNurseName;
	}

	public void setExecuteDateTime(Long executeDateTime) {
		this.executeDateTime = executeDateTime;
	}

	public void setProcessingNurseId(String processingNurseId) {
		this.processingNurseId = processingNurseId;
	}

	public void setProcessingNurseName(String processingNurseName) {
		this.processingNurseName = processingNurseName;
	}

}
