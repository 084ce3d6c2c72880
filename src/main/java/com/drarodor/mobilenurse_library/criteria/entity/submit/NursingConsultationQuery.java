/*
 * A serializable filter for consultation requests, narrowing by branch hospital, consultation
 * status and type, group code and a time span; it adds no logic beyond its getters and setters.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 
 * 会诊申请 请求参数
 * 
 */

public class NursingConsultationQuery implements Serializable {

	/**
	 * A pinned serialVersionUID keeps serialized instances readable across compatible edits.
	 */
	private static final long serialVersionUID = 5563622266686906251L;

	private String branchHospCode;//院区代码
	private String consultationStatusCode;
	private String consultationTypeCode;
	private String groupCode;
	/**
	 * Both times are boxed Long, so null means the bound was not given; a caller that unboxes them
	 * into long without a null check throws NullPointerException.
	 */
	private Long startDateTime;
	private Long stopDateTime;

	public String getBranchHospCode() {
		return branchHospCode;
	}

	public String getConsultationStatusCode() {
		return consultationStatusCode;
	}

	public String getConsultationTypeCode() {
		return consultationTypeCode;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public Long getStartDateTime() {
		return startDateTime;
	}

	public Long getStopDateTime() {
		return stopDateTime;
	}

	public void setBranchHospCode(String branchHospCode) {
		this.branchHospCode = branchHospCode;
	}

	public void setConsultationStatusCode(String consultationStatusCode) {
		this.consultationStatusCode = consultationStatusCode;
	}

	public void setConsultationTypeCode(String consultationTypeCode) {
		this.consultationTypeCode = consultationTypeCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setStartDateTime(Long startDateTime) {
		this.startDateTime = startDateTime;
	}

	public void setStopDateTime(Long stopDateTime) {
		this.stopDateTime = stopDateTime;
	}

}
