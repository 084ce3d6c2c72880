/*
 * Serializable record for a document type (id, name and link), an assessment-count flag and four
 * int counters. The flag getter substitutes 1 when no value was set. The three predicate methods
 * all read through that getter, so an unset flag always reads as the single-assessment case.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import java.io.Serializable;

public class InDeptInfoBean implements Serializable {

	/**
	 * 文档类型id
	 */
	private String docTypeId;

	/**
	 * 文档类型名称
	 */
	private String docTypeName;

	/**
	 * 入科评估次数
	 */
	private Integer inDeptInfoAssessmentFlag;

	/**
	 * 文档链接地址
	 */
	private String velteZaHtmlUrl;

	/**
	 * Primitive counters default to 0 when never set, unlike the nullable flag above.
	 */
	private int preAdmissionNew;
	private int preAdmissionTransfer;
	private int preDischarged;
	private int preTransfer;

	public String getDocTypeId() {
		return docTypeId;
	}

	public String getDocTypeName() {
		return docTypeName;
	}

	/**
	 * 入科评估次数 默认1次
	 */
	public Integer getInDeptInfoAssessmentFlag() {
		// Falling back to 1 means callers and the predicates below never unbox a null Integer.
		if (inDeptInfoAssessmentFlag != null) {
			return inDeptInfoAssessmentFlag;
		}
		return 1;
	}

	public String getVelteZaHtmlUrl() {
		return velteZaHtmlUrl;
	}

	public int getPreAdmissionNew() {
		return preAdmissionNew;
	}

	public int getPreAdmissionTransfer() {
		return preAdmissionTransfer;
	}

	public int getPreDischarged() {
		return preDischarged;
	}

	public int getPreTransfer() {
		return preTransfer;
	}

	/**
	 * Compares the unboxed getter result. For a flag of 3 or any value other than 0, 1 or 2, all
	 * three predicates return false.
	 */
	public boolean multiDeptInfoAssessment() {
		return getInDeptInfoAssessmentFlag() == 2;
	}

	/**
	 * True only when the flag is 0; a null flag counts as 1 and gives false.
	 */
	public boolean noDeptInfoAssessment() {
		return getInDeptInfoAssessmentFlag() == 0;
	}


	/**
	 * True for a flag of 1 and also when the flag was never set, because of the getter's default.
	 */
	public boolean onlyOneDeptInfoAssessment() {
		return getInDeptInfoAssessmentFlag() == 1;
	}

	public void setDocTypeId(String docTypeId) {
		this.docTypeId = docTypeId;
	}

	public void setDocTypeName(String docTypeName) {
		this.docTypeName = docTypeName;
	}


	public void setInDeptInfoAssessmentFlag(Integer inDeptInfoAssessmentFlag) {
		this.inDeptInfoAssessmentFlag = inDeptInfoAssessmentFlag;
	}

	public void setVelteZaHtmlUrl(String velteZaHtmlUrl) {
		this.velteZaHtmlUrl = velteZaHtmlUrl;
	}

	public void setPreAdmissionNew(int preAdmissionNew) {
		this.preAdmissionNew = preAdmissionNew;
	}

	public void setPreAdmissionTransfer(int preAdmissionTransfer) {
		this.preAdmissionTransfer = preAdmissionTransfer;
	}

	public void setPreDischarged(int preDischarged) {
		this.preDischarged = preDischarged;
	}

	public void setPreTransfer(int preTransfer) {
		this.preTransfer = preTransfer;
	}

}
