/*
 * Describes one nursing assessment type for display: its title and key, an HTML address, the
 * patient it belongs to, its assessment entries and a fold or expand flag for the UI. All values
 * are stored and returned exactly as set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: NurAssessType.java</p>
 * <p>Description: 护理评估类型数据</p>
 *
 */

public class NurAssessType implements Serializable {

	private static final long serialVersionUID = -3050069262197081152L;

	private String docTitle;

	private String docType;
	/** UI界面折叠展开控制字段 */
	private Boolean expanded;

	/**
	 * Stored as a plain string, with no URL parsing or validation.
	 */
	private String velteZaHtmlUrl;

	/**
	 * Holds the same VelteZaIndex type that AssessModel carries as a single object.
	 */
	private List<VelteZaIndex> velteZaIndexPOJOList;

	private String patientId;
	private String patientName;

	/**
	 * Also boxed and null until set, like the field of the same name in HealthEduMode.
	 */
	private Integer singleFlag;

	public String getDocTitle() {
		return docTitle;
	}

	public String getDocType() {
		return docType;
	}

	/**
	 * expanded is a boxed Boolean, so it starts null rather than false, and unboxing the returned
	 * value while null throws NullPointerException.
	 */
	public Boolean getExpanded() {
		return expanded;
	}

	public String getVelteZaHtmlUrl() {
		return velteZaHtmlUrl;
	}

	public List<VelteZaIndex> getVelteZaIndexPOJOList() {
		return velteZaIndexPOJOList;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public Integer getSingleFlag() {
		return singleFlag;
	}

	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setExpanded(Boolean expanded) {
		this.expanded = expanded;
	}

	public void setVelteZaHtmlUrl(String velteZaHtmlUrl) {
		this.velteZaHtmlUrl = velteZaHtmlUrl;
	}

	public void setVelteZaIndexPOJOList(List<VelteZaIndex> velteZaIndexPOJOList) {
		this.velteZaIndexPOJOList = velteZaIndexPOJOList;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public void setSingleFlag(Integer singleFlag) {
		this.singleFlag = singleFlag;
	}
}
