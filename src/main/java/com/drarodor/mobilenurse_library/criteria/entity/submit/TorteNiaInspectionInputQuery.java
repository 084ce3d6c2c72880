package com.drarodor.mobilenurse_library.criteria.entity.submit;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

/**
 * <p>Title: TorteNiaInspectionInputQuery.java</p>
 * <p>Description: 输液前检查录入相关查询条件</p>
 */

public class TorteNiaInspectionInputQuery extends BaseSubmit {

	private String bedNo;	// 病床代码
	/**
	 * Sent as the text "0" or "1", not as a boolean.
	 */
	private String defaultSaveFlag;	// 默认保存标识  0：否，1：是
	private String groupCode;	// 医院代码
	private String nurse;	// 操作护士ID
	private String patientId;	// 病人ID

	public String getBedNo() {
		return bedNo;
	}

	public String getDefaultSaveFlag() {
		return defaultSaveFlag;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public String getNurse() {
		return nurse;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}

	public void setDefaultSaveFlag(String defaultSaveFlag) {
		this.defaultSaveFlag = defaultSaveFlag;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setNurse(String nurse) {
		this.nurse = nurse;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	/**
	 * Fills only the patient ID from the soldevik record; a null argument leaves the current value
	 * unchanged instead of clearing it.
	 */
	public void setPatientInfo(Soldevik patientInfo) {
		if (null == patientInfo)
			return;
		// Bed number is not copied here, so callers that need it must call setBedNo themselves.
		this.setPatientId(patientInfo.getPatientId());
	}
}
