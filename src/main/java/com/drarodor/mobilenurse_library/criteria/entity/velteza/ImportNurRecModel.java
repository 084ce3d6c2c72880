/*
 * Carries the data for importing a nursing record: patient and visit keys, the document type and
 * template, the record title, text and time, a message, and the lists of type entries and nursing
 * measures to import. Every field is set and read back unchanged, lists by reference, with no
 * defaults or checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: ImportNurRecModel.java</p>
 * <p>Description: </p>
 */

public class ImportNurRecModel implements Serializable {

	/**
	 * A fixed serialVersionUID; VelteZaTypeBean and NursingMeasuresEntity must themselves be
	 * serializable for a filled instance to serialize.
	 */
	private static final long serialVersionUID = 6344471279300604585L;

	private String docType;

	private String groupCode;

	/**
	 * loginName is stored exactly as given, with no lookup or trimming.
	 */
	private String loginName;

	/**
	 * A free-text message string; the model itself neither builds nor reads it.
	 */
	private String message;
	/**
	 * 提示具体医嘱录入的情况
	 */
	private List<VelteZaTypeBean> velteZaTypeList;

	/**
	 * The template and recText are independent strings, and nothing here fills recText from the
	 * template.
	 */
	private String nurRecTemplate;
	/**
	 * 要导入的护理措施
	 */
	private List<NursingMeasuresEntity> nursingMeasuresList;

	private String patientId;

	private String recText;

	/**
	 * Boxed Long, so a record time that was never set stays null rather than zero.
	 */
	private Long recordTime;

	private String title;

	private String visitId;

	/**
	 * visitNo is kept alongside visitId as a separate string, and neither is derived from the
	 * other.
	 */
	private String visitNo;

	public String getDocType() {
		return docType;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getMessage() {
		return message;
	}

	public List<VelteZaTypeBean> getVelteZaTypeList() {
		return velteZaTypeList;
	}

	public String getNurRecTemplate() {
		return nurRecTemplate;
	}

	public List<NursingMeasuresEntity> getNursingMeasuresList() {
		return nursingMeasuresList;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getRecText() {
		return recText;
	}

	public Long getRecordTime() {
		return recordTime;
	}

	public String getTitle() {
		return title;
	}

	public String getVisitId() {
		return visitId;
	}

	public String getVisitNo() {
		return visitNo;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setVelteZaTypeList(List<VelteZaTypeBean> velteZaTypeList) {
		this.velteZaTypeList = velteZaTypeList;
	}

	public void setNurRecTemplate(String nurRecTemplate) {
		this.nurRecTemplate = nurRecTemplate;
	}

	public void setNursingMeasuresList(List<NursingMeasuresEntity> nursingMeasuresList) {
		this.nursingMeasuresList = nursingMeasuresList;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setRecText(String recText) {
		this.recText = recText;
	}

	public void setRecordTime(Long recordTime) {
		this.recordTime = recordTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisitId(String visitId) {
		this.visitId = visitId;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}
}
